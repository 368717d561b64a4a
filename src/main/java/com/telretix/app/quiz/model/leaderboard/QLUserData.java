/*
 * Profile of a leaderboard user, nested in each QLData entry. It carries account fields such as
 * name, email, phone and id, verification and profile-completion flags, one-time-code fields,
 * timestamps and a push token. Two nested objects sit beside these: QLUserInfo with address and
 * picture details, and QLSocialInfo with the provider avatar. Every scalar field is a String,
 * flags and timestamps included, so callers must compare or parse the text themselves. With no
 * setters or constructor, values only arrive through reflective population and otherwise stay
 * null.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLUserData
{
    private String created_at;
    private String firebase_token;
    /**
     * The flags phone_verify, profile_complete and email_verify are strings, not booleans.
     */
    private String phone_verify;
    private String profile_complete;
    private String email_otp;
    private String updated_at;
    private String phone;
    private String phone_otp;
    /**
     * Address and picture details are kept separate here, while the social-provider avatar is held
     * in social_info.
     */
    private QLUserInfo user_info;
    private String email_verify;
    private String name;
    private QLSocialInfo social_info;
    private String id;
    private String email;

    public String getCreated_at() {
        return created_at;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public String getPhone_verify() {
        return phone_verify;
    }

    public String getProfile_complete() {
        return profile_complete;
    }

    public String getEmail_otp() {
        return email_otp;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_otp() {
        return phone_otp;
    }

    public QLUserInfo getUser_info() {
        return user_info;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    public String getName() {
        return name;
    }

    public QLSocialInfo getSocial_info() {
        return social_info;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString()
    {
        // user_info is printed through QLUserInfo's toString but wrapped in quotes like a string
        // field, while social_info is printed without quotes.
        return "UserData{" +
                "created_at='" + created_at + '\'' +
                ", firebase_token='" + firebase_token + '\'' +
                ", phone_verify='" + phone_verify + '\'' +
                ", profile_complete='" + profile_complete + '\'' +
                ", email_otp='" + email_otp + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", phone='" + phone + '\'' +
                ", phone_otp='" + phone_otp + '\'' +
                ", user_info='" + user_info + '\'' +
                ", email_verify='" + email_verify + '\'' +
                ", name='" + name + '\'' +
                ", social_info=" + social_info +
                ", id='" + id + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
