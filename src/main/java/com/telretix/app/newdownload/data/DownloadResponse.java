/*
 * Gson model for a download lookup response: each JSON key named in @SerializedName is read into
 * the matching field and exposed through plain getters and setters, with no checks or copying.
 * Nested values go to Meta, Converter and a list of ExtractModal entries, and any key absent from
 * the JSON leaves its field null.
 */
package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.exolive.ExtractModal;

import java.util.List;

public class DownloadResponse {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean, so a missing "cipher" key stays null rather than false; a caller that unboxes
     * it must check for null first.
     */
    @SerializedName("cipher")
    @Expose
    private Boolean cipher;
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("itags")
    @Expose
    private List<String> itags;
    /**
     * Maps the snake_case key "video_quality". Only the annotation decides what is read, so the
     * Java name can change freely but changing the annotation changes the parsed data.
     */
    @SerializedName("video_quality")
    @Expose
    private List<String> videoQuality;
    /**
     * Each element of the "url" array is deserialized as an ExtractModal; a missing key or JSON
     * null leaves the list itself null.
     */
    @SerializedName("url")
    @Expose
    private List<ExtractModal> url;
    @SerializedName("converter")
    @Expose
    private Converter converter;
    @SerializedName("diffConverter")
    @Expose
    private String diffConverter;
    @SerializedName("diffConverterHasDiff")
    @Expose
    private Boolean diffConverterHasDiff;
    @SerializedName("mp3Converter")
    @Expose
    private String mp3Converter;
    @SerializedName("hosting")
    @Expose
    private String hosting;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives: an object becomes a map, an
     * array a list, a number a Double and text a String. The same holds for hd.
     */
    @SerializedName("sd")
    @Expose
    private Object sd;
    @SerializedName("hd")
    @Expose
    private Object hd;
    /**
     * Boxed Integer: null when absent, and a number that does not fit an int makes the whole parse
     * fail.
     */
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getCipher() {
        return cipher;
    }

    public void setCipher(Boolean cipher) {
        this.cipher = cipher;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * The getters hand back the stored list itself, so changes a caller makes to it show up in
     * this object.
     */
    public List<String> getItags() {
        return itags;
    }

    public void setItags(List<String> itags) {
        this.itags = itags;
    }

    public List<String> getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(List<String> videoQuality) {
        this.videoQuality = videoQuality;
    }

    public List<ExtractModal> getUrl() {
        return url;
    }

    public void setUrl(List<ExtractModal> url) {
        this.url = url;
    }

    public Converter getConverter() {
        return converter;
    }

    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    public String getDiffConverter() {
        return diffConverter;
    }

    public void setDiffConverter(String diffConverter) {
        this.diffConverter = diffConverter;
    }

    public Boolean getDiffConverterHasDiff() {
        return diffConverterHasDiff;
    }

    public void setDiffConverterHasDiff(Boolean diffConverterHasDiff) {
        this.diffConverterHasDiff = diffConverterHasDiff;
    }

    public String getMp3Converter() {
        return mp3Converter;
    }

    public void setMp3Converter(String mp3Converter) {
        this.mp3Converter = mp3Converter;
    }

    public String getHosting() {
        return hosting;
    }

    public void setHosting(String hosting) {
        this.hosting = hosting;
    }

    public Object getSd() {
        return sd;
    }

    public void setSd(Object sd) {
        this.sd = sd;
    }

    public Object getHd() {
        return hd;
    }

    public void setHd(Object hd) {
        this.hd = hd;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

}
