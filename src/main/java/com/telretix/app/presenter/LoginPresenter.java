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
     * forLogin picks between verifying for login and for registration; masPhone is passed along
     * with the OTP.
     */
    void verifyUser(OTPRequest otpRequest, String masPhone, boolean forLogin);

    void reSendOTP(String phoneNo);

    void logout(String token);

    void getUserData(String token);

    void forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Sends the social-login result for checking on the server, with the given token.
     */
    void doSocialLoginValidation(GoogleAuthRequest googleAuthRequest, String token);

    void PatnerWithUsService(String name, String phone, String email, String collegeName, String city, String course, String message);
    /**
     * userId is a boxed Long and may be null before a user exists.
     */
    void AuthOtpService(PathshalaConstants.RegisterType registerType, Long userId, String name,String email, String phone, String course);

    /**
     * Takes the token produced after Firebase has verified the OTP, not the OTP itself.
     */
    void firebase_OTP_verifiedUser(String fireBase_OTP_Token);
    void sendOTP(ContactRequest contactRequest);
}
