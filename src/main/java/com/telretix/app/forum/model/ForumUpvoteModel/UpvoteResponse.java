package com.telretix.app.forum.model.ForumUpvoteModel;

/**
 * Body of an upvote reply. No screen reads its fields yet, so none are mapped.
 */
public class UpvoteResponse {
}
