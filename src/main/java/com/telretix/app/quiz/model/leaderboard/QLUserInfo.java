/*
 * Address and profile details of a user, nested in QLUserData. It holds three address lines, city,
 * state, zipcode and country, a profile picture value, status, timestamps, and two ids: its own id
 * and user_id, which points to the owning user. Every field is a String returned unchanged by its
 * getter. With no setters or constructor, values only arrive through reflective population and
 * otherwise stay null.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLUserInfo
{
    private String country;
    private String address3;
    private String address2;
    private String city;
    private String address1;
    /**
     * This profile picture is separate from the social-provider avatar in QLSocialInfo, so a user
     * may have either, both or neither.
     */
    private String profile_pic;
    private String created_at;
    private String zipcode;
    private String updated_at;
    /**
     * user_id refers to the owning user, while id below identifies this info record.
     */
    private String user_id;
    private String id;
    private String state;
    private String status;

    public String getCountry() {
        return country;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getAddress1() {
        return address1;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString()
    {
        return "UserInfo{" +
                "country='" + country + '\'' +
                ", address3='" + address3 + '\'' +
                ", address2='" + address2 + '\'' +
                ", city='" + city + '\'' +
                ", address1='" + address1 + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", created_at='" + created_at + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
