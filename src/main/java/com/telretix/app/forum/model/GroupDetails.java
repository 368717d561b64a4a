package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of one group as the group page shows them. is_owner and is_admin describe the signed-in
 * user's role in the group (1 yes, 0 no); join_status is empty until the user has asked to join.
 */
public class GroupDetails {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A group field read as a string, not the numeric envelope code other replies carry.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Primitive, so a missing key reads as 0.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("members_count")
    @Expose
    private int membersCount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * An int flag, not a boolean: 1 is yes. A missing key also gives 0, indistinguishable from
     * "no".
     */
    @SerializedName("is_owner")
    @Expose
    private int isOwner;
    @SerializedName("is_admin")
    @Expose
    private int isAdmin;
    /**
     * False both when the server says so and when the key is missing.
     */
    @SerializedName("access_granted")
    @Expose
    private boolean accessGranted;
    /**
     * Null or empty until the user has asked to join.
     */
    @SerializedName("join_status")
    @Expose
    private List<JoinStatus> joinStatus;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public List<JoinStatus> getJoinStatus() {
        return joinStatus;
    }
}
