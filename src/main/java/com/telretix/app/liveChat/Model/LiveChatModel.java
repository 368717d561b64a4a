/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.telretix.app.liveChat.Model;

public class LiveChatModel {
}
