/*
 * Describes one feed item as mapped by Gson: a post with its author, group, questions, attachments
 * and the viewer's attempts, plus several counters. The same class also stands for an ad slot
 * through the two-argument constructor. attempted checks an item against the attempts list, and
 * the boolean helpers turn the bookmark and upvote counters into flags.
 */
package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.AttachementModel;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.util.Iterator;
import java.util.List;

public class FeedDataModel extends ViewAllBaseModel {

    /**
     * The field is named _public because public is a Java keyword; the JSON key is still "public".
     * Both get_public/set_public and getPublic/setPublic reach this one field.
     */
    @SerializedName("public")
    @Expose
    private Integer _public;


    @SerializedName("group")
    @Expose
    private GroupData group;



    /**
     * These lists stay null when the key is absent, so callers should not assume an empty list.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = null;

    @SerializedName("attachments")
    @Expose
    private List<AttachementModel> attachments = null;

    @SerializedName("attempts")
    @Expose
    private List<UserAttemptModel> attempts = null;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("published")
    @Expose
    private String published;

    @SerializedName("feature")
    @Expose
    private String feature;

    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("is_institute")
    @Expose
    private Integer isInstitute;

    @SerializedName("institute_id")
    @Expose
    private String instituteId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("post")
    @Expose
    private String post;

    @SerializedName("attempts_count")
    @Expose
    private Integer attemptsCount;

    @SerializedName("comments_count")
    @Expose
    private Integer commentsCount;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("upvotes_count")
    @Expose
    private Integer upvotesCount;

    /**
     * This is a primitive int, unlike most counters here, so a missing or null key leaves 0 rather
     * than null.
     */
    @SerializedName("is_poll")
    @Expose
    private int isPoll;

    /**
     * isUserBookmarked reads this counter as a boolean.
     */
    @SerializedName("user_bookmark_count")
    @Expose
    private int user_bookmark_count;


    /**
     * Is_upvoted_count reads this counter as a boolean.
     */
    @SerializedName("is_upvoted_count")
    @Expose
    private int is_upvoted_count;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsPoll() {
        return isPoll;
    }

    public void setIsPoll(int isPoll) {
        this.isPoll = isPoll;
    }

    public int getUser_bookmark_count() {
        return user_bookmark_count;
    }

    public void setUser_bookmark_count(int user_bookmark_count) {
        this.user_bookmark_count = user_bookmark_count;
    }

    public int getIs_upvoted_count() {
        return is_upvoted_count;
    }

    public void setIs_upvoted_count(int is_upvoted_count) {
        this.is_upvoted_count = is_upvoted_count;
    }

    /**
     * Any non-zero value counts as bookmarked. For example, 2 or even -1 returns true, and only 0
     * returns false.
     */
    public boolean isUserBookmarked(){
        if(user_bookmark_count == 0 ){
            return false;
        }
        return  true;
    }

    /**
     * Uses the same rule as isUserBookmarked: true unless the counter is exactly 0.
     */
    public boolean Is_upvoted_count(){
        if(is_upvoted_count == 0 ){
            return false;
        }
        return  true;
    }


/*
   ***************************************************************************************************************
   ***************************************************************************************************************
   **********Ad Related Variables**************************
   ***************************************************************************************************************
   ***************************************************************************************************************
*/

    private transient boolean isAdView;

    /**
     * Builds a feed entry with only the ad flag and the type. All Gson-mapped fields stay null or
     * 0. The isAdView flag is transient, so Gson neither writes nor reads it and it exists only on
     * objects built here.
     */
    public FeedDataModel(boolean isAdView, String type) {
        this.isAdView = isAdView;
        this.type = type;
    }

/*
   ****************************************************************************************************************
   ***************************************************************************************************************
   *************Getters and Setters***************************************
   ***************************************************************************************************************
   ***************************************************************************************************************
*/

    public Integer get_public() {
        return _public;
    }

    public void set_public(Integer _public) {
        this._public = _public;
    }

    public GroupData getGroup() {
        return group;
    }

    public void setGroup(GroupData group) {
        this.group = group;
    }

    public List<UserAttemptModel> getAttempts() {
        return attempts;
    }

    public void setAttempts(List<UserAttemptModel> attempts) {
        this.attempts = attempts;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    /**
     * Returns the same _public value as get_public.
     */
    public Integer getPublic() {
        return _public;
    }

    public void setPublic(Integer _public) {
        this._public = _public;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Integer getIsInstitute() {
        return isInstitute;
    }

    public void setIsInstitute(Integer isInstitute) {
        this.isInstitute = isInstitute;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }


    public Integer getAttemptsCount() {
        return attemptsCount;
    }

    public void setAttemptsCount(Integer attemptsCount) {
        this.attemptsCount = attemptsCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getUpvotesCount() {
        return upvotesCount;
    }

    public void setUpvotesCount(Integer upvotesCount) {
        this.upvotesCount = upvotesCount;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<AttachementModel> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachementModel> attachments) {
        this.attachments = attachments;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    //Attempt Code
    public boolean attempted(Long itemId) {
        // Scans attempts in order and stops at the first whose attempted id equals itemId. For
        // example, attempt ids 3 and 7 with itemId 7 give true on the second element. A list that
        // AppUtils.isEmpty reports as empty gives false without looping. itemId must not be null,
        // because equals is called on it.
        if (!AppUtils.isEmpty(getAttempts())) {
            Iterator<UserAttemptModel> iterator = getAttempts().iterator();
            while (iterator.hasNext()) {
                if (itemId.equals(iterator.next().getAttempted_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This field has no Gson annotations, unlike the mapped fields. It starts as false and changes
     * through setNotification.
     */
    private boolean isNotification=false;

    public boolean getNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }
}
