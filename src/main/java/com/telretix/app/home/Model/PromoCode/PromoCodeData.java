/*
 * Receives one JSON record through Gson with the same keys as UserCoupon, but every credit amount
 * here is a String rather than a number. Gson's string reading accepts JSON numbers as well as
 * quoted text, so both 12.5 and "12.5" arrive as "12.5", and callers convert before doing
 * arithmetic. Only the id fields and is_institute are int. Accessors pass values through with no
 * checks.
 */
package com.telretix.app.home.Model.PromoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeData {

    /**
     * Timestamps stay unparsed strings.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("institute_id")
    @Expose
    private int instituteId;
    /**
     * Read from a JSON number; a JSON boolean at this key would make Gson fail the parse.
     */
    @SerializedName("is_institute")
    @Expose
    private int isInstitute;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Being a String, an absent key leaves this null rather than 0, and passing null to
     * Double.parseDouble throws a NullPointerException.
     */
    @SerializedName("teacher_subscription_credit")
    @Expose
    private String teacherSubscriptionCredit;
    @SerializedName("available_credit")
    @Expose
    private String availableCredit;
    /**
     * UserCoupon reads used_credit as an int, but here any JSON number, including a fraction such
     * as 2.5, is kept as its text.
     */
    @SerializedName("used_credit")
    @Expose
    private String usedCredit;
    @SerializedName("total_credit")
    @Expose
    private String totalCredit;
    @SerializedName("ebook_credit")
    @Expose
    private String ebookCredit;
    @SerializedName("mock_credit")
    @Expose
    private String mockCredit;
    @SerializedName("course_credit")
    @Expose
    private String courseCredit;
    @SerializedName("app_credit")
    @Expose
    private String appCredit;
    /**
     * Promo code and token are taken as given text; nothing here checks their format or length.
     */
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * Id and user_id stay int, so a fractional or non-numeric value here fails the parse where the
     * String credit fields would not.
     */
    @SerializedName("id")
    @Expose
    private int id;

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

    public String getTeacherSubscriptionCredit() {
        return teacherSubscriptionCredit;
    }

    /**
     * Stores whatever string is passed, including null; no numeric check is made, so a later parse
     * can fail on non-numeric text.
     */
    public void setTeacherSubscriptionCredit(String teacherSubscriptionCredit) {
        this.teacherSubscriptionCredit = teacherSubscriptionCredit;
    }

    public String getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    public String getUsedCredit() {
        return usedCredit;
    }

    public void setUsedCredit(String usedCredit) {
        this.usedCredit = usedCredit;
    }

    public String getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(String totalCredit) {
        this.totalCredit = totalCredit;
    }

    public String getEbookCredit() {
        return ebookCredit;
    }

    public void setEbookCredit(String ebookCredit) {
        this.ebookCredit = ebookCredit;
    }

    public String getMockCredit() {
        return mockCredit;
    }

    public void setMockCredit(String mockCredit) {
        this.mockCredit = mockCredit;
    }

    public String getCourseCredit() {
        return courseCredit;
    }

    public void setCourseCredit(String courseCredit) {
        this.courseCredit = courseCredit;
    }

    public String getAppCredit() {
        return appCredit;
    }

    public void setAppCredit(String appCredit) {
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
