package com.telretix.app.Educator.main.Model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One sent notification in the educator table. The screen also builds a header row from the
 * column captions, so every field is a string.
 */
public class EducatorNotificationDataModel {
    /**
     * A row's identity is its batch id plus its created time. Objects.equals treats two nulls as
     * equal, so header rows with null values match each other.
     */
    public static final DiffUtil.ItemCallback<EducatorNotificationDataModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<EducatorNotificationDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull EducatorNotificationDataModel oldItem, @NonNull EducatorNotificationDataModel newItem) {
            return Objects.equals(oldItem.getBatch_id(), newItem.getBatch_id())
                    && Objects.equals(oldItem.getCreated_at(), newItem.getCreated_at());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EducatorNotificationDataModel oldItem, @NonNull EducatorNotificationDataModel newItem) {
            // Redrawn only when action, type or read count changes for the same identity.
            return areItemsTheSame(oldItem, newItem)
                    && Objects.equals(oldItem.getAction(), newItem.getAction())
                    && Objects.equals(oldItem.getType(), newItem.getType())
                    && Objects.equals(oldItem.getClient_read_count(), newItem.getClient_read_count());
        }
    };

    @SerializedName("batch_id")
    @Expose
    private String batch_id;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * Kept as a string, as the header row also fills this field with a caption.
     */
    @SerializedName("client_read_count")
    @Expose
    private String client_read_count;

    public String getBatch_id() {
        return batch_id;
    }

    /**
     * The setters let the screen build the header row from column captions.
     */
    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getClient_read_count() {
        return client_read_count;
    }

    public void setClient_read_count(String client_read_count) {
        this.client_read_count = client_read_count;
    }
}
