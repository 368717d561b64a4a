package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bank account the user withdraws to.
 */
public class BankInfo {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("ac_name")
    @Expose
    private String acName;
    /**
     * Kept as a String, so leading zeros of the number are preserved.
     */
    @SerializedName("ac_number")
    @Expose
    private String acNumber;
    /**
     * A String as sent, shown and passed on unchanged.
     */
    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;
    @SerializedName("branch_name")
    @Expose
    private String branchName;
    @SerializedName("pancard")
    @Expose
    private String pancard;

    public int getId() {
        return id;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcNumber() {
        return acNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPancard() {
        return pancard;
    }
}
