/*
 * Holds a parsed success flag and message; success is boxed, so it is null when absent.
 */
package com.telretix.app.ebook.Model;

public class WishlistResponse {
    Boolean success;
    String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
