/*
 * Maps a JSON payload through Gson: two flags, two messages, nested bank and history objects, and
 * minimum and maximum amount limits. The flags are primitive booleans and default to false when
 * their keys are missing, while the limits are boxed Double and stay null. Accessors apply no
 * checks.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

    /**
     * A missing "can_withdraw" key reads as false, the same as an explicit false.
     */
    @SerializedName("can_withdraw")
    @Expose
    private boolean canWithdraw;

    @SerializedName("bank_info")
    @Expose
    private BankInfo bankInfo;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("withdraw_history")
    @Expose
    private WithdrawHistory withdrawHistory;

    /**
     * This key is camelCase, unlike the snake_case keys around it; the annotation must match the
     * JSON exactly or the field stays null.
     */
    @SerializedName("pendingRequestMessage")
    @Expose
    private String pendingrequestmessage;
    @SerializedName("bank_info_needed")
    @Expose
    private boolean bankInfoNeeded;
    /**
     * Boxed, so an absent limit is null; unboxing it into a double, e.g. to compare with an
     * entered amount, throws a NullPointerException.
     */
    @SerializedName("max_withdraw_amount")
    @Expose
    private Double maxWithdrawAmount;
    @SerializedName("min_withdraw_amount")
    @Expose
    private Double minWithdrawAmount;

    public Double getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(Double maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public Double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(Double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WithdrawHistory getWithdrawHistory() {
        return withdrawHistory;
    }

    public void setWithdrawHistory(WithdrawHistory withdrawHistory) {
        this.withdrawHistory = withdrawHistory;
    }

    public String getPendingrequestmessage() {
        return pendingrequestmessage;
    }

    public void setPendingrequestmessage(String pendingrequestmessage) {
        this.pendingrequestmessage = pendingrequestmessage;
    }

    public boolean getCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public boolean getBankInfoNeeded() {
        return bankInfoNeeded;
    }

    public void setBankInfoNeeded(boolean bankInfoNeeded) {
        this.bankInfoNeeded = bankInfoNeeded;
    }
}
