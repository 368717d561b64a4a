/*
 * Shows one tutor's profile page. The author id, subscription flag, category, group id and
 * starting tab come from the launching Intent, and the page loads the tutor's details and content
 * through view models and Retrofit calls. getAuthorDetailsApi and setTutorData fill the header:
 * name, avatars, counts, rating, and the follow and bell buttons. detailCallApi fills the shared
 * content lists and waits for each YouTube channel lookup; setupViewPager then builds one tab per
 * non-empty category and passes the lists to the tab fragments. TutorHawkHandler stores, per
 * author, the expiry time in seconds for the collapsed tutor card and banner.
 */
package com.telretix.app.Teacher.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.TutorHawkHandler;
import com.telretix.app.Teacher.Fragment.CourseFragment;
import com.telretix.app.Teacher.Fragment.EbookFragment;
import com.telretix.app.Teacher.Fragment.MockFragment;
import com.telretix.app.Teacher.Fragment.QuizFragment;
import com.telretix.app.Teacher.Fragment.ViewAllListerner;
import com.telretix.app.Teacher.Fragment.YoutubeFragment;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.AverageRatingResponseModel;
import com.telretix.app.Teacher.Model.BannerListener;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.Teacher.Model.ListModel;
import com.telretix.app.Teacher.Model.QuizModelClass;
import com.telretix.app.Teacher.Model.YoutubeLiveDataClass;
import com.telretix.app.Teacher.ViewModel.TutorDataViewModel;
import com.telretix.app.Teacher.ViewModel.TutorPageDetailVM;
import com.telretix.app.Teacher.dialog.TeacherInfoDialog;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.Groups.PostFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.fragment.HomeBannerFragment1;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the screen, the activity serves as the callback target for several pieces.
 * View-all taps from fragments arrive in ViewAllClicked. The share link's result arrives in the
 * dynamic-link methods. The banner fragment's state arrives in bannerData and dropDownCLicked. The
 * dialog and refresh callbacks have empty bodies.
 */
public class TeacherScreenActivity extends AppCompatActivity implements ViewAllListerner, CustomDialog.OnDialogActionListener, DynamicLinkListener, RefreshListerner, BannerListener {

    /**
     * Shows the tutor's overall rating; a touch on it opens the per-category average rating dialog
     * instead of changing the value.
     */
    private RatingBar ratingBar;
    private TextView ratingNumber;
    /**
     * imageView and imageView2 are two avatar views, and setTutorData loads the same
     * circle-cropped picture into both. notification is the bell button that toggles notification
     * following.
     */
    private ImageView imageView, goBack, bannerImage, notification,imageView2;
    private TextView tutorName, tutorName2;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private TextView toolTitle;
    private TextView followerCount;
    private TextView studentCount;
    /**
     * follow calls the follow API and shows "Follow" or "Following". subscription opens
     * SubscriptionActivity and shows a "Buy ... subscription" label built from the tutor's name.
     */
    private TextView follow, subscription;
    private ImageView share, toNotification, toSearch;
    /**
     * tutor_container is the collapsed strip of the tutor card, and tapping it expands card_tutor
     * again. drop_down collapses the card for a period set by remote config.
     */
    private View tutor_container, drop_down, linNoResult;
    private ConstraintLayout card_tutor;
    private View floatingButton;
    /**
     * Collects the tab fragments in the order setupViewPager adds them; the pager gets it only
     * after all data has arrived.
     */
    private ViewPagerAdapter adapter;
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;
    private CustomDialog mCustomDialog;
    private FrameLayout frameLayout;
    /**
     * isExpandedImageVisible is not read or written elsewhere in this class.
     */
    private boolean isExpandedImageVisible = false;
    /**
     * Set to -1 when the Intent carries no "author_id"; the API calls, follow and bell actions are
     * all skipped for -1.
     */
    private int authorId;
    /**
     * Read from the Intent and passed unchanged to ViewAllActivity and to the restarted activity
     * on refresh.
     */
    int teacherSubscriptionId;
    /**
     * True when the screen is opened for a subscription purchase. It hides the floating subscribe
     * button, keeps the tutor card collapsed, hides the banner and suppresses the Feed and Groups
     * tabs.
     */
    private boolean isSubscription;
    /**
     * Stays null unless the Intent carries a positive "categoryId"; null means no category is
     * forwarded to ViewAllActivity or the mock and ebook fragments.
     */
    private Integer categoryId;
    /**
     * A group id in string form; parsed with Integer.parseInt when the Groups tab is built, then
     * cleared after the first setupViewPager so later builds open no specific group.
     */
    private String groupId;
    private HomeBannerFragment1 homeBannerFragment;
    /**
     * Each of these fields is replaced in setupViewPager with a new fragment for its category; the
     * fields are non-null after one call even when the tab was not added.
     */
    private YoutubeFragment youtubeFragment;
    private MockFragment mockFragment;
    private EbookFragment ebookFragment;
    private CourseFragment courseFragment;
    private QuizFragment quizFragment;
    private TextView txt_course_sold_count;
    /**
     * Maps a YouTube channel id to true when the channel's results came from the scheduled-event
     * query and false when they came from the fallback query over all videos.
     */
    private Map<String, Boolean> isScheduled = new HashMap<>();
    /**
     * The RecyclerViewItem lists are what the tab fragments receive. setupViewPager adds a tab
     * only when its list, or one of its free/paid pair, is non-empty.
     */
    private List<RecyclerViewItem> newCourseList = new ArrayList<>();
    private List<RecyclerViewItem> freeCourseList = new ArrayList<>();
    private List<RecyclerViewItem> paidCourseList = new ArrayList<>();
    private List<RecyclerViewItem> quizList = new ArrayList<>();
    private List<RecyclerViewItem> youtubeList = new ArrayList<>();
    private List<RecyclerViewItem> freeMocktestList = new ArrayList<>();
    private List<RecyclerViewItem> paidMocktestList = new ArrayList<>();

