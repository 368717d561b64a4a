package com.telretix.app.network;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telretix.app.Analytics.Model.AnalyticsBaseResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.PartnerUs.CheckResponse;
import com.telretix.app.Profile.Model.PasswordModel;
import com.telretix.app.Subscription.Model.EbookSubBaseResponse;
import com.telretix.app.Subscription.Model.LiveClassesResponse;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationBaseResponse;
import com.telretix.app.Subscription.Model.UserSubscriptionModel.SubscriptionBaseModel;
import com.telretix.app.Teacher.MockData.TutorMockData;
import com.telretix.app.Teacher.Model.AuthorBaseResponse;
import com.telretix.app.Teacher.Model.AverageRatingResponseModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.Teacher.Model.NewTutorDataBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.TutorCourseBaseResponse;
import com.telretix.app.Teacher.Model.TutorQuizBaseResponse;
import com.telretix.app.Teacher.ViewModel.TutorDataBaseResponse;
import com.telretix.app.account.model.Transactions.TransactionStatusModel;
import com.telretix.app.account.model.usersocialstatus.FollowersResponseModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.model.mock_bookmark.MTBookmarkingResponse;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.ebook.Model.EbookBaseResponse;
import com.telretix.app.ebook.Model.PackageDetailBaseResponse;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.forum.TermsCondition.TermsConditionStatusModel;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.CommentReplyFeedModel;
import com.telretix.app.forum.model.CreateGroupResponse;
import com.telretix.app.forum.model.GroupMemberResponse;
import com.telretix.app.forum.model.McqFeedModel;
import com.telretix.app.forum.model.MrqFeedModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.SavePostModel;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.forum.model.create_edit_comment_model.CreateCommentInputModel;
import com.telretix.app.forum.model.create_new_post.AttachmentPostInputModel;
import com.telretix.app.forum.model.create_new_post.SimplePostDataInputModel;
import com.telretix.app.forum.model.create_new_post.mcq_data_input_model.McqMrqDataInputModel;
import com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model.SimplePostBaseModel;
import com.telretix.app.forum.model.createcommentModel.CreateCommentBaseModel;
import com.telretix.app.forum.model.getcommentmodel.GetCommentListModel;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.Model.HomeBaseResponse;
import com.telretix.app.home.Model.SingleSubSscriptionModel;
import com.telretix.app.home.Model.UserActivityAllLogsResponse;
import com.telretix.app.home.Model.UserInAppTimeSpentResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.banner.HomeBannerResponse;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.liveChat.Interface.LoadInitialResponse;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_package.AllPackageResponse;
import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderboardRespoonse;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.mycourse.model.progress.QuizProgressBaseResponse;
import com.telretix.app.mycourse.model.progress.VideoProgressBaseResponse;
import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;
import com.telretix.app.notification.RemoteMessageModel;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsBaseResponse;
import com.telretix.app.quiz.model.leaderboard.QLBoardBaseResponse;
import com.telretix.app.quiz.model.quiz.MyQuizListBaseResponse;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;
import com.telretix.app.quiz.model.quiz.QuizListBaseResponse;
import com.telretix.app.quiz.model.quiz.StartQuizBaseResponse;
import com.telretix.app.quiz.model.review.ReviewQuizBaseResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.request.CartRequest;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.request.ContactRequest;
import com.telretix.app.request.ForgotPasswordRequest;
import com.telretix.app.request.GoogleAuthRequest;
import com.telretix.app.request.OTPRequest;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.request.PreferenceRequest;
import com.telretix.app.request.RegisterDevice;
import com.telretix.app.request.SignInRequest;
import com.telretix.app.request.SignUpRequest;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.cart.CartPostBaseResponse;
import com.telretix.app.response.cart.CouponBaseResponse;
import com.telretix.app.response.cart.CouponSearchBaseResponse;
import com.telretix.app.response.chat.ChatPostResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.details.CourseDetailBaseResponse;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;
import com.telretix.app.response.device.RegisterDeviceResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.SocialAuthBaseResponse;
import com.telretix.app.response.mycourses.ChapterVideoResponse;
import com.telretix.app.response.mycourses.MyCoursesResponse;
import com.telretix.app.response.payment.PaymentBaseResponse;
import com.telretix.app.response.preference.PreferenceResponse;
import com.telretix.app.response.profile.UserDataResponse;
import com.telretix.app.response.search.SearchDataResponse;
import com.telretix.app.response.search.SearchDatav2Response;
import com.telretix.app.response.tutor.TutorBaseResponse;
import com.telretix.app.ui.Model.PaymentResponse;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The student API client: the twin of EducatorCommunicationManager over RetrofitPathshalaApi. The
 * base URL key of each wrapper picks the service: HOME_DATA for courses, quizzes, home, cart, chat
 * and tutors, USER_DATA for sign-in and the user's profile, follows and activity, FORUM_DATA for
 * posts and groups, MOCK_TEST_DATA for mock tests and e-books, BILLING_BASE_URL for checkout,
 * payments and credits, NOTIFICATION for notifications and SOCKET_DATA for live chat.
 */
public class CommunicationManager {
    private static final String TAG = "Comment_attachment";
    private static CommunicationManager mCommunicationManager;
    private Gson mGson;

    private CommunicationManager() {
        mGson = new Gson();
    }
    private boolean isApiCalled = false;

