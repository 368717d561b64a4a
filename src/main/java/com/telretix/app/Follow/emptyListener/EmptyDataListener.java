/*
 * Callback through which an implementer learns which screen's list came back empty.
 */
package com.telretix.app.Follow.emptyListener;

public interface EmptyDataListener {
    void EmptyListerner(String screen);

}
