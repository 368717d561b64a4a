package com.telretix.app.presenter;

import com.telretix.app.request.ContactRequest;
import com.telretix.app.request.ForgotPasswordRequest;
import com.telretix.app.request.GoogleAuthRequest;
import com.telretix.app.request.OTPRequest;
import com.telretix.app.request.SignInRequest;
import com.telretix.app.request.SignUpRequest;
import com.telretix.app.utils.PathshalaConstants;

/**
 * Login, sign-up, OTP and social-login operations; results come back asynchronously rather than as
 * return values.
 */
public interface LoginPresenter {
    void doSignUp(SignUpRequest signUpRequest);

    void doLogin(SignInRequest signInRequest);

    /**
     * token authorizes the request; isFromSocialLogin says whether the user signed in through a
     * social provider.
     */
    void verifyUser(OTPRequest otpRequest, String token, boolean isFromSocialLogin);

    void reSendOTP(String token);

    void logout(String token);

    void getUserData(String token);

    void forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Sends the social-login result for checking on the server, at the given path ("google" or
     * "facebook").
     */
    void doSocialLoginValidation(GoogleAuthRequest googleAuthRequest, String url);

    void PatnerWithUsService(String name, String siteName, String phone, String email, String password, String instituteName, String roleType);
    /**
     * phoneNumber is the verified mobile number, boxed as a Long.
     */
    void AuthOtpService(PathshalaConstants.RegisterType registerType, Long phoneNumber, String name,String email, String otp, String token);

    /**
     * Takes the token produced after Firebase has verified the OTP, not the OTP itself.
     */
    void firebase_OTP_verifiedUser(String fireBase_OTP_Token);
    void sendOTP(ContactRequest contactRequest);
}