    public static CommunicationManager getInstance() {
        if (mCommunicationManager == null) {
            mCommunicationManager = new CommunicationManager();
        }
        return mCommunicationManager;
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, with nothing cached. The
     * baseUrlFor key picks the host and is matched ignoring case. An unknown key leaves baseUrl
     * null, so this returns null. Every caller below then fails on the null service inside its own
     * try, logs it, and returns a null Call. head decides whether jSessionId is sent as the
     * Authorization header. type is not read here.
     */
    public RetrofitPathshalaApi getInstanceRetrofit(String baseUrlFor, final boolean head, final String type, final String jSessionId) {
        Retrofit retrofit = null;
        RetrofitPathshalaApi webService = null;
        String baseUrl;
        if (baseUrlFor.equalsIgnoreCase("HOME_DATA")) {
            baseUrl = "https://csvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("USER_DATA")) {
            baseUrl = "https://usvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("APP_LOCATION")) {
            baseUrl = "https://csvc.learnhub.example/";
        } else if (baseUrlFor.equalsIgnoreCase("NOTIFICATION")) {
            baseUrl = "https://nsvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("FORUM_DATA")) {
            baseUrl = "https://fsvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("SOCKET_DATA")) {
            baseUrl = "https://socket.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("MOCK_TEST_DATA")) {
            baseUrl = "https://msvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("NOTIFICATION_BASE_URL")) {
            baseUrl = "https://nsvc.learnhub.example/api/";
        }
        else if (baseUrlFor.equalsIgnoreCase("BILLING_BASE_URL")) {
            baseUrl = "https://bsvc.learnhub.example/api/";
        }
        else {
            baseUrl = null;
        }
        baseUrl = BackendHost.resolve(baseUrl);
        try {

            if (baseUrl != null) {

                OkHttpClient okHttpClient;


                // Logs headers only, not bodies, and masks the Authorization value. The masking only
                // matters on the head branch, where the header exists before this interceptor runs.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
                loggingInterceptor.redactHeader("Authorization");
                // Interceptor order matters. Here the header interceptor comes first, so the
                // logger and the 401 check see the final request. The network interceptor wraps
                // each response body so progressListener gets read updates.
                if (head) {
                    okHttpClient = new OkHttpClient.Builder()
                            .readTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .addInterceptor(chain -> {
                                final Request newRequest = getRequest(chain, jSessionId, head);
                                return chain.proceed(newRequest);

                            }).addInterceptor(loggingInterceptor).addInterceptor(errorCodeInterceptor()).addNetworkInterceptor(chain -> {
                                Response originalResponse = chain.proceed(chain.request());
                                return originalResponse.newBuilder()
                                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                        .build();
                            })
                            .build();
                } else {
                    // In this branch the logger and the 401 interceptor sit before the header
                    // interceptor. The logged request is the one before ClientId, Platform and the
                    // other headers are added. No Authorization header is sent and responses are
                    // not wrapped for progress.
                    okHttpClient = new OkHttpClient.Builder()
                            .readTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(errorCodeInterceptor())
                            .addInterceptor(chain -> {
                                final Request newRequest = getRequest(chain, null, head);
                                return chain.proceed(newRequest);

                            })
                            .build();
                }
                Log.d("api", "getInstanceRetrofit: " + baseUrl);
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                webService = retrofit.create(RetrofitPathshalaApi.class);

            }
        } catch (Exception e) {
            // Closes any app-wide progress dialog, because a caller waiting on this request would
            // otherwise never get a result to close it.
            PathshalaApplication.getInstance().dismissProgressDialog();
            Log.e(TAG, "Error log message.", e);
        }
        return webService;
    }


    /**
     * Runs after the response arrives, on the OkHttp thread. It always passes the response on
     * unchanged, so callers still get their 401 callback after the logout has started.
     */
    private Interceptor errorCodeInterceptor() {
        return chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);

            Log.d(TAG, "errorCodeInterceptor: "+response.request().url());
            // A 401 logs the user out, except on the sign-in, sign-up and OTP calls.
            if (response.code() == 401 && !CheckSignInUrl(response) && !CheckSignUpUrl(response) && !CheckOtpUrl(response) ) {
                logOutTasks();
            }

            return response;
        };
    }

    /**
     * True when the last encoded path segment is exactly "signin". OkHttp always gives at least
     * one segment, so size()-1 never goes below zero.
     */
    private boolean CheckSignInUrl(Response response) {
        String lastPathSegment = response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size()-1);
        if (lastPathSegment.equals("signin")) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Same test as CheckSignInUrl, for "signup".
     */
    private boolean CheckSignUpUrl(Response response) {
        String lastPathSegment = response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size()-1);
        if (lastPathSegment.equals("signup")) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Same test as CheckSignInUrl, for "otp".
     */
    private boolean CheckOtpUrl(Response response) {
        String lastPathSegment = response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size()-1);
        if (lastPathSegment.equals("otp")) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Called from the interceptor on a network thread. Only the toast is moved to the main thread,
     * because a Toast must be shown there. Clearing storage and starting the activity happen on
     * the calling thread. Several 401s arriving together each run this whole sequence again.
     */
    private void logOutTasks(){
        AppExecutors.getInstance().mainThread().execute(() -> {
            Toast.makeText(PathshalaApplication.getInstance(),"You are logged out from this device as your account has been logged in another device.",Toast.LENGTH_LONG).show();
        });

        // Both the Hawk store and the shared preferences are wiped, so no token is left for the
        // next request to reuse.
        Hawk.deleteAll();
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        preferences.clearAllPrefs();
        Intent loginActivity = ScreenNavigationUtill.launchActivity(PathshalaApplication.getInstance());
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PathshalaApplication.getInstance().startActivity(loginActivity);

        isApiCalled = true;
    }

    /**
     * One listener is shared by every response from this manager. firstUpdate is therefore set
     * only once, and the content-length line prints for the first response only, not for each
     * download.
     */
    final ProgressListener progressListener = new ProgressListener() {
        boolean firstUpdate = true;

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            if (done) {
                System.out.println("completed");
            } else {
                if (firstUpdate) {
                    firstUpdate = false;
                    // -1 means the server sent no length. The percentage step below is skipped
                    // then, which also avoids dividing by it.
                    if (contentLength == -1) {
                        System.out.println("content-length: unknown");
                    } else {
                        System.out.format("content-length: %d\n", contentLength);
                    }
                }

                System.out.println(bytesRead);

                if (contentLength != -1) {
                    // Multiplies before dividing so integer math keeps precision. For example, 512
                    // of 2048 bytes gives 51200 / 2048 = 25%.
                    System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
                }
            }
        }
    };

    /**
     * Copies the outgoing request and adds the app-wide headers. addHeader appends, so a header
     * the request already carries ends up twice. head is unboxed, so a null value throws here.
     */
    private Request getRequest(Interceptor.Chain chain, String jSessionId, Boolean head) {
        Request.Builder newRequestBuilder = chain.request().newBuilder();
        String client_id = PathshalaApplication.getInstance().getClient_id();
        Boolean eduStoreApp = PathshalaApplication.getInstance().isEduStoreApp();
        if (head) {
            // jSessionId is used as-is. Callers pass the stored token with no "Bearer" or other
            // prefix added.
            newRequestBuilder.addHeader("Authorization", jSessionId);
        }
        Log.d("api", "getRequest: "+client_id);
        Log.d("api", "getRequest: "+PathshalaApplication.getInstance().getSelectedPreferenceId());
        Log.d("api", "getRequest: "+PathshalaApplication.getInstance().getPreferenceCategoryList());

        newRequestBuilder.addHeader("SelectedPreferenceId", String.valueOf(PathshalaApplication.getInstance().getSelectedPreferenceId()));
        // Sends an empty string, not the text "null", when there is no category list.
        newRequestBuilder.addHeader("Preference", PathshalaApplication.getInstance().getPreferenceCategoryList() != null ? PathshalaApplication.getInstance().getPreferenceCategoryList().toString() : "");
        newRequestBuilder.addHeader("filter", PathshalaConstants.FEED_FILTER);
        newRequestBuilder.addHeader("ClientId", client_id);
        newRequestBuilder.addHeader("EduStore", String.valueOf(eduStoreApp));
        newRequestBuilder.addHeader("Platform", "android");
        // A fresh UUID for each request, so each request can be told apart in server logs,
        // including retries of the same call.
        newRequestBuilder.addHeader("TrnsReqId", UUID.randomUUID().toString());


        return newRequestBuilder.build();
    }


    /**
     * Like every wrapper below, returns an unexecuted Call, or null if building it failed. Callers
     * must null-check before enqueue(). Sign-in, sign-up and the other calls made before a user is
     * logged in go without the Authorization header.
     */
    public Call<Object> doLogin(SignInRequest signInRequest) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.signIn(signInRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> doSignUp(SignUpRequest signUpRequest) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.signUp(signUpRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The register type becomes the action ("signup" or "signin"). The client id is the app's own;
     * no client secret is kept in the app, so that field is left out.
     */
    public Call<Object> doOtpLoginAndSignUp(PathshalaConstants.RegisterType registerType, Long phone, String name, String email, String otp, String token) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.AuthOtp(registerType == PathshalaConstants.RegisterType.SIGN_UP ? NetworkConstants.SIGN_UP : NetworkConstants.SIGN_IN,
                    phone, Long.valueOf(PathshalaApplication.getInstance().getClient_id()), null, name, email, otp, token);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SocialAuthBaseResponse> doGSocialLogin(GoogleAuthRequest googleAuthRequest, String url) {
        Call<SocialAuthBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.doGSocialLogin(googleAuthRequest, url);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.forgotPassword(forgotPasswordRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CheckResponse> domainCheck(String siteName) {
        Call<CheckResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.callDomainCheckApi(siteName);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> domainRegister(String name, String siteName, String phone, String email, String password, String instituteName, String roleType) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", false, null, null);
            call = webService.callDomainRegisterApi(name, siteName, phone, email, password, instituteName, roleType);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> sendOTP(ContactRequest contactRequest) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.sendOTP(contactRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The calls that take a token send it as the Authorization header instead of the stored one.
     */
    public Call<CommonBaseResponse> reSendOTP(String token) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, token);
            call = webService.reSendOTP();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> verifyUser(OTPRequest otpRequest, String token) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, token);
            call = webService.verifyUser(otpRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The phone number was verified on the device; only the user id is sent.
     */
    public Call<CommonBaseResponse> otp_verified_by_firebase(String phoneNumber, String userId) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.firebase_signup_complete(userId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> logout(String token) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, token);
            call = webService.logout();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<UserDataResponse> getUserData(String token) {
        Call<UserDataResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, token);
            call = webService.getUserData();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<UserDashboardResponse> getUserDashboard(String token) {
        Call<UserDashboardResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, token);
            call = webService.getUserDashboard();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PreferenceResponse> registerPreferences(PreferenceRequest preferenceRequest) {
        Call<PreferenceResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.addPreferences(preferenceRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PreferenceResponse> getPreferences() {
        Call<PreferenceResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getPreferences();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PreferenceResponse> deletePreferences(int id) {
        Call<PreferenceResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.deletePreferences(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PasswordModel> changePassword(String currentPassword, String newPassword) {
        Call<PasswordModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.changePassword(currentPassword, newPassword, "password");
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * A null name, about or category list is left out, so only changed fields are sent. Without a
     * photo the overload with no photo part is used.
     */
    public Call<com.telretix.app.account.model.user.FollowBaseResponse> updateProfile(String name, String about, List<Integer> categories, MultipartBody.Part photo) {
        Call<com.telretix.app.account.model.user.FollowBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = photo != null
                    ? webService.updateProfile(name != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(name)) : null,
                    about != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(about)) : null, categories != null ? new ArrayList<>(categories) : null, photo)
                    : webService.updateProfile(name != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(name)) : null,
                    about != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(about)) : null, categories != null ? new ArrayList<>(categories) : null);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.account.model.user.FollowBaseResponse> getUserDetails(long userId) {
        Call<com.telretix.app.account.model.user.FollowBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserDetails(userId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.account.model.user.FollowBaseResponse> getMyDetails() {
        Call<com.telretix.app.account.model.user.FollowBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMyDetails();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FollowersResponseModel> getUserSocialStatus(int page, String search) {
        Call<FollowersResponseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserSocialStatus(page, search);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FollowersResponseModel> getUserSocialStatus_following(int page, String search, String sort) {
        Call<FollowersResponseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserSocialStatus_following(page, search, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FollowBaseResponse> FollowApi(FollowModel followModel) {
        Call<FollowBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.followApi(followModel);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Educators, institutes and users are listed 15 to a page for the signed-in user.
     */
    public Call<EducatorBaseResponse> getEducator(Integer page, String search, String selectedPreferenceId, String subcategoryId, String rating, String maxWatched, String followers, String newest, String popularity) {
        Call<EducatorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getEducator(page, 15, String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()), selectedPreferenceId,
                    search, subcategoryId, rating, newest, maxWatched, followers, popularity);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EducatorBaseResponse> getInstitute(Integer page, String search, String selectedPreferenceId, String subcategoryId, String rating, String maxWatched, String followers, String newest, String popularity) {
        Call<EducatorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getInstitute(page, 15, String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()), selectedPreferenceId,
                    search, subcategoryId, rating, newest, maxWatched, followers, popularity);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EducatorBaseResponse> getUser(Integer page, String search, String selectedPreferenceId, String subcategoryId, String sort) {
        Call<EducatorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUser(page, 15, String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()), selectedPreferenceId, search, subcategoryId, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * A null page leaves the query out, and the server answers its first page.
     */
    public Call<EducatorBaseResponse> getUserFollowed(String type, Integer page) {
        Call<EducatorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUser_followed(type, page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AnalyticsBaseResponse> getTimeSpent(Integer page, String fromDate, String toDate) {
        Call<AnalyticsBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTimeSpent("android", 10, page, fromDate, toDate);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<UserInAppTimeSpentResponse> getUserInAppTimeSpent(String fromDate, String toDate) {
        Call<UserInAppTimeSpentResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserInAppTimeSpent(fromDate, toDate);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<UserActivityAllLogsResponse> getAllActivityLogs(String fromDate, String toDate, int page) {
        Call<UserActivityAllLogsResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserAppSpentAllActivityLogs(fromDate, toDate, page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FilterBaseResponse> dynamic_filterApi() {
        Call<FilterBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.dynamic_filter_api();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CategoryExploreResponse> getCategoryList() {
        Call<CategoryExploreResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getHomeCategory("category");
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeDataResponse> getHomeData() {
        Call<HomeDataResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getHomeData();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeBaseResponse> getHomeScreenData() {
        Call<HomeBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getHomeScreenData(1, 10);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeBannerResponse> getHomeBanners() {
        Call<HomeBannerResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getHomeBanner("home");
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeBannerResponse> getBanners(String client) {
        Call<HomeBannerResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getBanner("home", client);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeBannerResponse> getBanners(String client, Integer authorId) {
        Call<HomeBannerResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getBannerWithAuthorId("home", client, authorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<HomeBannerResponse> getInstituteBanners(String client, Integer clientId) {
        Call<HomeBannerResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getBannerWithClientId("home", client, clientId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<NewHomeBannerResponse> getNewHomeBanner(String mode) {
        Call<NewHomeBannerResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getNewHomeBanner(mode);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PopularCoursesResponse> getCourseListByType(HomeCourseRequest request) {
        Call<PopularCoursesResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCourseListByType(request.getType(), request.getCategoryId(), request.getSubcategoryId(),
                    request.getSort(), request.getSearch(), request.getPage(), request.getPerPageCount());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SearchDataResponse> getSearchByType(String sort, String search, int page, int perPage, String mode, String categoryId, String subCategoryId) {
        Call<SearchDataResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSearchByType(sort, search, page, perPage, mode, categoryId, subCategoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SearchDatav2Response> getV2SearchByType(String sort, String search, int page, int perPage, String mode, String category, String subCategoryId) {
        Call<SearchDatav2Response> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getV2SearchByType(sort, search, page, perPage, mode, category, subCategoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<NewCourseDetailResponse> getNewCourseDetail(int courseId) {
        Call<NewCourseDetailResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getNewCourseDetail(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ReviewResponse> getCourseReview(int courseId, int page, int perPageCount) {
        Call<ReviewResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCourseReview(courseId, page, perPageCount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * viewCourse picks the student view of a course ("student/course/"), used from the enrolled
     * course screen; otherwise the plain course detail is read.
     */
    public Call<CourseDetailBaseResponse> getCourseDetailNonLogin(int courseId, boolean viewCourse) {
        Call<CourseDetailBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = viewCourse ? webService.getCourseDetailNonLoginFlowViewCourse(courseId)
                    : webService.getCourseDetailNonLoginFlow(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<VideoProgressBaseResponse> getVideoProgress(int courseId) {
        Call<VideoProgressBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getVideoProgress(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<QuizProgressBaseResponse> getQuizProgress(int courseId) {
        Call<QuizProgressBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizProgress(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EnrollGetDetailBaseResponse> checkCourseEnrollStatus(int courseId) {
        Call<EnrollGetDetailBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.checkCourseEnrollStatus(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MyCoursesResponse> getMyCourseList(String token, int page, int perPageCount, String search, String fromDate, String toDate, String sort) {
        Call<MyCoursesResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.getMyCourseList(page, search, perPageCount, fromDate, toDate, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ChapterVideoResponse> fetchChapterVideoById(String chapterId) {
        Call<ChapterVideoResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.fetchChapterVideoById(Long.valueOf(chapterId));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CourseVideoViewModel> Video_view_CountUpdate(String type, String videoId) {
        Call<CourseVideoViewModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUpdateVideoViewCount(type, videoId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> callViewDownloadCount(RestrictionVideoRequest request) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.callViewDownloadCount(request);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> postCourseAnalyticData(Map<String, String> parts) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postCourseAnalyticData(parts);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> sendAssignmentApi(Integer assignmentId) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.callAssignmentPostApi(assignmentId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Courses and quizzes are rated through the same review endpoint as packages.
     */
    public Call<CommonBaseResponse> call_course_rating(String id, String type, String rating, String review) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.call_package_rating(id, type, rating, review);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> call_package_rating(String id, String type, String rating, String review) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.call_package_rating(id, type, rating, review);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> call_subscription_rating(String id, String type, String rating, String review) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.call_subscription_rating(id, id, type, rating, review);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<RatingResponse> getRatingDetails(int id) {
        Call<RatingResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getRatingDetails(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<RatingResponse> getSubRatingDetails(int id) {
        Call<RatingResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubRatingDetails(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FAQsResponse> getFAQs(String type, int educatorId, int perPageCount) {
        Call<FAQsResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getFAQs(type, educatorId, perPageCount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<QuizListBaseResponse> getQuizList(String token, HomeCourseRequest request) {
        Call<QuizListBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.getQuizList(request.getCategoryId(), request.getSubcategoryId(), request.getSort(),
                    request.getSearch(), request.getPage(), request.getPerPageCount());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MyQuizListBaseResponse> getMyQuizList(String token, int page, int perPageCount, String search, String fromDate, String toDate, String sort) {
        Call<MyQuizListBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.getMyQuizList(page, perPageCount, search, fromDate, toDate, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<StartQuizBaseResponse> getQuizQueList(String token, int quizId, String type) {
        Call<StartQuizBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.getQuizQuesList(quizId, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ReviewQuizBaseResponse> reviewQuizQueList(String token, int quizId, String type) {
        Call<ReviewQuizBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.reviewQuizQuesList(quizId, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<QuizAttemptsBaseResponse> attempts(String token, AttemptRequest attemptRequest) {
        Call<QuizAttemptsBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.attempts(attemptRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> answer(String token, AnswerRequest answerRequest) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.answer(answerRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AttemptResponse> submitQuiz(String token, int quizId) {
        Call<AttemptResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, token);
            call = webService.submitQuiz(quizId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<QLBoardBaseResponse> getQuizLeaderBoard(String quizId, String page, String perPageCount, String search) {
        Call<QLBoardBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizLeaderBoard(quizId, page, perPageCount, search);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<QuizBookmarkResponse> getQuizBookmarkList(PackageRequest request) {
        Call<QuizBookmarkResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizBookmarkList(request.getPage(), request.getPerPageCount(), request.getSearch());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> updateQuizBookmark(Map<String, String> parts) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateQuizBookmark(parts);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CartPostBaseResponse> addToCart(CartRequest cartRequest, String urlPath) {
        Call<CartPostBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.addToCart(cartRequest, urlPath);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CartGetBaseResponse> getCart() {
        Call<CartGetBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCart();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CartPostBaseResponse> removeFromCart(int courseId) {
        Call<CartPostBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.removeFromCart(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CouponBaseResponse> couponList() {
        Call<CouponBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.couponList();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CouponSearchBaseResponse> couponSearch(String couponCode) {
        Call<CouponSearchBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.couponSearch(couponCode);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> applyCoupon(int couponId, String type) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.applyCoupon(couponId, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Same order as the educator twin; the user id is the signed-in student's.
     */
    public Call<ChatResponse> getChatList(String type, int typeId, String userType, int page, int pagePerCount, String chat_id) {
        Call<ChatResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getChatList(type, typeId, PathshalaApplication.getInstance().getPathshalaUserId(), userType, page, pagePerCount, chat_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * A null file adds no attachment part; no to_id is sent.
     */
    public Call<ChatPostResponse> postChat(ChatRequest chatRequest, MultipartBody.Part file) {
        Call<ChatPostResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postAttachmentChat(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getType())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getTypeId())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getComment())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getUserId())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getUserType())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(chatRequest.getReplayId())),
                    null, file);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> deleteChat(int id) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.deleteChat(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Sent without Authorization, as in the educator twin.
     */
    public Call<YoutubeResponse> getScheduledClasses(YoutubeRequest youtubeRequest) {
        Call<YoutubeResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", false, null, null);
            call = webService.getYoutubeLiveClasses(youtubeRequest.getChannelId(), youtubeRequest.getEventType(), youtubeRequest.getPage());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<YoutubeResponse> getChannelIdFromCategoryId(int categoryId) {
        Call<YoutubeResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getChannelId("category", categoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<YoutubeResponse> getUpdateLike() {
        Call<YoutubeResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.youtube_live_course_like();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<LiveClassesResponse> getMyLiveClassesList(boolean isZoom) {
        Call<LiveClassesResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMyLiveClassesList(isZoom);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<LiveClassesResponse> getMyLiveClassesList(String batchId) {
        Call<LiveClassesResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMyLiveClassesList(batchId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ResultBaseResponse> getQuizResult(int id) {
        Call<ResultBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizResult(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> postOptionSelected(int quizId, int optionId, long duration) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postSelectedOptions(quizId, optionId, PathshalaApplication.getInstance().getPathshalaUserId(), duration);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.response.common.CommonBaseResponse> registerSmartBook(String uuid) {
        Call<com.telretix.app.response.common.CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.registerUserToSmartBook(uuid);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.response.common.CommonBaseResponse> reportQRScan(String link) {
        Call<com.telretix.app.response.common.CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.reportQRScan(link);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TutorBaseResponse> getTutorDetail(int authorId) {
        Call<TutorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTutorDetail(authorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AuthorBaseResponse> getTutorPageDetail(int authorId, int userId) {
        Call<AuthorBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTutorPageDetail(authorId, userId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AverageRatingResponseModel> getAuthor_Average_Rating(int authorId) {
        Call<AverageRatingResponseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getAuthorAverageRatingModel((long) authorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The endpoint takes only the tutor and paging; type and categoryId have no field in it.
     */
    public Call<TutorDataBaseResponse> getTutorDataDetail(int authorId, String type, Integer categoryId) {
        Call<TutorDataBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTutorDataDetail(authorId, 1, 10);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The endpoint has no search field, so search is not sent.
     */
    public Call<TutorMockData> getTutorMock(int batchId, String search) {
        Call<TutorMockData> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTutorMock(batchId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<NewTutorDataBaseResponse> getTutorCourse(int batchId, int page, int perPageCount) {
        Call<NewTutorDataBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTutorCourse(batchId, page, perPageCount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TutorQuizBaseResponse> getTutorQuizDetail(int authorId, int page, Integer categoryId) {
        Call<TutorQuizBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizDetail(authorId, "quiz", page, 10, categoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TutorCourseBaseResponse> getFilteredTutorCourseDetail(Integer batchId, Integer tutorId, Integer page, String categoryId, String subcategoryId, String sort, String search, String type) {
        Call<TutorCourseBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getFilteredTutorDetail(batchId, type, categoryId, subcategoryId, sort, search, page, 10, tutorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TutorQuizBaseResponse> getFilteredTutorQuizDetail(Integer tutorId, Integer page, String categoryId, String subcategoryId, String subjectId, String sort, String search) {
        Call<TutorQuizBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getFilterQuizDetail(tutorId, search, sort, subcategoryId, categoryId, subjectId, page, 10);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SubscriptionBaseResponse> getSubscriptionlist(int authorId, int userId, Integer categoryId) {
        Call<SubscriptionBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubscriptionlist(authorId, userId, categoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(int clientId, int userId, Integer categoryId) {
        Call<SubscriptionBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubscriptionClientIdlist(clientId, userId, categoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SingleSubSscriptionModel> getSubscriptionlistFromSubId(int subscriptionId) {
        Call<SingleSubSscriptionModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubscriptionlistBySubId(subscriptionId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SubscriptionBaseModel> getUserSubscriptionList(String search, int page, Integer categoryId, String sort) {
        Call<SubscriptionBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserSubscriptionlist(search, page, 10, categoryId, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PaymentBaseResponse> payment(PaymentRequest paymentRequest) {
        Call<PaymentBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.payment(paymentRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> paymentConfirmation(PaymentConfirmationRequest request) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.paymentConfirmation(request);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> package_payment_confirm(PaymentConfirmationRequest request) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.package_payment_confirm(request);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> paymentSubConfirmation(PaymentConfirmationRequest request) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.paymentSubConfirmation(request);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PackageCheckoutResponseModel> getPackageTxnId(Long typeId, String type) {
        Call<PackageCheckoutResponseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getPackageTxnId(typeId, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PaymentResponse> getSubPackageTxnId(int subscriptionId, int optionId, String paymentMode, int tax, String type, Double discount, String discountCode, String discountType, String creditType) {
        Call<PaymentResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubPackageTxnId(tax, subscriptionId, optionId, paymentMode, type, discount,
                    discountCode, discountType, creditType);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SubscriptionAmountBaseResponse> getSubscriptionAmountDataList(int subscriptionId, int optionId, String token, String type) {
        Call<SubscriptionAmountBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubscriptionAmountDataList(subscriptionId, optionId, token, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ApplyCouponResponse> getApplyPromoCode(String amount, String promoCode, String type) {
        Call<ApplyCouponResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getApplyPromoCode(amount, promoCode, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ApplyCouponResponse> getApplyPromoCode(int subscriptionId, int optionId, String promoCode, String type) {
        Call<ApplyCouponResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubscriptionApplyPromoCode(subscriptionId, optionId, promoCode, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TransactionStatusModel> getTransationDetails(int page, String type) {
        Call<TransactionStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTransactionDetails(page, type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TransationBaseResponse> getTransationDetails() {
        Call<TransationBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTransactionDetails();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<RefundResponse> postRefund(Integer id) {
        Call<RefundResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.PostRefundApi(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CreditBaseResponse> getCeditList(String type, int page) {
        Call<CreditBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCreditList(type, page, 20);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<WithdrawBaseResponse> getWithdrawDetails(int page) {
        Call<WithdrawBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getWithdrawDetails(page, 20);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> callWithDrawRequest(long credits, int bankInfoId) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.callWithDrawRequest(credits, bankInfoId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> updateBankInfo(String accountName, String accountNumber, String branchName, String ifsc, String pancard) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateBankInfo(accountName, accountNumber, branchName, ifsc, pancard);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PackageResponse> getMockTestPackages(PackageRequest request) {
        Call<PackageResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockTestPackages(request.getType(), request.getCategory_id(), request.getSubcategory_id(), request.getSort(),
                    request.getSearch(), request.getAuthor(), request.getPage(), request.getPerPageCount(), request.getPrice_sort());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MyPackageResponse> getMyMockTestPackages(PackageRequest request) {
        Call<MyPackageResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMyMockTestPackages(request.getType(), request.getCategory_id(), request.getSubcategory_id(), request.getSort(),
                    request.getSearch(), request.getAuthor(), request.getPage(), request.getPerPageCount(), request.getFrom_date(), request.getTo_date());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AllPackageResponse> getAllMockTestPackages(PackageRequest request) {
        Call<AllPackageResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getAllMockTestPackages(request.getType(), request.getCategory_id(), request.getSubcategory_id(), request.getSort(),
                    request.getSearch(), request.getAuthor(), request.getPage(), request.getPerPageCount());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MockPackageStatusModel> getMockPackageDetails(Long packageId) {
        Call<MockPackageStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockPackageDetail(packageId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MockTestResponse> getMockTest(String attemptId) {
        Call<MockTestResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockTest(attemptId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MockTestAttemptResponse> startMockTestAttempt(MockTestAttemptRequest request) {
        Call<MockTestAttemptResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.startMockTestAttempt(request);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ResultAnalysisResponse> getMockResult(Long attemptId) {
        Call<ResultAnalysisResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockResult(attemptId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MTRLeaderboardRespoonse> getMockLeaderBoard(String packageId, String mocktestId, String count, int skip) {
        Call<MTRLeaderboardRespoonse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockLeaderBoard(packageId, mocktestId, count, skip);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MockTestBookmarkResponse> getBookmarkedList(PackageRequest request) {
        Call<MockTestBookmarkResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getBookmarkedList(request.getPage(), request.getPerPageCount(), request.getSearch());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MTBookmarkingResponse> bookmarkMockTest(Map<String, String> parts) {
        Call<MTBookmarkingResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateBookmark(parts);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse> postMockTest(Map<String, String> parts) {
        Call<com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMockTest(parts);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> checkMockAssigned(int id) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.checkMockAssigned(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<com.telretix.app.mocktest.model.mock_package_details.MockPackageRegisteredResponse> getMockPackageRegisteredDetail(Long packageId) {
        Call<com.telretix.app.mocktest.model.mock_package_details.MockPackageRegisteredResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockPackageRegisteredDetail(packageId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> setNotification_MockTestLive(Long packageId, String createdBy, String startTime, String packageTitle) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.setNotification_MockTestLive(packageId, createdBy, startTime, packageTitle);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * E-book packages are served with the mock-test packages, as in the educator twin. An author id
     * of 0 means no author filter.
     */
    public Call<EBookPackageListResponse> getEbook_Pkg_list(String type, Integer categoryId, String search, int page, int authorId) {
        Call<EBookPackageListResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getEbookPkgList(type, categoryId, search, page, authorId != 0 ? String.valueOf(authorId) : null);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> postEbookRead(String packageId, String ebookId) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postEbookRead(packageId, ebookId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<PackageDetailBaseResponse> getEbookPackageDetail(Long packageId) {
        Call<PackageDetailBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getPackageDetails(packageId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EbookBaseResponse> getFilteredEbookPackageDetail(Long packageId, boolean isPaid, Integer page, String priceFilter, String sort) {
        Call<EbookBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getfiteredPackageDetails(packageId, isPaid ? "paid" : "free", 10, page, priceFilter, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EbookBaseResponse> getTextFilteredEbookPackageDetail(Long packageId, boolean isPaid, Integer page, String search, String priceFilter, String sort) {
        Call<EbookBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTextfiteredPackageDetails(packageId, isPaid ? "paid" : "free", 10, page, search, priceFilter, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<EbookSubBaseResponse> getSubscribedEbookPackageDetail(Integer page, String search, String fromDate, String toDate, String sort) {
        Call<EbookSubBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.ebookSubBaseResponse(page, search, fromDate, toDate, sort);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<WishlistResponse> send_EbookPkg_Wishlist(String packageId, int wishlist) {
        Call<WishlistResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.sendEbookPkgWishlist(packageId, wishlist);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> checkEbookAssigned(int id) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.checkEbookAssigned(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The forum lists always include group posts.
     */
    public Call<ViewAllStatusModel> getFeedList(int page, String filter, String type, int includePolls, Integer excludePostId, Integer tutorId) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getFeedList(page, filter, type, includePolls, 1, excludePostId, tutorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ViewAllStatusModel> getFeedSelectedList(int page, String filter, String type, Long postId, int includePolls) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSelectedFeedList(page, filter, type, postId, includePolls, 1);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ViewAllStatusModel> getMyFeedList(int page, String filter, String type, int includePolls) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMYFeedList(page, filter, type, includePolls, 1);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ViewAllStatusModel> getBookMarkList(int page, String filter, String type, int includePolls) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getBookMarkList(page, filter, type, includePolls, 1);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ViewAllStatusModel> getGroupFeedList(int page, String filter, String type, Integer groupId, int includePolls, boolean all, Integer excludePostId) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getGroupFeedList(all ? 1 : 0, page, filter, type, groupId, includePolls, excludePostId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ViewAllStatusModel> getGroupFeedSelectedList(int page, String filter, String type, int groupId, int postId, int includePolls) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getGroupSelectedFeedList(page, filter, type, postId, groupId, includePolls);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<GetCommentListModel> getCommentFeedList(int page, String postId) {
        Call<GetCommentListModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCommentList(page, postId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CreateCommentBaseModel> post_comment(CreateCommentInputModel commentInputModel) {
        Call<CreateCommentBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postCommentFeed(commentInputModel);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CreateCommentBaseModel> sendAttachmentComment(CreateCommentInputModel commentInputModel, MultipartBody.Part file) {
        Call<CreateCommentBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postAttachmentComment(commentInputModel.getParentId(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(commentInputModel.getPostId())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(commentInputModel.getComment())), file);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ResponseBody> removeFromComment(Integer id) {
        Call<ResponseBody> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.removeFromComment(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ResponseBody> removeFromPost(Long id) {
        Call<ResponseBody> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.removeFromMyPost(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The like, bookmark, hide and upvote calls return a raw Call: their callers read the reply
     * into different models, or not at all.
     */
    public Call postUpvoteLike(long userId, long commentId) {
        Call call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postUpvoteCommentFeed(userId, commentId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call post_Like(Long postId) {
        Call call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postLike(postId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call post_book_mark(Long postId) {
        Call call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postBookMark(postId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call hidePostService(Long postId) {
        Call call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.hidePost(postId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<ReportPostModel> reportPost(Long postId, Integer reportedType) {
        Call<ReportPostModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postReportFeed(postId, reportedType);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<FollowBaseResponse> follow_author(Long followerId) {
        Call<FollowBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.followUserApi(followerId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SavePostModel> getSavetFeedList() {
        Call<SavePostModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postSaveFeed();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommentReplyFeedModel> getReplyCommentFeedList() {
        Call<CommentReplyFeedModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postReplyCommentFeed();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<McqFeedModel> getMcqFeedList() {
        Call<McqFeedModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMcqtFeed();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MrqFeedModel> getMrqFeedList() {
        Call<MrqFeedModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMrqFeed();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<AttemptStatusModel> postQuestionAttempt(PostAttemptQuestionModel attemptQuestionModel) {
        Call<AttemptStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postQuestionAttempt(attemptQuestionModel);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SimplePostBaseModel> sendSimplePost(SimplePostDataInputModel inputModel) {
        Call<SimplePostBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postSimpleQuestion(inputModel.getType(), inputModel.getCategoryId(), inputModel.getTitle(),
                    inputModel.getPost(), inputModel.getGroupId());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<SimplePostBaseModel> sendAttachmentPost(AttachmentPostInputModel inputModel, List<MultipartBody.Part> files) {
        Call<SimplePostBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postAttachementType(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getType())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getCategoryId())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getTitle())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getPost())),
                    inputModel.getGroupId() != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getGroupId())) : null,
                    new ArrayList<>(files));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The options map goes as one JSON text part; a post outside a group sends no group_id.
     */
    public Call<SimplePostBaseModel> sendMcqPost(McqMrqDataInputModel inputModel) {
        Call<SimplePostBaseModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMcquestion(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getType())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getCategoryId())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getTitle())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getPost())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getSolution())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), mGson.toJson(inputModel.getOptions())),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getQuesType())),
                    inputModel.getGroupId() != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inputModel.getGroupId())) : null,
                    inputModel.getIsPoll(), inputModel.getUrl() != null ? new ArrayList<>(inputModel.getUrl()) : null);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<groupBaseResponse> getAllGroupList(String search, String type, Integer tutorId) {
        Call<groupBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getAllGroupList(search, type, tutorId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> postGroupFlag(long groupMemberId) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postGroupFlag(groupMemberId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Members are the "active" ones; getRequestMembers names the status itself.
     */
    public Call<GroupMemberResponse> getGroupMembers(int groupId, int page, boolean isAdmin, String search) {
        Call<GroupMemberResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getGroupMembers(groupId, "active", page, isAdmin ? 1 : 0, search);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<GroupMemberResponse> getRequestMembers(int groupId, String status, int page, boolean isAdmin, String search) {
        Call<GroupMemberResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getGroupMembers(groupId, status, page, isAdmin ? 1 : 0, search);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<MemberlistBaseResponse> getAllMemberList(int groupId, String search, int categoryId, int page) {
        Call<MemberlistBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMemberList(groupId, search, 20, categoryId, page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * All user ids go in one request, joined with commas.
     */
    public Call<Object> postAddMember(List<Integer> userIds, int groupId) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMember(groupId, TextUtils.join(",", userIds));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> postMemberAction(int userId, int id, String status) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postMemberAction(userId, id, status);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Joins a group, or asks to join a closed one, with the given status.
     */
    public Call<Object> postMemberGroupAction(int groupId, String status) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postJoinGroup(groupId, status);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * A new group goes in the selected preference category.
     */
    public Call<CreateGroupResponse> postGroup(String title, String description, String type, MultipartBody.Part file) {
        Call<CreateGroupResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postGroup(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(description)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(PathshalaApplication.getInstance().getSelectedPreferenceId())), file);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CreateGroupResponse> postUpdateGroup(int id, String title, String description, String type, MultipartBody.Part file, String categoryId) {
        Call<CreateGroupResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postUpdateGroup(id, RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(description)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(categoryId)), file);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TermsConditionStatusModel> getTermsConditionAccept() {
        Call<TermsConditionStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getTermsConditionVerify();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<TermsConditionStatusModel> post_term_condition() {
        Call<TermsConditionStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postTermsConditionVerify(1);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<RegisterDeviceResponse> registerDevice(RegisterDevice registerDevice) {
        Call<RegisterDeviceResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.registerDevice(registerDevice);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Notification calls name the signed-in user and this app's institute (its client id).
     */
    public Call<ViewAllStatusModel> getNotification(int page, int perPageCount) {
        Call<ViewAllStatusModel> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getNotification(PathshalaApplication.getInstance().getPathshalaUserId(), PathshalaApplication.getInstance().isInstituteAppInInt(),
                    Integer.valueOf(PathshalaApplication.getInstance().getClient_id()), page, perPageCount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> notificationRead(int id) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.notificationRead(id, PathshalaApplication.getInstance().isInstituteAppInInt(), Integer.valueOf(PathshalaApplication.getInstance().getClient_id()));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> notification_mark_all_read() {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMark_all_notification(PathshalaApplication.getInstance().getPathshalaUserId(), PathshalaApplication.getInstance().isInstituteAppInInt(),
                    Integer.valueOf(PathshalaApplication.getInstance().getClient_id()));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> notificationDelete(String ids) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.notificationDelete(ids);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> notificationReadBatchId(String batchId) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.notificationReadBatchId(batchId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<CommonBaseResponse> notificationStore(RemoteMessageModel remoteMessageModel, JSONObject data) {
        Call<CommonBaseResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.notificationStore(remoteMessageModel.getBatchId(), PathshalaApplication.getInstance().getPathshalaUserId(),
                    remoteMessageModel.getTopic(), PathshalaApplication.getInstance().isInstituteAppInInt(), Integer.valueOf(PathshalaApplication.getInstance().getClient_id()),
                    remoteMessageModel.getCreatedBy(), remoteMessageModel.getType(), remoteMessageModel.getAction(), data);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The user goes as its JSON text, which the chat listeners read back into a UserModel.
     */
    public Call<Object> liveChatApiCall(String channel, UserModel user, String message, String event) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("SOCKET_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.liveChatApiCall(channel, mGson.toJson(user), message, event);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> liveChatEventApiCall(String channel, UserModel user, String event) {
        Call<Object> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("SOCKET_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.liveChatEventApiCall(channel, mGson.toJson(user), event);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<LoadInitialResponse> liveChatLoadApiCall(String channel, Integer page) {
        Call<LoadInitialResponse> call = null;
        try {
            RetrofitPathshalaApi webService = getInstanceRetrofit("SOCKET_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.liveChatLoadApiCall(channel, page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }
}
