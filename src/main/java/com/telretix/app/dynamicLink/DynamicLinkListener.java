/*
 * Callbacks reporting a generated share link or a failure message.
 */
package com.telretix.app.dynamicLink;

public interface DynamicLinkListener {

    void OnDynamicLinkSuccessListener(String shortLink);

    void OnDynamicLinkFailureListener(String message);

}
