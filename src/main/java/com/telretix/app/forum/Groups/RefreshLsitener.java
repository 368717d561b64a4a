/*
 * Callback through which these fragments ask their host to refresh.
 */
package com.telretix.app.forum.Groups;

public interface RefreshLsitener {
    void refresh(boolean reload, boolean updateEmptyState);
}
