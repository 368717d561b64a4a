/*
 * Callback contract reporting whether a refresh succeeded and whether its data changed.
 */
package com.telretix.app.account.model;

public interface RefreshInterface {
    void onRefresh(boolean status, boolean dataUpdated);
}
