/*
 * Callback a dashboard section uses to report it has loaded, with its tag and whether it had data.
 */
package com.telretix.app.Subscription.fragment;

public interface LoadedBaseInterface {
    void onLoaded(boolean isDataEmpty,String type);
}
