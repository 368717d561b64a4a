/*
 * Carries one mock-test package for display and checkout. Most identifiers, prices, status and
 * date-like fields are kept as plain Strings, while mock counts are split between boxed Longs and
 * primitive doubles. Category, sub-category, author, instruction medium and rating list are nested
 * model objects. Every field has a plain getter and setter with no checks or conversion, so
 * whatever a caller stores is returned unchanged. Two constructors exist: one marks the instance
 * as an ad entry, and the other leaves every field at its Java default. The ad flag lets one list
 * hold both package rows and ad entries.
 */
package com.telretix.app.CommonModel.MockTestPackage;

import com.telretix.app.mocktest.model.mock_package.AverageRating;
import com.telretix.app.mocktest.model.mock_package.PackageAuthor;
import com.telretix.app.mocktest.model.mock_package.PackageCategory;
import com.telretix.app.mocktest.model.mock_package.PackageInstructionMedium;
import com.telretix.app.mocktest.model.mock_package.PackageSubCategory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PackageData {
    /**
     * Ids and prices are Strings, so comparing or summing them needs parsing, for example price
     * "499" must become 499 before any arithmetic.
     */
    private String id;
    private String title;
    private String tag;
    private String start;
    private String end;
    private String status;
    private String header_url;
    /**
     * A String here, unlike the Boolean in EBookPackageModel, so any check on it must compare text
     * rather than test a flag.
     */
    private String coupon_applicable;
    /**
     * Kept apart from instruction_mediums below: this one is plain text and that one is a
     * PackageInstructionMedium object, and setting one leaves the other as it was.
     */
    private String instruction_medium;
    private String type;
    private String price;
    private String category_id;
    /**
     * Has its own getter and setter like the other fields; nothing in this class fills it or reads
     * it.
     */
    private String checkoutId;
    private String featured_status;
    private String sub_category_id;
    private String expire_at;

    /**
     * Held as text even though it reads as a total, so callers parse it before doing any maths
     * with it.
     */
    private String total_mockTest;

    /**
     * Boxed Longs stay null until set, unlike the double counts below, which read 0.0 when never
     * set. Callers must null-check these two before unboxing.
     */
    private Long free_mocks_count;
    private Long paid_mocks_count;

    /**
     * Stored as doubles, so a value shown to users as a whole number needs converting, for example
     * 12.0 to 12. An unset value reads as 0.0, not null.
     */
    private double package_mocks_count;
    private double mocktest_attempts_count;

    /**
     * Another count kept as a String, so parse it before comparing, because text order puts "10"
     * before "9".
     */
    private String student_mocktest_packages_count;
    /**
     * Not part of the package payload itself; it is set only by the one-argument constructor or
     * setAdView.
     */
    private boolean isAdView;
    private List<AverageRating> avg_rating;
    private PackageCategory category;
    private PackageSubCategory sub_category;
    private PackageAuthor author;
    private String validity;
    /**
     * Primitive boolean, so isLive returns false until setLive(true) is called.
     */
    private boolean live;

    private PackageInstructionMedium instruction_mediums;

    /**
     * Builds an entry whose only meaningful value is the ad flag. References stay null, the
     * doubles stay 0.0 and live stays false.
     */
    public PackageData(boolean isAdView) {
        this.isAdView = isAdView;
    }

    /**
     * Leaves isAdView false and every other field at its Java default, for filling through the
     * setters afterwards.
     */
    public PackageData() {

    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public Long getFree_mocks_count() {
        return free_mocks_count;
    }

    public void setFree_mocks_count(Long free_mocks_count) {
        this.free_mocks_count = free_mocks_count;
    }

    public Long getPaid_mocks_count() {
        return paid_mocks_count;
    }

    public void setPaid_mocks_count(Long paid_mocks_count) {
        this.paid_mocks_count = paid_mocks_count;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getAvg_rating.
     */
    public void setAvg_rating(List<AverageRating> avg_rating) {
        this.avg_rating = avg_rating;
    }

    public String getTotal_mockTest() {
        return total_mockTest;
    }

    public void setTotal_mockTest(String total_mockTest) {
        this.total_mockTest = total_mockTest;
    }

    public List<AverageRating> getAvg_rating() {
        return avg_rating;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getCoupon_applicable() {
        return coupon_applicable;
    }

    public void setCoupon_applicable(String coupon_applicable) {
        this.coupon_applicable = coupon_applicable;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstruction_medium() {
        return instruction_medium;
    }

    public void setInstruction_medium(String instruction_medium) {
        this.instruction_medium = instruction_medium;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeatured_status() {
        return featured_status;
    }

    public void setFeatured_status(String featured_status) {
        this.featured_status = featured_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }


    public double getPackage_mocks_count() {
        return package_mocks_count;
    }

    public void setPackage_mocks_count(double package_mocks_count) {
        this.package_mocks_count = package_mocks_count;
    }

    public double getMocktest_attempts_count() {
        return mocktest_attempts_count;
    }

    public void setMocktest_attempts_count(double mocktest_attempts_count) {
        this.mocktest_attempts_count = mocktest_attempts_count;
    }

    public String getStudent_mocktest_packages_count() {
        return student_mocktest_packages_count;
    }

    public void setStudent_mocktest_packages_count(String student_mocktest_packages_count) {
        this.student_mocktest_packages_count = student_mocktest_packages_count;
    }

    public PackageInstructionMedium getInstruction_mediums() {
        return instruction_mediums;
    }

    /**
     * Replaces only the object form of the medium; getInstruction_medium keeps returning the
     * separate text value.
     */
    public void setInstruction_mediums(PackageInstructionMedium instruction_mediums) {
        this.instruction_mediums = instruction_mediums;
    }

    public PackageCategory getCategory() {
        return category;
    }

    public void setCategory(PackageCategory category) {
        this.category = category;
    }

    public PackageSubCategory getSub_category() {
        return sub_category;
    }

    public void setSub_category(PackageSubCategory sub_category) {
        this.sub_category = sub_category;
    }

    public PackageAuthor getAuthor() {
        return author;
    }

    public void setAuthor(PackageAuthor author) {
        this.author = author;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    /**
     * Returns the title as the text form, so list widgets that render items with toString show the
     * package title. The result is null if setTitle was never called.
     */
    @NotNull
    @Override
    public String toString() {
        return title;
    }
}
