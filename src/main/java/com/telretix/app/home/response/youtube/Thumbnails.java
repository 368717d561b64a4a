/*
 * Gson-mapped set of three thumbnail sizes: default, medium and high, each a ThumbnailImage. Any
 * size the JSON omits stays null.
 */
package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances travel through Java serialization, for example inside an Android
 * Bundle. That succeeds only if each held ThumbnailImage is serializable as well.
 */
public class Thumbnails  implements Serializable {

    @SerializedName("default")
    @Expose
    private ThumbnailImage defaultImage;
    @SerializedName("medium")
    @Expose
    private ThumbnailImage mediumImage;
    @SerializedName("high")
    @Expose
    private ThumbnailImage highImage;

    public ThumbnailImage getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(ThumbnailImage defaultImage) {
        this.defaultImage = defaultImage;
    }

    public ThumbnailImage getHighImage() {
        return highImage;
    }

    public void setHighImage(ThumbnailImage highImage) {
        this.highImage = highImage;
    }

    public ThumbnailImage getMediumImage() {
        return mediumImage;
    }

    public void setMediumImage(ThumbnailImage mediumImage) {
        this.mediumImage = mediumImage;
    }
}
