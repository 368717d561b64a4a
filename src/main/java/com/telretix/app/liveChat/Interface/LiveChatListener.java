/*
 * Callbacks for the user count, the room closing, connection success or error, and showing or
 * hiding the keyboard.
 */
package com.telretix.app.liveChat.Interface;

public interface LiveChatListener {
    void userCount(Long userCount);

    void onChatRoomClosed();

    void onConnectionSuccess();

    void showKeyBoard();

    void hideKeyBoard();

    void onConnectionError();
}
