package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One payment. Amounts are kept as the strings the server sends; only the line list that matches
 * the purchase kind is filled.
 */
public class TransationResponse {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("txnid")
    @Expose
    private String txnid;
    /**
     * This is the only field with a setter, so a row's status can change on the client without
     * refetching.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Amounts stay strings. Any arithmetic must parse them first and must cope with null or
     * non-numeric text.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Only the list that matches the purchase kind is filled. The others are null when their keys
     * are missing.
     */
    @SerializedName("course_checkout_items")
    @Expose
    private List<CheckoutItem> courseCheckoutItems;
    @SerializedName("mocktest_checkout_items")
    @Expose
    private List<MocktestCheckoutItem> mocktest_checkout_Items;
    @SerializedName("checkout_item_ebook")
    @Expose
    private List<EbookCheckoutItem> checkout_item_ebook;

    public int getId() {
        return id;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public String getTax() {
        return tax;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<CheckoutItem> getCourseCheckoutItems() {
        return courseCheckoutItems;
    }

    public List<MocktestCheckoutItem> getMocktest_checkout_Items() {
        return mocktest_checkout_Items;
    }

    public List<EbookCheckoutItem> getCheckout_item_ebook() {
        return checkout_item_ebook;
    }
}
