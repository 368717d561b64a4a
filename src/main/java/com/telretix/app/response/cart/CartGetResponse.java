package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The entries of the user's cart.
 */
public class CartGetResponse {
    /**
     * This is null when the body has no data key; check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CartDatum> data;

    public List<CartDatum> getData() {
        return data;
    }
}
