/*
 * Carries one educator's insight figures (popularity, followers, progress count and rating) along
 * with ids and timestamps.
 */
package com.telretix.app.Teacher.Model;

public class EducatorInsightsModel {

    /**
     * Every field is a String, even the counts and ids. Gson accepts JSON numbers into String
     * fields, so values arrive as text and must be parsed before any arithmetic.
     */
    private String id;
    private String educator_id;
    private String popularity;
    private String followers;
    private String progress_count;
    private String rating;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public String getId() {
        return id;
    }

    public String getEducator_id() {
        return educator_id;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getFollowers() {
        return followers;
    }

    public String getProgress_count() {
        return progress_count;
    }

    public String getRating() {
        return rating;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }
}
