/*
 * Declares, for Retrofit to implement, the educator-side HTTP endpoints: course and quiz lists,
 * home banners, live courses with their classes, quizzes, students and leaderboards,
 * notifications, settlements, plans, dashboard, chat, campaigns and packages. Each relative path
 * is resolved against the base URL of the Retrofit instance that creates the proxy, and each
 * method returns an unstarted Call that sends nothing until execute or enqueue. Query methods put
 * their arguments in the URL, while Multipart methods send each RequestBody as a named form part
 * and pass other values such as int through the configured converter. Calls typed Object leave the
 * body without a model class.
 */
package com.telretix.app.network;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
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
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.login.CommonBaseResponse;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EducatorRetrofitPathshalaApi {
    /**
     * Shares the course-list path with getQuizList; the two differ only in the extra keyword query
     * and in the model the response body is mapped to.
     */
    @GET("course-list")
    Call<BaseResponse> getEducatorCourseList(@Query("type") String type, @Query("user") String user);

    /**
     * The id replaces the {id} segment and is URL-encoded by Retrofit, so an id containing a slash
     * stays within one segment.
     */
    @GET("course-lesson-assignment/{id}")
    Call<BaseResponse> getLessonAssignment(@Path("id") String id, @Query("type") String type);

    /**
     * mode and usertype select which banners come back; passing null for either drops that query
     * parameter from the URL.
     */
    @GET("banner/list")
    Call<TutorBannerBaseResponse> getHomeBannerData(@Query("mode") String mode, @Query("usertype") String user);

    /**
     * Each RequestBody part takes the name in its annotation, while the unnamed MultipartBody.Part
     * must carry its own name and file name, as built by MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("banner")
    Call<CreateBannerResponse> createBanner(@Part("mode") RequestBody mode, @Part("type") RequestBody type,
                                 @Part("url") RequestBody url,  @Part MultipartBody.Part file);

    /**
     * Takes the same parts as createBanner plus id and image_name, which identify the banner being
     * replaced.
     */
    @Multipart
    @POST("banner/update")
    Call<CommonBaseResponse> updateBanner(@Part("id") RequestBody id, @Part("mode") RequestBody mode, @Part("type") RequestBody type,
                                                  @Part("url") RequestBody url, @Part("image_name") RequestBody name, @Part MultipartBody.Part file);

    /**
     * Passing a null id makes Retrofit throw IllegalArgumentException when the request is built,
     * since path values may not be null.
     */
    @DELETE("banner/{id}")
    Call<CommonBaseResponse> deleteBanner(@Path("id") Integer id);


    /**
     * Sends every field as a query parameter on a POST to notify, the same path that
     * create_notification posts to as multipart form data.
     */
    @POST("notify")
    Call<Object> sendNotification(@Query("action") String action,@Query("course_class_id") int course_class_id,@Query("created_by") String created_by,
                                     @Query("description") String description, @Query("live_course_id") String live_course_id , @Query("title") String title,
                                     @Query("type") String type);
    /**
     * Page-size parameter names differ across endpoints (PageCount here, perPageCount and
     * pagePerCount elsewhere), so each must be kept exactly as declared.
     */
    @GET("notifications/author/published/all")
    Call<ViewAllStatusModel> getPublishedNotificationList(@Query("page") int page, @Query("PageCount") int count);

    @GET("live/courses")
    Call<LiveCourseBaseResponse> getLiveCourseList(@Query("search") String search, @Query("page") int page, @Query("perPageCount") int count);

    @Multipart
    @POST("banner/upload")
    Call<BannerDefaultResponse> uploadData( @Part("id")RequestBody id, @Part MultipartBody.Part file);


    /**
     * The int and boolean parts pass through the converter to become part bodies, unlike the
     * RequestBody parts, which are sent as given.
     */
    @Multipart
    @POST("live/courses")
    Call<Object> createCourse(@Part("batch_name") RequestBody batchName, @Part("category") int category,
                              @Part("sub_category") int subCategory, @Part("validity") int validity,
                              @Part("progressive_course_id") int progressiveCourseId, @Part("video_type") RequestBody videoType,
                              @Part("enable_web")boolean enableWeb, @Part MultipartBody.Part file);

    @DELETE("live/quizzes/{id}")
    Call<Object> deleteQuiz(@Path("id") int id);

    /**
     * Asks the server to duplicate the quiz with this id; the reply body is left untyped.
     */
    @POST("live/quizzes/duplicate/{id}")
    Call<Object> copyQuiz(@Path("id") int id);

    @GET("live/quizzes/clients/validate")
    Call<Object> checkLiveQuizValidity();

    @GET("fetch/zoom/client")
    Call<Object> getZoom();

    /**
     * Overloaded by the goLive that takes a class id, video id, duration and YouTube URL and posts
     * to a different path; Java picks between them by argument list.
     */
    @POST("live/quizzes/go/live/{id}")
    Call<Object> goLive(@Path("id") int quiz_id);

    /**
     * Takes the same parts as postQuizType plus the quiz id in the path, so a field added to one
     * form belongs in the other as well.
     */
    @Multipart
    @POST("live/quizzes/update/{id}")
    Call<Object> updateQuizType(@Path("id") int quiz_id, @Part("title") RequestBody title, @Part("live_id") int live_id, @Part("duration") int duration,
                           @Part("options") RequestBody options);

    @Multipart
    @POST("live/quizzes/create")
    Call<Object> postQuizType(@Part("title") RequestBody title, @Part("live_id") int id, @Part("duration") int duration,
                              @Part("options") RequestBody options);

    /**
     * A null quiz_id or image argument leaves that part out of the form, because Retrofit skips
     * null part values; the int parts are always sent.
     */
    @Multipart
    @POST("live/courses/classes")
    Call<Object> createClasses(@Part("course_id") int course_id, @Part("title") RequestBody title, @Part("sort_order") int sortOrder,
                               @Part("youtube_url") RequestBody youtubeUrl, @Part("video_password") RequestBody videoPassword, @Part("video_id") RequestBody video_id,
                               @Part("schedule_date") RequestBody scheduleDate, @Part("schedule_time") RequestBody scheduleTime, @Part("quiz_id") Integer quiz_id,
                               @Part("duration") int duration, @Part MultipartBody.Part image);

    /**
     * Mirrors createClasses, with course_class_id added to pick the class whose fields are
     * overwritten.
     */
    @Multipart
    @POST("live/courses/classes/update")
    Call<Object> updateClasses(@Part("course_class_id") int courseClassId, @Part("course_id") int courseId, @Part("title") RequestBody title, @Part("sort_order") int sortOrder,
                               @Part("youtube_url") RequestBody youtubeUrl, @Part("video_password") RequestBody videoPassword, @Part("video_id") RequestBody video_id,
                               @Part("schedule_date") RequestBody scheduleDate, @Part("schedule_time") RequestBody scheduleTime, @Part("quiz_id") Integer quiz_id,
                               @Part("duration") int duration, @Part MultipartBody.Part image);


    @GET("live/courses/classes/{id}")
    Call<LiveClassBaseResponse> getClassesList(@Path("id") Integer id, @Query("search") String search, @Query("page") int page);

    /**
     * Like removeMember, this removal is requested with a GET on a delete path, returning an
     * untyped body.
     */
    @GET("live/courses/classes/delete/{id}")
    Call<Object> deleteClasses(@Path("id") int id);

    @GET("live/class/quizzes/{id}")
    Call<LiveQuizBaseResponse> getLiveQuizList(@Path("id") int id, @Query("page") int page, @Query("pagePerCount") int count);

    /**
     * live_id selects the quiz whose ranking is listed, one page at a time.
     */
    @GET("live/quizzes/leaderboard")
    Call<LeaderBoardBaseResponse> getLeaderBoardList(@Query("live_id") int id, @Query("page") int page);

    @GET("course-list")
    Call<QuizListBaseModel> getQuizList(@Query("type") String type, @Query("user") String user, @Query("keyword") String keyword);

    /**
     * Overloaded by the getStudentList that takes a keyword and type, which searches
     * users/studentlist instead of one course's enrolled students.
     */
    @GET("live/courses/students/pagination/{id}")
    Call<StudentBaseResponse> getStudentList(@Path("id") Integer id, @Query("search") String search, @Query("page") int page,
                                             @Query("perPageCount") int count);

    @GET("live/courses/students/delete/{id}")
    Call<Object> removeMember(@Path("id") int id);

    /**
     * Same fields as createCourse plus id, except enable_web is taken as an int rather than a
     * boolean.
     */
    @Multipart
    @POST("live/courses/update")
    Call<Object> updateCourse(@Part("id") int id, @Part("batch_name") RequestBody batchName, @Part("category") int category,
                              @Part("sub_category") int subCategory, @Part("validity") int validity,
                              @Part("progressive_course_id") int progressiveCourseId, @Part("video_type") RequestBody videoType,
                              @Part("enable_web")int enableWeb, @Part MultipartBody.Part image);



    @GET("pending/settlement")
    Call<SettlementModel> getPendingSettlement(@Query("user_type") String user );

    /**
     * Every attachment in fileList must already carry its own part name.
     */
    @Multipart
    @POST("notify")
    Call<CommonBaseResponse> create_notification(@Part("type") RequestBody type,
                                                 @Part("id")RequestBody id,
                                                 @Part("action")RequestBody action,
                                                 @Part("title") RequestBody title,
                                                 @Part("live_id") RequestBody liveId,
                                                 @Part("description") RequestBody description,
                                                 @Part("schedule_type") RequestBody scheduleType,
                                                 @Part("dry_run") RequestBody dryRun,
                                                 @Part("dry_run_phone") RequestBody dryRunPhone,
                                                 @Part("created_by") RequestBody createdBy,
                                                 @Part ArrayList<MultipartBody.Part> fileList);

    @Multipart
    @POST("live/courses/students")
    Call<Object> addStudent(@Part("course_id") int course_id, @Part("user_id") int user_id, @Part("amount ") int amount);


    @GET("users/studentlist")
    Call<SearchStudentModel> getStudentList( @Query("keyword")String keyword, @Query("type") String type);

    /**
     * channelId fills the path, while eventType and page choose which scheduled classes of that
     * channel are listed.
     */
    @GET("youtube/scheduled/classes/{channelId}")
    Call<YoutubeResponse> getYoutubeLiveClasses(@Path("channelId")String channelId, @Query("event_type")String eventType, @Query("page")int page);


    /**
     * Sends the class id, video details and duration as query parameters on a POST; a null
     * video_id or youtube_url drops that parameter from the URL.
     */
    @POST("live/courses/classes/live")
    Call<Object> goLive(@Query("course_class_id") int course_class_id, @Query("video_id") String video_id, @Query("duration") int duration, @Query("youtube_url") String youtube_url);

    @GET("user/menu/list")
    Call<EducatorMenuListResponse> getEducatorMenuList(@Query("user_type") String userType);

    @GET("user/plan/subscriptions/mine")
    Call<SubPlanResponse> getSubPlan(@Query("type") String course_type);

    @GET("web/notifications")
    Call<NotificationBaseResponse> getNotificationData(@Query("page") int page);

    /**
     * Marks one notification, chosen by id through a query parameter, on the teacher notifications
     * endpoint.
     */
    @POST("read/teacher/notifications")
    Call<Object> postNotificationData(@Query("notification_id") int notification_id);

    @GET("campaign/view/user")
    Call<CampignBaseResponse> getCampignList();

    /**
     * All three values travel as query parameters; id selects the campaign entry whose status and
     * type are set.
     */
    @POST("campaign/view/user/update")
    Call<Object> postCampign(@Query("id") String id, @Query("status") String status, @Query("type") String statusType);

    @GET("teacher/dashboard")
    Call<DashBoardResponse> getDashBoardData();

    @POST("live/quizzes/publish/result/{id}")
    Call<Object> postResult(@Path("id") int quiz_id);

    /**
     * Pages chat messages for one type and type id; chat_id may be null, in which case Retrofit
     * omits it from the URL.
     */
    @GET("chat")
    Call<ChatResponse> getChatList(@Query("type")String type, @Query("type_id")int typeId, @Query("user_id")int userId,
                                 @Query("user_type")String user_type, @Query("page")int page, @Query("perPageCount")int perPageCount,
                                 @Query("chat_id")String chat_id);

    /**
     * The type query chooses the action the server applies to the live course with this id.
     */
    @POST("live/courses/action")
    Call<Object> postDeletePublishApi(@Query("id") int id, @Query("type") String type);

    /**
     * The student enrollment for the live course id is requested by POST with no body.
     */
    @POST("livecourse/enroll/student/{id}")
    Call<Object>reConcile(@Path("id") int id);

    @GET("progressive/paid/courses")
    Call<ProgressiveBaseResponse> getProgressiveCourse();

    /**
     * All three filters are strings; any passed as null is left out of the query.
     */
    @GET("teacher/student/chatlist")
    Call<EducatorQAResponseModel> getUserQAList( @Query("course_id") String course_id,@Query("keyword") String keyword,
                                                 @Query("user_id") String user_id);

    @GET("packages")
    Call<PackageResponse> getMockTestPackages();

    @GET("ebook/packages")
    Call<EBookPackageListResponse> getEbookPkgList();
}
