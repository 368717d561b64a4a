/*
 * Maps one JSON credit record onto fields through Gson, matched by the snake_case names in each
 * @SerializedName, and hands them out unchanged through getters and setters. Numeric kinds differ:
 * most amounts are double, while used_credit and the id fields are int, so each JSON value is read
 * by its field's type. Nothing is computed, validated or cross-checked here, so totals and their
 * parts are stored exactly as received.
 */
package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCoupon {

    /**
     * The Java name differs in case from the JSON key; Gson matches on the annotation value, so
     * the field can be renamed without changing parsing.
     */
    @SerializedName("total_withdrawal")
    @Expose
    private double totalWithDrawal;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Both timestamps stay raw strings with no date parsing here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("institute_id")
    @Expose
    private int instituteId;
    /**
     * An int, so Gson fills it from a JSON number; a JSON true or false at this key would make the
     * parse fail.
     */
    @SerializedName("is_institute")
    @Expose
    private int isInstitute;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("available_credit")
    @Expose
    private double availableCredit;
    /**
     * Unlike the other credit amounts this is an int: a value such as 3 or 3.0 parses, but 2.5
     * makes Gson reject the whole record.
     */
    @SerializedName("used_credit")
    @Expose
    private int usedCredit;
    @SerializedName("total_credit")
    @Expose
    private double totalCredit;
    @SerializedName("teacher_subscription_credit")
    @Expose
    private double teacherSubscriptionCredit;
    @SerializedName("ebook_credit")
    @Expose
    private double ebookCredit;
    @SerializedName("mock_credit")
    @Expose
    private double mockCredit;
    @SerializedName("course_credit")
    @Expose
    private double courseCredit;
    @SerializedName("app_credit")
    @Expose
    private double appCredit;
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("id")
    @Expose
    private int id;

    public double getTotalWithDrawal() {
        return totalWithDrawal;
    }

    public void setTotalWithDrawal(double totalWithDrawal) {
        this.totalWithDrawal = totalWithDrawal;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(int instituteId) {
        this.instituteId = instituteId;
    }

    public int getIsInstitute() {
        return isInstitute;
    }

    public void setIsInstitute(int isInstitute) {
        this.isInstitute = isInstitute;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(double availableCredit) {
        this.availableCredit = availableCredit;
    }

    public int getUsedCredit() {
        return usedCredit;
    }

    public void setUsedCredit(int usedCredit) {
        this.usedCredit = usedCredit;
    }

    public double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public double getTeacherSubscriptionCredit() {
        return teacherSubscriptionCredit;
    }

    public void setTeacherSubscriptionCredit(double teacherSubscriptionCredit) {
        this.teacherSubscriptionCredit = teacherSubscriptionCredit;
    }

    public double getEbookCredit() {
        return ebookCredit;
    }

    /**
     * Takes an int and widens it into the double field, so a value set here is whole, e.g. 7
     * becomes 7.0; fractional amounts only arrive through JSON parsing.
     */
    public void setEbookCredit(int ebookCredit) {
        this.ebookCredit = ebookCredit;
    }

    public double getMockCredit() {
        return mockCredit;
    }

    public void setMockCredit(int mockCredit) {
        this.mockCredit = mockCredit;
    }

    public double getCourseCredit() {
        return courseCredit;
    }

    public void setCourseCredit(int courseCredit) {
        this.courseCredit = courseCredit;
    }

    public double getAppCredit() {
        return appCredit;
    }

    /**
     * Same int-to-double widening as the other credit setters, while the getter returns the stored
     * double.
     */
    public void setAppCredit(int appCredit) {
        this.appCredit = appCredit;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
