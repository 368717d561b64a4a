/*
 * Callback contract delivering a single asynchronously produced response of type T.
 */
package com.telretix.app.utils;

public interface AsyncListener<T> {
    void onResponse(final T response);
}
