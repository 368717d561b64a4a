/*
 * Builds Retrofit services for the educator screens and wraps each backend endpoint in a method
 * that returns a Call that has not yet run. Every wrapper asks getInstanceRetrofit for a service
 * bound to one backend key. That method picks a base URL, passes it through BackendHost.resolve
 * and assembles a new OkHttpClient whose interceptors add headers via getRequest, watch for 401
 * responses via errorCodeInterceptor and, on authenticated clients, feed download progress to
 * progressListener. A qualifying 401 triggers logOutTasks, which wipes stored data and opens the
 * login screen. Wrappers catch exceptions and return null, so callers must null-check the Call
 * before using it.
 */
package com.telretix.app.network;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuestionModel;
import com.telretix.app.Educator.LiveCourse.Model.LeaderBoardBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.LiveClassBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.LiveQuizBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.QuizListModel.QuizListBaseModel;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.SearchStudentModel;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.progressiveModel.ProgressiveBaseResponse;
import com.telretix.app.Educator.QA.Model.Campign.CampignBaseResponse;
import com.telretix.app.Educator.QA.Model.EducatorQAResponseModel;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationBaseResponse;
import com.telretix.app.Educator.main.Model.BannerDefaultResponse;
import com.telretix.app.Educator.main.Model.BaseResponse;
import com.telretix.app.Educator.main.Model.EducatorMenuListResponse;
import com.telretix.app.Educator.main.Model.NotificationRequestModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide manager reached through getInstance. It keeps no Retrofit or OkHttp client between
 * calls, so each wrapper builds fresh ones that read the current token and preference values from
 * the application object at that moment.
 */
public class EducatorCommunicationManager {
    private static final String TAG = "Comment_attachment";
    private static EducatorCommunicationManager mCommunicationManager;
    private Gson mGson;

    private EducatorCommunicationManager() {
        mGson = new Gson();
    }
    private boolean isApiCalled = false;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EducatorCommunicationManager getInstance() {
        if (mCommunicationManager == null) {
            mCommunicationManager = new EducatorCommunicationManager();
        }
        return mCommunicationManager;
    }

