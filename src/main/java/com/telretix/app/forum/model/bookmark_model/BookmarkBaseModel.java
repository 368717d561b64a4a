/*
 * Holds a bookmark reply. Gson maps the JSON keys status, response and code to these fields,
 * turning the nested response object into a BookmarkResponse.
 */
package com.telretix.app.forum.model.bookmark_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkBaseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private BookmarkResponse bookmarkResponse;
    /**
     * Boxed Integer, so a reply without a code leaves it null, and comparing with == or unboxing
     * to int needs a null check first.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BookmarkResponse getBookmarkResponse() {
        return bookmarkResponse;
    }

    public void setBookmarkResponse(BookmarkResponse bookmarkResponse) {
        this.bookmarkResponse = bookmarkResponse;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
