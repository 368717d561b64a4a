/*
 * Single-method callback taking four unnamed boolean flags, each passed by position.
 */
package com.telretix.app.forum.model;

public interface RefreshListerner {
    void refresh(boolean b, boolean b1, boolean b2, boolean b3);
}
