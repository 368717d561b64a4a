package com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model;

/**
 * Body of a created post reply. No screen reads its fields yet, so none are mapped.
 */
public class SimplePostResponse {
}
