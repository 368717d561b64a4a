/*
 * Represents one ebook package as parsed by Gson: its pricing, timing, category, author and rating
 * data, plus the free and paid ebooks it contains. Each ebook is an EbookBaseModel that in turn
 * wraps an EbookModel. Only some fields carry @Expose: the download status fields, the rating
 * fields and the wishlist count do not, so a Gson that excludes unexposed fields leaves them null
 * or 0. Getters hand back the stored lists themselves, so changes made through them change this
 * object, and isWishlisted derives a yes or no answer from the raw wishlist count.
 */
package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PackageDataModel {
    @SerializedName("downloaded_date")
    private String downloaded_date;
    @SerializedName("download_status")
    private String download_status;
    @SerializedName("last_attempted")
    private String last_attempted;

    /**
     * Declared Object because the JSON type is not fixed: Gson maps a number to Double, a string
     * to String and an object to a map.
     */
    private Object rating_count;
    private String rating;
    private List<UserRatedModel> has_rated;
    private List<UserRatedModel> review;

    public String getDownloaded_date() {
        return downloaded_date;
    }

    public void setDownloaded_date(String downloaded_date) {
        this.downloaded_date = downloaded_date;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }

    public String getLast_attempted() {
        return last_attempted;
    }

    public void setLast_attempted(String last_attempted) {
        this.last_attempted = last_attempted;
    }

    @Expose
    @SerializedName("author")
    private User author;
    /**
     * Kept as Object alongside the numeric categoryId, so category may arrive in any JSON form;
     * subCategory follows the same pattern.
     */
    @Expose
    @SerializedName("category")
    private Object category;
    @Expose
    @SerializedName("category_id")
    private Integer categoryId;
    @Expose
    @SerializedName("coupon_applicable")
    private Boolean couponApplicable;
    @Expose
    @SerializedName("created_by")
    private Integer createdBy;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("end_time")
    private String endTime;
    /**
     * Null when the key is missing and empty when the server sends an empty array, so callers need
     * to handle both before iterating, as with paidEbooks.
     */
    @Expose
    @SerializedName("free_ebooks")
    private List<EbookBaseModel> freeEbooks;
    @Expose
    @SerializedName("header_url")
    private String headerUrl;
    /**
     * A boxed Long, so it stays null when absent instead of defaulting to 0.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * A primitive double, so a missing price reads as 0.0, the same value as an explicit zero
     * price.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("paid_ebooks")
    private List<EbookBaseModel> paidEbooks;
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("student_ebook_packages")
    private List<StudentEbookPackage> studentEbookPackages;
    @Expose
    @SerializedName("sub_category")
    private Object subCategory;
    @Expose
    @SerializedName("sub_category_id")
    private Integer subCategoryId;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("validity")
    private String validity;

    @SerializedName("is_wishlisted_count")
    private int wishListCount;

    public Object getRating_count() {
        return rating_count;
    }

    public String getRating() {
        return rating;
    }

    public List<UserRatedModel> getHas_rated() {
        return has_rated;
    }

    public List<UserRatedModel> getReview() {
        return review;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Boolean getCouponApplicable() {
        return couponApplicable;
    }

    public void setCouponApplicable(Boolean couponApplicable) {
        this.couponApplicable = couponApplicable;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public Long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing items through it alters this
     * model.
     */
    public List<StudentEbookPackage> getStudentEbookPackages() {
        return studentEbookPackages;
    }

    public Object getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(Object subCategory) {
        this.subCategory = subCategory;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<EbookBaseModel> getFreeEbooks() {
        return freeEbooks;
    }

    public void setFreeEbooks(List<EbookBaseModel> freeEbooks) {
        this.freeEbooks = freeEbooks;
    }

    public List<EbookBaseModel> getPaidEbooks() {
        return paidEbooks;
    }

    public void setPaidEbooks(List<EbookBaseModel> paidEbooks) {
        this.paidEbooks = paidEbooks;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStudentEbookPackages(List<StudentEbookPackage> studentEbookPackages) {
        this.studentEbookPackages = studentEbookPackages;
    }

    public int getWishListCount() {
        return wishListCount;
    }

    /**
     * Setting 0 clears the state reported by isWishlisted, and setting 1 or more turns it on.
     */
    public void setWishListCount(int wishListCount) {
        this.wishListCount = wishListCount;
    }

    /**
     * A count of 1 or more counts as wishlisted, so 1 and 3 both give true while 0 or a negative
     * value gives false. PackageAuthor's following check instead needs exactly 1.
     */
    public boolean isWishlisted() {
        return wishListCount >= 1;
    }

    /**
     * Nests the ebook lists, so each entry prints through EbookBaseModel.toString and then
     * EbookModel.toString. The download, rating and review fields are left out.
     */
    @NotNull
    @Override
    public String toString() {
        return "PackageDataModel{" +
                "author=" + author +
                ", category=" + category +
                ", categoryId=" + categoryId +
                ", couponApplicable=" + couponApplicable +
                ", createdBy=" + createdBy +
                ", description='" + description + '\'' +
                ", endTime='" + endTime + '\'' +
                ", freeEbooks=" + freeEbooks +
                ", headerUrl='" + headerUrl + '\'' +
                ", id=" + id +
                ", price=" + price +
                ", paidEbooks=" + paidEbooks +
                ", startTime='" + startTime + '\'' +
                ", status='" + status + '\'' +
                ", studentEbookPackages=" + studentEbookPackages +
                ", subCategory=" + subCategory +
                ", subCategoryId=" + subCategoryId +
                ", tag='" + tag + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", validity='" + validity + '\'' +
                ", wishListCount=" + wishListCount +
                '}';
    }
}
