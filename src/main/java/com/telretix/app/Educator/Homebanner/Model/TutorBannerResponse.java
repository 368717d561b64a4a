package com.telretix.app.Educator.Homebanner.Model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One banner of the educator. The list adapter diffs rows with itemCallback: same id, then same
 * type, status and update time. mode, url and image are what the banner was created with.
 */
public class TutorBannerResponse {
    public static final DiffUtil.ItemCallback<TutorBannerResponse> itemCallback = new DiffUtil.ItemCallback<TutorBannerResponse>() {
        @Override
        public boolean areItemsTheSame(@NonNull TutorBannerResponse oldItem, @NonNull TutorBannerResponse newItem) {
            // Ids are compared as ints. A banner missing "id" parses as 0, so two such rows count
            // as the same item.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TutorBannerResponse oldItem, @NonNull TutorBannerResponse newItem) {
            // Only type, status and update time decide a rebind. A change in mode, url or image
            // alone leaves the drawn row as it is unless updated_at changes too. Objects.equals
            // treats two nulls as equal.
            return Objects.equals(oldItem.getType(), newItem.getType())
                    && Objects.equals(oldItem.getStatus(), newItem.getStatus())
                    && Objects.equals(oldItem.getUpdatedAt(), newItem.getUpdatedAt());
        }
    };

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getMode() {
        return mode;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
