/*
 * Contract for signing a user in through an external provider, passing on activity results, and
 * signing out.
 */
package com.telretix.app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.telretix.app.listener.SocialLoginViewListener;

public interface SocialLoginPresenter {
    void authenticateUser(Activity activity, SocialLoginViewListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void logoutUser();
}
