/*
 * Gson model for the object under the envelope's "response" key, holding credit settings as flat
 * fields. Four groups (mock, course, ebook and teacher subscription) each have a sender value, a
 * receiver value and an allow value. App credit has only an allow value and an amount. Every field
 * is a primitive int or a String with a plain getter and setter and no checks, so the class only
 * carries what the server sent.
 */
package com.telretix.app.Teacher.Model.CreditsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditDetailsResponse {

    /**
     * Each int field reads as 0 when its key is absent or null in the JSON, because Gson leaves a
     * primitive at its default, so a caller cannot tell a missing value from a real 0.
     */
    @Expose
    @SerializedName("sender_mock_credit_per")
    private int senderMockCreditPer;

    @Expose
    @SerializedName("sender_course_credit_per")
    private int senderCourseCreditPer;

    @Expose
    @SerializedName("sender_ebook_credit_per")
    private int senderEbookCreditPer;

    /**
     * The allow values arrive as ints, not booleans, so any on/off reading of them is up to the
     * caller, and a JSON true or false here fails to parse as an int.
     */
    @Expose
    @SerializedName("allow_course_credit")
    private int allowCourseCredit;

    @Expose
    @SerializedName("receiver_mock_credit_per")
    private int receiverMockCreditPer;

    @Expose
    @SerializedName("receiver_course_credit_per")
    private int receiverCourseCreditPer;

    @Expose
    @SerializedName("receiver_teacher_subs_credit_per")
    private int receiverTeacherSubsCreditPer;

    @Expose
    @SerializedName("allow_teacher_subscription")
    private int allowTeacherSubscription;

    /**
     * Timestamps are kept as raw strings that nothing here parses or checks, so updatedAt and
     * createdAt are null when their keys are missing.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("sender_teacher_subs_credit_per")
    private int senderTeacherSubsCreditPer;

    @Expose
    @SerializedName("receiver_ebook_credit_per")
    private int receiverEbookCreditPer;

    @Expose
    @SerializedName("allow_mock_credit")
    private int allowMockCredit;

    /**
     * This status belongs to the credit settings object and is separate from the status field on
     * the envelope class.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * clientId, id and userId are plain ints, so an id too large for 32 bits fails to parse
     * instead of wrapping around.
     */
    @Expose
    @SerializedName("client_id")
    private int clientId;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("allow_app_credit")
    private int allowAppCredit;

    @Expose
    @SerializedName("allow_ebook_credit")
    private int allowEbookCredit;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * appCreditAmount is an int, so a fractional amount in the JSON such as 12.5 fails to parse
     * instead of being rounded.
     */
    @Expose
    @SerializedName("app_credit_amount")
    private int appCreditAmount;

    /**
     * The accessors below apply no checks, so a setter stores any int, including negative values.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getReceiverEbookCreditPer() {
        return receiverEbookCreditPer;
    }

    public void setReceiverEbookCreditPer(int receiverEbookCreditPer) {
        this.receiverEbookCreditPer = receiverEbookCreditPer;
    }

    public int getSenderEbookCreditPer() {
        return senderEbookCreditPer;
    }

    public void setSenderEbookCreditPer(int senderEbookCreditPer) {
        this.senderEbookCreditPer = senderEbookCreditPer;
    }

    public int getAllowEbookCredit() {
        return allowEbookCredit;
    }

    public void setAllowEbookCredit(int allowEbookCredit) {
        this.allowEbookCredit = allowEbookCredit;
    }

    public int getReceiverMockCreditPer() {
        return receiverMockCreditPer;
    }

    public void setReceiverMockCreditPer(int receiverMockCreditPer) {
        this.receiverMockCreditPer = receiverMockCreditPer;
    }

    public int getSenderMockCreditPer() {
        return senderMockCreditPer;
    }

    public void setSenderMockCreditPer(int senderMockCreditPer) {
        this.senderMockCreditPer = senderMockCreditPer;
    }

    public int getAllowMockCredit() {
        return allowMockCredit;
    }

    public void setAllowMockCredit(int allowMockCredit) {
        this.allowMockCredit = allowMockCredit;
    }

    public int getReceiverCourseCreditPer() {
        return receiverCourseCreditPer;
    }

    public void setReceiverCourseCreditPer(int receiverCourseCreditPer) {
        this.receiverCourseCreditPer = receiverCourseCreditPer;
    }

    public int getSenderCourseCreditPer() {
        return senderCourseCreditPer;
    }

    public void setSenderCourseCreditPer(int senderCourseCreditPer) {
        this.senderCourseCreditPer = senderCourseCreditPer;
    }

    public int getAllowCourseCredit() {
        return allowCourseCredit;
    }

    public void setAllowCourseCredit(int allowCourseCredit) {
        this.allowCourseCredit = allowCourseCredit;
    }

    public int getReceiverTeacherSubsCreditPer() {
        return receiverTeacherSubsCreditPer;
    }

    public void setReceiverTeacherSubsCreditPer(int receiverTeacherSubsCreditPer) {
        this.receiverTeacherSubsCreditPer = receiverTeacherSubsCreditPer;
    }

    public int getSenderTeacherSubsCreditPer() {
        return senderTeacherSubsCreditPer;
    }

    public void setSenderTeacherSubsCreditPer(int senderTeacherSubsCreditPer) {
        this.senderTeacherSubsCreditPer = senderTeacherSubsCreditPer;
    }

    public int getAllowTeacherSubscription() {
        return allowTeacherSubscription;
    }

    public void setAllowTeacherSubscription(int allowTeacherSubscription) {
        this.allowTeacherSubscription = allowTeacherSubscription;
    }

    public int getAppCreditAmount() {
        return appCreditAmount;
    }

    public void setAppCreditAmount(int appCreditAmount) {
        this.appCreditAmount = appCreditAmount;
    }

    public int getAllowAppCredit() {
        return allowAppCredit;
    }

    public void setAllowAppCredit(int allowAppCredit) {
        this.allowAppCredit = allowAppCredit;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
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
