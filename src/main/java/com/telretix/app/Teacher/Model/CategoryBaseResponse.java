/*
 * The envelope for a category-list reply: an integer code, a status string and the CategoryModel
 * list found under the "response" key.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryBaseResponse {

    /**
     * code is an int, so a reply without it reads as 0; response stays null rather than empty when
     * it is missing.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private List<CategoryModel> response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResponse(List<CategoryModel> response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CategoryModel> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }



}
