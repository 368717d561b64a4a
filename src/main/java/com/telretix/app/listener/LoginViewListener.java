/*
 * Callbacks for the outcomes of login, OTP, social validation, user data fetch and logout. Each
 * Failure method delivers a message string, while onErrorCode passes a numeric code together with
 * the response body.
 */
package com.telretix.app.listener;

import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;

public interface LoginViewListener {

    void onLoginSuccess(LoginResponse loginResponse);

    void onOTPSuccess(CommonBaseResponse otpResponse);

    void onLoginFailure(String message);

    void onSocialValidationSuccess(SocialAuthResponse socialAuthResponse);

    void onSocialValidationFailure(String message);

    void onUserDataSuccess(UserResponse userResponse);

    void onUserDataFailure(String message);

    void onErrorCode(int code, CommonBaseResponse commonBaseResponse);

    void onOTPFailure(String message);

    void onLogoutSuccess(CommonBaseResponse commonBaseResponse);

    void onLogoutFailure(String message);

}
