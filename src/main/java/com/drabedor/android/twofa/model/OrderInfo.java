/*
 * Mutable, serializable holder for three order strings (order id, billing category and custom
 * data), each with a plain getter and setter; Config.setOrderInfo copies all three into a new
 * instance instead of keeping the caller's object.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * Order details.
 */
public class OrderInfo implements Serializable {
    public String orderId;
    public String            billingCategory;
    public String            customData;

    public String getBillingCategory() {
        return billingCategory;
    }

    public String getCustomData() {
        return customData;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBillingCategory(String billingCategory) {
        this.billingCategory = billingCategory;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
