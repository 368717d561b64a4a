/*
 * Callback for a course item tap, passing position plus nullable unitId and lessionId.
 */
package com.telretix.app.presenter;

public interface OnCourseDetailClickListener {
    void onCourseClick(int position, Integer unitId, Integer lessionId);
}
