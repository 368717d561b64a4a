/*
 * Groups two credit records from one JSON reply, both parsed as CreditData. The "availabe_credit"
 * object goes into creditData and "receiver_credit" goes into receiverCredit, and either stays
 * null when its key is missing.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    /**
     * The key keeps the spelling "availabe_credit", which differs from the field name; only the
     * annotation links them.
     */
    @SerializedName("availabe_credit")
    @Expose
    private CreditData creditData;
    @SerializedName("receiver_credit")
    @Expose
    private CreditData receiverCredit;

    public CreditData getCreditData() {
        return creditData;
    }

    public void setCreditData(CreditData creditData) {
        this.creditData = creditData;
    }

    public CreditData getReceiverCredit() {
        return receiverCredit;
    }

    public void setReceiverCredit(CreditData receiverCredit) {
        this.receiverCredit = receiverCredit;
    }
}
