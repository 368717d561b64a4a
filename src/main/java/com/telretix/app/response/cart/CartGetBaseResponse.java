package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the cart list.
 */
public class CartGetBaseResponse {
    @SerializedName("response")
    @Expose
    private CartGetResponse response;

    /**
     * code is a primitive, so a body without it yields 0 rather than null.
     */
    @SerializedName("code")
    @Expose
    private int code;

    public CartGetResponse getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
