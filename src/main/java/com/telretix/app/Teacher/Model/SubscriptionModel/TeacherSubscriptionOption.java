/*
 * Represents one subscription plan exactly as the server JSON sends it, with nine Gson-mapped
 * fields and their getters and setters. It shares every key and type with SubscriptionOptions but
 * has none of that class's client-side flags, so it holds server data only.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherSubscriptionOption {
    /**
     * The off, offerPerMonthAmount, payableAmount, monthValidity and both id fields are ints. A
     * missing key leaves zero, and a fractional value in the JSON would not parse into them.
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
     * Both timestamps are kept as the server's strings without conversion.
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
     * active is a string whose values are not checked here; it is null when the key is absent.
     */
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * id and teacherSubscriptionId come from separate JSON keys, and nothing in this class relates
     * one to the other.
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
