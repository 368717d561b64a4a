package com.telretix.app.liveChat.Model.DemoList;

/**
 * The quiz of a live quiz attempt; nothing in it is read yet.
 */
public class Quiz {
}
