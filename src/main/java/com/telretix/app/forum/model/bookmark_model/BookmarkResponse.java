package com.telretix.app.forum.model.bookmark_model;

/**
 * Body of a bookmark reply. No screen reads its fields yet, so none are mapped.
 */
public class BookmarkResponse {
}
