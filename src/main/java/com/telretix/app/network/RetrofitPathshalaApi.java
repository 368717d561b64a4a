/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls for courses,
 * quizzes, mock tests, ebooks, forum posts and groups, notifications, payments, subscriptions and
 * the user profile. Each method binds one verb and relative path to its parameters and returns an
 * unexecuted Call, whose body the configured converter turns into the named model type. Retrofit
 * generates the implementation at runtime, so the interface keeps no state and its methods never
 * call one another. Many paths are shared by several methods that differ only in their parameters
 * or in the model they decode into, so the method a caller picks decides how the same response is
 * read.
 */
package com.telretix.app.network;

import com.google.gson.JsonObject;
import com.telretix.app.Analytics.Model.AnalyticsBaseResponse;
import com.telretix.app.Analytics.Model.TimeSpentModel;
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
import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.Teacher.Model.CreditsDetails.CreditDetailsBaseResponse;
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
import com.telretix.app.forum.model.GroupDetailBaseResponse;
import com.telretix.app.forum.model.GroupMemberResponse;
import com.telretix.app.forum.model.McqFeedModel;
import com.telretix.app.forum.model.MemberModelResponse;
import com.telretix.app.forum.model.MrqFeedModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.SavePostModel;
import com.telretix.app.forum.model.TrueFalseFeedModel;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.forum.model.create_edit_comment_model.CreateCommentInputModel;
import com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model.SimplePostBaseModel;
import com.telretix.app.forum.model.createcommentModel.CreateCommentBaseModel;
import com.telretix.app.forum.model.getcommentmodel.GetCommentListModel;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.Model.HomeBaseResponse;
import com.telretix.app.home.Model.PromoCode.GeneratePromoBaseRespose;
import com.telretix.app.home.Model.PromoCode.PromocodeResponse;
import com.telretix.app.home.Model.SingleSubSscriptionModel;
import com.telretix.app.home.Model.UserActivityAllLogsResponse;
import com.telretix.app.home.Model.UserInAppTimeSpentResponse;
import com.telretix.app.home.Model.UserSpentActivityLogsRespone;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.home.response.banner.HomeBannerResponse;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.featured.FeaturedCoursesResponse;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.liveChat.Interface.LoadInitialResponse;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_package.AllPackageResponse;
import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package_checkout.MockPackageCheckoutResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageRegisteredResponse;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderboardRespoonse;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.model.mock_result_analysis_graph.MockAnalysisCompareResponse;
import com.telretix.app.mocktest.model.mock_result_analysis_graph.PerformanceResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.mycourse.model.progress.QuizProgressBaseResponse;
import com.telretix.app.mycourse.model.progress.VideoProgressBaseResponse;
import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;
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
import com.telretix.app.request.ContactRequest;
import com.telretix.app.request.EFrequencyBody;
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
import com.telretix.app.response.notification.NotificationResponse;
import com.telretix.app.response.payment.PaymentBaseResponse;
import com.telretix.app.response.preference.PreferenceResponse;
import com.telretix.app.response.profile.UserDataResponse;
import com.telretix.app.response.search.SearchDataResponse;
import com.telretix.app.response.search.SearchDatav2Response;
import com.telretix.app.response.tutor.TutorBaseResponse;
import com.telretix.app.ui.Model.PaymentResponse;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Implemented through Retrofit.create against a base URL. Relative paths here resolve under that
 * base, while a path that starts with a slash resolves from the host root and drops any path the
 * base URL carries. Each returned Call runs once, through execute or enqueue, and must be cloned
 * to retry. Boxed query, field and part values passed as null are left out of the request, while
 * primitive int, long and boolean parameters are always sent, zero included.
 */
public interface RetrofitPathshalaApi {

    /**
     * The model is serialized by the converter as the request body. The GET on the same path near
     * the end of the interface reads time-spent analytics back, with paging and a date range.
     */
    @POST("student/timespent")
    Call<CommonBaseResponse> callTimeSpent(@Body TimeSpentModel timeSpentModel);

    /**
     * Overloaded with the no-argument domain check below. This version adds site_name to the query
     * string and decodes into CheckResponse. The other sends nothing and returns an untyped
     * Object, which the caller has to inspect itself.
     */
    @POST("domain/check")
    Call<CheckResponse> callDomainCheckApi(@Query("site_name") String site_name);

    /**
     * Posts the video restriction request as the body to record a chapter view or download. Only
     * the common status envelope comes back.
     */
    @POST("chapter/view/download/update")
    Call<CommonBaseResponse> callViewDownloadCount(@Body RestrictionVideoRequest restrictionVideoRequest);

    @POST("domain/check")
    Call<Object> callDomainCheckApi();



    @POST("v2/student/assignment/{id}/activity")
    Call<CommonBaseResponse> callAssignmentPostApi(@Path("id") int assignmentId);

    /**
     * Takes a boxed Integer for the path segment. Retrofit fails the call with an
     * IllegalArgumentException on a null path value rather than sending an empty segment, so
     * callers must always pass an id.
     */
    @POST("refund/{id}")
    Call<RefundResponse> PostRefundApi(@Path("id") Integer id);

    @POST("posts/")
    Call<CommonBaseResponse> deletePostApi(@Query("follower_id") Long follower_id);

    /**
     * Posts the registration data as form fields to a different endpoint than the domain check
     * above. The form fields include the password.
     */
    @FormUrlEncoded
    @POST("domain/register")
    Call<Object> callDomainRegisterApi(@Field("name") String name, @Field("site_name") String site_name, @Field("phone") String phone, @Field("email") String email, @Field("password") String password, @Field("institute_name") String institute_name, @Field("role_type") String role_type);

    /**
     * Same shape as the assignment activity call above: the live course id in the path, an empty
     * body, and the common status envelope back.
     */
    @POST("v2/student/live/course/{id}/activity")
    Call<CommonBaseResponse> callLiveCLassPostApi(@Path("id") int liveCourseId);

    @GET("live/quizzes/result/{id}")
    Call<ResultBaseResponse> getQuizResult(@Path("id") int id);

    /**
     * All four values travel in the query string of a bodiless POST. Because every parameter is a
     * primitive, every one of them is always sent, even when it is zero.
     */
    @POST("live/quizzes/submitted/{id}")
    Call<Object> postSelectedOptions(@Path("id") int quizId, @Query("live_quiz_option_id") int option_id, @Query("user_id") int user_id, @Query("duration") long duration);

    /**
     * The leading slash makes this path resolve from the host root instead of under the base URL's
     * path. postSaveFeed further down follows the same rule.
     */
    @POST("/commentReply")
    Call<CommentReplyFeedModel> postReplyCommentFeed();

    /**
     * postTfFeed, postMcqtFeed and postMrqFeed all POST to postsQuiz with no parameters. They
     * differ only in the model the response body is decoded into, so choosing the method chooses
     * how the body is read.
     */
    @POST("postsQuiz")
    Call<TrueFalseFeedModel> postTfFeed();

    @POST("postsQuiz")
    Call<McqFeedModel> postMcqtFeed();

    @POST("postsQuiz")
    Call<MrqFeedModel> postMrqFeed();

    /**
     * The problem argument is sent under the wire name reported_type. A null post_id or problem
     * drops that query value.
     */
    @POST("posts/report")
    Call<ReportPostModel> postReportFeed(@Query("post_id") Long post_id, @Query("reported_type") Integer problem);

    /**
     * Sends a forum question answer as the attempt model in the body and reads back an attempt
     * status model.
     */
    @POST("users/response")
    Call<AttemptStatusModel> postQuestionAttempt(@Body PostAttemptQuestionModel attemptQuestionModel);

    /**
     * Sends a text-only post as URL-encoded form fields. Retrofit skips form fields whose value is
     * null, so for example a null group_id leaves that field out entirely.
     */
    @FormUrlEncoded
    @POST("posts")
    Call<SimplePostBaseModel> postSimpleQuestion(@Field("type") Integer type, @Field("category_id") Integer category_id, @Field("title") String title, @Field("post") String post, @Field("group_id") Integer group_id);

