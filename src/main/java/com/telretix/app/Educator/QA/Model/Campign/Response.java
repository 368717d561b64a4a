/*
 * Gson model for a campaign reply. The JSON keys "campaigns" and "campaigns_all_users" each map to
 * a list of Campaigns, reached through plain getters and setters. @Expose marks both fields for a
 * Gson instance that skips fields without that annotation.
 */
package com.telretix.app.Educator.QA.Model.Campign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    @SerializedName("campaigns")
    @Expose
    private List<Campaigns> campaigns;
    @SerializedName("campaigns_all_users")
    @Expose
    private List<Campaigns> campaignsAllUsers;

    public List<Campaigns> getCampaignsAllUsers() {
        return campaignsAllUsers;
    }

    public void setCampaignsAllUsers(List<Campaigns> campaignsAllUsers) {
        this.campaignsAllUsers = campaignsAllUsers;
    }

    public List<Campaigns> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(List<Campaigns> campaigns) {
        this.campaigns = campaigns;
    }
}
