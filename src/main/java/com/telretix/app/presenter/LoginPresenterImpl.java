/*
 * Turns login, sign-up, OTP, password-reset, social-login, partner registration and logout actions
 * into asynchronous network calls from the shared CommunicationManager, and reports each outcome
 * to the one LoginViewListener given at construction. Each public method gets a Retrofit Call and
 * enqueues it. Its callback either converts the body into a typed response or pulls a server
 * message out of the error body, falling back to fixed text. Transport failures mostly go through
 * getString before reaching the view. Several success paths also touch shared state: they run role
 * selection for the user, and they clear a stored promo code after a registration succeeds.
 */
package com.telretix.app.presenter;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.ContactRequest;
import com.telretix.app.request.ForgotPasswordRequest;
import com.telretix.app.request.GoogleAuthRequest;
import com.telretix.app.request.OTPRequest;
import com.telretix.app.request.SignInRequest;
import com.telretix.app.request.SignUpRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.OTPBaseResponse;
import com.telretix.app.response.login.SocialAuthBaseResponse;
import com.telretix.app.response.profile.UserDataResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.UserHawkUtil;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl implements LoginPresenter {

    /**
     * Receives every success and failure callback, and the presenter keeps this reference for its
     * whole life, so results that arrive later still go to this listener.
     */
    private LoginViewListener mLoginViewListener;
    /**
     * When this returns a null Call, the methods that check for null send nothing and the listener
     * never hears back.
     */
    private CommunicationManager communicationManager;

    /**
     * The manager is fetched once here and reused by most methods, while AuthOtpService and
     * PatnerWithUsService call getInstance again directly.
     */
    public LoginPresenterImpl(LoginViewListener loginViewListener) {
        this.mLoginViewListener = loginViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void doLogin(SignInRequest signInRequest) {
        Call<Object> call = communicationManager.doLogin(signInRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    Gson gson = new Gson();
                    // Only status 200 counts as success, so any other code, including other 2xx
                    // codes, takes the error branch.
                    if (response.code() == 200) {
                        // The body is typed as Object, so it is serialised back to JSON and parsed
                        // again so that Gson can map the untyped data onto LoginResponse fields.
                        String body = gson.toJson(response.body());
                        LoginResponse loginResponse = gson.fromJson(body, LoginResponse.class);
                        mLoginViewListener.onLoginSuccess(loginResponse);
                    } else {
                        GsonBuilder builder = new GsonBuilder();
                        Gson mGson = builder.create();
                        try {
                            // A null errorBody throws at this check, and that exception ends in
                            // the catch below rather than escaping the callback.
                            if (response.errorBody().charStream() != null && !response.errorBody().charStream().equals("")) {
                                // AppUtils.getErrorResponse parses the error body, and the nested
                                // response msg is the text the view shows.
                                CommonBaseResponse commonBaseResponse = AppUtils.getErrorResponse(response.errorBody());
                                // If the error body cannot be parsed, a generic failure message
                                // is reported instead.
                                if (commonBaseResponse != null)
                                    mLoginViewListener.onLoginFailure(commonBaseResponse.getResponse().getMsg());
                                else
                                    mLoginViewListener.onLoginFailure("Login Failed");
                            }else {
                                mLoginViewListener.onLoginFailure("Login Failed");
                            }

                        } catch (Exception e) {
                            // Any exception while reading or parsing the error body still produces
                            // a failure callback, so the view is not left without an answer.
                            mLoginViewListener.onLoginFailure("Login Failed");
                        }

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // The transport error text is filtered through getString before the view sees
                    // it.
                    String message = getString(t);
                    mLoginViewListener.onLoginFailure(message);
                }
            });
        }
    }

    @Override
    public void doSignUp(SignUpRequest signUpRequest) {
        Call<Object> call = communicationManager.doSignUp(signUpRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    Gson gson = new Gson();
                    // Sign-up success is reported through the same onLoginSuccess callback as
                    // login, with the body re-parsed as a LoginResponse.
                    if (response.code() == 200) {
                        String body = gson.toJson(response.body());
                        LoginResponse loginResponse = gson.fromJson(body, LoginResponse.class);
                        mLoginViewListener.onLoginSuccess(loginResponse);

                        // After a successful sign-up, the promo code stored under the key "app" is
                        // removed, but only when an identifier record for that code also exists,
                        // and then both entries are deleted together. For example, a stored code X
                        // with an identifier for X loses both entries, while code X with no
                        // identifier is left in place.
                        if (PromoHawkHandler.getPromoCodeData("app") != null){
                            String promoCode = PromoHawkHandler.getPromoCodeData("app");
                            if (PromoHawkHandler.getPromoCodeIdentifierData(promoCode)!=null){
                                PromoHawkHandler.deletePromoCodeIdentifierData(promoCode );
                                PromoHawkHandler.deletePromoCodeData("app");
                            }
                        }
                    } else {
                        // Declared outside the branches so the later checks can tell whether the
                        // first parse already produced a message.
                        CommonBaseResponse commonBaseResponse = null;
                        try {
                            if (response.errorBody().charStream() != null && !response.errorBody().charStream().equals("")) {
                                // First parse goes through AppUtils, and a usable result is
                                // reported at once.
                                commonBaseResponse= AppUtils.getErrorResponse(response.errorBody());
                                if (commonBaseResponse != null){
                                    mLoginViewListener.onLoginFailure(commonBaseResponse.getResponse().getMsg());
                                }
                            }
                            // Second attempt: when AppUtils gave no result, the error stream is
                            // parsed directly with Gson into a CommonBaseResponse.
                            if ((commonBaseResponse == null) && response.errorBody().charStream()!=null){
                                Gson mGson = new Gson();
                                // The anonymous TypeToken subclass gives Gson the target type for
                                // reading straight from the error stream.
                                Type type = new TypeToken<CommonBaseResponse>() {
                                }.getType();
                                commonBaseResponse = mGson.fromJson(response.errorBody().charStream(), type);
                                if (commonBaseResponse != null){
                                    mLoginViewListener.onLoginFailure(commonBaseResponse.getResponse().getMsg());}
                                else {
                                    // The app string is looked up from the application's own
                                    // resources. Any exception is reported by the catch below.
                                    mLoginViewListener.onLoginFailure(PathshalaApplication.getInstance().getString(R.string.registration_failed));
                                }
                            }else if (commonBaseResponse == null) {
                                // Reached only when charStream() returned null, so no parse could
                                // run and the localized registration_failed text is sent.
                                mLoginViewListener.onLoginFailure(PathshalaApplication.getInstance().getString(R.string.registration_failed));
                            }

                        } catch (Exception e) {
                            // Any exception during error handling, including a null error body,
                            // falls back to the localized registration_failed message.
                            mLoginViewListener.onLoginFailure(PathshalaApplication.getInstance().getString(R.string.registration_failed));
                        }

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onLoginFailure(message);
                }
            });
        }
    }

    @Override
    public void logout(String token) {
        Call<CommonBaseResponse> call = communicationManager.logout(token);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    // Every HTTP response, whatever its status, goes to onLogoutSuccess, and
                    // Retrofit leaves the body null for non-2xx codes, so the listener must accept
                    // null.
                    CommonBaseResponse body = response.body();
                    mLoginViewListener.onLogoutSuccess(body);
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onLogoutFailure(message);
                }
            });
        }
    }

    @Override
    public void verifyUser(OTPRequest otpRequest, String token, boolean isFromSocialLogin) {
        Call<CommonBaseResponse> call = communicationManager.verifyUser(otpRequest, token);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {

                    if (response.code() == 200) {
                        CommonBaseResponse body = response.body();
                        // OTP verification reuses the logout callbacks, sending success to
                        // onLogoutSuccess and failures to onLogoutFailure.
                        mLoginViewListener.onLogoutSuccess(body);
                    } else {
                        try {
                            if (response.errorBody().charStream() != null && !response.errorBody().charStream().equals("")) {
                                // The error message is extracted as in doLogin, with "Verify
                                // Failed" as the fallback text.
                                CommonBaseResponse commonBaseResponse = AppUtils.getErrorResponse(response.errorBody());
                                if (commonBaseResponse != null)
                                    mLoginViewListener.onLogoutFailure(commonBaseResponse.getResponse().getMsg());
                                else
                                    mLoginViewListener.onLogoutFailure("Verify Failed");
                            } else
                                mLoginViewListener.onLogoutFailure("Verify Failed");

                        } catch (Exception e) {
                        }

                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onLogoutFailure(message);
                }
            });
        }
    }

    @Override
    public void getUserData(String token) {
        Call<UserDataResponse> call = communicationManager.getUserData(token);
        if (call != null) {
            call.enqueue(new Callback<UserDataResponse>() {
                @Override
                public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                    UserDataResponse userDataResponse = response.body();
                    // A null body, such as on a non-2xx status, is reported as a failure.
                    if (userDataResponse != null) {
                        UserHawkUtil userHawkUtil = new UserHawkUtil();
                        // Each role string is replaced, through set on the list returned by
                        // getRoles, with its camel-case form before role selection runs.
                        List<String> role = userDataResponse.getResponse().getRoles();
                        for(int i=0;i<role.size();i++){
                            role.set(i,AppUtils.toCamelCase(role.get(i)));
                        }

                        // setUserRole runs before onUserDataSuccess, so whatever it records is
                        // already in place when the view reacts.
                        new RoleSelection().setUserRole(userDataResponse.getResponse(),null);
                        mLoginViewListener.onUserDataSuccess(userDataResponse.getResponse());
                    } else {
                        mLoginViewListener.onUserDataFailure("Unable to fetch user data");
                    }
                }

                @Override
                public void onFailure(Call<UserDataResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onUserDataFailure(message);
                }
            });
        }
    }

    @Override
    public void sendOTP(ContactRequest contactRequest) {
        Call<CommonBaseResponse> call = communicationManager.sendOTP(contactRequest);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse body = response.body();

                    // Success needs both a 200 status and a non-null body.
                    if (body != null && response.code() == 200) {
                        mLoginViewListener.onOTPSuccess(body);
                    } else {

                        if(response.errorBody().charStream() != null && !response.errorBody().charStream().equals("")) {
                            Gson mGson = new Gson();
                            // The error body is parsed as OTPBaseResponse so that the first entry
                            // of its response phone list can be shown as the failure text.
                            Type type = new TypeToken<OTPBaseResponse>() {
                            }.getType();
                            OTPBaseResponse commonResponse = mGson.fromJson(response.errorBody().charStream(), type);
                            // The phone message is used only when every link in the chain is
                            // non-null and the list has at least one entry, and otherwise the
                            // fixed text is sent.
                            if (commonResponse != null && commonResponse.getResponse() != null
                                    && commonResponse.getResponse().getPhone() != null
                                    && !commonResponse.getResponse().getPhone().isEmpty())
                                mLoginViewListener.onOTPFailure(commonResponse.getResponse().getPhone().get(0));
                            else
                                mLoginViewListener.onOTPFailure("OTP sending Failed");
                        }
                        else
                            mLoginViewListener.onOTPFailure("OTP sending Failed");
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onOTPFailure(message);
                }
            });
        }
    }

    @Override
    public void reSendOTP(String token) {
        Call<CommonBaseResponse> call = communicationManager.reSendOTP(token);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse body = response.body();
                    if (body != null && response.code() == 200) {
                        mLoginViewListener.onOTPSuccess(body);
                    } else {
                        // A 201 with a body reports that body's msg as a failure, while a 400 has
                        // a null body and gives the fixed text.
                        mLoginViewListener.onOTPFailure(body != null ? body.getResponse().getMsg() : "OTP sending Failed");
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onOTPFailure(message);
                }
            });
        }
    }

    @Override
    public void forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        Call<CommonBaseResponse> call = communicationManager.forgotPassword(forgotPasswordRequest);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse body = response.body();
                    if (body != null && response.code() == 200) {
                        // Password reset also reuses the logout callbacks for both outcomes.
                        mLoginViewListener.onLogoutSuccess(body);
                    } else {
                        mLoginViewListener.onLogoutFailure(body!=null?body.getResponse().getMsg(): "Login failed");
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onLogoutFailure(message);
                }
            });
        }
    }

    @Override
    public void doSocialLoginValidation(GoogleAuthRequest googleAuthRequest,String url) {
        // The caller-supplied url is passed straight through to doGSocialLogin together with the
        // request.
        Call<SocialAuthBaseResponse> call = communicationManager.doGSocialLogin(googleAuthRequest,url);
        if (call != null) {
            call.enqueue(new Callback<SocialAuthBaseResponse>() {
                @Override
                public void onResponse(Call<SocialAuthBaseResponse> call, Response<SocialAuthBaseResponse> response) {
                    SocialAuthBaseResponse body = response.body();
                    if (body != null && response.code() == 200) {
                        // Only the inner response object reaches the view, and the promo-code
                        // clean-up that follows uses the same rule as sign-up.
                        mLoginViewListener.onSocialValidationSuccess(body.getResponse());
                        if (PromoHawkHandler.getPromoCodeData("app") != null){
                            String promoCode = PromoHawkHandler.getPromoCodeData("app");
                            if (PromoHawkHandler.getPromoCodeIdentifierData(promoCode)!=null){
                                PromoHawkHandler.deletePromoCodeIdentifierData(promoCode );
                                PromoHawkHandler.deletePromoCodeData("app");
                            }
                        }
                    }else {
                        Gson mGson = new Gson();
                        Type type = new TypeToken<CommonBaseResponse>() {
                        }.getType();
                        // A missing or unparseable error body falls back to a generic message.
                        CommonBaseResponse commonResponse = null;
                        try {
                            // Exceptions here, including one from a null errorBody, are caught so
                            // that the null check below decides which message is sent.
                            commonResponse = mGson.fromJson(response.errorBody().charStream(), type);
                        } catch (Exception e) {
                        }
                        if (commonResponse != null && commonResponse.getResponse() != null)
                            mLoginViewListener.onSocialValidationFailure(commonResponse.getResponse().getMsg());
                        else
                            mLoginViewListener.onSocialValidationFailure("Social login failed");
                    }
                }

                @Override
                public void onFailure(Call<SocialAuthBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onSocialValidationFailure(message);
                }
            });
        }
    }

    @Override
    public void AuthOtpService(PathshalaConstants.RegisterType registerType, Long phoneNumber, String name, String email, String otp, String token) {

        // Builds the request from the register type and the separate phone, name, email, otp and
        // token values, and both callbacks dismiss the application-wide progress dialog.
        CommunicationManager.getInstance().doOtpLoginAndSignUp(registerType,phoneNumber,name,email, otp, token).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The dialog is dismissed first, so every response status clears it, including
                // statuses with no branch below.
                PathshalaApplication.getInstance().dismissProgressDialog();
                Gson mGson = new Gson();
                if (response.code() == 200) {
                    if (response.body().toString() != null) {
                        // The untyped body is re-serialised so Gson can map it onto
                        // UserDataResponse, and if the parsed object or its inner response is
                        // null, the 200 ends with no callback at all.
                        String json = mGson.toJson(response.body());
                        UserDataResponse userDataResponse = mGson.fromJson(json, UserDataResponse.class);
                        if (userDataResponse != null && userDataResponse.getResponse() != null) {
                            new RoleSelection().setUserRole(userDataResponse.getResponse(),null);
                            mLoginViewListener.onUserDataSuccess(userDataResponse.getResponse());
                        }
                    }
                } else if ((response.code() == 400)
                        || (response.code() == 401)
                        || (response.code() == 403)
                        || (response.code() == 404)) {

                    // Only 400, 401, 403 and 404 reach the listener, through onErrorCode with the
                    // status and the parsed error body, so a 500, for example, produces no
                    // callback.
                    if (response.errorBody() != null) {
                        CommonBaseResponse commonBaseResponse = AppUtils.getErrorResponse(response.errorBody());
                        mLoginViewListener.onErrorCode(response.code(),commonBaseResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failures are reported through onUserDataFailure with the raw message,
                // without the getString replacement.
                mLoginViewListener.onUserDataFailure(t.getMessage());
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("otp", "onResponse: failure" + t.getMessage());
            }
        });
    }

    @Override
    public void PatnerWithUsService(String name, String siteName, String phone, String email, String password, String instituteName, String roleType) {

        // Registers a domain with the given contact, site, password, institute and role values,
        // and like AuthOtpService, dismisses the progress dialog in both callbacks.
        CommunicationManager.getInstance().domainRegister(name, siteName,phone,email, password,instituteName,roleType).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Gson mGson = new Gson();
                if (response.code() == 200) {
                    if (response.body().toString() != null) {
                        String json = mGson.toJson(response.body());
                        UserDataResponse userDataResponse = mGson.fromJson(json, UserDataResponse.class);
                        if (userDataResponse != null && userDataResponse.getResponse() != null) {
                            new RoleSelection().setUserRole(userDataResponse.getResponse(),null);
                            mLoginViewListener.onUserDataSuccess(userDataResponse.getResponse());
                        }
                    }
                    // The promo code is cleared on any 200 response, even when the body yields no
                    // user data.
                    if (PromoHawkHandler.getPromoCodeData("app") != null){
                        String promoCode = PromoHawkHandler.getPromoCodeData("app");
                        if (PromoHawkHandler.getPromoCodeIdentifierData(promoCode)!=null){
                            PromoHawkHandler.deletePromoCodeIdentifierData(promoCode );
                            PromoHawkHandler.deletePromoCodeData("app");
                        }
                    }
                } else if ((response.code() == 400)
                        || (response.code() == 401)
                        || (response.code() == 403)
                        || (response.code() == 404)) {

                    // Status handling matches AuthOtpService, so only 400, 401, 403 and 404 are
                    // passed on.
                    if (response.errorBody() != null) {
                        CommonBaseResponse commonBaseResponse = AppUtils.getErrorResponse(response.errorBody());
                        mLoginViewListener.onErrorCode(response.code(),commonBaseResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                mLoginViewListener.onUserDataFailure(t.getMessage());
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("otp", "onResponse: failure" + t.getMessage());
            }
        });
    }

    /**
     * Returns the throwable's message, but a message that contains the fixed text fragment becomes
     * the generic connection text. A null message is returned as null, and a message such as
     * "timeout" passes through unchanged.
     */
    private String getString(Throwable t) {
        String message = t.getMessage();
        if (message != null && message.contains("learning-portal.example"))
            message = "Unable to connect to server. Please try again later";

        return message;
    }

    @Override
    public void firebase_OTP_verifiedUser(String phoneNumber) {
        // The user id comes from the application instance and is sent as a string together with
        // the phone number.
        String  userId = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        Call<CommonBaseResponse> call = communicationManager.otp_verified_by_firebase(phoneNumber,userId);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        // Any HTTP response, whatever its status, is treated as success through
                        // onLogoutSuccess, so the body may be null.
                        CommonBaseResponse body = response.body();
                        mLoginViewListener.onLogoutSuccess(body);
                    }
                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    String message = getString(t);
                    mLoginViewListener.onLogoutFailure(message);
                }
            });
        }
    }
}
