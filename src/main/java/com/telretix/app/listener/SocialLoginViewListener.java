/*
 * Callbacks for social login, with failure reported either as a message or as a numeric code.
 */
package com.telretix.app.listener;

import com.telretix.app.response.login.SocialLoginResponse;

public interface SocialLoginViewListener {

    void onSocialSuccess(SocialLoginResponse socialLoginResponse);

    void onSocialFailure(String message);

    void onSocialFailure(int code);

}
