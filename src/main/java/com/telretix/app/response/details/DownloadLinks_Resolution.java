/*
 * Describes where downloadable media for several resolutions can be found: a CDN prefix, a bucket
 * prefix, integer flags for CDN use, active and stream, and a loosely typed set of resolution
 * URLs. Gson fills each field from its annotated key. This class has the same fields and keys as
 * StreamLinks_Resolution, so one JSON body parses into either.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadLinks_Resolution<T> {

    @SerializedName("cdn_prefix")
    @Expose
    private String cdn_prefix;

    @SerializedName("bucket_prefix")
    @Expose
    private String bucket_prefix;

    /**
     * The flags cdnEnabled, isActive and isStream are ints rather than booleans, so a missing key
     * reads as 0 and callers compare against numbers.
     */
    @SerializedName("cdnEnabled")
    @Expose
    private int cdnEnabled;

    /**
     * Typed as Object, so a JSON object here becomes a map of the keys Gson found, and an array
     * becomes a list; callers must check the runtime type before casting.
     */
    @SerializedName("resolution_urls")
    @Expose
    private Object resolution_urls;

    @SerializedName("isActive")
    @Expose
    private int isActive;

    @SerializedName("isStream")
    @Expose
    private int isStream;

    public Object getResolution_urls() {
        return resolution_urls;
    }

    public void setResolution_urls(Object resolution_urls) {
        this.resolution_urls = resolution_urls;
    }

    public int getIsStream() {
        return isStream;
    }

    public void setIsStream(int isStream) {
        this.isStream = isStream;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getCdn_prefix() {
        return cdn_prefix;
    }

    public void setCdn_prefix(String cdn_prefix) {
        this.cdn_prefix = cdn_prefix;
    }

    public int getCdnEnabled() {
        return cdnEnabled;
    }

    public void setCdnEnabled(int cdnEnabled) {
        this.cdnEnabled = cdnEnabled;
    }

    public String getBucket_prefix() {
        return bucket_prefix;
    }

    public void setBucket_prefix(String bucket_prefix) {
        this.bucket_prefix = bucket_prefix;
    }
}
