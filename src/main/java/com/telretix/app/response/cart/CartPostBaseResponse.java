package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding to or removing from the cart. CartViewModel builds one from the HTTP code
 * when a 409 (already in cart) comes without a body.
 */
public class CartPostBaseResponse {
    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Gson uses this no-arg constructor. The int constructor serves a 409 that came without a
     * body.
     */
    public CartPostBaseResponse() {
    }

    public CartPostBaseResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
