/*
 * Callbacks from a question item for an answer or a bookmark, identified by adapter position.
 */
package com.telretix.app.listener;

public interface MockTestListener {
    void onAnswered(int adapterPosition, boolean shouldView, boolean isSkipped, boolean isWrong);

    void onBookMarked(int adapterPosition);
}
