package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One live quiz. status 101 is ready, 102 running and 103 finished; retry counts the goes.
 * Its JSON is read back as a liveChat GoLiveResponse, so the field names match that model.
 */
public class QuizData {
    /**
     * Field names and serialized keys must stay in step with GoLiveResponse, because the same JSON
     * is read back as that model.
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
    /**
     * 101 means ready, 102 running and 103 finished. A missing key reads 0, which matches none of
     * them.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("retry")
    @Expose
    private int retry;
    @SerializedName("options")
    @Expose
    private List<Options> options;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public int getRetry() {
        return retry;
    }

    public List<Options> getOptions() {
        return options;
    }
}
