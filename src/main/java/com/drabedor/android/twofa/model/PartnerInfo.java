/*
 * Immutable, serializable holder for merchant id, merchant name and transaction id, all fixed by
 * the constructor; Config.setPartnerInfo rebuilds a new instance from these getters.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * Holds the platform partner specific configurations.
 */
public class PartnerInfo implements Serializable {

    public final String merchantId;
    public final String merchantName;
    public final String transactionId;

    /**
     * Any value, including null, is stored unchecked.
     */
    public PartnerInfo(String merchantId, String merchantName, String transactionId) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.transactionId = transactionId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
