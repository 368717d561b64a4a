package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forum group as listed in the group strip and the group list. The list shows a "Create Group"
 * card built locally with id -1. joinStatus is empty until the user has asked to join;
 * cardSelected, backgroundVisible and diableLock are screen state only and are not read from JSON.
 */
public class GroupData {

    /**
     * -1 is taken by the local "Create Group" card, so check id before treating an entry as a
     * server group.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Primitive, so a missing key reads as 0 members.
     */
    @SerializedName("members_count")
    @Expose
    private int membersCount;
    @SerializedName("published")
    @Expose
    private String published;
    @SerializedName("access_granted")
    @Expose
    private boolean accessGranted;
    /**
     * Null when the key is missing and empty before a join request, so check both before reading
     * an entry.
     */
    @SerializedName("join_status")
    @Expose
    private List<JoinStatus> joinStatus;
    /**
     * transient keeps Gson from reading or writing these. They are false after every parse, and
     * screen state does not survive a reload.
     */
    private transient boolean cardSelected;
    private transient boolean backgroundVisible;
    private transient boolean diableLock;

    /**
     * Builds a local card such as "Create Group", which the list marks with id -1.
     */
    public GroupData(String title, long id) {
        // Every other field keeps its default: null strings, 0 members, no access, null
        // joinStatus.
        this.title = title;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getPublished() {
        return published;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public List<JoinStatus> getJoinStatus() {
        return joinStatus;
    }

    /**
     * Replaces the status on this object only; nothing is sent to the server.
     */
    public void setJoinStatus(List<JoinStatus> joinStatus) {
        this.joinStatus = joinStatus;
    }

    public boolean isCardSelected() {
        return cardSelected;
    }

    public void setCardSelected(boolean cardSelected) {
        this.cardSelected = cardSelected;
    }

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public void setBackgroundVisible(boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
    }

    public boolean isDiableLock() {
        return diableLock;
    }

    public void setDiableLock(boolean diableLock) {
        this.diableLock = diableLock;
    }
}
