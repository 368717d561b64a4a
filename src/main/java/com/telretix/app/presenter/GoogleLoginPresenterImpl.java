/*
 * Runs Google Sign-In through Play services and reports the signed-in email to a
 * SocialLoginViewListener. authenticateUser builds a sign-in client for the given activity, signs
 * out any earlier session, and launches the sign-in intent with request code 1002. The activity
 * must then pass its result into onActivityResult, which reads the account and reports success, or
 * reports failure on an exception or a cancel. getSignInBuilder both stores and returns the
 * client, which logoutUser then reuses.
 */
package com.telretix.app.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.response.login.SocialLoginResponse;
import com.telretix.app.utils.PathshalaConstants;

public class GoogleLoginPresenterImpl implements SocialLoginPresenter {

    private Activity mContext;
    private SocialLoginViewListener mSocialLoginViewListener;
    /**
     * This request code is matched in onActivityResult, and results carrying any other code are
     * ignored.
     */
    private int RC_SIGN_IN = 1002;
    private GoogleSignInClient mGoogleSignInClient;

    public GoogleLoginPresenterImpl() {

    }


    @Override
    public void authenticateUser(Activity context, SocialLoginViewListener socialLoginViewListener) {
        this.mContext = context;
        this.mSocialLoginViewListener = socialLoginViewListener;
        mGoogleSignInClient = getSignInBuilder();
        mGoogleSignInClient.signOut();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mContext.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // Result codes other than OK and CANCELED produce no callback at all.
            if (resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Google Sign In was successful
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                    mSocialLoginViewListener.onSocialFailure(e.getMessage());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                /**
                 * When user cancel the login flow.
                 */
                if (mSocialLoginViewListener != null)
                    mSocialLoginViewListener.onSocialFailure(PathshalaConstants.GOOGLE_CANCEL);
            }
        }
    }

    @Override
    public void logoutUser() {
        // Allows logout before any sign-in, but building a client needs mContext, which is only
        // set by authenticateUser; without it there is nothing to sign out.
        if (mGoogleSignInClient == null && mContext == null) return;
        if (mGoogleSignInClient == null) mGoogleSignInClient = getSignInBuilder();
        mGoogleSignInClient.signOut();
    }

    private GoogleSignInClient getSignInBuilder() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        // The client is kept in the field as well as returned; GoogleSignIn.getClient needs the
        // mContext that authenticateUser sets.
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        return mGoogleSignInClient;
    }

    private void handleSignInResult(@NonNull GoogleSignInAccount completedTask) {
        SocialLoginResponse response = new SocialLoginResponse();
        response.setEmail(completedTask.getEmail());
        response.setGoogle(true);
        // Only the email is reported: the token is empty and the google flag is true, the reverse
        // of the Facebook result.
        response.setToken("");
        this.mSocialLoginViewListener.onSocialSuccess(response);
    }

}
