/*
 * Gson model for one entry of the streams response: a quality label and its URL, plus JSON-encoder
 * option keys that may appear alongside them.
 */
package com.telretix.app.exolive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtractModal {

    /*"skipkeys":false,
    "ensure_ascii":true,
    "check_circular":true,
    "allow_nan":true,
    "sort_keys":false,
    "indent":null,*/
    @SerializedName("_quality")
    @Expose
    private String quality;
    /**
     * Only quality and url take keys with a leading underscore; the remaining fields map one to
     * one onto the option names in the block above.
     */
    @SerializedName("_url")
    @Expose
    private String url;
    /**
     * Boolean wrappers stay null when a key is absent from the JSON, so unboxing a getter's result
     * without a null check can throw.
     */
    @SerializedName("skipkeys")
    @Expose
    private Boolean skipkeys;
    @SerializedName("ensure_ascii")
    @Expose
    private Boolean ensureAscii;
    @SerializedName("check_circular")
    @Expose
    private Boolean checkCircular;
    @SerializedName("allow_nan")
    @Expose
    private Boolean allowNan;
    @SerializedName("sort_keys")
    @Expose
    private Boolean sortKeys;
    /**
     * Declared as Object because the value may be null or a number; Gson then yields null, a
     * Double or another JSON-shaped type.
     */
    @SerializedName("indent")
    @Expose
    private Object indent;

    public Boolean getSkipkeys() {
        return skipkeys;
    }

    public void setSkipkeys(Boolean skipkeys) {
        this.skipkeys = skipkeys;
    }

    public Boolean getEnsureAscii() {
        return ensureAscii;
    }

    public void setEnsureAscii(Boolean ensureAscii) {
        this.ensureAscii = ensureAscii;
    }

    public Boolean getCheckCircular() {
        return checkCircular;
    }

    public void setCheckCircular(Boolean checkCircular) {
        this.checkCircular = checkCircular;
    }

    public Boolean getAllowNan() {
        return allowNan;
    }

    public void setAllowNan(Boolean allowNan) {
        this.allowNan = allowNan;
    }

    public Boolean getSortKeys() {
        return sortKeys;
    }

    public void setSortKeys(Boolean sortKeys) {
        this.sortKeys = sortKeys;
    }

    public Object getIndent() {
        return indent;
    }

    public void setIndent(Object indent) {
        this.indent = indent;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
