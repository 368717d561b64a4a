package com.telretix.app.forum.model.getcommentmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a post. isLiked is 1 when the signed-in user liked it. The comment screen also
 * builds comments locally and shows them before the server has stored them; those cannot be liked
 * (disableLike). notification marks the comment a notification opened. The user is not written to
 * a Parcel, so a comment passed to another screen arrives without its author.
 */
public class CommentModel implements Parcelable {

    /**
     * Boxed Integer, so a comment built on this device keeps a null id, unlike the server's
     * comments.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A primitive int, so a reply without "is_liked" reads as 0, not liked.
     */
    @SerializedName("is_liked")
    @Expose
    private int isLiked;
    @SerializedName("upvote_comments_count")
    @Expose
    private int upvoteCommentsCount;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * Gson skips transient fields, so these two are never read from or written to JSON. They are
     * local state, though they do travel in a Parcel.
     */
    private transient boolean notification;
    private transient boolean disableLike;

    /**
     * A text comment written on this device and not yet stored by the server.
     */
    public CommentModel(String comment) {
        this.comment = comment;
        // Only the flag is set; id, userId and user stay null until the list is reloaded from the
        // server.
        this.disableLike = true;
    }

    /**
     * A comment with an image written on this device; url is the local path of the image until
     * the list is reloaded from the server.
     */
    public CommentModel(String comment, String url, int upvoteCommentsCount) {
        this.comment = comment;
        this.url = url;
        this.upvoteCommentsCount = upvoteCommentsCount;
        this.disableLike = true;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected CommentModel(Parcel in) {
        // Must read in exactly the order writeToParcel writes. A field added or moved in one place
        // and not the other shifts every later read.
        id = in.readByte() == 0 ? null : in.readInt();
        userId = in.readByte() == 0 ? null : in.readInt();
        comment = in.readString();
        url = in.readString();
        isLiked = in.readInt();
        upvoteCommentsCount = in.readInt();
        notification = in.readByte() != 0;
        disableLike = in.readByte() != 0;
    }

    public static final Creator<CommentModel> CREATOR = new Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel in) {
            return new CommentModel(in);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getUpvoteCommentsCount() {
        return upvoteCommentsCount;
    }

    public void setUpvoteCommentsCount(int upvoteCommentsCount) {
        this.upvoteCommentsCount = upvoteCommentsCount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public boolean isDisableLike() {
        return disableLike;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte before each boxed id keeps null apart from 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        dest.writeString(comment);
        dest.writeString(url);
        dest.writeInt(isLiked);
        dest.writeInt(upvoteCommentsCount);
        dest.writeByte((byte) (notification ? 1 : 0));
        dest.writeByte((byte) (disableLike ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }
}
