package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * An educator's YouTube live channel.
 */
public class YoutubeLiveModel extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the key is absent.
     */
    @SerializedName("channel_id")
    @Expose
    private String channelId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChannelId() {
        return channelId;
    }

    // Live channels are plain rows at level 1
    protected YoutubeLiveModel() {
        // Gson also uses this protected no-arg constructor, so channels parsed from JSON get level
        // 1 as well.
        super(1);
    }
}
