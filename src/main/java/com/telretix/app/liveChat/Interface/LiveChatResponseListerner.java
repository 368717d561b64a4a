/*
 * Callbacks that LiveChatUtil invokes for connection state, channel subscription, incoming chat
 * messages, join and leave notices with a user count passed as text, live quiz and result
 * payloads, and the loading of paged message history.
 */
package com.telretix.app.liveChat.Interface;

import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.RoomModel;

import java.util.List;

public interface LiveChatResponseListerner {
    void onConnect();

    void loadLiveQuizData(GoLiveResponse quizModel);

    void loadResultData(GoLiveResponse quizModel);

    void onConnectionTimeOut();

    void onDisconnect();

    void onMessageReceived(RoomModel messageModel);

    void onUserJoined(String user_has_joined, String user_count);

    void onUserLeft(String user_has_left, String user_count);

    void onSubscribed();

    void onConnectionError();

    void loadInitialData(List<RoomModel> messageModelList);

    void loadDataCompleted();
}
