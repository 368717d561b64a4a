/*
 * Holds a transaction status reply made of status text, a numeric code and a TransactionData
 * payload, which getResponse returns.
 */
package com.telretix.app.account.model.Transactions;

public class TransactionStatusModel {
    private String status;
    private TransactionData data;

    private Integer code;

    public String getStatus() {
        return status;
    }

    public TransactionData getResponse() {
        return data;
    }

    public Integer getCode() {
        return code;
    }
}