    private List<RecyclerViewItem> freeEbookList = new ArrayList<>();
    private List<RecyclerViewItem> paidEbookList = new ArrayList<>();
    private AuthorResponse tutorInfo;

    /**
     * Course lists as returned by the tutor data model. Their entries are copied into the
     * RecyclerViewItem lists above.
     */
    private ArrayList<CourseModel> newCourses = new ArrayList<>();
    private ArrayList<CourseModel> freeCourses = new ArrayList<>();
    private ArrayList<CourseModel> paidCourses = new ArrayList<>();
    /**
     * Request code for the image picker started after a permission grant; results with it are
     * forwarded to the group and post fragments.
     */
    private static final int PICK_IMAGE_REQ = 100;
    private GroupFragment groupFragment;
    private PostFragment postFragment;

    /**
     * Exposes the channel-to-scheduled map to other classes; the setter replaces the whole map
     * rather than merging into it.
     */
    public Map<String, Boolean> getIsScheduled() {
        return isScheduled;
    }

    public void setIsScheduled(Map<String, Boolean> isScheduled) {
        this.isScheduled = isScheduled;
    }

    /**
     * Gates the Feed and Groups tabs: they are built only when this is false and the screen is not
     * in subscription mode.
     */
    private boolean layoutHide = true;
    /**
     * Counts added content tabs starting from -1, so after n tabs it holds n-1 and the pager's
     * offscreen limit becomes n+1. It is not reset between setupViewPager calls.
     */
    private int screenOffSet = -1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_screen);
        // All Intent extras are read before initViews, because the click handlers and checks that
        // follow rely on these values.
        groupId = getIntent().getStringExtra("group_id");
        isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        // Example: categoryId 0 or a missing extra leaves the field null; categoryId 12 stores 12.
        if (getIntent().getIntExtra("categoryId", 0) > 0) {
            categoryId = getIntent().getIntExtra("categoryId", 0);
        }
        authorId = getIntent().getIntExtra("author_id", -1);
        teacherSubscriptionId = getIntent().getIntExtra("teacherSubscriptionId", 0);
        // newTabPosition selects the initial tab after the pager is built. Refresh passes the last
        // selected tabPosition back under the same key, so the restarted screen reopens the same
        // tab.
        newTabPosition = getIntent().getIntExtra("tabPosition", 0);

        Log.e("id2", teacherSubscriptionId + "");

        initViews();

        if (isSubscription)
            floatingButton.setVisibility(View.GONE);


        // Shows 0.0 until tutor details arrive with a rating; setRatingNumber also records the
        // value shown in the average rating dialog.
        setRatingNumber(0.0f);
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts the request. Returning true consumes the gesture so the
                // RatingBar never changes the displayed rating from a touch.
                if( event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    getAverageRating();
                    return true;

                }
                return false;
            }
        });

        // The floating button and the subscription label both open the subscription screen for the
        // same author id.
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherScreenActivity.this, SubscriptionActivity.class);
                intent.putExtra("author_id", authorId);

                startActivity(intent);
            }
        });

        subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherScreenActivity.this, SubscriptionActivity.class);
                intent.putExtra("author_id", authorId);
                startActivity(intent);
            }
        });
        // The banner fragment gets this activity as its listener, and it is placed with
        // commitAllowingStateLoss so the transaction does not throw if state has already been
        // saved.
        homeBannerFragment = new HomeBannerFragment1(authorId, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, homeBannerFragment).commitAllowingStateLoss();
        // The order of these labels sets the tab order in setupViewPager: Course, Quiz, Live,
        // Mock, Ebook, each included only when it has data.
        listModels = new ArrayList<>();
        listModels.add(new ListModel("Course"));
        listModels.add(new ListModel("Quiz"));
        listModels.add(new ListModel("Live"));
        listModels.add(new ListModel("Mock"));
        listModels.add(new ListModel("Ebook"));



