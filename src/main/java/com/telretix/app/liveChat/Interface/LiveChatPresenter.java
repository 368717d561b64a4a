/*
 * Operations a live chat client offers: connecting to a room with a callback listener, sending a
 * message, leaving and rejoining the channel, and loading older messages.
 */
package com.telretix.app.liveChat.Interface;

import android.content.Context;

public interface LiveChatPresenter {
    void connect(Context context, String room, LiveChatResponseListerner liveChatResponseListerner);

    void sendMessage(String message);

    void leaveChannel();

    void joinChannel();

    void loadChannelData(Integer room_id);
}
