package com.telretix.app.forum.model.create_edit_comment_model;

/**
 * Body of an edited comment reply. No screen reads its fields yet, so none are mapped.
 */
public class CommentResponse {
}