    @Multipart
    @POST("posts")
    Call<SimplePostBaseModel> postAttachementType(@Part("type") RequestBody type, @Part("category_id")
            RequestBody category_id, @Part("title") RequestBody title, @Part("post") RequestBody post, @Part("group_id") RequestBody group_id, @Part ArrayList<MultipartBody.Part> files);

    /**
     * Multiple-choice post that adds solution, options and ques_type text parts to the simple post
     * fields. is_poll is a boxed Integer rather than a RequestBody, so its bytes come from the
     * registered converter and not from a body the caller built.
     */
    @Multipart
    @POST("posts")
    Call<SimplePostBaseModel> postMcquestion(@Part("type") RequestBody type, @Part("category_id") RequestBody category_id, @Part("title") RequestBody title, @Part("post") RequestBody post, @Part("solution") RequestBody solution, @Part("options") RequestBody options, @Part("ques_type") RequestBody ques_type, @Part("group_id") RequestBody group_id, @Part("is_poll") Integer isPoll, @Part ArrayList<MultipartBody.Part> files);

    /**
     * The comment text and its ids travel inside the input model as the JSON-style body. A comment
     * with a file goes through postAttachmentComment instead.
     */
    @POST("comments")
    Call<CreateCommentBaseModel> postCommentFeed(@Body CreateCommentInputModel commentInputModel);

    /**
     * removeFromComment and removeFromMyPost both return the raw ResponseBody. The caller must
     * read and close that body to release the connection. The comment id is an Integer and the
     * post id is a Long.
     */
    @DELETE("comments/{id}")
    Call<ResponseBody> removeFromComment(@Path("id") Integer id);

    @DELETE("posts/{id}")
    Call<ResponseBody> removeFromMyPost(@Path("id") Long id);

    /**
     * parent_id is a boxed Integer part: a null value omits the part, and a non-null value is
     * encoded by the registered converter. The file must be a single MultipartBody.Part that
     * already carries its form name.
     */
    @Multipart
    @POST("comments")
    Call<CreateCommentBaseModel> postAttachmentComment(@Part("parent_id") Integer parent_id, @Part("post_id") RequestBody post_id, @Part("comment") RequestBody comment, @Part MultipartBody.Part file);

    /**
     * Every text field is a RequestBody built by the caller, so its content type is whatever the
     * caller chose. Any null field, such as replay_id or to_id, is left out of the multipart
     * request.
     */
    @Multipart
    @POST("chat")
    Call<ChatPostResponse> postAttachmentChat(@Part("type") RequestBody type, @Part("type_id") RequestBody typeId, @Part("comment") RequestBody comment, @Part("user_id") RequestBody user_id, @Part("user_type") RequestBody user_type,
                                              @Part("replay_id") RequestBody replay_id, @Part("to_id") RequestBody to_id, @Part MultipartBody.Part file);

    /**
     * Both ids are primitive longs in the query of a bodiless POST, so both are always sent.
     */
    @POST("upvotes/comment")
    Call<CommonBaseResponse> postUpvoteCommentFeed(@Query("user_id") long user_id, @Query("comment_id") long comment_id);

    /**
     * postLike and postBookMark each send only the post id as a query value. A null Long drops it
     * and leaves a bare POST.
     */
    @POST("upvotes")
    Call<CommonBaseResponse> postLike(@Query("post_id") Long post_id);

    @POST("bookmarks")
    Call<CommonBaseResponse> postBookMark(@Query("post_id") Long postId);

    /**
     * The page, filter, type and the two int include flags are always present. exclude_post_id and
     * tutor_id are boxed, so passing null leaves them out of the query.
     */
    @GET("posts/tutor")
    Call<ViewAllStatusModel> getFeedList(@Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("include_polls") int include_polls, @Query("include_groups") int include_groups, @Query("exclude_post_id") Integer exclude_post_id, @Query("tutor_id") Integer tutor_id);

    @POST("/savePost")
    Call<SavePostModel> postSaveFeed();

    /**
     * post_id is a String here, while the other post calls take a Long. getFilteredCommentList
     * below adds comment_id to the same endpoint.
     */
    @GET("posts/comments")
    Call<GetCommentListModel> getCommentList(@Query("page") int page, @Query("post_id") String post_id);

    @GET("posts/comments")
    Call<GetCommentListModel> getFilteredCommentList(@Query("page") int page, @Query("post_id") String post_id, @Query("comment_id") Long comment_id);

    /**
     * getMYFeedList and getBookMarkList take the same paging and include parameters as
     * getFeedList, minus the exclusion and tutor filters, and each queries its own path.
     */
    @GET("posts/mine")
    Call<ViewAllStatusModel> getMYFeedList(@Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("include_polls") int include_polls, @Query("include_groups") int include_groups);

    @GET("posts/bookmarks")
    Call<ViewAllStatusModel> getBookMarkList(@Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("include_polls") int include_polls, @Query("include_groups") int include_groups);

    /**
     * Hits the same posts/tutor endpoint as getFeedList, but filters by post_id instead of
     * exclude_post_id and tutor_id.
     */
    @GET("posts/tutor")
    Call<ViewAllStatusModel> getSelectedFeedList(@Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("post_id") Long postId, @Query("include_polls") int include_polls, @Query("include_groups") int include_groups);

    /**
     * follower_id is a primitive long, so a value is always sent. followApi further down posts a
     * FollowModel body to user-follow instead.
     */
    @POST("posts/followuser")
    Call<FollowBaseResponse> followUserApi(@Query("follower_id") long follower_id);


    /**
     * hidePost and HidePostApi send the same post_id query value, to posts/hide and to posts/
     * respectively.
     */
    @POST("posts/hide")
    Call<CommonBaseResponse> hidePost(@Query("post_id") Long post_id);

    @POST("posts/")
    Call<CommonBaseResponse> HidePostApi(@Query("post_id") Long post_id);

    /**
     * The category and subcategory ids are primitive longs, so callers cannot omit them. Only sort
     * and search can be dropped by passing null.
     */
    @GET("quizlist")
    Call<QuizListBaseResponse> getQuizList(@Query("category_id") long category_id, @Query("subcategory_id") long subcategory_id, @Query("sort") String sort, @Query("search") String search, @Query("page") int page, @Query("perPageCount") int perPageCount);

    /**
     * getQuizQuesList and reviewQuizQuesList request the same quizzes/{quizId} URL with a type
     * query value. They differ only in the model the response decodes into.
     */
    @GET("quizzes/{quizId}")
    Call<StartQuizBaseResponse> getQuizQuesList(@Path("quizId") int quizId, @Query("type") String type);

    @GET("quizzes/{quizId}")
    Call<ReviewQuizBaseResponse> reviewQuizQuesList(@Path("quizId") int quizId, @Query("type") String type);

    /**
     * Lists the user's quiz attempts with int paging that is always sent, plus optional search,
     * date range and sort strings that are dropped when null. getViewAllMyQuizList reads the same
     * path into the generic view-all model, with paging and search only.
     */
    @GET("quiz/attempts")
    Call<MyQuizListBaseResponse> getMyQuizList(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search, @Query("from_date") String from_date, @Query("to_date") String to_date, @Query("sort") String sort);

