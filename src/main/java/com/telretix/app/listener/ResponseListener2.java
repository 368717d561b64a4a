/*
 * Generic callback passing two untyped results, which receivers must cast.
 */
package com.telretix.app.listener;

public interface ResponseListener2 {

    void onResponse(Object data1, Object data2);
}
