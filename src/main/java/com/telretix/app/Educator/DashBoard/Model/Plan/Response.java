/*
 * Carries a plan status reply parsed by Gson. It holds the current plan and subscription, whether
 * the user is subscribed or should upgrade, a message about the amount difference, the
 * highest-value plan, and flags for an existing OAuth link and an expired trial. Each JSON key
 * maps to exactly one field through @SerializedName, and every field has a plain getter and
 * setter. A boolean key missing from the reply stays false, and a missing object or string key
 * stays null.
 */
package com.telretix.app.Educator.DashBoard.Model.Plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("plan")
    @Expose
    private Plan plan;
    @SerializedName("subscribed")
    @Expose
    private boolean subscribed;
    /**
     * This flag is read separately from subscribed, and nothing in this class ties the two
     * together.
     */
    @SerializedName("should_upgrade")
    @Expose
    private boolean shouldUpgrade;
    @SerializedName("diff_amount_message")
    @Expose
    private String diffAmountMessage;
    @SerializedName("max_value_plan")
    @Expose
    private MaxValuePlan maxValuePlan;
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;
    /**
     * The field keeps the JSON key's spelling, so its accessors are isOauth_exists and
     * setOauth_exists.
     */
    @SerializedName("oauth_exists")
    @Expose
    private boolean oauth_exists;
    @SerializedName("trial_validity_expired")
    @Expose
    private boolean trial_validity_expired;

    public boolean isTrial_validity_expired() {
        return trial_validity_expired;
    }

    public void setTrial_validity_expired(boolean trial_validity_expired) {
        this.trial_validity_expired = trial_validity_expired;
    }

    public boolean isOauth_exists() {
        return oauth_exists;
    }

    public void setOauth_exists(boolean oauth_exists) {
        this.oauth_exists = oauth_exists;
    }

    public MaxValuePlan getMaxValuePlan() {
        return maxValuePlan;
    }

    public void setMaxValuePlan(MaxValuePlan maxValuePlan) {
        this.maxValuePlan = maxValuePlan;
    }

    public String getDiffAmountMessage() {
        return diffAmountMessage;
    }

    public void setDiffAmountMessage(String diffAmountMessage) {
        this.diffAmountMessage = diffAmountMessage;
    }

    /**
     * The first two flags use a get prefix, while oauth_exists and trial_validity_expired use is.
     */
    public boolean getShouldUpgrade() {
        return shouldUpgrade;
    }

    public void setShouldUpgrade(boolean shouldUpgrade) {
        this.shouldUpgrade = shouldUpgrade;
    }

    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

}
