/*
 * Carries one discount or credit record that Gson parses from JSON, used as the coupon reply
 * payload and as both credit entries of Response. Every field is bound by @SerializedName, so the
 * JSON keys decide what is filled, not the Java names. Keys absent from the JSON leave the strings
 * null and the numbers at zero.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditData {
    /**
     * The keys are spelled "dicount_..." and must match the JSON exactly; correcting the spelling
     * in the annotation would leave these fields unfilled.
     */
    @SerializedName("dicount_code")
    @Expose
    private String dicountCode;
    @SerializedName("dicount_type")
    @Expose
    private String dicountType;
    /**
     * The percentage is an int while the amounts below are doubles, so Gson rejects a fractional
     * percentage here.
     */
    @SerializedName("dicount_percentage")
    @Expose
    private int dicountPercentage;
    @SerializedName("dicount_max_amount")
    @Expose
    private double dicountMaxAmount;
    @SerializedName("final_amount")
    @Expose
    private double finalAmount;
    @SerializedName("dicount_token")
    @Expose
    private String dicountToken;

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getDicountCode() {
        return dicountCode;
    }

    public void setDicountCode(String dicountCode) {
        this.dicountCode = dicountCode;
    }

    public String getDicountType() {
        return dicountType;
    }

    public void setDicountType(String dicountType) {
        this.dicountType = dicountType;
    }

    public int getDicountPercentage() {
        return dicountPercentage;
    }

    public void setDicountPercentage(int dicountPercentage) {
        this.dicountPercentage = dicountPercentage;
    }

    public double getDicountMaxAmount() {
        return dicountMaxAmount;
    }

    public void setDicountMaxAmount(double dicountMaxAmount) {
        this.dicountMaxAmount = dicountMaxAmount;
    }

    public String getDicountToken() {
        return dicountToken;
    }

    public void setDicountToken(String dicountToken) {
        this.dicountToken = dicountToken;
    }
}
