package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.getcommentmodel.User;

/**
 * A member of a group or a pending join request. isOwner and isAdmin are above 0 when set; id is
 * the membership id sent back when the member is approved, removed or made admin.
 */
public class GroupMember {

    /**
     * Boxed, so a missing id is null; unboxing it into an int throws a NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_owner")
    @Expose
    private int isOwner;
    @SerializedName("is_admin")
    @Expose
    private int isAdmin;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getId() {
        return id;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    /**
     * Changes only this object; nothing is sent to the server here.
     */
    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public User getUser() {
        return user;
    }
}
