package com.telretix.app.forum.model.createcommentModel;

/**
 * Body of a created comment reply. No screen reads its fields yet, so none are mapped.
 */
public class CreateCommentResponse {
}
