package com.telretix.app.forum.model.addMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of member suggestions with the paging totals used to work out the page count.
 */
public class MemberListResponse {

    @SerializedName("total")
    @Expose
    private int total;
    /**
     * Boxed and may be null. Guard null and 0 before dividing: total 21 with perPage 10 gives 3
     * pages.
     */
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("data")
    @Expose
    private List<MemberData> data;

    public int getTotal() {
        return total;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public List<MemberData> getData() {
        return data;
    }
}
