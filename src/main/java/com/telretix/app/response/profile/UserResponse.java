package com.telretix.app.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user as the server sends it. selectedUserRole is not sent by the server: RoleSelection
 * sets it from roles, and the whole object is kept in Hawk by UserHawkUtil.
 */
public class UserResponse {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * Credits arrive as a String; parse them before doing arithmetic.
     */
    @SerializedName("app_credits")
    @Expose
    private String appCredits;

    @SerializedName("joining_date")
    @Expose
    private String joining_date;

    /**
     * Role names exactly as the server sends them; they are not checked against AppUserRole here.
     */
    @SerializedName("roles")
    @Expose
    private List<String> roles;

    @SerializedName("oauth_info")
    @Expose
    private OauthInfo oauth_info;

    @SerializedName("promo_details")
    @Expose
    private PromoDetails promoDetails;

    /**
     * This field has no SerializedName or Expose; it stays null until setSelectedUserRole is
     * called.
     */
    private AppUserRole selectedUserRole;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAbout() {
        return about;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppCredits() {
        return appCredits;
    }

    public String getJoining_date() {
        return joining_date;
    }

    public List<String> getRoles() {
        return roles;
    }

    /**
     * Replacing roles does not touch selectedUserRole, so the two can disagree until that is set
     * again.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public OauthInfo getOauth_info() {
        return oauth_info;
    }

    public PromoDetails getPromoDetails() {
        return promoDetails;
    }

    public AppUserRole getSelectedUserRole() {
        return selectedUserRole;
    }

    public void setSelectedUserRole(AppUserRole selectedUserRole) {
        this.selectedUserRole = selectedUserRole;
    }

    /**
     * Constant names are lowercase; Enum.valueOf is case-sensitive and throws
     * IllegalArgumentException for any name not listed here.
     */
    public enum AppUserRole {
        student, educator, quiz, subadmin, mocktest, institute, admin
    }
}
