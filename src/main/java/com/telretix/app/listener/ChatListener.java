/*
 * Callbacks a chat view raises for image taps, replying to or long-pressing a message, and
 * reaching the bottom.
 */
package com.telretix.app.listener;

import android.widget.ImageView;

import com.telretix.app.CommonModel.QA.ChatData;

public interface ChatListener {
    void onTap(ImageView imageView, String url);
    void onActionReply(ChatData chatData);
    void onLongPressed(ChatData chatData);
    void onBottomReached();
}
