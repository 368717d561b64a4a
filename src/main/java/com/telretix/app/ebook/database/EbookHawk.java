package com.telretix.app.ebook.database;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.ebook.Model.EbookBaseModel;

import java.util.HashMap;

/**
 * Hawk-backed state of the e-book screens: the downloaded books with their last read page, the
 * book handed to the reader, and the flags the package screens pass between each other.
 */
public class EbookHawk {

    private static final String DOWNLOADED_EBOOKS = "downloadedEbookList";

    /**
     * Downloaded books as ebook id to last read page (0 for a book not opened yet).
     */
    public static HashMap<Integer, Integer> getDownloadedEbookList() {
        // Each call returns a map read from storage. An edit persists only once the whole map is
        // put back.
        return Hawk.get(DOWNLOADED_EBOOKS, new HashMap<>());
    }

    /**
     * The last read page of a downloaded book, or -1 when the book is not downloaded.
     */
    public static int getLastReadPageIfDownloaded(EbookBaseModel ebookBaseModel) {
        // A downloaded book that was never opened gives 0, not -1.
        Integer page = getDownloadedEbookList().get(ebookBaseModel.getEbookId());
        return page == null ? -1 : page;
    }

    /**
     * An id that is not listed yet gets recorded as downloaded, since the entry is simply put.
     */
    public static void setLastReadPage(int ebookId, int page) {
        HashMap<Integer, Integer> downloaded = getDownloadedEbookList();
        downloaded.put(ebookId, page);
        Hawk.put(DOWNLOADED_EBOOKS, downloaded);
    }

    /**
     * Records a downloaded book, keeping its last read page when it was downloaded before.
     */
    public static void addDownloadedEbook(EbookBaseModel ebookBaseModel) {
        HashMap<Integer, Integer> downloaded = getDownloadedEbookList();
        // Downloading the same book again keeps its page, and nothing is written when the id is
        // already present.
        if (!downloaded.containsKey(ebookBaseModel.getEbookId())) {
            downloaded.put(ebookBaseModel.getEbookId(), 0);
            Hawk.put(DOWNLOADED_EBOOKS, downloaded);
        }
    }

    public static void deleteEbook(EbookBaseModel ebookBaseModel) {
        HashMap<Integer, Integer> downloaded = getDownloadedEbookList();
        // Removing an id that is not listed still rewrites the map.
        downloaded.remove(ebookBaseModel.getEbookId());
        Hawk.put(DOWNLOADED_EBOOKS, downloaded);
    }

    /**
     * The book the reader opens; set just before the reader starts.
     */
    public static void setEbookModel(EbookBaseModel ebookBaseModel) {
        Hawk.put("ebookModel", ebookBaseModel);
    }

    public static EbookBaseModel getEbookModel() {
        // Null when no book has been set.
        return Hawk.get("ebookModel", null);
    }

    public static boolean isReaderActivityCalled() {
        return Hawk.get("isReaderActivityCalled", false);
    }

    public static void setReaderActivityCalled(boolean readerActivityCalled) {
        Hawk.put("isReaderActivityCalled", readerActivityCalled);
    }

    public static boolean isReviewPopupShow() {
        return Hawk.get("isEbookReviewPopupShow", false);
    }

    public static void setReviewPopupShow(boolean reviewPopupShow) {
        Hawk.put("isEbookReviewPopupShow", reviewPopupShow);
    }

    public static boolean isUserRated() {
        return Hawk.get("isUserRatedEbook", false);
    }

    public static void setUserRated(boolean userRated) {
        Hawk.put("isUserRatedEbook", userRated);
    }

    public static boolean isRefreshPkgListScreen() {
        return Hawk.get("isRefreshPkgListScreen", false);
    }

    public static void set_isRefreshPkgListScreen(boolean refresh) {
        Hawk.put("isRefreshPkgListScreen", refresh);
    }

    /**
     * True after a package payment finished on a screen that the package detail screen reloads for.
     */
    public static boolean getPaymentStatus() {
        return Hawk.get("ebookPaymentStatus", false);
    }

    public static void setPaymentStatus(boolean paymentDone) {
        Hawk.put("ebookPaymentStatus", paymentDone);
    }

    public static void clearPaymentStatus() {
        // After the delete, getPaymentStatus returns its default false again.
        Hawk.delete("ebookPaymentStatus");
    }

    public static boolean isPaymentDone_EbookSub() {
        return Hawk.get("isPaymentDone_EbookSub", false);
    }

    public static void setisPaymentDone_EbookSub(boolean paymentDone) {
        Hawk.put("isPaymentDone_EbookSub", paymentDone);
    }
}
