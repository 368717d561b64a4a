/*
 * A callback contract that reports setup and login outcomes with their codes or result values, and
 * reports failures to join or start a meeting.
 */
package com.telretix.app.liveClasses.model;

public interface ZoomSdkInteface {

    void ZoomIntializationSuccess(int errorCode, int internalErrorCode);
    void ZoomIntializationFailed(int errorCode, int internalErrorCode);
    void ZoomLoginSucces(long result);
    void ZoomLoginFailed(long result);
    void joinMeetingFailed();
    void startMeetingFailed();
}
