/*
 * Mutable holder for one comment row: its type, author name and image Uri, time, upvote and reply
 * values, two groups of detail fields, and a like flag. It has no Gson annotations, so it is
 * filled through its setters. Every field except the like flag is an object that stays null until
 * set.
 */
package com.telretix.app.forum.model;

import android.net.Uri;

public class FeedCommentOutput {
    /**
     * Any string is accepted; this class does not check it against a set of types.
     */
    String commentType;
    /**
     * Held as an android Uri rather than a String, unlike the other fields.
     */
    Uri commentImageUrl;
    String commentName;
    String commentTime;
    /**
     * The upvote and reply values are stored as text, so any arithmetic needs parsing by the
     * caller.
     */
    String commentUpvote;
    String commentReply;
    /**
     * First detail group: a details text and a Patshala text.
     */
    String comment1Details;
    String comment1Patshala;
    String comment2Details;
    /**
     * The second group stores each score and rank beside its maximum as separate strings, for
     * example "7" and "10". Nothing checks that a count stays within its maximum.
     */
    String comment2ScoreCount;
    String comment2ScoreMaxCount;
    String comment2RankCount;
    String comment2RankMaxCount;

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public Uri getCommentImageUrl() {
        return commentImageUrl;
    }

    public void setCommentImageUrl(Uri commentImageUrl) {
        this.commentImageUrl = commentImageUrl;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentUpvote() {
        return commentUpvote;
    }

    public void setCommentUpvote(String commentUpvote) {
        this.commentUpvote = commentUpvote;
    }

    public String getCommentReply() {
        return commentReply;
    }

    public void setCommentReply(String commentReply) {
        this.commentReply = commentReply;
    }

    public String getComment1Details() {
        return comment1Details;
    }

    public void setComment1Details(String comment1Details) {
        this.comment1Details = comment1Details;
    }

    public String getComment1Patshala() {
        return comment1Patshala;
    }

    public void setComment1Patshala(String comment1Patshala) {
        this.comment1Patshala = comment1Patshala;
    }

    public String getComment2Details() {
        return comment2Details;
    }

    public void setComment2Details(String comment2Details) {
        this.comment2Details = comment2Details;
    }

    public String getComment2ScoreCount() {
        return comment2ScoreCount;
    }

    public void setComment2ScoreCount(String comment2ScoreCount) {
        this.comment2ScoreCount = comment2ScoreCount;
    }

    public String getComment2ScoreMaxCount() {
        return comment2ScoreMaxCount;
    }

    public void setComment2ScoreMaxCount(String comment2ScoreMaxCount) {
        this.comment2ScoreMaxCount = comment2ScoreMaxCount;
    }

    public String getComment2RankCount() {
        return comment2RankCount;
    }

    public void setComment2RankCount(String comment2RankCount) {
        this.comment2RankCount = comment2RankCount;
    }

    public String getComment2RankMaxCount() {
        return comment2RankMaxCount;
    }

    public void setComment2RankMaxCount(String comment2RankMaxCount) {
        this.comment2RankMaxCount = comment2RankMaxCount;
    }

    public boolean isCommentLike() {
        return commentLike;
    }

    public void setCommentLike(boolean commentLike) {
        this.commentLike = commentLike;
    }

    /**
     * A primitive boolean declared after its accessors; it reads false until setCommentLike is
     * called.
     */
    boolean commentLike;
}
