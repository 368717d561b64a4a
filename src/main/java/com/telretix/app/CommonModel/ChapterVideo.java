package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.response.details.DownloadLinks_Resolution;
import com.telretix.app.response.details.StreamLinks_Resolution;

import java.util.List;

/**
 * One video of a course chapter (level 1 of the course outline). videoNumber, videoIsPlaying and
 * restrictionApiCalled are screen state, not sent by the server.
 */
public class ChapterVideo extends RecyclerViewItem {
    /**
     * Integer fields are null when their key is missing; unboxing one to int then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("course_id")
    @Expose
    private Integer courseId;

    @SerializedName("topic_id")
    @Expose
    private Integer topicId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("stream")
    @Expose
    private String stream;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("is_locked")
    @Expose
    private int isLocked;

    @SerializedName("upload_type")
    @Expose
    private UploadType uploadType;

    @SerializedName("stream_link_object")
    @Expose
    private StreamLinks_Resolution stream_link_object;

    @SerializedName("download_links_object")
    @Expose
    private DownloadLinks_Resolution download_links_object;

    /**
     * Null when the key is missing.
     */
    @SerializedName("user_view_download_count")
    @Expose
    private List<UserViewDownloadCount> userViewDownloadCount;

    @SerializedName("view_restriction_count")
    @Expose
    private int view_restriction_count;

    @SerializedName("download_restriction_count")
    @Expose
    private int download_restriction_count;

    @SerializedName("view_in_download")
    @Expose
    private int view_in_download;

    @SerializedName("view_threshold")
    @Expose
    private double view_threshold;

    @SerializedName("time_spent")
    @Expose
    private long timeSpent;

    /**
     * Screen state starting at 0 or false; the screen sets it through the setters below.
     */
    private int videoNumber;

    private boolean videoIsPlaying;

    private boolean restrictionApiCalled;

    public Integer getId() {
        return id;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getStream() {
        return stream;
    }

    public String getDuration() {
        return duration;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public UploadType getUploadType() {
        return uploadType;
    }

    public StreamLinks_Resolution getStream_link_object() {
        return stream_link_object;
    }

    public List<UserViewDownloadCount> getUserViewDownloadCount() {
        return userViewDownloadCount;
    }

    public int getView_restriction_count() {
        return view_restriction_count;
    }

    public int getDownload_restriction_count() {
        return download_restriction_count;
    }

    public int getView_in_download() {
        return view_in_download;
    }

    public double getView_threshold() {
        return view_threshold;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }

    public boolean isRestrictionApiCalled() {
        return restrictionApiCalled;
    }

    public void setRestrictionApiCalled(boolean restrictionApiCalled) {
        this.restrictionApiCalled = restrictionApiCalled;
    }

    // Videos sit at level 1 of the multi-level list
    protected ChapterVideo() {
        // Gson calls this no-argument constructor when parsing, so every parsed video gets level
        // 1; without it Gson would skip constructors and leave the level at its default.
        super(1);
    }

    public DownloadLinks_Resolution getdownload_links_object() {
        return download_links_object;
    }

    /**
     * True when the video plays from an HLS playlist: its stream path names an .m3u8 file.
     */
    public boolean isM3U8() {
        // Case-insensitive match anywhere in the path: "/v/1/INDEX.M3U8?t=5" counts; a null stream
        // does not.
        return stream != null && stream.toLowerCase().contains(".m3u8");
    }

    public boolean isVideoIsPlaying() {
        return videoIsPlaying;
    }

    public void setIsVideoPlaying(boolean videoIsPlaying) {
        this.videoIsPlaying = videoIsPlaying;
    }
}
