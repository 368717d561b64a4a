/*
 * Reports a chosen item by its position.
 */
package com.telretix.app.listener;

public interface SelectListener {
    void onSelect(int pos);
}