    @GET("quiz/attempts")
    Call<ViewAllStatusModel> getViewAllMyQuizList(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    /**
     * Every parameter is a String, page and perPageCount included. So any of them can be null and
     * dropped, unlike the int paging used by most other list calls.
     */
    @GET("analytics/quiz/leaderboard")
    Call<QLBoardBaseResponse> getQuizLeaderBoard(@Query("quiz_id") String quiz_id, @Query("page") String page, @Query("perPageCount") String perPageCount, @Query("search") String search);

    /**
     * Uses the same quizlist path as getQuizList but decodes into the tutor quiz model. Every
     * filter is boxed or a String, so each one is omitted when null.
     */
    @GET("quizlist")
    Call<TutorQuizBaseResponse> getFilterQuizDetail(@Query("tutor_id") Integer tutor_id, @Query("search") String search, @Query("sort") String sort, @Query("subcategory_id") String subcategory_id, @Query("category_id") String category_id, @Query("subject_id") String subject_id, @Query("page") Integer page, @Query("perPageCount") Integer perPageCount);

    @GET("quizquestion/bookmark/list")
    Call<QuizBookmarkResponse> getQuizBookmarkList(@Query("page") String page, @Query("perPageCount") String perPageCount, @Query("search") String search);

    /**
     * Each map entry becomes one form field, with the key as its name. Retrofit rejects a null
     * map, a null key or a null value with an exception, so the map must be built without nulls.
     */
    @FormUrlEncoded
    @POST("quizquestion/bookmark")
    Call<Object> updateQuizBookmark(@FieldMap Map<String, String> parts);

    /**
     * page and perPageCount are ints and always sent. The search, date range and sort strings are
     * dropped when null.
     */
    @GET("enroll/course")
    Call<MyCoursesResponse> getMyCourseList(@Query("page") int page, @Query("search") String search, @Query("perPageCount") int
            perPageCount, @Query("from_date") String from_date, @Query("to_date") String to_date, @Query("sort") String sort);

    /**
     * This method and getCourseDetailNonLoginFlowViewCourse decode the same model from
     * course/{course} and student/course/{course} respectively.
     */
    @GET("course/{course}")
    Call<CourseDetailBaseResponse> getCourseDetailNonLoginFlow(@Path("course") int courseId);

    @GET("course/rating/{id}")
    Call<RatingResponse> getRatingDetails(@Path("id") int id);

    @GET("student/course/{course}")
    Call<CourseDetailBaseResponse> getCourseDetailNonLoginFlowViewCourse(@Path("course") int courseId);

    /**
     * Video progress and the quiz progress below come from sibling v2 paths, each with the course
     * id in the path.
     */
    @GET("v2/student/course/details/{course}")
    Call<VideoProgressBaseResponse> getVideoProgress(@Path("course") int courseId);

    @GET("v2/student/quiz/details/{course}")
    Call<QuizProgressBaseResponse> getQuizProgress(@Path("course") int courseId);

    /**
     * chapterId is a Long, so a null value fails the call instead of producing an empty path
     * segment.
     */
    @GET("course/chapter/{chapterId}")
    Call<ChapterVideoResponse> fetchChapterVideoById(@Path("chapterId") Long chapterId);

    /**
     * Sends the analytics map as form fields, one field per entry, under the same null rules as
     * other field maps. The untyped Object result leaves parsing to the caller.
     */
    @FormUrlEncoded
    @POST("course/chapter/analysis")
    Call<Object> postCourseAnalyticData(@FieldMap Map<String, String> parts);

    /**
     * The whole relative path is supplied at call time through {urlPath}. Retrofit percent-encodes
     * path values by default, and a '/' inside the argument becomes %2F rather than a separator,
     * so the argument must be a single segment. Values that form "." or ".." segments are
     * rejected. addToCart uses the same pattern.
     */
    @POST("{urlPath}")
    Call<SocialAuthBaseResponse> doGSocialLogin(@Body GoogleAuthRequest request, @Path("urlPath") String url);

    @POST("question/user/answers")
    Call<Object> answer(@Body AnswerRequest request);

    /**
     * Overloaded on the same path. This version sends is_zoom as a boolean, always present as true
     * or false. The String version below sends batch_id, which is dropped when null. Java picks
     * the overload from the argument type at compile time.
     */
    @GET("students/live/courses")
    Call<LiveClassesResponse> getMyLiveClassesList(@Query("is_zoom") boolean is_zoom);

    @GET("students/live/courses")
    Call<LiveClassesResponse> getMyLiveClassesList(@Query("batch_id") String batch_id);

    /**
     * The dynamic view-all endpoints here and below each take page, perPageCount and search and
     * decode into ViewAllStatusModel. The getFiltered variants further down query the same paths
     * with category, subcategory and sort instead of search.
     */
    @GET("dynamic/course")
    Call<ViewAllStatusModel> getViewAllCourse(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    @GET("dynamic/quiz")
    Call<ViewAllStatusModel> getViewAllQuiz(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    @GET("dynamic/featured_courses")
    Call<ViewAllStatusModel> getViewAllFeatured_course(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    @GET("dynamic/popular_course")
    Call<ViewAllStatusModel> getViewAllPopularCourse(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    @GET("dynamic/popular_free_courses")
    Call<ViewAllStatusModel> getViewAllPopular_free_course(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    /**
     * In the filtered variants the category and subcategory ids are primitive ints, so they are
     * always sent. getFilteredQuiz is the only variant that also sends subject_id.
     */
    @GET("dynamic/course")
    Call<ViewAllStatusModel> getFilteredCourse(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/featured_courses")
    Call<ViewAllStatusModel> getFilteredFeaturedCourse(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/popular_course")
    Call<ViewAllStatusModel> getFilteredPopularCourse(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/popular_free_courses")
    Call<ViewAllStatusModel> getFilteredPopular_FreeCourse(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/youtube_live")
    Call<ViewAllStatusModel> getFilteredYoutubeLive(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/quiz")
    Call<ViewAllStatusModel> getFilteredQuiz(@Query("category_id") int category_id, @Query("subcategory_id") int subcategory_id, @Query("subject_id") int subject_id, @Query("sort") String sort, @Query("page") int page, @Query("perPageCount") int perPageCount);

    @GET("dynamic/youtube_live")
    Call<ViewAllStatusModel> getViewAllYoutube_Class(@Query("page") int page, @Query("perPageCount") int perPageCount, @Query("search") String search);

    /**
     * Overloaded with the method below on the same template. This version puts a String channel id
     * in the path and adds event_type and page. The other takes an int id and sends no query.
     */
    @GET("youtube/scheduled/classes/{channelId}")
    Call<YoutubeResponse> getYoutubeLiveClasses(@Path("channelId") String id, @Query("event_type") String event_type, @Query("page") int page);

    @GET("youtube/scheduled/classes/{channelId}")
    Call<YoutubeResponse> getYoutubeLiveClasses(@Path("channelId") int id);

    /**
     * The trailing slash in youtube/channel/ stays in the URL, and type and id are appended as the
     * query.
     */
    @GET("youtube/channel/")
    Call<YoutubeResponse> getChannelId(@Query("type") String type, @Query("id") int id);

     @POST("like_unlike")
    Call<YoutubeResponse> youtube_live_course_like();

    /**
     * Sends the OTP flow as form fields. phone and client_id are Long and the rest are Strings, so
     * only the non-null fields end up in the request body.
     */
    @FormUrlEncoded
    @POST("auth/otp")
    Call<Object> AuthOtp(@Field("action") String action,@Field("phone") Long phone,@Field("client_id") Long client_id,@Field("client_secret") String client_secret,@Field("name") String name,@Field("email") String email,@Field("otp") String otp,@Field("token") String token);


    /*
    ************************************* Live Chat Related APIs *************************************
     */

    @FormUrlEncoded
    @POST("live/chat/event")
    Call<Object> liveChatEventApiCall(
            @Field("channel") String channel,
            @Field("user") String user,
            @Field("event") String event);

    /**
     * The channel fills the path and page goes in the query. A null page omits it.
     */
    @GET("live/chat/load/{channel}")
    Call<LoadInitialResponse> liveChatLoadApiCall(
            @Path(value = "channel") String channel,
            @Query("page") Integer page
    );

    /**
     * Posts a chat message as four form fields. liveChatEventApiCall above posts only channel,
     * user and event to its own event path.
     */
    @FormUrlEncoded
    @POST("live/chat")
    Call<Object> liveChatApiCall(
            @Field("channel") String channel,
            @Field("user") String user,
            @Field("message") String message,
            @Field("event") String event);

    /**
     * Reads the singular banner path into HomeBannerResponse. getNewHomeBanner below reads the
     * plural banners path into NewHomeBannerResponse, and both take only mode.
     */
    @GET("banner")
    Call<HomeBannerResponse> getHomeBanner(
            @Query("mode") String mode
    );

    @GET("banners")
    Call<NewHomeBannerResponse> getNewHomeBanner(
            @Query("mode") String mode
    );

    /**
     * The mode argument is sent under the wire name type, and no_of_record under perPageCount.
     */
    @GET("courselist")
    Call<FeaturedCoursesResponse> getHomeFeaturedCourses(
            @Query("type") String mode,
            @Query("perPageCount") int no_of_record
    );

    @GET("basesettings/list")
    Call<CategoryExploreResponse> getHomeCategory(
            @Query("type") String mode
    );

    /**
     * no_of_record is sent as perPageCount, and both paging values are primitive ints that are
     * always present.
     */
    @GET("v2/dynamic/home")
    Call<HomeBaseResponse> getHomeScreenData(
            @Query("page") int page,
            @Query("perPageCount") int no_of_record
    );

    @GET("courses/{course_id}")
    Call<NewCourseDetailResponse> getNewCourseDetail(
            @Path(value = "course_id") int courseId
    );

    /**
     * The course id fills the path, and the review page and page size are always sent.
     */
    @GET("course/review/list/{course_id}")
    Call<ReviewResponse> getCourseReview(
            @Path(value = "course_id") int courseId,
            @Query("page") int page,
            @Query("perPageCount") int perPageCount
    );

    /**
     * The query string is fixed inside the relative URL, so this method and filterApi both send
     * type=category with no arguments. They differ only in the model the same response decodes
     * into.
     */
    @GET("basecategoryfilter/?type=category")
    Call<FilterBaseResponse> dynamic_filter_api();

    @GET("basecategoryfilter/?type=category")
    Call<CategoryBaseResponse> filterApi();

    /**
     * Shares the courselist path with getHomeFeaturedCourses but sends the full filter set and
     * decodes into PopularCoursesResponse. The long ids and int paging are always sent.
     */
    @GET("courselist")
    Call<PopularCoursesResponse> getCourseListByType(
            @Query("type") String type,
            @Query("category_id") long category_id,
            @Query("subcategory_id") long subcategory_id,
            @Query("sort") String sort,
            @Query("search") String search,
            @Query("page") int page,
            @Query("perPageCount") int
                    perPageCount
    );

    @GET("landing/pages/dynamic")
    Call<HomeDataResponse> getHomeData();

    /**
     * Removes a preference by putting its id in the path of a DELETE with no body.
     */
    @DELETE("preference/{id}")
    Call<PreferenceResponse> deletePreferences(@Path("id") int id);


    /**
     * Asks the banner endpoint for a mode and client. The two variants below add one boxed id
     * each, and when that id is null they send exactly the same request as this one.
     */
    @GET("banner")
    Call<HomeBannerResponse> getBanner(
            @Query("mode") String mode,
            @Query("client") String client
    );


    @GET("banner")
    Call<HomeBannerResponse> getBannerWithAuthorId(
            @Query("mode") String mode,
            @Query("client") String client,
            @Query("author_id") Integer author_id
    );

    @GET("banner")
    Call<HomeBannerResponse> getBannerWithClientId(
            @Query("mode") String mode,
            @Query("client") String client,
            @Query("client_id") Integer client_id
    );

    /**
     * page is a primitive int and always sent. category_id is boxed and dropped when null, as is
     * any null String filter.
     */
    @GET("ebook/packages")
    Call<EBookPackageListResponse> getEbookPkgList(
            @Query("type") String type,
            @Query("category_id") Integer category_id,
            @Query("search") String search,
            @Query("page") int page,
            @Query("author") String author

    );

    /**
     * Filtered ebook list from viewlist. getTextfiteredPackageDetails below adds search, and with
     * a null search it sends the same request as this method.
     */
    @GET("viewlist")
    Call<EbookBaseResponse> getfiteredPackageDetails(
            @Query("package_id") Long package_id,
            @Query("type") String type,
            @Query("perPageCount") Integer perPageCount,
            @Query("page") Integer page,
            @Query("price_filter") String price_filter,
            @Query("sort") String sort
    );

    @GET("viewlist")
    Call<EbookBaseResponse> getTextfiteredPackageDetails(
            @Query("package_id") Long package_id,
            @Query("type") String type,
            @Query("perPageCount") Integer perPageCount,
            @Query("page") Integer page,
            @Query("search") String search,
            @Query("price_filter") String price_filter,
            @Query("sort") String sort
    );

    /**
     * package_id is a Long, so a null id fails the call before anything is sent.
     */
    @GET("ebook/packages/{package_id}")
    Call<PackageDetailBaseResponse> getPackageDetails(@Path("package_id") Long package_id);

    /**
     * Sends both ids as string query values on a bodiless POST.
     */
    @POST("student/ebook/read/activity")
    Call<Object> postEbookRead(@Query("package_id") String package_id, @Query("ebook_id") String ebook_id);

    @GET("tutor/subscription/{id}")
    Call<SingleSubSscriptionModel> getSubscriptionlistBySubId(@Path("id") int id);


    /**
     * Overloaded with the one-argument getTutorDetail further down. This version reads
     * tutordata/{author} with type and paging into TutorCourseBaseResponse. The other reads
     * author/{author} into TutorBaseResponse. getQuizDetail also queries tutordata, adding a boxed
     * category_id.
     */
    @GET("tutordata/{author}")
    Call<TutorCourseBaseResponse> getTutorDetail(@Path("author") int tutor_id, @Query("type") String type,
                                                 @Query("page") int page, @Query("perPageCount") int perPageCount);
    /**
     * The tutor id fills the path, and both paging ints are always sent.
     */
    @GET("v2/subscription/mobile/teacher/{tutor_id}")
    Call<TutorDataBaseResponse> getTutorDataDetail(@Path("tutor_id") int tutor_id, @Query("page") int page,
                                                   @Query("perPageCount") int perPageCount);

    /**
     * The batch id selects the subscription batch in the path, and paging comes from the query.
     */
    @GET("v2/subscription/teacher/{batchId}/course")
    Call<NewTutorDataBaseResponse> getTutorCourse(@Path("batchId") int batchId, @Query("page") int page,
                                                  @Query("perPageCount") int perPageCount);

    /**
     * Filtered form of getTutorCourse on the same path, decoded into TutorCourseBaseResponse.
     * Every filter is a String or a boxed Integer, so each null one is dropped.
     */
    @GET("v2/subscription/teacher/{batchId}/course")
    Call<TutorCourseBaseResponse> getFilteredTutorDetail(@Path("batchId") int batchId, @Query("type") String type,
                                                         @Query("category_id") String category_id, @Query("subcategory_id") String subcategory_id,
                                                         @Query("sort") String sort, @Query("search") String search,
                                                         @Query("page") Integer page, @Query("perPageCount") Integer perPageCount,
                                                         @Query("tutor_id") Integer tutor_id);

    /**
     * Package data for one batch, read into the tutor mock data model.
     */
    @GET("v2/subscription/teacher/{batchId}/package")
    Call<TutorMockData> getTutorMock(@Path("batchId") int batchId);

    @GET("tutordata/{author}")
    Call<TutorQuizBaseResponse> getQuizDetail(@Path("author") int author, @Query("type") String type, @Query("page") int page, @Query("perPageCount") int perPageCount,
                                              @Query("category_id") Integer category_id);

    @GET("author/{author}")
    Call<TutorBaseResponse> getTutorDetail(@Path("author") int author);

    /**
     * author_id is a Long query value and is dropped when null.
     */
    @GET("average-rating")
    Call<AverageRatingResponseModel> getAuthorAverageRatingModel(@Query("author_id") Long author_id);

    /**
     * Educator subscriptions by path id. The client variant below differs only in its path. Both
     * send userId and category_id as always-present ints.
     */
    @GET("educator/subscription/list/{id}")
    Call<SubscriptionBaseResponse> getSubscriptionlist(@Path("id") int id, @Query("userId") int user_id, @Query("category_id") int category_id);

    @GET("client/subscription/list/{client_id}")
    Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(@Path("client_id") int id, @Query("userId") int user_id, @Query("category_id") int category_id);

    /**
     * Every filter here, page and perPageCount included, is a String. Callers convert numbers to
     * text and may pass null to omit any of them. The two package lists below follow the same
     * rule.
     */
    @GET("packages")
    Call<PackageResponse> getMockTestPackages(@Query("type") String type, @Query("category_id") String category_id,
                                              @Query("subcategory_id") String subcategory_id,
                                              @Query("sort") String sort,
                                              @Query("search") String search,
                                              @Query("author") String author,
                                              @Query("page") String page,
                                              @Query("perPageCount") String perPageCount,
                                              @Query("price_filter") String price_filter
    );

    @GET("student/mocktest")
    Call<MyPackageResponse> getMyMockTestPackages(@Query("type") String type, @Query("category_id") String category_id,
                                                  @Query("subcategory_id") String subcategory_id,
                                                  @Query("sort") String sort,
                                                  @Query("search") String search,
                                                  @Query("author") String author,
                                                  @Query("page") String page,
                                                  @Query("perPageCount") String perPageCount,
                                                  @Query("from_date") String from_date,
                                                  @Query("to_date") String to_date
    );

    @GET("packagelist/mobile")
    Call<AllPackageResponse> getAllMockTestPackages(@Query("type") String type, @Query("category_id") String category_id,
                                                    @Query("subcategory_id") String subcategory_id,
                                                    @Query("sort") String sort,
                                                    @Query("search") String search,
                                                    @Query("author") String author,
                                                    @Query("page") String page,
                                                    @Query("perPageCount") String perPageCount);

    /**
     * Third model read from author/{author}: here userId is added and the body decodes into
     * AuthorBaseResponse.
     */
    @GET("author/{author}")
    Call<AuthorBaseResponse> getTutorPageDetail(@Path("author") int author, @Query("userId") int userId);

    /**
     * tax and both subscription ids are ints and always sent. The boxed discount and the discount
     * code, discount type and credit type strings are dropped when null, so an undiscounted
     * payment can pass null for all four.
     */
    @POST("teacher/subscription/payment")
    Call<PaymentResponse> getSubPackageTxnId(@Query("tax") int tax, @Query("subscription_id") int subscription_id, @Query("subscription_option_id") int subscription_option_id,
                                             @Query("payment_mode") String payment_mode, @Query("type") String type, @Query("discount") Double discount,
                                             @Query("discount_code") String discount_code, @Query("discount_type") String discount_type, @Query("credit_type") String credit_type);


    /**
     * Posts type_id and type to the cart path. getMockPackageTxnId further down sends the same
     * query to the same path but decodes into the mock checkout model.
     */
    @POST("cart")
    Call<PackageCheckoutResponseModel> getPackageTxnId(@Query("type_id") Long type_id, @Query("type") String type);


    /**
     * Requests automatic promo amounts for a subscription option. The two ids are always sent, and
     * token and type are dropped when null.
     */
    @POST("promocode/auto/teacher/subscription")
    Call<SubscriptionAmountBaseResponse> getSubscriptionAmountDataList(@Query("subscription_id") int subscription_id, @Query("subscription_option_id") int subscription_option_id, @Query("token") String token, @Query("type") String type);

    /**
     * The coupon id fills the path, and its type is sent under the query name type.
     */
    @GET("usedcoupons/{couponId}")
    Call<CommonBaseResponse> applyCoupon(@Path(value = "couponId") int couponId,
                                         @Query("type") String couponType
    );

    /**
     * All four values are Strings and are omitted when null.
     */
    @GET("promocode/auto/details")
    Call<SubscriptionAmountBaseResponse> getAmountDataList(@Query("type_id") String type_id, @Query("amount") String amount, @Query("type") String type, @Query("token") String token);

    /**
     * Applies a typed-in promo code to a subscription option. getApplyPromoCode below applies one
     * to a plain amount instead.
     */
    @POST("promocode/apply/teacher/subscription")
    Call<ApplyCouponResponse> getSubscriptionApplyPromoCode(@Query("subscription_id") int subscription_id, @Query("subscription_option_id") int subscription_option_id,
                                                            @Query("promocode") String promocode, @Query("type") String type);

    @POST("promocode/auto/applypromo")
    Call<ApplyCouponResponse> getApplyPromoCode(@Query("amount") String amount, @Query("promocode") String promocode, @Query("type") String type);


    /**
     * The code goes into the path, percent-encoded, so a code such as A B is sent as A%20B.
     */
    @GET("user/promocode/{promo_code}")
    Call<PromocodeResponse> getPromoDetails(
            @Path(value = "promo_code") String promoCode
    );

    /**
     * Bodiless POST whose response decodes into the generate-promo model. updatePromoCode below
     * sends a code in the query.
     */
    @POST("user/promocode/generate")
    Call<GeneratePromoBaseRespose> generatePromoCode();

    @POST("user/promocode/update")
    Call<PromocodeResponse> updatePromoCode(
            @Query("promo_code") String promo_code
    );

    /**
     * Posts the confirmation body to cart/payment. The two methods below post the same body type
     * to payment and are request-for-request identical. paymentSubConfirmation sends it to the
     * subscription update path.
     */
    @POST("cart/payment")
    Call<Object> paymentConfirmation(@Body PaymentConfirmationRequest request);

    @POST("payment")
    Call<Object> mock_package_payment_confirm(@Body PaymentConfirmationRequest request);

    @POST("payment")
    Call<Object> package_payment_confirm(@Body PaymentConfirmationRequest request);

    @POST("subscription/teacher/payment/update")
    Call<Object> paymentSubConfirmation(@Body PaymentConfirmationRequest request);

    @POST("checkout/update/{trnsId}")
    Call<Object> updateCouponDetails(@Path("trnsId") String trnsId, @Query("total") String total, @Query("action") String action,
                                     @Query("discount") @Nullable String discount,
                                     @Query("discount_token") @Nullable String discount_token,
                                     @Query("credit_type") @Nullable String credit_type);

    /**
     * All filters are optional Strings.
     */
    @GET("updated/top/educators")
    Call<EducatorBaseResponse> getEducator(@Query("page") Integer page, @Query("perPageCount") Integer per_page_count, @Query("user_id") String user_id, @Query("selected_preference_id") String selected_preference_id,
                                           @Query("search") String search, @Query("subcategory_id") String subcategory_id, @Query("rating") String rating, @Query("newest") String newest,
                                           @Query("max_watched") String max_watched, @Query("followers") String followers,
                                           @Query("popularity") String popularity);

    /**
     * Uses the same filter set as getEducator against the institutes path. Paging is boxed, so
     * null omits it too.
     */
    @GET("updated/top/institutes")
    Call<EducatorBaseResponse> getInstitute(@Query("page") Integer page, @Query("perPageCount") Integer per_page_count, @Query("user_id") String user_id, @Query("selected_preference_id") String selected_preference_id,
                                            @Query("search") String search, @Query("subcategory_id") String subcategory_id, @Query("rating") String rating, @Query("newest") String newest,
                                            @Query("max_watched") String max_watched, @Query("followers") String followers,
                                            @Query("popularity") String popularity);

    /**
     * Top users with a single sort value in place of the rating, newest and popularity filters.
     */
    @GET("top/users")
    Call<EducatorBaseResponse> getUser(@Query("page") Integer page, @Query("perPageCount") Integer per_page_count, @Query("user_id") String user_id, @Query("selected_preference_id") String selected_preference_id,
                                       @Query("search") String search, @Query("subcategory_id") String subcategory_id, @Query("sort") String sort);

    /**
     * Reads followed users of a given type, with an optional page.
     */
    @GET("user/following")
    Call<EducatorBaseResponse> getUser_followed(@Query("type") String type, @Query("page") Integer page);

    /**
     * Sends five bank details as form fields, and any null one is left out.
     */
    @FormUrlEncoded
    @POST("user/bank")
    Call<Object> updateBankInfo(@Field("account_name") String account_name,
                                @Field("account_number") String account_number,
                                @Field("branch_name") String branch_name,
                                @Field("ifsc") String ifsc,
                                @Field("pancard") String pancard
    );

    /**
     * Serializes the follow model as the body to user-follow.
     */
    @POST("user-follow")
    Call<FollowBaseResponse> followApi(@Body FollowModel followModel);

    /**
     * Overloaded with the no-argument version below. This one pages payment/transactions by type
     * into TransactionStatusModel. The other reads payment into TransationBaseResponse.
     */
    @GET("payment/transactions")
    Call<TransactionStatusModel> getTransactionDetails(@Query("page") int page, @Query("type") String type);

    @GET("payment")
    Call<TransationBaseResponse> getTransactionDetails();

    /**
     * The type filter is optional, while page and perPageCount are always sent.
     */
    @GET("student/credit/list")
    Call<CreditBaseResponse> getCreditList(@Query("type") String type, @Query("page") int page, @Query("perPageCount") int perPageCount);

    /**
     * Paged withdrawal history, decoded into the withdraw model.
     */
    @GET("user/credits/withdrawals/details")
    Call<WithdrawBaseResponse> getWithdrawDetails(@Query("page") int page, @Query("perPageCount") int perPageCount);

    /**
     * credits is a long and the bank record id an int, both always sent in the query of a bodiless
     * POST.
     */
    @POST("user/credits/withdrawals/request")
    Call<Object> callWithDrawRequest(@Query("credits") long credits, @Query("user_bank_data_id") int user_bank_data_id);

    @GET("teacher/credits/config")
    Call<CreditDetailsBaseResponse> getCreditDetails();

    @GET("get/tnc")
    Call<TermsConditionStatusModel> getTermsConditionVerify();

    /**
     * Shares the verify path with verifyUser further down. This one sends an accept int in the
     * query, while verifyUser posts an OTPRequest body.
     */
    @POST("verify")
    Call<TermsConditionStatusModel> postTermsConditionVerify(@Query("accept") int accept);

    /*************************** Mock Test ***********************
     *
     */

    @GET("question/bookmark")
    Call<MockTestBookmarkResponse> getBookmarkedList(
            @Query("page") String page,
            @Query("perPageCount") String perPageCount,
            @Query("search") String search
    );

    /**
     * Posts reminder details as query values. A null package_id or null string drops that value.
     */
    @POST("mocktest/reminder")
    Call<CommonBaseResponse> setNotification_MockTestLive(

            @Query("package_id") Long package_id,
            @Query("created_by") String created_by,
            @Query("start_time") String start_time,
            @Query("package_title") String package_title
    );

    /**
     * Overloaded with the method below. This version reads an existing attempt by its id in the
     * path. The other reads all sections for a package, mock test and user from query values. Both
     * decode into MockTestResponse.
     */
    @GET("mocktest/attempts/{attempt_id}")
    Call<MockTestResponse> getMockTest(
            @Path("attempt_id") String attempt_id
    );

    @GET("all/sections/questions")
    Call<MockTestResponse> getMockTest(
            @Query("package_id") String package_id,
            @Query("mocktest_id") String mocktest_id,
            @Query("user_id") String user_id
    );

    /**
     * Serializes the attempt request as the body, and the attempt response comes back.
     */
    @POST("mocktest/attempts")
    Call<MockTestAttemptResponse> startMockTestAttempt(@Body MockTestAttemptRequest request);

    /**
     * getMockResult reads the mobile result path, while getMockSolution below reads the non-mobile
     * one. Both decode into ResultAnalysisResponse.
     */
    @GET("mocktest/mobile/attempt/result/{attempt_id}")
    Call<ResultAnalysisResponse> getMockResult(
            @Path("attempt_id") Long attempt_id
    );

    @GET("mocktest/attempt/result/{attempt_id}")
    Call<ResultAnalysisResponse> getMockSolution(
            @Path("attempt_id") Long attempt_id
    );

    /**
     * Compares results for a package and mock test. Every value is a String, including count.
     */
    @GET("analytics/compare")
    Call<MockAnalysisCompareResponse> getMockTestComparison(
            @Query("package_id") String package_id,
            @Query("mocktest_id") String mocktest_id,
            @Query("count") String count
    );

    /**
     * Same three query values as the comparison above, read from the tag-wise path into
     * PerformanceResponse.
     */
    @GET("analytics/compare/tagwise")
    Call<PerformanceResponse> getMockTestPerformance(
            @Query("package_id") String package_id,
            @Query("mocktest_id") String mocktest_id,
            @Query("count") String count
    );

    /**
     * skip is a primitive int and always sent. The three String values are dropped when null.
     */
    @GET("analytics/liveleaderboard")
    Call<MTRLeaderboardRespoonse> getMockLeaderBoard(
            @Query("package_id") String package_id,
            @Query("mocktest_id") String mocktest_id,
            @Query("count") String count,
            @Query("skip") int skip
    );

    /**
     * The package id fills the path, and a null Long fails the call.
     */
    @GET("packages/{package_id}")
    Call<MockPackageStatusModel> getMockPackageDetail(@Path("package_id") Long package_id);

    /**
     * Registration count for one package, read into the registered-response model.
     */
    @GET("package/notify/count/{package_id}")
    Call<MockPackageRegisteredResponse> getMockPackageRegisteredDetail(@Path("package_id") Long package_id);

    @POST("cart")
    Call<MockPackageCheckoutResponseModel> getMockPackageTxnId(@Query("type_id") Long type_id, @Query("type") String type);

    /**
     * Enrollment checks for a mock package and, below, for an ebook. The id is in the path and the
     * result is untyped.
     */
    @GET("package/enroll/{id}")
    Call<Object> checkMockAssigned(@Path("id") int id);

    @GET("ebook/enroll/{id}")
    Call<Object> checkEbookAssigned(@Path("id") int id);

    /**
     * Submits the attempt as form fields built from the map. A null key or value makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("mocktest/attempts/mobile")
    Call<MockTestSubmitResponse> postMockTest(
            @FieldMap Map<String, String> parts
    );

    /**
     * Bookmark update sent as map-built form fields, under the same null rules as other field
     * maps.
     */
    @FormUrlEncoded
    @POST("question/bookmark/store")
    Call<MTBookmarkingResponse> updateBookmark(
            @FieldMap Map<String, String> parts
    );

    /*
     * ***********************Forum Part APIS**********************************
     * */
    @GET("notification")
    Call<NotificationResponse> getNotification();

    /**
     * Overloaded with the parameterless GET above on a different path. user_id and is_institute
     * are always sent, and institute_id, page and perPageCount are dropped when null.
     */
    @POST("user/notifications")
    Call<ViewAllStatusModel> getNotification(@Query("user_id") int user_id, @Query("is_institute") int is_institute,
                                             @Query("institute_id") Integer institute_id, @Query("page") Integer page,
                                             @Query("perPageCount") Integer perPageCount);

    /**
     * Returns a raw Gson JsonObject that the caller reads by key. The settings call below does the
     * same. institute_id is a primitive here, so it is always sent.
     */
    @POST("unread/count")
    Call<JsonObject> notificationCount(@Query("user_id") int user_id, @Query("is_institute") int is_institute, @Query("institute_id") int institute_id);

    @POST("settings")
    Call<JsonObject> notificationData(@Query("user_id") int user_id, @Query("is_institute") int is_institute, @Query("institute_id") int institute_id);

    /**
     * data is a JSONObject passed as a query value. Retrofit turns it into text through its string
     * converter, by default toString, so the whole JSON text ends up URL-encoded in the query.
     */
    @POST("notification")
    Call<CommonBaseResponse> notificationStore(@Query("batch_id") String batch_id,@Query("user_id") int user_id,
                                               @Query("topic") String topic,@Query("is_institute") int is_institute,@Query("institute_id") int institute_id,
                                               @Query("created_by") int created_by,
                                               @Query("type") String type,
                                               @Query("action") String action,
                                               @Query("data") JSONObject data
    );

    /**
     * Marks notifications read by batch id. The three methods below mark by id, delete a set of
     * ids, and mark all.
     */
    @POST("read/notification/batchId")
    Call<CommonBaseResponse> notificationReadBatchId(@Query("batch_id") String batch_id);

    @POST("read/notification")
    Call<CommonBaseResponse> notificationRead(@Query("id") int id,@Query("is_institute") int is_institute,@Query("institute_id") Integer institute_id);

    /**
     * All ids travel in one ids query value.
     */
    @POST("delete/notifications")
    Call<CommonBaseResponse> notificationDelete(@Query("ids") String ids);

    /**
     * Marks all notifications read. institute_id is boxed and dropped when null.
     */
    @POST("read/notifications")
    Call<CommonBaseResponse> getMark_all_notification(@Query("user_id") int user_id,@Query("is_institute") int is_institute,@Query("institute_id") Integer institute_id);

    /**
     * Group feed on the posts/tutor endpoint. all and include_polls are always sent, and the group
     * and exclusion ids are dropped when null.
     */
    @GET("posts/tutor")
    Call<ViewAllStatusModel> getGroupFeedList(@Query("all") int all, @Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("group_id") Integer group_id, @Query("include_polls") int include_polls, @Query("exclude_post_id") Integer exclude_post_id);

    /**
     * Selects one post inside a group. post_id and group_id are primitive ints, so both are always
     * present.
     */
    @GET("posts/tutor")
    Call<ViewAllStatusModel> getGroupSelectedFeedList(@Query("page") int page, @Query("filter") String filter, @Query("type") String type, @Query("post_id") int post_id, @Query("group_id") int group_id, @Query("include_polls") int include_polls);

    /**
     * The search, type and tutor filters are each omitted when null.
     */
    @GET("groups")
    Call<groupBaseResponse> getAllGroupList(@Query("search") String search, @Query("type") String type, @Query("tutor_id") Integer tutor_id);

    /**
     * group_member_id is a primitive long and always sent.
     */
    @POST("community/groups/pinned")
    Call<Object> postGroupFlag(@Query("group_member_id") long group_member_id);

    /**
     * Looks up a group by its code as an encoded path segment. getGroupDetailsById below looks it
     * up by a long id.
     */
    @GET("groups/{group_code}")
    Call<GroupDetailBaseResponse> getGroupDetails(@Path(value = "group_code") String group_code);

    @GET("groups/show/{id}")
    Call<GroupDetailBaseResponse> getGroupDetailsById(@Path(value = "id") long id);

    /**
     * The page size is sent as pagePerCount, unlike the perPageCount used by the other list calls,
     * so renaming it changes the request.
     */
    @GET("groups/member/suggestions")
    Call<MemberlistBaseResponse> getMemberList(@Query("group_id") int group_id, @Query("search") String search, @Query("pagePerCount") int pagePerCount, @Query("category_id") int category_id, @Query("page") int page);

    /**
     * Paged user list filtered by keyword.
     */
    @GET("users/all-list")
    Call<MemberModelResponse> getMemberResponse(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * The user id is passed as a String in the query.
     */
    @POST("groups/member/add/mannualy")
    Call<Object> postMember(@Query("group_id") int group_id, @Query("user_id") String user_id);

    /**
     * Applies a status to a group member. All three values are sent.
     */
    @POST("community/groups/member/action")
    Call<Object> postMemberAction(@Query("user_id") int user_id, @Query("id") int id, @Query("status") String status);

    @GET("community/groups/list")
    Call<groupBaseResponse> getGroupList();

    /**
     * group_id and page are always sent. is_admin is boxed, and the strings are dropped when null.
     */
    @GET("community/groups/members")
    Call<GroupMemberResponse> getGroupMembers(@Query("group_id") int group_id,@Query("status") String status,@Query("page") int page,@Query("is_admin") Integer is_admin,@Query("search") String search);

    /**
     * Deletes by path id; postJoinGroup below posts a join status.
     */
    @DELETE("groups/{id}")
    Call<Object> postDeleteGroup(@Path(value = "id") int id);

    /**
     * Sends the group id and the join status as query values.
     */
    @POST("community/groups/join")
    Call<Object> postJoinGroup(@Query("group_id") int group_id,@Query("status") String status);

    /**
     * id is a boxed Integer part, encoded by the converter, and the file part may be null to leave
     * it out. postGroup below takes the same fields without id.
     */
    @Multipart
    @POST("groups/update")
    Call<CreateGroupResponse> postUpdateGroup(@Part("id") Integer id, @Part("title") RequestBody title, @Part("description") RequestBody description, @Part("type") RequestBody type, @Part("category_id") RequestBody category_id, @Part MultipartBody.Part file);


    @Multipart
    @POST("groups")
    Call<CreateGroupResponse> postGroup(@Part("title") RequestBody title, @Part("description") RequestBody description, @Part("type") RequestBody type, @Part("category_id") RequestBody category_id, @Part MultipartBody.Part file);


    /**
     * Posts the contact request body. reSendOTP below posts nothing.
     */
    @POST("contact")
    Call<CommonBaseResponse> sendOTP(@Body ContactRequest request);

    @POST("contact/resend")
    Call<CommonBaseResponse> reSendOTP();

    @POST("verify")
    Call<CommonBaseResponse> verifyUser(@Body OTPRequest request);

    /**
     * Adds preferences from a body. getPreferences below reads them back from the same path.
     */
    @POST("preference")
    Call<PreferenceResponse> addPreferences(@Body PreferenceRequest request);

    @GET("preference")
    Call<PreferenceResponse> getPreferences();

    /**
     * Overloaded with the bodiless POST below on the same path. This version sends
     * current_password, new_password and type as form fields.
     */
    @FormUrlEncoded
    @POST("user/profiles/update")
    Call<PasswordModel> changePassword(@Field("current_password") String current_password, @Field("new_password") String new_password, @Field("type") String type);

    @POST("user/profiles/update")
    Call<PasswordModel> changePassword();

    /**
     * signIn and signUp post request bodies and return untyped Objects that the caller must
     * inspect.
     */
    @POST("signin")
    Call<Object> signIn(@Body SignInRequest request);

    @POST("signup")
    Call<Object> signUp(@Body SignUpRequest signUpRequest);

    /**
     * Sends the user id as a string query value.
     */
    @POST("signup-varify")
    Call<CommonBaseResponse> firebase_signup_complete(@Query("user_id") String user_id);

    /**
     * Bodiless sign-out POST.
     */
    @POST("signout")
    Call<CommonBaseResponse> logout();


    /**
     * Posts the forgot-password request as the body.
     */
    @POST("forgot/password")
    Call<CommonBaseResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * All four values are Strings, so any null one is dropped from the query.
     */
    @POST("review")
    Call<CommonBaseResponse> call_package_rating(@Query("type_id") String id, @Query("type") String type, @Query("rating") String rating,
                                                 @Query("review") String review
    );

    /**
     * The path id and the type_id query value are separate arguments, id and id_sub.
     */
    @POST("teacher/subscription/reviews/{id}")
    Call<CommonBaseResponse> call_subscription_rating(@Path("id") String id, @Query("type_id") String id_sub, @Query("type") String type, @Query("rating") String rating,
                                                      @Query("review") String review
    );

    /**
     * Reads subscription reviews into the same RatingResponse model that getRatingDetails uses for
     * courses.
     */
    @GET("teacher/subscription/reviews/{id}")
    Call<RatingResponse> getSubRatingDetails(@Path("id") int id);

    /**
     * page and perPageCount are always sent. category_id, search and sort are dropped when null.
     */
    @GET("teacher/list/subscription")
    Call<SubscriptionBaseModel> getUserSubscriptionlist(@Query("search") String search, @Query("page") int page, @Query("perPageCount") int perPageCount, @Query("category_id") Integer category_id,
                                                        @Query("sort") String sort);

    /**
     * The course id fills the path.
     */
    @GET("enroll/course/{course}")
    Call<EnrollGetDetailBaseResponse> checkCourseEnrollStatus(
            @Path("course") int course
    );

    /**
     * Posts the frequency body and returns an untyped Object.
     */
    @POST("ebookfrequency")
    Call<Object> ebookFrequency(

            @Body EFrequencyBody frequency
    );

    /**
     * Posts the device registration body to the v2 device path.
     */
    @POST("v2/device")
    Call<RegisterDeviceResponse> registerDevice(@Body RegisterDevice request);

    /**
     * The search endpoint takes per_page, not perPageCount. getV2SearchByType below differs by its
     * v2 path and by sending category instead of category_id.
     */
    @GET("search")
    Call<SearchDataResponse> getSearchByType(@Query("sort") String sort,
                                             @Query("search") String search,
                                             @Query("page") int page, @Query("per_page") int per_page,
                                             @Query("mode") String mode,
                                             @Query("category_id") String category_id,
                                             @Query("sub_category_id") String sub_category_id
    );

    @GET("v2/search")
    Call<SearchDatav2Response> getV2SearchByType(@Query("sort") String sort,
                                                 @Query("search") String search,
                                                 @Query("page") int page, @Query("per_page") int per_page,
                                                 @Query("mode") String mode,
                                                 @Query("category") String category,
                                                 @Query("sub_category_id") String sub_category_id
    );


    /**
     * The relative path comes from the url argument, under the same single-segment encoding rule
     * as doGSocialLogin, and the cart request is the body.
     */
    @POST("{urlPath}")
    Call<CartPostBaseResponse> addToCart(@Body CartRequest cartRequest, @Path("urlPath") String url);

    /**
     * Reads the current cart. removeFromCart below deletes an entry by the course id in its path.
     */
    @GET("cart")
    Call<CartGetBaseResponse> getCart();

    /**
     * Every parameter is boxed or a String, so a call with all nulls sends no query at all.
     */
    @GET("ebook/subscribed")
    Call<EbookSubBaseResponse> ebookSubBaseResponse(
            @Query("page") Integer page,
            @Query("search") String search,
            @Query("from_date") String from_date,
            @Query("to_date") String to_date,
            @Query("sort") String sort
    );

    /**
     * couponList takes no filter. couponSearch below looks up one coupon by its code in the query.
     */
    @GET("coupons/list")
    Call<CouponBaseResponse> couponList();

    @GET("coupons/search")
    Call<CouponSearchBaseResponse> couponSearch(
            @Query("coupon_code") String coupon_code
    );

    @DELETE("cart/{courseId}")
    Call<CartPostBaseResponse> removeFromCart(@Path("courseId") int courseId);

    /**
     * Shares the payment path with the confirmation calls above but posts a PaymentRequest body
     * and decodes into PaymentBaseResponse.
     */
    @POST("payment")
    Call<PaymentBaseResponse> payment(@Body PaymentRequest request);

    /**
     * educator_id and perPageCount are ints and always sent.
     */
    @GET("fetch/teacher/faq")
    Call<FAQsResponse> getFAQs(@Query("type") String type, @Query("educator_id") int educator_id, @Query("perPageCount") int perPageCount);

    /**
     * Posts the attempt request body to quiz/attempts.
     */
    @POST("quiz/attempts")
    Call<QuizAttemptsBaseResponse> attempts(@Body AttemptRequest attemptRequest);

    @PUT("quiz/attempts/{quizId}")
    Call<AttemptResponse> submitQuiz(@Path("quizId") int quizId);

    /**
     * All the int values are always sent, and user_type, type and chat_id are dropped when null.
     */
    @GET("chat")
    Call<ChatResponse> getChatList(@Query("type") String type, @Query("type_id") int type_id, @Query("user_id") int user_id,
                                   @Query("user_type") String user_type, @Query("page") int page,
                                   @Query("perPageCount") int perPageCount, @Query("chat_id") String chat_id
    );

    /**
     * Deletes one chat message by its path id.
     */
    @DELETE("chat/{id}")
    Call<CommonBaseResponse> deleteChat(@Path("id") int id);

    /**
     * The package id is a String, and wishlist is an int that is always sent.
     */
    @POST("wishlist/ebook")
    Call<WishlistResponse> sendEbookPkgWishlist(@Query("package_id") String package_id,@Query("wishlist")int wishlist);

    /**
     * Reads the signed-in user's data.
     */
    @GET("auth/user")
    Call<UserDataResponse> getUserData();


    //SmartBooks
    @POST("smart/book/register/{uuid}")
    Call<com.telretix.app.response.common.CommonBaseResponse> registerUserToSmartBook(@Path("uuid") String uuid);

    @GET("student/dashboard")
    Call<UserDashboardResponse> getUserDashboard();


    /**
     * link is URL-encoded as a query value, so a full address passed here has its reserved
     * characters percent-encoded.
     */
    @POST("qr/scan/report")
    Call<com.telretix.app.response.common.CommonBaseResponse> reportQRScan(@Query("link")String link);

    /**
     * Posts type and video_id as query values and reads back the view-count model.
     */
    @POST("chapter/view-count")
    Call<CourseVideoViewModel> getUpdateVideoViewCount(@Query("type") String type, @Query("video_id") String video_id);

    /**
     * page_count and page are boxed, and every value is dropped when null.
     */
    @GET("student/timespent")
    Call<AnalyticsBaseResponse> getTimeSpent(@Query("platform") String platform, @Query("page_count") Integer page_count,
                                             @Query("page") Integer page, @Query("from_date") String from_date,
                                             @Query("to_date") String to_date);

    /**
     * limit is a primitive and always sent. The dates are dropped when null.
     */
    @GET("v2/students/mobile/activities/logs")
    Call<UserSpentActivityLogsRespone> getUserAppSpentActivityLogs(@Query("from_date") String from_date, @Query("to_date") String to_date, @Query("limit") int limit);

    /**
     * Same date range as the logs call above, paged instead of limited.
     */
    @GET("v2/students/mobile/all/activities/logs")
    Call<UserActivityAllLogsResponse> getUserAppSpentAllActivityLogs(@Query("from_date") String from_date, @Query("to_date") String to_date, @Query("page") int page);

    @GET("v2/students/mobile/timespent")
    Call<UserInAppTimeSpentResponse> getUserInAppTimeSpent(@Query("from_date") String from_date, @Query("to_date") String to_date);

    /**
     * Paged following list with optional search and sort. getUserSocialStatus below reads
     * followers without sort.
     */
    @GET("v2/user/following")
    Call<FollowersResponseModel> getUserSocialStatus_following(@Query("page") int page, @Query("search") String search,@Query("sort") String sort);

    @GET("v2/user/followers")
    Call<FollowersResponseModel> getUserSocialStatus(@Query("page") int page, @Query("search") String search);

    /**
     * The user id is a long in the path, and the body decodes into the account follow model.
     */
    @GET("v2/user/profile/{type_id}")
    Call<com.telretix.app.account.model.user.FollowBaseResponse> getUserDetails(@Path(value = "type_id") long userId);

    @GET("user/followers")
    Call<com.telretix.app.account.model.user.FollowBaseResponse> getMyDetails();

    /**
     * Multipart profile update that also carries a query value. Retrofit repeats categories[] once
     * for each list element, with the brackets percent-encoded, so [3, 7] adds two values, and a
     * null list adds none. A null photo part is skipped.
     */
    @Multipart
    @POST("v2/user/profile")
    Call<com.telretix.app.account.model.user.FollowBaseResponse>updateProfile(@Part("name") RequestBody name,
                                          @Part("about") RequestBody about,
                                          @Query("categories[]") ArrayList<Integer> categories,
                                          @Part MultipartBody.Part photo);

    /**
     * Overloaded with the method above: the same request with no photo part, for updates that keep
     * the current photo.
     */
    @Multipart
    @POST("v2/user/profile")
    Call<com.telretix.app.account.model.user.FollowBaseResponse>updateProfile(@Part("name") RequestBody name,
                                          @Part("about") RequestBody about,
                                          @Query("categories[]") ArrayList<Integer> categories);
}