/*------------------------follow--------------------------*/
        follow.setOnClickListener(view ->
        {

            // Logged-out users are sent to login; logged-in users toggle following through the
            // same endpoint that the bell button uses with the "notification" type.
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {

                startActivity(new Intent(TeacherScreenActivity.this,
                        LoginActivity.class));
            } else {
                if (authorId != -1) {
                    hitFollowApi(authorId, false);
                }
            }

        });

        share.setOnClickListener(view ->
        {

            // Sharing starts only when the network is up. The link is built for this author id,
            // and the result returns through OnDynamicLinkSuccessListener or
            // OnDynamicLinkFailureListener.
            if (NetworkUtil.checkNetworkStatus(TeacherScreenActivity.this)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(TeacherScreenActivity.this);
                dynamicLinkPresenter.SetTeacherUrl(String.valueOf(authorId));
                dynamicLinkPresenter.GenerateDynamicLink();
            }

        });

        notification.setOnClickListener(view ->
        {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {

                startActivity(new Intent(TeacherScreenActivity.this,
                        LoginActivity.class));
            } else {
                if (authorId != -1) {
                    hitFollowApi(authorId, true);
                }
            }
        });

        // Scoped to this activity, so the same view model instance serves detailCallApi for as
        // long as the activity lives.
        TutorDataViewModel tutorDataViewModel = new ViewModelProvider(TeacherScreenActivity.this).get(TutorDataViewModel.class);

        // Both loads start together: header details and tab content. The progress dialog shown
        // here is dismissed by the content load or by a null details response.
        if (authorId != -1) {
            Log.d("tutor", "onCreate: " + authorId);
            progressBar.setVisibility(View.VISIBLE);
            PathshalaApplication.getInstance().showProgressDialog(this);
            getAuthorDetailsApi(authorId);
            detailCallApi(authorId, "mobile_all", tutorDataViewModel);
        }


        // The student count view is shown when remote config enables it, before its text arrives
        // from the details or follow responses.
        if (RemoteConfig.getStudents_count_enable()) {
            studentCount.setVisibility(View.VISIBLE);
        }

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.pull_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh does not reload in place. It stops the spinner, starts a fresh copy of
                // this activity with the same author, subscription id and current tab, skips the
                // transition animation, and finishes this one.
                swipeRefreshLayout.setRefreshing(false);
                Intent intent = new Intent(TeacherScreenActivity.this, TeacherScreenActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("teacherSubscriptionId", teacherSubscriptionId);
                intent.putExtra("tabPosition", tabPosition);


                // Category is forwarded only in subscription mode, and only when one was set.
                if (isSubscription) {
                    intent.putExtra("isSubscription", isSubscription);
                    if (categoryId != null) {
                        intent.putExtra("categoryId", categoryId);
                    }
                }

                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });

        // Tapping the collapsed banner strip deletes the stored expiry and shows the full banner
        // again.
        banner_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TutorHawkHandler.removeBannerData(authorId);
                banner_container.setVisibility(View.GONE);
                banner_main_container.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the banner strip: expanding the tutor card forgets its stored collapse time for
        // this author.
        tutor_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorHawkHandler.removeTutorData(authorId);
                card_tutor.setVisibility(View.VISIBLE);
                tutor_container.setVisibility(View.GONE);
            }
        });

        drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keep the tutor card collapsed until now + tutor_duration hours (in seconds)
                TutorHawkHandler.addTutorData(authorId, (long) ((System.currentTimeMillis() / 1000L) + (RemoteConfig.getTutor_duration() * 60 * 60)));
                card_tutor.setVisibility(View.GONE);
                tutor_container.setVisibility(View.VISIBLE);
            }
        });
        // Stored collapse times are keyed by the author id as a string. Example: a stored
        // 1,007,200 with the current second at 1,000,500 keeps the card collapsed; at 1,007,201
        // the entry has expired, the card shows and the entry is removed.
        if (!isSubscription) {
            if (TutorHawkHandler.getTutorData().containsKey(String.valueOf(authorId))) {
                if ((System.currentTimeMillis() / 1000L) <= TutorHawkHandler.getTutorData().get(String.valueOf(authorId))) {
                    tutor_container.setVisibility(View.VISIBLE);
                    card_tutor.setVisibility(View.GONE);
                } else {
                    tutor_container.setVisibility(View.GONE);
                    card_tutor.setVisibility(View.VISIBLE);
                    TutorHawkHandler.removeTutorData(authorId);
                }
            } else {
                tutor_container.setVisibility(View.GONE);
                card_tutor.setVisibility(View.VISIBLE);
            }
        } else {
            tutor_container.setVisibility(View.VISIBLE);
            card_tutor.setVisibility(View.GONE);
        }

    }

    /**
     * Scrolls so the view's top reaches the top of the scroll view. The position is the parent's
     * top plus the view's own top; for example 200 + 50 scrolls to y 250. It assumes the parent is
     * a direct child of the scrolling content.
     */
    private void ScrollToView(final NestedScrollView Sv, final View v) {
        int vTop = ((View) v.getParent()).getTop() + v.getTop();
        Sv.smoothScrollTo(0, vTop);
    }

    /**
     * Keeps the displayed stars, the number text and the overall_rating field in step. For
     * example, 4.5f sets four and a half stars and the text "4.5".
     */
    private void setRatingNumber(float value) {

        overall_rating = value;

        ratingBar.setRating(value);
        ratingNumber.setText(String.format("%s", value));
    }

    private float overall_rating;

    /**
     * Fetches per-category averages and shows them next to the overall rating. For each of course,
     * mock test and ebook, the first entry's average is used, or "0" when that list is empty.
     */
    private void getAverageRating() {

        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<AverageRatingResponseModel> call = CommunicationManager.getInstance().getAuthor_Average_Rating(authorId);
            if (call != null) {
                call.enqueue(new Callback<AverageRatingResponseModel>() {
                    @Override
                    public void onResponse(@NotNull Call<AverageRatingResponseModel> call, @NotNull Response<AverageRatingResponseModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        AverageRatingResponseModel responseData = response.body();
                        // The dialog opens only for HTTP 200 with a body and data; other responses
                        // just close the progress dialog.
                        if (response.code() == 200) {
                            if (responseData != null) {
                                if (responseData.getData() != null) {
                                    new AverageRatingDialog(TeacherScreenActivity.this).showDialog(String.valueOf(overall_rating),
                                            AppUtils.isEmpty(responseData.getData().getCourse()) ?"0": responseData.getData().getCourse().get(0).getAvg_rating(),
                                            AppUtils.isEmpty( responseData.getData().getMocktest())?"0": responseData.getData().getMocktest().get(0).getAvg_rating(),
                                            AppUtils.isEmpty(responseData.getData().getEbook())?"0":responseData.getData().getEbook().get(0).getAvg_rating());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }
    }

    /**
     * One endpoint handles both toggles; the type string picks "notification" or "follow". The
     * response status string "1" means on, which drives the button text or bell drawable.
     */
    private void hitFollowApi(int tutorId, boolean isNotification) {

        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(
                    tutorId, isNotification ? "notification" : "follow"
            ));
            // The network is checked again after the call is built; if it is now down, the
            // progress dialog opened above is closed and nothing is sent.
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<FollowBaseResponse> call, @NotNull Response<FollowBaseResponse> response) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.d("follow", "onResponse: " + response.code() + "  " + response.message());
                            if (response.code() == 200) {
                                FollowBaseResponse responseData = response.body();
                                if (responseData != null) {

                                    if (isNotification) {
                                        // As in the follow branch, a null status is skipped,
                                        // because setNotification needs a non-null string.
                                        if (responseData.getStatus() != null) {
                                            setNotification(responseData.getStatus());
                                        }
                                        Toast.makeText(TeacherScreenActivity.this, responseData.getResponse().getMessage(), Toast.LENGTH_LONG).show();
                                    } else {
                                        if (responseData.getStatus() != null) {
                                            setFollowButton(responseData.getStatus());
                                        }
                                        Toast.makeText(TeacherScreenActivity.this, responseData.getResponse().getFollow_msg(), Toast.LENGTH_LONG).show();

                                        // Follower text changes only when the new count exceeds
                                        // the remote minimum. Example: minimum 50 and count 51
                                        // gives "51+ Followers"; count 50 leaves the old text.
                                        followerCount.setVisibility(View.VISIBLE);
                                        if (responseData.getResponse().getFollower_count() > RemoteConfig.getFollowers_minimum_count()) {
                                            if (responseData.getResponse().getFollower_count() != 0) {
                                                followerCount.setText(String.format(Locale.ENGLISH, "%d+ Followers", responseData.getResponse().getFollower_count()));
                                            }
                                        }
                                        // The student count text changes only when the count is
                                        // present, above the remote minimum, and the follower
                                        // count in the same response is non-zero.
                                        if (RemoteConfig.getStudents_count_enable()) {
                                            studentCount.setVisibility(View.VISIBLE);
                                            if (responseData.getResponse().getStudentsCount() != null) {
                                                if (responseData.getResponse().getStudentsCount() > RemoteConfig.getStudents_minumum_count()) {
                                                    if (responseData.getResponse().getFollower_count() != 0) {
                                                        studentCount.setText(String.format(Locale.ENGLISH, "%d Students", responseData.getResponse().getStudentsCount()));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call call, Throwable t) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.d("response", "onFailure: " + t.getMessage());

                        }
                    });
                }
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }
    }

    /**
     * The picker result is passed to both group and post fragments, whichever exist, so each can
     * decide whether the request code is its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (groupFragment != null) {
            groupFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (postFragment != null) {
            postFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When PermissionUtil.checkPermissionResult returns null, the crop helper's chooser is
        // started with PICK_IMAGE_REQ, and the result comes back through onActivityResult.
        if ((PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults)) == null) {
            Intent photoPickerIntent = imageChooser_crop.getPickImageChooserIntent();
            if (photoPickerIntent != null) {
                startActivityForResult(photoPickerIntent, PICK_IMAGE_REQ);
            }
        }
    }

    /**
     * Public so fragments hosted here can reach the same chooser; it is created in initViews with
     * this activity as context.
     */
    public ImageChooser_Crop imageChooser_crop;

    /**
     * Must run right after setContentView and before onCreate's listeners, because every view
     * field is assigned here and onCreate dereferences them.
     */
    private void initViews() {
        floatingButton = findViewById(R.id.floating);
        imageChooser_crop = new ImageChooser_Crop(this);
        goBack = findViewById(R.id.goBack);
        toolTitle = findViewById(R.id.toolTitle);
        toNotification = findViewById(R.id.toNotification);
        toSearch = findViewById(R.id.toSearch);
        imageView = findViewById(R.id.teacher_pic);
        imageView2 = findViewById(R.id.teacher_pic_2);
        bannerImage = findViewById(R.id.banner_image);

        tutorName = findViewById(R.id.teacher_name);
        tutorName2 = findViewById(R.id.teacher_name_2);
        mViewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        followerCount = findViewById(R.id.follower_count);
        txt_course_sold_count = findViewById(R.id.txt_course_sold_count);
        follow = findViewById(R.id.follow);
        notification = findViewById(R.id.notification_btn);
        share = findViewById(R.id.share_btn);
        ratingBar = findViewById(R.id.teacher_rating_bar);
        ratingNumber = findViewById(R.id.teacher_rating_number);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        mCustomDialog = new CustomDialog(this);
        frameLayout = findViewById(R.id.frame_layout);


        progressBar = findViewById(R.id.teacher_progress_bar);
        studentCount = findViewById(R.id.students_count);
        follow.setVisibility(View.VISIBLE);

        card_tutor = findViewById(R.id.card_tutor);
        banner_container = findViewById(R.id.banner_container);
        tutor_container = findViewById(R.id.tutor_container);
        banner_main_container = findViewById(R.id.banner_main_container);
        drop_down = findViewById(R.id.drop_down);
        linNoResult = findViewById(R.id.linNoResult);
        subscription = findViewById(R.id.subscription);


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        card_tutor.setOnClickListener(view -> {
            // The info dialog opens only after setTutorData has stored the details; earlier taps
            // do nothing.
            if (tutorInfo != null) {
                TeacherInfoDialog.showDialog(this, tutorInfo);


            }
        });

        goBack.setOnClickListener(view -> {

            finish();
        });
        toNotification.setOnClickListener(view -> {
            startActivity(new Intent(this, NotificationActivity.class));
        });
        toSearch.setOnClickListener(view -> {
            startActivity(new Intent(this, SearchCourseActivity.class));
        });
        // The tab layout is bound to the pager before it has an adapter; detailCallApi applies
        // DesignMethod.setTabLayout again once the tabs exist.
        tabLayout.setupWithViewPager(mViewPager);


        DesignMethod.setTabLayout(this, tabLayout, mViewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembers the selected tab so refresh can pass it on as "tabPosition".
                tabPosition = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Any status other than "1", including "0", shows "Follow"; a null string would throw, which
     * is why callers check for null first.
     */
    private void setFollowButton(String followStatus) {
        if (followStatus.equals("1")) {
            follow.setText("Following");
        } else {
            follow.setText("Follow");
        }
    }

    private void setNotification(String notificationStatus) {
        if (notificationStatus.equals("1")) {
            notification.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_icon_bell_select));
        } else {
            notification.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_bell_unselect));
        }
    }

    /**
     * Fills the header from the details response and keeps it in tutorInfo for the info dialog.
     * One RequestOptions is built up here and reused for both avatar loads.
     */
    @SuppressLint("CheckResult")
    private void setTutorData(AuthorResponse tutorInfo) {
        this.tutorInfo = tutorInfo;

        RequestOptions requestOptions = new RequestOptions();

        if (tutorInfo.getTeacherInfo() != null) {
            // A cover picture only turns off animation here; without one the banner image is
            // hidden.
            if (tutorInfo.getTeacherInfo().getCoverPic() != null) {
                requestOptions.dontAnimate();

            } else {
                bannerImage.setVisibility(View.GONE);
            }
        }

        if (tutorInfo.getPicture() != null) {
            requestOptions.placeholder(R.drawable.profile_pic);
            requestOptions.error(R.drawable.profile_pic);
            requestOptions.dontAnimate();
            if (tutorInfo.getPicture() != null) {
                // Both avatar views get the same profile image, circle-cropped, with profile_pic
                // as placeholder and error image. The picture value is appended to a fixed profile
                // image path.
                Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://images.example/prod/images/profiles/" + tutorInfo.getPicture()).apply(RequestOptions.circleCropTransform()).into(imageView);
                Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://images.example/prod/images/profiles/" + tutorInfo.getPicture()).apply(RequestOptions.circleCropTransform()).into(imageView2);

            } else {
                if (tutorInfo.getAuthor() != null && tutorInfo.getAuthor().getUserInfo() != null && tutorInfo.getAuthor().getUserInfo().getSocialInfo() != null && tutorInfo.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
                    Glide.with(this).setDefaultRequestOptions(requestOptions).load(tutorInfo.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar()).apply(RequestOptions.circleCropTransform()).into(imageView);
                    Glide.with(this).setDefaultRequestOptions(requestOptions).load(tutorInfo.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar()).apply(RequestOptions.circleCropTransform()).into(imageView2);
                }
            }
        }

        if (tutorInfo.getName() != null) {

            tutorName.setText(tutorInfo.getName());
            subscription.setText("Buy " + tutorInfo.getName() + " subscription");
            tutorName2.setText(tutorInfo.getName());
        }


        // Example: 35 sold gives "35+ Courses Sold"; 0 or fewer shows "Newly added course".
        if (tutorInfo.getCourseSold() > 0) {
            txt_course_sold_count.setText(tutorInfo.getCourseSold() + "+ Courses Sold");
        } else {
            txt_course_sold_count.setText("Newly added course");
        }


        followerCount.setVisibility(View.VISIBLE);
        // Here a non-zero count is shown with no remote minimum, unlike in the follow response.
        // For example, 120 gives "120+ Followers" and 0 gives "No Followers Yet".
        if (tutorInfo.getFollowerCount() != 0) {
            followerCount.setText(String.format(Locale.ENGLISH, "%d+ Followers", tutorInfo.getFollowerCount()));
        } else {
            followerCount.setText("No Followers Yet");
        }


        // The rating arrives as a string; a value that is not numeric makes Float.parseFloat throw
        // NumberFormatException.
        if (tutorInfo.getEducator_insights() != null && tutorInfo.getEducator_insights().getRating() != null)
            setRatingNumber(Float.parseFloat(tutorInfo.getEducator_insights().getRating()));

    }

    /**
     * Observes tutor details tied to this activity's lifecycle. A non-null result fills the
     * header, follow state and student count. A null result only closes the progress dialog; on
     * success, closing is left to the content load.
     */
    private void getAuthorDetailsApi(int authorId) {
        Log.d("userId", "GetAuthorDetailsApi: " + PathshalaApplication.getInstance().getPathshalaUserId());
        TutorPageDetailVM tutorPageDetailVM = new ViewModelProvider(this).get(TutorPageDetailVM.class);
        if (NetworkUtil.checkNetworkStatus(this)) {
            tutorPageDetailVM.getTutorDetails(authorId, PathshalaApplication.getInstance().getPathshalaUserId()).observe(this, tutorResponse -> {
                if (tutorResponse != null) {

                    setTutorData(tutorResponse);
                    if (tutorResponse.getFollowModel() != null) {
                        follow.setVisibility(View.VISIBLE);
                        // The follow and notification flags are turned into strings so that
                        // setFollowButton and setNotification can compare them with "1".
                        setFollowButton(String.valueOf(tutorResponse.getFollowModel().getFollow()));
                        Log.d("follow", "onChanged: " + tutorResponse.getFollowModel().getFollow() + "\n" + tutorResponse.getFollowModel().getNotification());
                        setNotification(String.valueOf(tutorResponse.getFollowModel().getNotification()));
                    }
                    if (RemoteConfig.getStudents_count_enable()) {
                        studentCount.setVisibility(View.VISIBLE);
                        if (tutorResponse.getAuthor() != null) {
                            if (tutorResponse.getAuthor().getStudentsCount() != null) {
                                // The count shows only when it exceeds the remote minimum.
                                // Example: minimum 10 and count 11 gives "11 Students".
                                if (tutorResponse.getAuthor().getStudentsCount() > RemoteConfig.getStudents_minumum_count()) {
                                    if (tutorResponse.getAuthor().getStudentsCount() != 0) {
                                        studentCount.setText(tutorResponse.getAuthor().getStudentsCount() + " Students");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }

    }

    private List<ListModel> listModels;
    private View banner_container, banner_main_container;

    /**
     * Builds a first-page request for videos of one channel, asking for the snippet part, filtered
     * by the given event type (scheduled, or all as the fallback).
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType, String channel_id) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(channel_id);
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        youtubeRequest.setPage(1);
        return youtubeRequest;
    }

    /**
     * Loads all tab content for the author. Each emission clears and refills the shared lists,
     * then starts one YouTube lookup per channel. Tabs are built only after every channel has been
     * counted, or right away when there are no channels.
     */
    private void detailCallApi(int authorId, String type, TutorDataViewModel tutorDataViewModel) {

        if (NetworkUtil.checkNetworkStatus(TeacherScreenActivity.this)) {

            PathshalaApplication.getInstance().showProgressDialog(TeacherScreenActivity.this);


            if (NetworkUtil.checkNetworkStatus(TeacherScreenActivity.this)) {

                // categoryId may be null here; the view model gets it as is.
                tutorDataViewModel.getTutorDataDetails(authorId, type, categoryId).observe(this, tutorDataModel -> {
                    // Only the quiz and YouTube lists are cleared at the start of each emission;
                    // the mock and ebook lists are cleared just before they are refilled below.
                    quizList.clear();
                    youtubeList.clear();

                    new ArrayList<>();
                    if (tutorDataModel != null) {
                        YoutubeLiveDataClass youtubeLiveDataClass = tutorDataModel.getYoutubeLiveDataClass();
                        Log.d("tuter", "onChanged: " + youtubeLiveDataClass.getFirstPageUrl());
                        List<YoutubeLiveModel> youtubeLiveModels = youtubeLiveDataClass.getYoutubeLiveModels();

                        QuizModelClass quizCLass = tutorDataModel.getQuizModelClass();
                        Log.d("tuter", "onChanged: " + quizCLass.getFirstPageUrl());
                        List<CourseQuiz> quizModels = quizCLass.getQuizList();
                        if (quizModels.size() != 0)
                            quizList.addAll(quizModels);

                        for (CourseQuiz quizModel : quizModels) {
                            Log.d("tuter", "onChanged: " + quizModel.getTitle());
                        }

                        newCourses.clear();
                        if (newCourses.size() != 0) {
                            newCourseList.addAll(newCourses);
                        }

                        freeCourses.clear();

                        // The published lists are cast to ArrayList, so the view model must return
                        // ArrayList instances or a ClassCastException is thrown.
                        freeCourses = (ArrayList<CourseModel> )tutorDataModel.getFreeCourses().getPublishedCourses();

                        if (freeCourses.size() != 0) {
                            freeCourseList.addAll(freeCourses);
                        }

                        paidCourses.clear();

                        paidCourses = (ArrayList<CourseModel> )tutorDataModel.getPaidCourses().getPublishedCourses();
                        if (paidCourses.size() != 0) {
                            paidCourseList.addAll(paidCourses);
                        }


                        // Mock tests and ebooks each keep separate free and paid lists; either
                        // being non-empty is enough for the tab.
                        freeMocktestList.clear();
                        if(tutorDataModel.getFreeMockTests().getMocktestModels().size() > 0 ){
                            freeMocktestList.addAll(tutorDataModel.getFreeMockTests().getMocktestModels());
                        }

                        paidMocktestList.clear();
                        if(tutorDataModel.getPaidMockTests().getMocktestModels().size() > 0 ) {
                            paidMocktestList.addAll(tutorDataModel.getPaidMockTests().getMocktestModels());
                        }

                        freeEbookList.clear();
                        if(tutorDataModel.getFreeEbooks().getEbookModels().size()> 0){
                            freeEbookList.addAll(tutorDataModel.getFreeEbooks().getEbookModels());
                        }
                        paidEbookList.clear();
                        if( tutorDataModel.getPaidEbooks().getEbookModels().size() > 0) {
                            paidEbookList.addAll(tutorDataModel.getPaidEbooks().getEbookModels());
                        }

                        for (CourseModel data :
                                newCourses) {
                            Log.d("tuter", "onChanged: " + data.getCourseName());
                        }

                        if (youtubeLiveModels.size() != 0) {
                            // Shared by every channel's callbacks. The counter ends at the channel
                            // count once each channel has finished either its scheduled query or
                            // its fallback query.
                            AtomicBoolean isSuccessResponseFound = new AtomicBoolean(false);
                            AtomicInteger youtubeCallCount = new AtomicInteger();
                            for (YoutubeLiveModel youtubeLiveModel : youtubeLiveModels) {
                                Log.d("tuter", "onChanged: " + youtubeLiveModel.getChannelId());
                                if (NetworkUtil.checkNetworkStatus(this)) {
                                    YoutubeClassesViewModel youtubeClassesViewModel =
                                            new ViewModelProvider(this).get(YoutubeClassesViewModel.class);
                                    // Try scheduled videos first, fall back to all videos of the channel
                                    youtubeClassesViewModel.loadYoutubeData(
                                            getYoutubeRequest(YoutubeRequest.EventType.scheduled,
                                                    youtubeLiveModel.getChannelId()), youtubeItem -> {
                                                if (youtubeItem != null && !youtubeItem.isEmpty()) {
                                                    Log.d("tuter", "onChanged: response" + youtubeItem.size());
                                                    ArrayList youtubeItems = new ArrayList<>(youtubeItem);
                                                    isScheduled.put(youtubeLiveModel.getChannelId(), true);
                                                    youtubeList.addAll(youtubeItems);
                                                    if (!isSuccessResponseFound.get()) {
                                                        isSuccessResponseFound.set(true);
                                                    }
                                                    if (youtubeFragment != null)
                                                        youtubeFragment.setDataInList(youtubeList);

                                                    // Example with three channels: two scheduled hits
                                                    // raise the counter to 1 and 2. The third returns
                                                    // empty, so only its fallback completion raises it
                                                    // to 3, and that callback builds the tabs.
                                                    int currentCallCount = youtubeCallCount.incrementAndGet();
                                                    // The tabs are built only when the counter read here
                                                    // equals the number of channels. Each channel counts
                                                    // once, when its scheduled or fallback request
                                                    // completes.
                                                    if (currentCallCount == youtubeLiveModels.size()) {
                                                        progressBar.setVisibility(View.GONE);
                                                        PathshalaApplication.getInstance().dismissProgressDialog();
                                                        DesignMethod.setTabLayout(TeacherScreenActivity.this, tabLayout, mViewPager);

                                                        setupViewPager(mViewPager);
                                                    }
                                                } else {
                                                    // An empty scheduled result counts nothing itself;
                                                    // the fallback callback below increments the counter
                                                    // whether or not it finds videos, so a channel with
                                                    // no videos still lets the tabs build.
                                                    youtubeClassesViewModel.loadYoutubeData(
                                                            getYoutubeRequest(YoutubeRequest.EventType.all,
                                                                    youtubeLiveModel.getChannelId()), fallbackResult -> {
                                                                if (fallbackResult != null && !fallbackResult.isEmpty()) {
                                                                    ArrayList fallbackItems = new ArrayList<>(fallbackResult);
                                                                    // Channels found only through the fallback are
                                                                    // marked false in isScheduled.
                                                                    isScheduled.put(youtubeLiveModel.getChannelId(), false);
                                                                    youtubeList.addAll(fallbackItems);
                                                                    if (!isSuccessResponseFound.get()) {
                                                                        isSuccessResponseFound.set(true);
                                                                    }
                                                                    if (youtubeFragment != null)
                                                                        youtubeFragment.setDataInList(youtubeList);
                                                                }

                                                                int currentCallCount = youtubeCallCount.incrementAndGet();
                                                                if (currentCallCount == youtubeLiveModels.size()) {
                                                                    progressBar.setVisibility(View.GONE);
                                                                    PathshalaApplication.getInstance().dismissProgressDialog();
                                                                    DesignMethod.setTabLayout(TeacherScreenActivity.this, tabLayout, mViewPager);

                                                                    setupViewPager(mViewPager);
                                                                }
                                                            });
                                                }
                                                // This gets called every time a new response is fetched.
                                                PathshalaApplication.getInstance().dismissProgressDialog();

                                            }
                                    );
                                }

                                Log.d("tuter", "onChanged: " + youtubeLiveModel.getName());

                            }


                        } else {
                            // With no channels there is nothing to wait for, so the tabs are built
                            // now.
                            progressBar.setVisibility(View.GONE);
                            PathshalaApplication.getInstance().dismissProgressDialog();

                            DesignMethod.setTabLayout(TeacherScreenActivity.this, tabLayout, mViewPager);

                            setupViewPager(mViewPager);

                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        if (!isSubscription && !layoutHide) {
                            postFragment = new PostFragment(true, authorId, (isPosted, isChanged) -> {
                            });
                            adapter.addFragment(postFragment, "Feed");
                            if (groupId != null) {
                                // Opens the given group directly when the Intent carried a group
                                // id; parseInt throws if that string is not a number.
                                groupFragment = new GroupFragment(this, this, authorId, true, Integer.parseInt(groupId));
                            } else {
                                groupFragment = new GroupFragment(this, this, authorId, true);
                            }
                            adapter.addFragment(groupFragment, "Groups");

                            mViewPager.setOffscreenPageLimit(2);
                            mViewPager.setAdapter(adapter);
                            linNoResult.setVisibility(View.GONE);
                        }
                    }
                });


            }
        }
    }

    public void onImageTap(ImageView imageView, String imageUrl) {
    }

    int newTabPosition, tabPosition;

    /**
     * Adds tabs to the shared adapter, sets the offscreen limit, installs the adapter, hands each
     * fragment its lists after the next layout pass, and then selects the requested tab. Each call
     * appends to the same adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        progressBar.setVisibility(View.GONE);

        boolean isCourseAdded = false;
        boolean isQuizAdded = false;
        boolean isYoutubeAdded = false;
        boolean isMockAdded = false;
        // firstTab becomes false at the first non-empty category; it does not change which tabs
        // are added.
        boolean firstTab = true;
        boolean isEbookAdded = false;

        if (!isSubscription && !layoutHide) {
            postFragment = new PostFragment(true, authorId, (isPosted, isChanged) -> {
            });
            adapter.addFragment(postFragment, "Feed");
            if (groupId != null) {
                groupFragment = new GroupFragment(this, this, authorId, true, Integer.parseInt(groupId));
            } else {
                groupFragment = new GroupFragment(this, this, authorId, true);
            }
            adapter.addFragment(groupFragment, "Groups");
        }

        // A tab's fragment field is replaced even when its list is empty. The later post block
        // passes lists to whatever each field then holds.
        for (ListModel listModel : listModels) {

            switch (listModel.getData()) {
                case "Quiz":

                    quizFragment = new QuizFragment();

                    if (quizList.size() > 0) {
                        if (!isQuizAdded) {
                            isQuizAdded = true;
                            adapter.addFragment(quizFragment, listModel.getData());
                            screenOffSet++;
                        }
                        if (!firstTab) break;
                        firstTab = false;

                    }

                    break;


                case "Mock":
                    mockFragment = new MockFragment();

                    if (freeMocktestList.size() > 0 || paidMocktestList.size() > 0) {
                        if (!isMockAdded) {
                            isMockAdded = true;
                            adapter.addFragment(mockFragment, listModel.getData());
                            screenOffSet++;
                        }
                        if (!firstTab) break;
                        firstTab = false;

                    }
                    break;

                case "Ebook":

                    ebookFragment = new EbookFragment();


                    if (freeEbookList.size() > 0 || paidEbookList.size() > 0) {
                        if (!isEbookAdded) {
                            isEbookAdded = true;
                            adapter.addFragment(ebookFragment, listModel.getData());
                            screenOffSet++;
                        }
                        if (!firstTab) break;
                        firstTab = false;

                    }
                    break;

                case "Course":

                    courseFragment = new CourseFragment();

                    if (newCourseList.size() > 0 || freeCourseList.size() > 0 || paidCourseList.size() > 0) {
                        if (!isCourseAdded) {
                            isCourseAdded = true;
                            adapter.addFragment(courseFragment, listModel.getData());
                            screenOffSet++;
                        }
                        if (!firstTab) break;
                        firstTab = false;

                    }
                    break;

                case "Live":
                    youtubeFragment = new YoutubeFragment();
                    if (youtubeList.size() > 0) {

                        if (!isYoutubeAdded) {
                            isYoutubeAdded = true;
                            adapter.addFragment(youtubeFragment, listModel.getData());
                            screenOffSet++;
                        }
                        if (!firstTab) break;
                        firstTab = false;

                    }
                    break;


            }
        }

        // Keeps every added tab alive offscreen. Example: three content tabs take screenOffSet
        // from -1 to 2, giving a limit of 4.
        viewPager.setOffscreenPageLimit(screenOffSet + 2);
        viewPager.setAdapter(adapter);


        // The group id is used for one build only; later rebuilds open the Groups tab without a
        // preselected group.
        if (groupId != null)
            groupId = null;


        // A pager not yet laid out makes its pages at its first layout; the lists go to the pages
        // after it, as the setters need the pages' views.
        viewPager.post(() -> {
            if (courseFragment != null)
                courseFragment.setCourseList(newCourseList, freeCourseList, paidCourseList, isSubscription);

            if (quizFragment != null)
                quizFragment.setDataInList(quizList);

            // Mock tests and ebooks get an empty first list plus the free and paid lists, the
            // author, the category and the subscription flag.
            if (mockFragment != null)
                mockFragment.setMockTestList(authorId, new ArrayList<>(), freeMocktestList, paidMocktestList, categoryId, isSubscription);

            if (ebookFragment != null)
                ebookFragment.setEbookList(authorId, new ArrayList<>(), freeEbookList, paidEbookList, categoryId, isSubscription);

            if (youtubeFragment != null)
                youtubeFragment.setDataInList(youtubeList);
        });

        // An index beyond the added tabs is clamped by ViewPager.
        viewPager.setCurrentItem(newTabPosition);

    }


    /**
     * Maps a tag from a tab fragment to a ViewAllActivity launch that carries the author, the
     * subscription id, an optional category and a "path" equal to the tag. Unknown tags start
     * nothing.
     */
    @Override
    public void ViewAllClicked(String tabTag) {
        Intent intent = null;
        switch (tabTag) {
            case "free_courses":
                intent = new Intent(TeacherScreenActivity.this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                intent.putExtra("teacherSubscriptionId", teacherSubscriptionId);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "free_courses");
                break;
            case "paid_courses":
                intent = new Intent(TeacherScreenActivity.this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                intent.putExtra("teacherSubscriptionId", teacherSubscriptionId);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "paid_courses");
                break;
            case "newly_published_courses":
                intent = new Intent(TeacherScreenActivity.this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                intent.putExtra("teacherSubscriptionId", teacherSubscriptionId);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "newly_published_courses");
                break;
            // The quiz case passes no isSubscription extra, unlike the course cases.
            case "quiz":
                intent = new Intent(TeacherScreenActivity.this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("teacherSubscriptionId", teacherSubscriptionId);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "quiz");
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When SplashActivity holds a tutor id, HomeActivity is started before the default back
        // handling finishes this screen.
        if (SplashActivity.getTutor_id() != null) {
            startActivity(new Intent(this, HomeActivity.class));
        }

        super.onBackPressed();
    }




    @Override
    public void actionOnOK(int which) {

    }

    @Override
    public void actionOnCancel(int which) {

    }

    /**
     * Shares the generated link as plain text through the system's ACTION_SEND chooser, after
     * closing the progress dialog.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String URL) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        String msg = "Hey check out my app at: " + URL;
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void refresh(boolean isFeed, boolean isMyPost, boolean isCreateGroup, boolean isGroup) {
    }


    /**
     * Called with whether the banner fragment has data. Outside subscription mode it shows either
     * the full banner or, while the stored expiry is still in the future, the collapsed strip; an
     * expired entry is removed. Without data or in subscription mode, both banner views are
     * hidden.
     */
    @Override
    public void bannerData(boolean isBannerData) {
        if (isBannerData && !isSubscription) {
            if (TutorHawkHandler.getBannerData().containsKey(String.valueOf(authorId))) {
                if ((System.currentTimeMillis() / 1000L) <= TutorHawkHandler.getBannerData().get(String.valueOf(authorId))) {
                    banner_container.setVisibility(View.VISIBLE);
                    banner_main_container.setVisibility(View.GONE);
                } else {
                    banner_main_container.setVisibility(View.VISIBLE);
                    banner_container.setVisibility(View.GONE);
                    TutorHawkHandler.removeBannerData(authorId);
                }
            } else {
                banner_main_container.setVisibility(View.VISIBLE);
            }
        } else {
            banner_main_container.setVisibility(View.GONE);
            banner_container.setVisibility(View.GONE);
        }
    }

    /**
     * Collapses the banner and stores its expiry, now in seconds plus tutor_duration hours.
     * Example: a duration of 2 adds 7,200 seconds, so bannerData keeps it collapsed until then.
     */
    @Override
    public void dropDownCLicked() {
        banner_container.setVisibility(View.VISIBLE);
        banner_main_container.setVisibility(View.GONE);
        TutorHawkHandler.addBannerData(authorId, (long) ((System.currentTimeMillis() / 1000L) + (RemoteConfig.getTutor_duration() * 60 * 60)));
    }
}
