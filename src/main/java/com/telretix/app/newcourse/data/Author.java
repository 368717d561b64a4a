/*
 * Gson model of a course author. It holds the name, the picture, three counters, nested user and
 * social info, and a list of rating averages. Each field is mapped to the JSON key in its
 * @SerializedName. The counters are boxed Integers, so a key missing from the JSON leaves the
 * value null rather than 0, and callers must check for null before unboxing. The accessors are
 * plain getters and setters with no validation or copying.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Author {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pic")
    private String pic;
    @Expose
    @SerializedName("reviewsCount")
    private Integer reviewsCount;
    @Expose
    @SerializedName("followerCount")
    private Integer followerCount;
    @Expose
    @SerializedName("courseSoldCount")
    private Integer courseSoldCount;
    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo;
    @Expose
    @SerializedName("socialInfo")
    private SocialInfo socialInfo;
    /**
     * Starts as null and stays null when the JSON has no "ratingAvg" array; an empty array gives
     * an empty list instead.
     */
    @Expose
    @SerializedName("ratingAvg")
    private List<RatingAvg> ratingAvg = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(Integer reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public Integer getCourseSoldCount() {
        return courseSoldCount;
    }

    public void setCourseSoldCount(Integer courseSoldCount) {
        this.courseSoldCount = courseSoldCount;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(SocialInfo socialInfo) {
        this.socialInfo = socialInfo;
    }

    public List<RatingAvg> getRatingAvg() {
        return ratingAvg;
    }

    public void setRatingAvg(List<RatingAvg> ratingAvg) {
        this.ratingAvg = ratingAvg;
    }
}
