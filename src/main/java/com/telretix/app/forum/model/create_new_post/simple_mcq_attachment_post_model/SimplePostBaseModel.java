/*
 * Holds the top-level reply from creating a post, as mapped by Gson: a status string, a numeric
 * code and a nested body. Gson fills the fields by their JSON keys, and the getters and setters
 * read or replace them.
 */
package com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimplePostBaseModel {

    @SerializedName("status")
    @Expose
    private String status;






    @SerializedName("code")
    @Expose
    private Integer code;



    /**
     * Gson fills this from the JSON key "response", even though the Java field has a different
     * name. The value stays null when that key is absent.
     */
    @SerializedName("response")
    @Expose
    private SimplePostResponse simplePostResponse;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SimplePostResponse getSimplePostResponse() {
        return simplePostResponse;
    }

    public void setSimplePostResponse(SimplePostResponse simplePostResponse) {
        this.simplePostResponse = simplePostResponse;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }


}
