package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of group members with the paging totals used to work out the page count.
 */
public class GroupMemberData {

    @SerializedName("total")
    @Expose
    private int total;
    /**
     * Boxed and may be null. Guard null and 0, then round total / perPage up: 45 and 20 give 3
     * pages.
     */
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("data")
    @Expose
    private List<GroupMember> data;

    public int getTotal() {
        return total;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public List<GroupMember> getData() {
        return data;
    }
}
