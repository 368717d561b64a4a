/*
 * Runs Facebook login through the SDK's LoginManager and reports the result to a
 * SocialLoginViewListener. authenticateUser registers a callback on the shared LoginManager and
 * then starts a read-permission login for "email". The hosting activity must pass its result into
 * onActivityResult, which hands it to this presenter's CallbackManager so that the registered
 * callback fires. logoutUser clears the SDK's login state.
 */
package com.telretix.app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.response.login.SocialLoginResponse;
import com.telretix.app.utils.PathshalaConstants;

import java.util.Collections;

public class FacebookLoginPresenterImpl implements SocialLoginPresenter {

    private static final String REQUEST_FIELD = "email, public_profile";
    private CallbackManager callbackManager;
    private SocialLoginViewListener mSocialLoginViewListener;
    private Activity mContext;


    public FacebookLoginPresenterImpl() {
        // A single CallbackManager serves the whole presenter; it must be the same instance
        // registered in authenticateUser and fed in onActivityResult, or the callback never runs.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void authenticateUser(Activity context, SocialLoginViewListener socialLoginViewListener) {
        this.mContext = context;
        this.mSocialLoginViewListener = socialLoginViewListener;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                SocialLoginResponse response = new SocialLoginResponse();
                response.setEmail("");
                response.setGoogle(false);
                // Only the access token is passed on: email stays empty and the google flag is
                // false, which is how receivers tell this result from the Google one.
                response.setToken(loginResult.getAccessToken().getToken());
                mSocialLoginViewListener.onSocialSuccess(response);

            }

            @Override
            public void onCancel() {
                if (mSocialLoginViewListener != null)
                    mSocialLoginViewListener.onSocialFailure(PathshalaConstants.FACEBOOK_CANCEL);
            }

            @Override
            public void onError(FacebookException error) {
                if (mSocialLoginViewListener != null)
                    mSocialLoginViewListener.onSocialFailure(error.getMessage());
            }
        });
        // The login is started after the callback is registered, so the callback is in place
        // before the flow can return a result.
        LoginManager.getInstance().logInWithReadPermissions(mContext, Collections.singleton("email"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            // The CallbackManager is set in the constructor, so this forward always runs; it
            // matches the request code itself and ignores results that are not its own.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void logoutUser() {
        LoginManager.getInstance().logOut();
    }

}
