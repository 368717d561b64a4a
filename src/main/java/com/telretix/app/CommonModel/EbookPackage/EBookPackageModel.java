/*
 * Describes one e-book package for display. It holds counts, price, timing texts, a rating list,
 * category, sub-category and author, and exposes them through getters. The only constructor sets
 * just the ad-view flag, so an instance can also stand in a list purely as an ad marker while
 * every other field keeps its Java default. Most fields have no setter in this class. Only
 * attemptedDate, created_at and is_wishlisted_count can be changed after construction, apart from
 * the ad flag.
 */
package com.telretix.app.CommonModel.EbookPackage;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.EBookPackageSubCategory;
import com.telretix.app.ebook.Model.EbookPackageCategory;
import com.telretix.app.ebook.Model.PackageAuthor;
import com.telretix.app.mocktest.model.mock_package.AverageRating;

import java.util.List;

public class EBookPackageModel {
    @Expose
    @SerializedName("attempted_date")
    private String attemptedDate;

    /**
     * Typed as String although it names a count, so the getter hands back raw text that callers
     * must parse themselves.
     */
    @Expose
    @SerializedName("downloaded_ebooks_count")
    private String downloaded_ebooks_count;
    /**
     * These boxed Longs stay null until assigned, so any caller that unboxes them, for example in
     * arithmetic, must check for null first.
     */
    private Long id, student_ebook_packages_count, created_by, sub_category_id, category_id, free_ebooks_count, paid_ebooks_count;
    private Integer package_ebooks_count;
    private Long price;
    /**
     * Declared as Object, so the runtime type depends on what was assigned, and callers must check
     * it before casting.
     */
    private Object description;
    private Boolean coupon_applicable;
    private List<AverageRating> avg_rating;
    private String title, header_url, tag, created_at, type, status, start_time, end_time, validity;
    /**
     * A primitive int, so it reads 0 when the JSON mapping never filled it, which makes
     * getBooleanIs_wishlisted_count report false.
     */
    private int is_wishlisted_count;
    private EbookPackageCategory category;
    private EBookPackageSubCategory sub_category;
    private PackageAuthor author;
    /**
     * Not JSON-annotated; in the shown code it is set only by the constructor or setAdView.
     */
    private boolean isAdView;

    public EBookPackageModel(boolean isAdView) {
        this.isAdView = isAdView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public String getDownloaded_ebooks_count() {
        return downloaded_ebooks_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getPackage_ebooks_count() {
        return package_ebooks_count;
    }

    public List<AverageRating> getAvg_rating() {
        return avg_rating;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Turns the count into a flag with a threshold of one. For example, 0 gives false, 1 gives
     * true and 3 gives true. Any negative value also gives false.
     */
    public boolean getBooleanIs_wishlisted_count() {
        return is_wishlisted_count >= 1;
    }

    public int getIs_wishlisted_count() {
        return is_wishlisted_count;
    }

    public void setIs_wishlisted_count(int is_wishlisted_count) {
        this.is_wishlisted_count = is_wishlisted_count;
    }

    public String getAttemptedDate() {
        return attemptedDate;
    }

    public void setAttemptedDate(String attemptedDate) {
        this.attemptedDate = attemptedDate;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Object getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHeader_url() {
        return header_url;
    }

    public Boolean getCoupon_applicable() {
        return coupon_applicable;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public Long getPrice() {
        return price;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public Long getSub_category_id() {
        return sub_category_id;
    }

    public Long getCreated_by() {
        return created_by;
    }

    public Long getFree_ebooks_count() {
        return free_ebooks_count;
    }

    public Long getPaid_ebooks_count() {
        return paid_ebooks_count;
    }

    public Long getStudent_ebook_packages_count() {
        return student_ebook_packages_count;
    }

    public EbookPackageCategory getCategory() {
        return category;
    }

    public EBookPackageSubCategory getSub_category() {
        return sub_category;
    }

    public PackageAuthor getAuthor() {
        return author;
    }

    /**
     * Returns the title as the text form, so any view that renders items through toString shows
     * the package title.
     */
    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