    /**
     * Matches baseUrlFor, ignoring case, to a service root and lets BackendHost.resolve adjust it.
     * It then builds the client and returns a Retrofit proxy, or null when the resolved URL is
     * null or construction throws. head selects the authenticated client, which attaches
     * jSessionId as Authorization and adds the progress network interceptor; without head neither
     * happens. For example, getInstanceRetrofit("home_data", true, null, token) matches HOME_DATA
     * despite the case and yields an authenticated client on the content service root.
     */
    public EducatorRetrofitPathshalaApi getInstanceRetrofit(String baseUrlFor, final boolean head, final String type, final String jSessionId) {
        Retrofit retrofit = null;
        EducatorRetrofitPathshalaApi webService = null;
        String baseUrl;
        if (baseUrlFor.equalsIgnoreCase("HOME_DATA")) {
            baseUrl = "https://csvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("USER_DATA")) {
            baseUrl = "https://usvc.learnhub.example/api/";
        } else if (baseUrlFor.equalsIgnoreCase("APP_LOCATION")) {
            // APP_LOCATION is the only key whose root lacks the trailing api segment, so its
            // endpoint paths must include that part themselves.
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
            // An unrecognised key leaves baseUrl null. Unless BackendHost.resolve supplies a
            // value, building is skipped and null is returned, and the calling wrapper then fails
            // inside its own try and also returns null.
            baseUrl = null;
        }
        // Every key passes through this resolver, and the null check below tests its result rather
        // than the table above.
        baseUrl = BackendHost.resolve(baseUrl);
        try {

            if (baseUrl != null) {

                OkHttpClient okHttpClient;


                // Logs headers only, not bodies, and masks the Authorization value. The masking only
                // matters on the head branch, where the header exists before this interceptor runs.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
                loggingInterceptor.redactHeader("Authorization");
                // Interceptor order matters. On this branch the headers are added first, so the
                // logging and 401 interceptors see the final request.
                if (head) {
                    okHttpClient = new OkHttpClient.Builder()
                            .readTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .connectTimeout(NetworkConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .addInterceptor(chain -> {
                                // jSessionId becomes the Authorization header exactly as given;
                                // the wrappers pass the token read from the application at the
                                // moment they build the client.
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
                    // Here logging and the 401 check run before getRequest adds headers, so the
                    // logged request lacks the custom headers. getRequest gets null and false, so
                    // no Authorization header is added.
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
                Log.d("tutor", "getInstanceRetrofit: " + baseUrl);
                // Retrofit requires the base URL to end with a slash, and every entry in the table
                // above does. A malformed value throws here and lands in the catch below.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                // The proxy maps each EducatorRetrofitPathshalaApi method to an HTTP call on this
                // client; creating it sends no request.
                webService = retrofit.create(EducatorRetrofitPathshalaApi.class);

            }
        } catch (Exception e) {
            // Construction failure dismisses the application progress dialog before logging, since
            // no Call comes back for the caller to complete.
            PathshalaApplication.getInstance().dismissProgressDialog();
            Log.e(TAG, "Error log message.", e);
        }
        return webService;
    }


    /**
     * Proceeds first and inspects the response afterwards. The request is therefore always sent,
     * and the response, a 401 included, returns unchanged to Retrofit. Logging out happens as a
     * side effect on the thread executing the call.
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
     * Compares the last encoded path segment exactly and case-sensitively with signin. A path
     * ending in /signin matches, one ending in /SignIn does not, and a path ending in a slash has
     * an empty last segment and never matches.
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
     * Same exact last-segment rule as CheckSignInUrl, applied to signup.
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
     * Same exact last-segment rule as CheckSignInUrl, applied to otp.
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
     * Invoked from the interceptor on the thread running the request, so only the toast is posted
     * to the main thread. Toasts need a looper thread, while the storage wipe and activity launch
     * below run immediately on the calling thread.
     */
    private void logOutTasks(){
        AppExecutors.getInstance().mainThread().execute(() -> {
            Toast.makeText(PathshalaApplication.getInstance(),"You are logged out from this device as your account has been logged in another device.",Toast.LENGTH_LONG).show();
        });

        // Clears every Hawk entry first and then the app's shared preferences, so no stored
        // session data survives before the login screen opens.
        Hawk.deleteAll();
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        preferences.clearAllPrefs();
        Intent loginActivity = ScreenNavigationUtill.launchActivity(PathshalaApplication.getInstance());
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PathshalaApplication.getInstance().startActivity(loginActivity);

        isApiCalled = true;
    }

    /**
     * One listener is shared by every authenticated client this manager builds. firstUpdate lives
     * on the listener, so the content-length line prints only for the first response it ever sees,
     * not once per download.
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
                    // A length of -1 means the body size is unknown, and the percentage line below
                    // is skipped for such bodies.
                    if (contentLength == -1) {
                        System.out.println("content-length: unknown");
                    } else {
                        System.out.format("content-length: %d\n", contentLength);
                    }
                }

                System.out.println(bytesRead);

                if (contentLength != -1) {
                    // Long arithmetic multiplies before dividing. For example, 512 of 2048 bytes
                    // prints 25% done, and 333 of 1000 prints 33% because the quotient truncates.
                    System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
                }
            }
        }
    };

    /**
     * Copies the outgoing request and appends the app headers. addHeader appends, so a header of
     * the same name already on the request is kept alongside the new value rather than replaced.
     * head is a boxed Boolean, and both callers pass a captured primitive, so it is never null
     * here.
     */
    private Request getRequest(Interceptor.Chain chain, String jSessionId, Boolean head) {
        Request.Builder newRequestBuilder = chain.request().newBuilder();
        String client_id = PathshalaApplication.getInstance().getClient_id();
        Boolean eduStoreApp = PathshalaApplication.getInstance().isEduStoreApp();
        if (head) {
            newRequestBuilder.addHeader("Authorization", jSessionId);
        }
        Log.d("api", "getRequest: "+client_id);
        Log.d("api", "getRequest: "+PathshalaApplication.getInstance().getSelectedPreferenceId());
        Log.d("api", "getRequest: "+PathshalaApplication.getInstance().getPreferenceCategoryList());

        newRequestBuilder.addHeader("SelectedPreferenceId", String.valueOf(PathshalaApplication.getInstance().getSelectedPreferenceId()));
        // Preference carries the category list's toString form, or an empty string when the list
        // is null.
        newRequestBuilder.addHeader("Preference", PathshalaApplication.getInstance().getPreferenceCategoryList() != null ? PathshalaApplication.getInstance().getPreferenceCategoryList().toString() : "");
        newRequestBuilder.addHeader("filter", PathshalaConstants.FEED_FILTER);
        newRequestBuilder.addHeader("ClientId", client_id);
        newRequestBuilder.addHeader("EduStore", String.valueOf(eduStoreApp));
        newRequestBuilder.addHeader("Platform", "android");
        // Application interceptors run once per call, so OkHttp's own retries and redirects reuse
        // this id, while every new Call gets a fresh random one.
        newRequestBuilder.addHeader("TrnsReqId", UUID.randomUUID().toString());


        return newRequestBuilder.build();
    }


    /**
     * Authenticated request to the user service. The token is read when the client is built, so a
     * token changed later needs a new Call from this method.
     */
    public Call<EducatorMenuListResponse> getEducatorMenuList(String type) {
        Call<EducatorMenuListResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getEducatorMenuList(type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }



    /**
     * Course list on the content service, with type and user_type passed straight through.
     */
    public Call<BaseResponse> getEducatorCourseList(String type,String user_type) {
        Call<BaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getEducatorCourseList(type,user_type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The API method takes course_id first and type second, the reverse of this method's parameter
     * order.
     */
    public Call<BaseResponse> getLessonAssignment(String type, String course_id) {
        Call<BaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getLessonAssignment(course_id,type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }
    /**
     * Sends each notification field as its own multipart text part built with String.valueOf, so a
     * null object field arrives as the text null. Promo URLs are copied into a new list when
     * AppUtils.isEmpty reports content, and passed as null otherwise. This create overload takes
     * the content first and the media type second, unlike the other wrappers.
     */
    public Call<CommonBaseResponse> sendNotificationRequest(NotificationRequestModel nfyReqModelObj){
        Call<CommonBaseResponse> responseCall=null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            responseCall=webService.create_notification(
                    RequestBody.create(String.valueOf(nfyReqModelObj.getType()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getId()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getAction()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getTitle()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getLive_id()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getDescription()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getSchedule_type()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.isDry_run()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getDry_run_phone()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(nfyReqModelObj.getCreated_by()), MediaType.parse("multipart/form-data")),

                    !AppUtils.isEmpty(nfyReqModelObj.getPromo_url()) ? new ArrayList<>(nfyReqModelObj.getPromo_url()) : null

            );

        }catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }
        return responseCall;
    }

    /**
     * Paged list of published notifications, with page and page_count forwarded unchanged.
     */
    public Call<ViewAllStatusModel> getPublishedNotificationList(int page, int page_count) {
        Call<ViewAllStatusModel> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getPublishedNotificationList(page, page_count);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The first API argument is fixed to home; only the user type varies between calls.
     */
    public Call<TutorBannerBaseResponse> getTutorBannerResponse( String usertype) {
        Call<TutorBannerBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getHomeBannerData("home",usertype);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Question list filtered by course, keyword and user, forwarded in the same order.
     */
    public Call<EducatorQAResponseModel> getUserQAListData(String course_id,String keyword,String user_id) {
        Call<EducatorQAResponseModel> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getUserQAList(course_id,keyword,user_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Argument order changes here: the API takes userId third, right after typeId, while this
     * method receives it last.
     */
    public Call<ChatResponse> getChatList(String type, int typeId,String userType, int page, int pagePerCount,String chat_id,int userId) {
        Call<ChatResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getChatList(type, typeId, userId, userType, page, pagePerCount,chat_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }
    /**
     * The only wrapper that builds the unauthenticated client, so there is no Authorization header
     * and no progress interceptor, and the custom headers are added after logging. The request
     * object is unpacked into channel id, event type and page.
     */
    public Call<YoutubeResponse> getScheduledClasses(YoutubeRequest youtubeRequest) {
        Call<YoutubeResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", false, null, null);
            call = webService.getYoutubeLiveClasses(youtubeRequest.getChannelId(),youtubeRequest.getEventType(), youtubeRequest.getPage());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Mock-test packages from the mock-test service root, with no parameters beyond the headers.
     */
    public Call<PackageResponse> getMockTestPackages() {
        Call<PackageResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getMockTestPackages();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * E-book packages come from the same mock-test service root as getMockTestPackages.
     */
    public Call<EBookPackageListResponse> getEbook_Pkg_list() {
        Call<EBookPackageListResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getEbookPkgList();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * id is turned into a text part beside the video part; a null Integer becomes the text null
     * through String.valueOf.
     */
    public Call<BannerDefaultResponse> uploadData(Integer id, MultipartBody.Part video) {
        Call<BannerDefaultResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.uploadData(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)), video);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * mode, type and url each become text parts, and the image part is passed as given. A null url
     * arrives as the text null.
     */
    public Call<CreateBannerResponse> createBanner(String mode,String type,String url, MultipartBody.Part image) {
        Call<CreateBannerResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.createBanner(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mode)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(url)), image);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Deletes by numeric id; no request body is built here.
     */
    public Call<CommonBaseResponse> deleteBanner(Integer id) {
        Call<CommonBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.deleteBanner(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The API order differs from this method's parameters: id, mode, type and url come first, then
     * imageName, then the image part.
     */
    public Call<CommonBaseResponse> updateBanner(String id, String imageName, String mode,String type,String url, MultipartBody.Part image) {
        Call<CommonBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateBanner(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)), RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mode)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(url))
                    , RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(imageName))
                    , image);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Page size is fixed at 15 here, so paging on the caller side should step by that amount.
     */
    public Call<LiveCourseBaseResponse> getLiveCourseList(String search,int page) {
        Call<LiveCourseBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getLiveCourseList(search,page, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Campaign list from the notification service through the NOTIFICATION_BASE_URL key.
     */
    public Call<CampignBaseResponse> getCampignList() {
        Call<CampignBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getCampignList();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The Call<Object> type makes Gson produce generic maps and lists rather than a typed model,
     * so callers must read response fields by key; the same holds for every Call<Object> wrapper
     * below.
     */
    public Call<Object> postCampign(String id,String status,String type) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postCampign(id,status,type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * The only wrapper that uses BILLING_BASE_URL; settlement data for the user type comes from
     * the billing service.
     */
    public Call<SettlementModel> getPendingStatement(String userType) {
        Call<SettlementModel> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getPendingSettlement(userType);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Plan data for the given user type from the user service.
     */
    public Call<SubPlanResponse> getSubPlan(String userType) {
        Call<SubPlanResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getSubPlan(userType);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Dashboard data from the user service, with no parameters beyond the headers.
     */
    public Call<DashBoardResponse> getDashboardData() {
        Call<DashBoardResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getDashBoardData();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * One page of notifications; the page size is left to the server.
     */
    public Call<NotificationBaseResponse> getNotificaionData(int page) {
        Call<NotificationBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getNotificationData(page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Reports a click on the notification with this id to the notification service.
     */
    public Call<Object> postNotificationClicked(int notification_id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postNotificationData(notification_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Parameterless user-service request, returned untyped.
     */
    public Call<Object> checkZoom() {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getZoom();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * batchName and videoType become text parts, while the ids, validity and enableWeb are handed
     * over as plain values for the API interface to encode.
     */
    public Call<Object> createCourse(String batchName,int categoryId,int subCategoryId,int validity,int progressiveCourseId, String videoType,boolean enableWeb, MultipartBody.Part image) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.createCourse(
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(batchName)), categoryId,
                    subCategoryId,validity,progressiveCourseId
                    ,  RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoType))
                    , enableWeb, image);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * One endpoint serves both actions, with type forwarded beside the course id.
     */
    public Call<Object> publishDeleteCourseApi(int id,String type) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postDeletePublishApi(id,type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }


    /**
     * Same fields as createCourse with the course id prepended. Unlike createCourse, enableWeb is
     * sent here as 1 or 0 rather than as a boolean.
     */
    public Call<Object> updateCourse(int id,String batchName,int categoryId,int subCategoryId,int validity,int progressiveCourseId, String videoType,boolean enableWeb, MultipartBody.Part image) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateCourse(id,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(batchName)), categoryId,
                    subCategoryId,validity,progressiveCourseId ,  RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoType)),
                    enableWeb ? 1:0, image);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Students of one course, paged with a fixed size of 15. The two-string overload of
     * getStudentList instead searches users on the user service.
     */
    public Call<StudentBaseResponse> getStudentList(int id,String search,int page) {
        Call<StudentBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getStudentList(id,search,page, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Classes of one course with search and page, but no page-size argument, unlike
     * getStudentList.
     */
    public Call<LiveClassBaseResponse> getClassesList(int id,String search,int page) {
        Call<LiveClassBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getClassesList(id,search, page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Overload chosen by parameter types: two strings select this user-service search instead of
     * the paged course roster.
     */
    public Call<SearchStudentModel> getStudentList(String search,String type) {
        Call<SearchStudentModel> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getStudentList(search,type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Adds a user to a course with an amount, all sent as plain integers.
     */
    public Call<Object> addStudent(int courseId,int userId,int amount) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.addStudent(courseId,userId,amount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }


    /**
     * Sends only the course id.
     */
    public Call<Object> reConcile(int courseId) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.reConcile(courseId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Removes by user id alone; no course id is sent.
     */
    public Call<Object> removeMember(int userId) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.removeMember(userId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Deletes a class by its id.
     */
    public Call<Object> deleteClasses(int id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.deleteClasses(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Text fields become multipart text parts through String.valueOf, so a null videoPassword or
     * videoId arrives as the text null. quizId is a boxed Integer that may be null and is handed
     * to the API unchanged.
     */
    public Call<Object> createLiveClasses(int courseId,String title,int sortOrder,String youtubeUrl, String videoPassword,String videoId,
                                          String scheduleDate,String scheduleTime,Integer quizId,int duration, MultipartBody.Part attachment) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.createClasses(
                    courseId,RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),sortOrder,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(youtubeUrl)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoPassword)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoId)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(scheduleDate)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(scheduleTime)),
                    quizId,duration, attachment);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Same field layout as createLiveClasses, with courseClassId prepended to identify the class
     * being changed.
     */
    public Call<Object> updateLiveClasses(int courseClassId,int courseId, String title,int sortOrder, String youtubeUrl, String videoPassword, String
                                              videoId, String scheduleDate, String scheduleTime, Integer quizId, int duration, MultipartBody.Part attachment) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateClasses(courseClassId,
                    courseId, RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),sortOrder,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(youtubeUrl)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoPassword)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(videoId)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(scheduleDate)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(scheduleTime)),
                    quizId ,duration, attachment);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Quiz list filtered by type, user and keyword, forwarded in that order.
     */
    public Call<QuizListBaseModel> getQuizList(String type,String user,String keyword) {
        Call<QuizListBaseModel> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getQuizList(type,user,keyword);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Argument order changes: the API takes video_id before duration, the reverse of this method's
     * parameters.
     */
    public Call<Object> goLive(int course_class_id,int duration, String video_id, String youtube_url) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.goLive(course_class_id,video_id,duration,youtube_url);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Fields are forwarded as plain values, in the order received, to the notification service.
     */
    public Call<Object> sendNotification(String action,int course_class_id,String created_by, String description,String live_course_id,String title,String type) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.sendNotification(action,course_class_id,created_by,description,
                    live_course_id,title,type);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Parameterless check on the content service.
     */
    public Call<Object> checkLiveQuizValidity() {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.checkLiveQuizValidity();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> sendLiveQuiz(List<MultipartBody.Part> urls, List<LiveQuestionModel> options, String title, int live_id, int duration) {
        Call<Object> call = null;
        // The copy is made before the try, so a null options list throws to the caller instead of
        // the method returning null.
        ArrayList<LiveQuestionModel> optionList= new ArrayList<>(options);

        try {
            // Serialises the copy with Gson into a JSON array holding one object per question. The
            // array is sent as a single text part next to the title, live id and duration.
            String json = new Gson().toJson(optionList, new TypeToken<ArrayList<LiveQuestionModel>>() {}.getType());
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postQuizType(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),
                    live_id,duration,RequestBody.create(MediaType.parse("multipart/form-data"), json));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    public Call<Object> updateLiveQuiz(int id,List<MultipartBody.Part> urls, List<LiveQuestionModel> options, String title, int live_id, int duration) {
        Call<Object> call = null;
        // Same copy-before-try and JSON serialisation as sendLiveQuiz; the quiz id goes first to
        // target the update.
        ArrayList<LiveQuestionModel> optionList= new ArrayList<>(options);

        try {
            String json = new Gson().toJson(optionList, new TypeToken<ArrayList<LiveQuestionModel>>() {}.getType());
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.updateQuizType(id,RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),
                    live_id,duration,RequestBody.create(MediaType.parse("multipart/form-data"), json));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Quizzes for the given id, paged with a fixed size of 15.
     */
    public Call<LiveQuizBaseResponse> getLiveQuizList(int id, int page) {
        Call<LiveQuizBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getLiveQuizList(id,page, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Posts for the given id with no request body.
     */
    public Call<Object> postResult(int id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.postResult(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Deletes the quiz with this id.
     */
    public Call<Object> deleteQuiz(int id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.deleteQuiz(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Sends only the id of the quiz to copy.
     */
    public Call<Object> copyQuiz(int id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.copyQuiz(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Uses the single-argument goLive on the API, distinct from the four-argument one called by
     * goLive above; only the id is sent.
     */
    public Call<Object> golive(int id) {
        Call<Object> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.goLive(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }


    /**
     * Leaderboard page for the given id, with the page size left to the server.
     */
    public Call<LeaderBoardBaseResponse> getLeaderBoardList(int id, int page) {
        Call<LeaderBoardBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getLeaderBoardList(id,page);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }

    /**
     * Parameterless list from the content service.
     */
    public Call<ProgressiveBaseResponse> getProgressiveCourse() {
        Call<ProgressiveBaseResponse> call = null;
        try {
            EducatorRetrofitPathshalaApi webService = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
            call = webService.getProgressiveCourse();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
        }

        return call;
    }
}
