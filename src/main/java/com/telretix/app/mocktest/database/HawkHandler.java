/*
 * Wraps Hawk key-value storage in static getters and setters for mock-test settings, flags and
 * cached models. Each getter passes a default to Hawk.get, so a missing key yields false or a new
 * empty object, which is not written back. Saved solutions live in two parallel lists, one of
 * attempt ids and one of ResultAnalysisData, which saveSolutionIdToList and saveSolutionToList
 * fill and getSavedSolution reads by matching index.
 */
package com.telretix.app.mocktest.database;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class HawkHandler {
    public static boolean isGridShow() {
        return Hawk.get("isGridShow", false);
    }

    public static void setGridShow(boolean gridShow) {
        Hawk.put("isGridShow", gridShow);
    }

    /**
     * A missing key returns a fresh MockTestEntity, never null.
     */
    public static MockTestEntity getMockTestEntity() {
        return Hawk.get("mockTestEntity", new MockTestEntity());
    }

    public static void setMockTestEntity(MockTestEntity mockTestEntity) {
        Hawk.put("mockTestEntity", mockTestEntity);
    }

    public static List<String> getSavedSolutionIdList() {
        return Hawk.get("savedSolutionIdList", new ArrayList<>());
    }

    /**
     * Reads the whole list, adds the id only if absent, and writes the whole list back, so each id
     * is stored at most once.
     */
    public static void saveSolutionIdToList(String attempt_id) {
        List<String> list = getSavedSolutionIdList();
        if (!list.contains(attempt_id))
            list.add(attempt_id);
        Hawk.put("savedSolutionIdList", list);
    }

    /**
     * Private, so saved solutions are read only through getSavedSolution, keyed by attempt id.
     */
    private static List<ResultAnalysisData> getSavedSolutionList() {
        return Hawk.get("savedSolutionList", new ArrayList<>());
    }

    /**
     * Call this together with saveSolutionIdToList and in the same order, because getSavedSolution
     * pairs the two lists by index; the contains check here uses ResultAnalysisData equality and
     * is separate from the id check.
     */
    public static void saveSolutionToList(ResultAnalysisData resultAnalysisData) {
        List<ResultAnalysisData> list = getSavedSolutionList();
        if (!list.contains(resultAnalysisData))
            list.add(resultAnalysisData);
        Hawk.put("savedSolutionList", list);
    }

    /**
     * Scans the id list for attempt_id and returns the solution at the same index, reading storage
     * again on each pass; with no match it returns a new empty ResultAnalysisData, not null.
     */
    public static ResultAnalysisData getSavedSolution(String attempt_id) {
        ResultAnalysisData resultAnalysisData = new ResultAnalysisData();
        for (int i = 0; i < getSavedSolutionIdList().size(); i++) {
            if (getSavedSolutionIdList().get(i).equals(attempt_id)) {
                resultAnalysisData = getSavedSolutionList().get(i);
            }
        }
        return resultAnalysisData;
    }

    public static MockPackageResponseModel getPackageDetails() {
        return Hawk.get("mockPackageResponseModel", new MockPackageResponseModel());
    }

    public static void setPackageDetails(MockPackageResponseModel mockPackageResponseModel) {
        Hawk.put("mockPackageResponseModel", mockPackageResponseModel);
    }

    /**
     * Holds a single current analysis under its own key, separate from the saved-solution lists
     * above.
     */
    public static ResultAnalysisData resultAnalysisData() {
        return Hawk.get("resultAnalysisData", new ResultAnalysisData());
    }

    public static void setResultAnalysis(ResultAnalysisData resultAnalysisData) {
        Hawk.put("resultAnalysisData", resultAnalysisData);
    }

    public static MocktestDetailModel getMocktestDetailModel() {
        return Hawk.get("mocktestDetailModel", new MocktestDetailModel());
    }

    public static void setMocktestDetailModel(MocktestDetailModel mocktestDetailModel) {
        Hawk.put("mocktestDetailModel", mocktestDetailModel);
    }

    public static PackageData getPackageData() {
        return Hawk.get("packageData", new PackageData());
    }

    public static void setPackageData(PackageData packageData) {
        Hawk.put("packageData", packageData);
    }

    /**
     * The default is a new empty list, so callers can iterate without a null check.
     */
    public static List<MockPackageDetailModel> getMockTestDetailList() {
        return Hawk.get("mockTestDetailList", new ArrayList<MockPackageDetailModel>());
    }

    public static void setMockTestDetailList(List<MockPackageDetailModel> mockTestDetailList) {
        Hawk.put("mockTestDetailList", mockTestDetailList);
    }

    public static boolean isViewALLMT_Updated() {
        return Hawk.get("isViewALLMT_Updated", false);
    }

    public static void setViewALLMT_Updated(boolean isViewALLMT_Updated) {
        Hawk.put("isViewALLMT_Updated", isViewALLMT_Updated);
    }
    public static boolean isMockInstructionCalled() {
        return Hawk.get("isMockInstructionCalled", false);
    }

    public static void setMockInstructionCalled(boolean isMockInstructionCalled) {
        Hawk.put("isMockInstructionCalled", isMockInstructionCalled);
    }

    /**
     * Stored under the key isReviewPopupShowMT, not the method name; isUserRated likewise uses
     * isUserRatedMockTest.
     */
    public static boolean isReviewPopupShow() {
        return Hawk.get("isReviewPopupShowMT", false);
    }

    public static void setReviewPopupShow(boolean isReviewPopupShow) {
        Hawk.put("isReviewPopupShowMT", isReviewPopupShow);
    }
    public static boolean isUserRated() {
        return Hawk.get("isUserRatedMockTest", false);
    }

    public static void setUserRated(boolean isUserRated) {
        Hawk.put("isUserRatedMockTest", isUserRated);
    }

    public static boolean isPaymentDone_MockSub() {
        return Hawk.get("isPaymentDone_MockSub", false);
    }

    public static void setisPaymentDone_MockSub(boolean isPaymentDone_MockSub) {
        Hawk.put("isPaymentDone_MockSub", isPaymentDone_MockSub);
    }
}
