/*
 * Describes one menu entry as Gson reads it from the menu reply: identity, title, route, icon,
 * order, parent link, lock and plan fields, and timestamps kept as strings. Number fields use
 * Long, so an absent key stays null rather than becoming zero. A second constructor builds an
 * entry that carries only a title. isWeb has no JSON annotation and is set through setWeb.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducatorMenuListItemDtls {
    @SerializedName("id")
    @Expose
    public Long id;
    private boolean isWeb;
    @SerializedName("user_type")
    @Expose
    public String userType;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("routes")
    @Expose
    public String routes;
    @SerializedName("icons")
    @Expose
    public String icons;
    @SerializedName("sort_order")
    @Expose
    public Long sortOrder;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a number becomes a
     * Double, an object becomes a map, and null stays null.
     */
    @SerializedName("parent_id")
    @Expose
    public Object parentId;
    @SerializedName("permission")
    @Expose
    public Object permission;
    @SerializedName("is_parent")
    @Expose
    public Long isParent;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("plan_id")
    @Expose
    public Long planId;
    @SerializedName("is_locked")
    @Expose
    public Long isLocked;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("is_new")
    @Expose
    public Long isNew;

    /**
     * No-argument constructor that Gson uses to create an instance before it fills the fields.
     */
    public EducatorMenuListItemDtls(){}

    public boolean isWeb() {
        return isWeb;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }

    /**
     * Builds an entry with only a title; every other field stays null and isWeb stays false, so
     * code that reads ids or routes from it must allow for null.
     */
    public EducatorMenuListItemDtls(String menuName) {
        title= menuName;
    }

    public Long getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getTitle() {
        return title;
    }

    public String getRoutes() {
        return routes;
    }

    public String getIcons() {
        return icons;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public Object getParentId() {
        return parentId;
    }

    public Object getPermission() {
        return permission;
    }

    public Long getIsParent() {
        return isParent;
    }

    public String getType() {
        return type;
    }

    public Long getPlanId() {
        return planId;
    }

    public Long getIsLocked() {
        return isLocked;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getIsNew() {
        return isNew;
    }
}
