package com.telretix.app.home.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner. url is a link or a course id; a banner with neither banner_video nor stream_url
 * shows its image.
 */
public class HomeBanner {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Holds either a link or a course id as text. Parse it before using it as an id.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("sub_content")
    @Expose
    private String subContent;
    /**
     * If this or stream_url is set, the banner plays video instead of showing its image.
     */
    @SerializedName("banner_video")
    @Expose
    private String bannerVideo;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    /**
     * These are Integer, so absent ids stay null. Unboxing them without a check throws.
     */
    @SerializedName("category_id")
    @Expose
    private Integer category_id;
    @SerializedName("tutor_id")
    @Expose
    private Integer tutor_id;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public Integer getTutor_id() {
        return tutor_id;
    }
}
