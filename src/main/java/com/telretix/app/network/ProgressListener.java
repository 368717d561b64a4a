/*
 * Callback that reports transfer progress: bytes read so far, the total length, and whether the
 * transfer has finished.
 */
package com.telretix.app.network;

public interface ProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
