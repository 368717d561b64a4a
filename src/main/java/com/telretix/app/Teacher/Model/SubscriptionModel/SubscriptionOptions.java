/*
 * Represents one subscription plan parsed from JSON, plus four flags that live only on the client.
 * Its nine annotated fields use the same keys and types as TeacherSubscriptionOption, so the same
 * JSON fits either class. The four unannotated flags are filled only through their setters.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionOptions {
    /**
     * The off, offerPerMonthAmount and payableAmount fields are ints, so these amounts arrive as
     * whole numbers and a fractional value in the JSON would not parse into them. A missing key
     * leaves zero, which cannot be told apart from a real zero.
     */
    @SerializedName("off")
    @Expose
    private int off;
    @SerializedName("offer_per_month_amount")
    @Expose
    private int offerPerMonthAmount;
    @SerializedName("payable_amount")
    @Expose
    private int payableAmount;
    @SerializedName("teacher_subscription_id")
    @Expose
    private int teacherSubscriptionId;
    /**
     * Both timestamps stay as the server's raw strings; nothing here turns them into a date type.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("month_validity")
    @Expose
    private int monthValidity;
    /**
     * active is text, not a boolean, and its value is not checked here. A missing key leaves it
     * null, so callers should check for null or compare with the literal on the left.
     */
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("id")
    @Expose
    private int id;
    private boolean isSelected;
    private boolean disableSelect;
    private boolean isUserSub;
    private boolean isRenew;

    /**
     * The boolean accessors drop the "is" prefix in their setter names (isRenew/setRenew), which
     * follows the JavaBeans form for boolean properties.
     */
    public boolean isRenew() {
        return isRenew;
    }

    public void setRenew(boolean renew) {
        isRenew = renew;
    }

    public boolean isUserSub() {
        return isUserSub;
    }

    public void setUserSub(boolean userSub) {
        isUserSub = userSub;
    }

    public boolean isDisableSelect() {
        return disableSelect;
    }

    public void setDisableSelect(boolean disableSelect) {
        this.disableSelect = disableSelect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public int getOfferPerMonthAmount() {
        return offerPerMonthAmount;
    }

    public void setOfferPerMonthAmount(int offerPerMonthAmount) {
        this.offerPerMonthAmount = offerPerMonthAmount;
    }

    public int getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getMonthValidity() {
        return monthValidity;
    }

    public void setMonthValidity(int monthValidity) {
        this.monthValidity = monthValidity;
    }

    public int getTeacherSubscriptionId() {
        return teacherSubscriptionId;
    }

    public void setTeacherSubscriptionId(int teacherSubscriptionId) {
        this.teacherSubscriptionId = teacherSubscriptionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
