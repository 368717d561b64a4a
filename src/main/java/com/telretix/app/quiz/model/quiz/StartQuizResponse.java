/*
 * Models a quiz as the server returns it in JSON: settings such as duration, question limit and
 * minimum score, owner and category ids, timestamps, the question list, and rating data with
 * reviews and a has_rated list. SerializedName binds each field to its JSON key, and plain getters
 * and setters expose the fields. The rating, reviews, has_rated and rating_count fields have
 * getters only.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

public class StartQuizResponse {
    /**
     * Primitive int fields like this one read as 0 when their key is missing from the JSON, while
     * Boolean and object fields stay null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("max_number_questions")
    @Expose
    private int maxNumberQuestions;
    @SerializedName("min_score")
    @Expose
    private int minScore;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("question_score")
    @Expose
    private int questionScore;
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    /**
     * The underscore is needed because public is a Java keyword; SerializedName still binds this
     * field to the JSON key public.
     */
    @SerializedName("public")
    @Expose
    private Boolean _public;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * Typed as Object so any JSON value fits here. Gson then yields a number as Double, text as
     * String, or null, so callers must check the runtime type before use.
     */
    @SerializedName("course_id")
    @Expose
    private Object courseId;
    @SerializedName("topic_id")
    @Expose
    private Object topicId;
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("sub_category_id")
    @Expose
    private int subCategoryId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Null until parsing supplies a list, so a response without this key makes getQuestionx return
     * null rather than an empty list.
     */
    @SerializedName("questionx")
    @Expose
    private List<QuizQuestion> questionx = null;
    /**
     * Kept as text, so any numeric use of the rating needs parsing by the caller.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("reviews")
    @Expose
    private List<UserRatedModel> reviews;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * Same element type as reviews but read from its own key, and exposed through getHas_rated.
     */
    @SerializedName("has_rated")
    @Expose
    private List<UserRatedModel> has_rated;
    /**
     * Has no SerializedName or Expose annotation and no setter, and its Object type leaves the
     * JSON form of the count open, like courseId.
     */
    private Object rating_count;

    public Object getRating_count() {
        return rating_count;
    }

    public String getRating() {
        return rating;
    }

    public List<UserRatedModel> getHas_rated() {
        return has_rated;
    }

    /**
     * The getter name differs from the field: it returns the reviews list.
     */
    public List<UserRatedModel> getReview() {
        return reviews;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public void setMaxNumberQuestions(int maxNumberQuestions) {
        this.maxNumberQuestions = maxNumberQuestions;
    }

    public int getMinScore() {
        return minScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(int questionScore) {
        this.questionScore = questionScore;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getPublic() {
        return _public;
    }

    public void setPublic(Boolean _public) {
        this._public = _public;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Object getCourseId() {
        return courseId;
    }

    public void setCourseId(Object courseId) {
        this.courseId = courseId;
    }

    public Object getTopicId() {
        return topicId;
    }

    public void setTopicId(Object topicId) {
        this.topicId = topicId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<QuizQuestion> getQuestionx() {
        return questionx;
    }

    public void setQuestionx(List<QuizQuestion> questionx) {
        this.questionx = questionx;
    }

}
