/*
 * Generic callback passing one untyped result, so receivers must cast it.
 */
package com.telretix.app.listener;

public interface ResponseListener {

    void onResponse(Object data);
}
