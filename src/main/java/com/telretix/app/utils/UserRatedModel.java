/*
 * Holds one rating record: its own id, the rater's and author's ids, a type with its type_id,
 * review text, rating, creation time, status, and nested user info, social info and user data.
 * Fields have only getters, so nothing outside this class can change a record. toString lists most
 * fields for logging.
 */
package com.telretix.app.utils;

import com.telretix.app.ebook.Model.User;
import com.telretix.app.ebook.Model.UserInfo;

public class UserRatedModel {
    /**
     * Boxed Longs, so any id can be null when absent and must be checked before unboxing.
     */
    private Long id, user_id, author_id;
    private String created_at;
    private String type;
    private Long type_id;
    private String review;
    /**
     * Rating is kept as text; callers must parse it before doing arithmetic.
     */
    private String rating;
    private UserInfo user_info;
    private SocialInfo social_info;
    private User user_data;
    private String status;


    public String getCreated_at() {
        return created_at;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public SocialInfo getSocial_info() {
        return social_info;
    }

    public User getUser_data() {
        return user_data;
    }

    public Long getId() {
        return id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public Long getAuthor_id() {
        return author_id;
    }

    public String getType() {
        return type;
    }

    public Long getType_id() {
        return type_id;
    }

    public String getReview() {
        return review;
    }

    public String getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints every field except created_at; user_info and social_info appear in quotes using their
     * own toString output.
     */
    @Override
    public String toString() {
        return "UserRatedModel{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", author_id=" + author_id +
                ", type='" + type + '\'' +
                ", type_id=" + type_id +
                ", review='" + review + '\'' +
                ", rating='" + rating + '\'' +
                ", user_info='" + user_info + '\'' +
                ", social_info='" + social_info + '\'' +
                ", user_data=" + user_data +
                ", status='" + status + '\'' +
                '}';
    }
}
