/*
 * Gson target for the details of one mock test package. It covers descriptive fields, category and
 * sub-category objects, instruction data, attempt status, free and paid mock lists, rating and
 * review data, author, and per-student package and attempt lists. Most fields only have getters.
 * Several numeric-looking values are kept as doubles or strings, and the fields that lack @Expose
 * are skipped whenever the Gson instance excludes unexposed fields.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.mocktest.model.mock_package.PackageAuthor;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

public class MockPackageResponseModel {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    /**
     * validity, instruction_medium and featured_status are primitive doubles, so an absent key
     * reads 0.0 and a whole number such as 30 arrives as 30.0.
     */
    @SerializedName("validity")
    @Expose
    private double validity;
    @SerializedName("header_url")
    @Expose
    private String headerUrl;
    /**
     * Boxed Booleans here and for live: null when the key is absent, so check before unboxing.
     */
    @SerializedName("coupon_applicable")
    @Expose
    private Boolean couponApplicable;
    @SerializedName("live")
    @Expose
    private Boolean live;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("instruction_medium")
    @Expose
    private double instructionMedium;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("featured_status")
    @Expose
    private double featuredStatus;
    /**
     * Price is kept as text, so any arithmetic needs a parse and a guard for null or malformed
     * input.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("category_id")
    @Expose
    private Long categoryId;
    @SerializedName("sub_category_id")
    @Expose
    private Long subCategoryId;
    @SerializedName("category")
    @Expose
    private MockPackageCategory category;
    @SerializedName("sub_category")
    @Expose
    private MockPackageSubCategory subCategory;
    @SerializedName("instruction_mediums")
    @Expose
    private MockInstructionMediums instructionMediums;
    @SerializedName("instruction")
    @Expose
    private Instruction instruction;
    /**
     * Attempt status and last-attempted time are raw strings with no parsing or fixed set of
     * values enforced here.
     */
    @SerializedName("attempt_status")
    @Expose
    private String attempt_status;
    @SerializedName("last_attempted")
    @Expose
    private String last_attempted;

    public String getAttempt_status() {
        return attempt_status;
    }

    public String getLast_attempted() {
        return last_attempted;
    }

    public void setLast_attempted(String last_attempted) {
        this.last_attempted = last_attempted;
    }


    //Additional response start
    @SerializedName("free_mocks")
    @Expose
    private List<MockPackageDetailModel> packageMocks_free = null;

    /**
     * Typed Object with no annotations, so it binds to rating_count by field name and takes
     * whatever JSON type arrives, with a number becoming a Double; an expose-only Gson skips it
     * and leaves it null.
     */
    private Object rating_count;
    /**
     * The rating arrives as a string, not a number, so callers must parse it before comparing or
     * averaging.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    /**
     * has_rated and review are separate keys that both deserialize into UserRatedModel lists;
     * either is null when its key is missing.
     */
    @Expose
    @SerializedName("has_rated")
    private List<UserRatedModel> has_rated;
    @Expose
    @SerializedName("review")
    private List<UserRatedModel> review;

    private int is_enrolled_count;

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

    public int getIs_enrolled_count() {
        return is_enrolled_count;
    }

    /**
     * author and created_by carry no annotations, so they bind by field name and are dropped by an
     * expose-only Gson; the explicit null matches the default.
     */
    private PackageAuthor author;
    private String created_by = null;

    public PackageAuthor getAuthor() {
        return author;
    }

    public void setAuthor(PackageAuthor author) {
        this.author = author;
    }

    public String getCreated_by() {
        return created_by;
    }

    /**
     * Explicit null initialisers here and on the mock lists mean an absent key leaves null, not an
     * empty list, so callers need a null check before iterating.
     */
    @SerializedName("student_mocktest_packages")
    @Expose
    private List<StudentMocktestPackage> studentMocktestPackages = null;

    public List<StudentMocktestPackage> getStudentMocktestPackages() {
        return studentMocktestPackages;
    }

    public void setStudentMocktestPackages(List<StudentMocktestPackage> studentMocktestPackages) {
        this.studentMocktestPackages = studentMocktestPackages;
    }

    @SerializedName("mocktest_attempts")
    @Expose
    private List<MocktestAttempt> mocktestAttempts = null;

    public List<MocktestAttempt> getMocktestAttempts() {
        return mocktestAttempts;
    }

    public void setMocktestAttempts(List<MocktestAttempt> mocktestAttempts) {
        this.mocktestAttempts = mocktestAttempts;
    }

    //Additional response end


    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    /**
     * Returns the list read from "free_mocks"; the paid counterpart below comes from "paid_mocks"
     * and uses the same element type.
     */
    public List<MockPackageDetailModel> getPackageMocks_free() {
        return packageMocks_free;
    }

    @SerializedName("paid_mocks")
    @Expose
    private List<MockPackageDetailModel> package_mocks_paid = null;

    public List<MockPackageDetailModel> getPackage_mocks_paid() {
        return package_mocks_paid;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public double getValidity() {
        return validity;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public Boolean getCouponApplicable() {
        return couponApplicable;
    }

    /**
     * Returns the boxed flag as stored, so the result may be null.
     */
    public Boolean getLive() {
        return live;
    }

    public String getType() {
        return type;
    }

    /**
     * The double from "instruction_medium" and the object from "instruction_mediums" come from two
     * different keys, despite their similar names.
     */
    public double getInstructionMedium() {
        return instructionMedium;
    }

    public String getStatus() {
        return status;
    }

    public double getFeaturedStatus() {
        return featuredStatus;
    }

    public String getPrice() {
        return price;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * MockPackageCategory's getters are private, so callers get the object but can't read its
     * fields through it.
     */
    public MockPackageCategory getCategory() {
        return category;
    }

    public MockPackageSubCategory getSubCategory() {
        return subCategory;
    }

    public MockInstructionMediums getInstructionMediums() {
        return instructionMediums;
    }
}
