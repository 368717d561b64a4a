/*
 * Parses an author payload in which the author sits under an "author" key beside "follow" data.
 * Because the class extends AuthorDetailModel, Gson also fills the inherited fields from any
 * matching top-level keys.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorResponse extends AuthorDetailModel{
    @SerializedName("author")
    @Expose
    private AuthorDetailModel author;

    @SerializedName("follow")
    @Expose
    private AuthorFollowModel followModel;

    public AuthorResponse(boolean isAdView) {
        super(isAdView);
    }

    public AuthorDetailModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorDetailModel author) {
        this.author = author;
    }

    public AuthorFollowModel getFollowModel() {
        return followModel;
    }

    public void setFollowModel(AuthorFollowModel followModel) {
        this.followModel = followModel;
    }

    /**
     * Replaces the inherited toString, so only author and followModel are printed and none of the
     * inherited fields are.
     */
    @Override
    public String toString() {
        return "AuthorResponse{" +
                "author=" + author +
                ", followModel=" + followModel +
                '}';
    }
}
