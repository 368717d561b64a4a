/*
 * Holds one comment or reply, read from JSON by Gson and passed between Android components as a
 * Parcelable. Replies nest through all_replies, so one instance can carry a whole thread. Its
 * Parcel form is written by writeToParcel and read back by the Parcel constructor through CREATOR.
 * Those two methods must handle the fields in the same order.
 */
package com.telretix.app.forum.model.getcommentmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long reply_id;

    @SerializedName("user_id")
    @Expose
    private Long reply_user_id;

    @SerializedName("post_id")
    @Expose
    private Long post_id;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("parent_id")
    @Expose
    private Long parent_id;

    /**
     * This has the same type as the enclosing class, so the tree can go to any depth. Both Gson
     * and the Parcel code recurse through it.
     */
    @SerializedName("all_replies")
    @Expose
    private List<ReplyModel> all_replies;




    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each nullable Long is
     * preceded by a flag byte, where 0 means null and the long is skipped. For example, reply_id 5
     * is read as byte 1 and then long 5.
     */
    protected ReplyModel(Parcel in) {
        if (in.readByte() == 0) {
            reply_id = null;
        } else {
            reply_id = in.readLong();
        }
        if (in.readByte() == 0) {
            reply_user_id = null;
        } else {
            reply_user_id = in.readLong();
        }
        if (in.readByte() == 0) {
            post_id = null;
        } else {
            post_id = in.readLong();
        }
        comment = in.readString();
        url = in.readString();
        if (in.readByte() == 0) {
            parent_id = null;
        } else {
            parent_id = in.readLong();
        }
        // Builds each child with this same CREATOR, so nested replies are rebuilt recursively. A
        // list written as null by writeTypedList comes back as null, not as an empty list.
        all_replies = in.createTypedArrayList(CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It must be a public static field named
     * CREATOR.
     */
    public static final Creator<ReplyModel> CREATOR = new Creator<ReplyModel>() {
        @Override
        public ReplyModel createFromParcel(Parcel in) {
            return new ReplyModel(in);
        }

        @Override
        public ReplyModel[] newArray(int size) {
            return new ReplyModel[size];
        }
    };

    public Long getReply_id() {
        return reply_id;
    }

    public Long getReply_user_id() {
        return reply_user_id;
    }

    public Long getPost_id() {
        return post_id;
    }

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public List<ReplyModel> getAll_replies() {
        return all_replies;
    }

    /**
     * A reordered, added or removed write here must be matched in the Parcel constructor.
     * Otherwise every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long cannot go straight through writeLong when it is null. So a 0 byte marks null, and
        // a 1 byte is followed by the value.
        if (reply_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.reply_id);
        }
        if (reply_user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.reply_user_id);
        }
        if (post_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.post_id);
        }
        dest.writeString(comment);
        dest.writeString(url);
        if (parent_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.parent_id);
        }
        dest.writeTypedList(all_replies);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carry file descriptors.
        return 0;
    }
}
