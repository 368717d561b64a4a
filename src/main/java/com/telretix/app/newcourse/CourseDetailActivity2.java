/*
 * Shows one course's detail page. It reads a course id from the launching intent and asks view
 * models for the course detail and the enrollment status. The tutor profile, FAQs and latest
 * reviews are requested from inside the detail observer, because they need the course owner's id,
 * and the bound layout is filled as each LiveData emits. The enrollment observer and addToCart
 * both switch the bottom bar between add/enroll, go-to-cart and view-course, consulting the
 * app-wide cart id list. Sharing builds a dynamic link whose result returns through the
 * DynamicLinkListener callbacks, optionally after a credit confirmation dialog.
 */
package com.telretix.app.newcourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.faqs.FAQsAdapter;
import com.telretix.app.common.faqs.FaqViewModal;
import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.databinding.ActivityCourseDetail2Binding;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.home.viewmodel.CoursesDetailNonLoginVM;
import com.telretix.app.home.viewmodel.TutorDetailVM;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MultilevelChaptersAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.data.ChapterVideo;
import com.telretix.app.newcourse.data.CourseTopic;
import com.telretix.app.newcourse.data.Include;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;
import com.telretix.app.newcourse.data.Requirement;
import com.telretix.app.newcourse.data.TopicChapter;
import com.telretix.app.request.CartRequest;
import com.telretix.app.response.cart.CartPostBaseResponse;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;
import com.telretix.app.response.tutor.TutorResponse;
import com.telretix.app.ui.activity.CartActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewmodel.CartViewModel;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the chapter adapter, dynamic link generation and the review
 * adapter. Each button gets its own anonymous listener in onCreate, so the View.OnClickListener
 * onClick below and the multilevel adapter callbacks have empty bodies.
 */
public class CourseDetailActivity2 extends AppCompatActivity implements View.OnClickListener , MultilevelChaptersAdapter.MultiLevelItemClickListener , DynamicLinkListener, ReviewAdapter.ReviewAdapterInterface {

    /**
     * Generated view binding, assigned in onCreate before any view is touched; most views are
     * reached through it, the tutor views below through findViewById.
     */
    private ActivityCourseDetail2Binding binding;
    /**
     * Tutor and follow views looked up by id; the detail observer and the follow toggle write the
     * follower count and the Follow/Following label into them.
     */
    private TextView mTextViewTutor, followersCount, followText;
    private CustomDialog customDialog;
    /**
     * Wall-clock time of creation in 24-hour form, for example 14:05:09, using the device's
     * default locale.
     */
    String currentTime;
    /**
     * Created empty in onCreate and attached to the review list only when reviews arrive; the
     * review observer clears it before adding, so each emission replaces the shown reviews rather
     * than appending.
     */
    private ReviewAdapter userReviewAdapter;
    private FaqViewModal faqViewModal;
    /**
     * Course id from the "CourseId" intent extra, defaulting to 10 when the extra is absent; it is
     * passed to every request and to each intent started from this screen.
     */
    private int mCourseId;

    CoursesDetailNonLoginVM coursesDetailNonLoginVM;
    TutorDetailVM tutorDetailVM;
    NewCourseDetailViewModal courseDetailViewModal;

    private ImageView authorImage, img_author_large_size ;
    private TextView  txt_author_name, authorName;
     /**
      * Last enrollment status emitted; the observer treats any non-null value as already enrolled.
      */
     EnrollGetDetailBaseResponse enrollGetDetailBaseResponse;
     /**
      * Latest course detail, null until the first emission; the preview button reads it when
      * tapped.
      */
     NewCourseDetailResponse  lastCourseDetailResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the findViewById calls below,
        // which search the content view.
        binding = ActivityCourseDetail2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getIntExtra returns the default 10 only when no "CourseId" extra was put on the intent.
        mCourseId = getIntent().getIntExtra("CourseId", 10);
        // This progress dialog is dismissed by the detail observer, by
        // setupCourseContentRecyclerView, or by a dynamic link failure.
        PathshalaApplication.getInstance().showProgressDialog(CourseDetailActivity2.this);
        // ViewModelProvider(this) scopes each view model to this activity, so each one outlives
        // configuration changes while the activity lives.
        coursesDetailNonLoginVM = new ViewModelProvider(this).get(CoursesDetailNonLoginVM.class);
        tutorDetailVM = new ViewModelProvider(this).get(TutorDetailVM.class);
        courseDetailViewModal = new ViewModelProvider(this).get(NewCourseDetailViewModal.class);
        faqViewModal = new ViewModelProvider(this).get(FaqViewModal.class);

        // These lookups need setContentView to have run first, otherwise they return null.
        authorImage = findViewById(R.id.authorImage);
        img_author_large_size = findViewById(R.id.img_author_large);
        txt_author_name = findViewById(R.id.author_name);
        authorName = findViewById(R.id.authorName);
        mTextViewTutor = findViewById(R.id.tv_course_tutor);
        followText = findViewById(R.id.followText);
        followersCount = findViewById(R.id.followersCount);

        // The detail and enrollment requests are independent and their observers may fire in
        // either order; the detail path sets the action button texts, while the enrollment path
        // sets which buttons are visible.
        getCourseDetail( mCourseId ,courseDetailViewModal );

        detailLoginFlow(mCourseId, coursesDetailNonLoginVM, tutorDetailVM);

        // The third argument registers this activity as the ReviewAdapterInterface callback for
        // the adapter.
        userReviewAdapter = new ReviewAdapter(CourseDetailActivity2.this, new ArrayList<>() , CourseDetailActivity2.this);

        // Share flow keyed on the stored "allow_course_credit" flag: no stored value or false
        // shares at once, and true first shows the credit confirmation dialog, which shares only
        // if confirmed.
        binding.mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Hawk.get("allow_course_credit") == null) {
                    shareSubscription();
                } else {
                    // The cast unboxes the stored object, so the value is expected to be a Boolean
                    // whenever it is present.
                    if ((boolean) Hawk.get("allow_course_credit")) {
                        openConfirmationDialog();
                    } else {
                        shareSubscription();
                    }
                }
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Pull-to-refresh stops the spinner and relaunches this same activity with the same course
        // id; launchActivity finishes the current instance, so every request runs again in a fresh
        // one.
        binding.refreshingLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.refreshingLayout.setRefreshing(false);
                launchActivity(CourseDetailActivity2.class);
            }
        });

        currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        // Logged-in users go straight to addToCart, which either adds to the cart or enrolls
        // depending on the button label. Others are sent to login with the course id and a
        // COURSE_DETAIL origin recorded, so the login flow can come back to this course.
        binding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    addToCart();
                } else {
                    PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.COURSE_DETAIL);
                    Intent intent = new Intent(CourseDetailActivity2.this, LoginActivity.class);
                    intent.putExtra("CourseId", mCourseId);
                    startActivity(intent);
                }
            }
        });
        // Finishing after opening the cart removes this page from the back stack, so Back from the
        // cart does not return here.
        binding.tvGoToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToCart();
                finish();
            }
        });
        // Opens the full course view for the enrolled case; launchCourseDetailedViewActivity does
        // nothing without a network connection.
        binding.tvViewCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCourseDetailedViewActivity(mCourseId);
            }
        });

        // Depends on lastCourseDetailResponse having been set by the detail observer; when the
        // course has no intro video the tap does nothing.
        binding.mPreviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // The intro video URL is passed under the "intro_video" extra to the full-screen
                // player.
                if(lastCourseDetailResponse.getData().getIntroVideo()!=null){
                    String url=lastCourseDetailResponse.getData().getIntroVideo();
                    Log.d("url", "onClick: "+url);
                    Intent intent = new Intent(CourseDetailActivity2.this, FullScreenVideoViewActivity.class);
                    intent.putExtra( "intro_video",lastCourseDetailResponse.getData().getIntroVideo());
                    startActivity(intent);
                }
            }
        });

        // The extra key here is "courseId" with a lowercase c, unlike the "CourseId" key used by
        // the other intents in this class.
        binding.viewAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CourseDetailActivity2.this, ViewAllReviewActivity.class);
                intent.putExtra("courseId",mCourseId);
                startActivity(intent);
            }
        });
    }

    /**
     * Chooses the bottom bar from the enrollment status. A non-null status hides prices, add and
     * go-to-cart and shows view-course. A null status shows the prices plus go-to-cart when the
     * course id is in the app cart list, otherwise plus add/enroll.
     */
    private void detailLoginFlow(int mCourseId, CoursesDetailNonLoginVM coursesDetailNonLoginVM, TutorDetailVM tutorDetailVM) {
        // Without a network connection no request is made and the buttons keep their layout
        // defaults.
        if (NetworkUtil.checkNetworkStatus(this)) {
         coursesDetailNonLoginVM.getCourseEnrollStatus(mCourseId).observe(CourseDetailActivity2.this, new Observer<EnrollGetDetailBaseResponse>() {
                @Override
                public void onChanged(EnrollGetDetailBaseResponse courseDetailResponse) {
                  // Stored before the null check, so a null emission also overwrites an earlier
                  // status.
                  enrollGetDetailBaseResponse =    courseDetailResponse;
                    if (courseDetailResponse != null) {
                        binding.tvPrice.setVisibility(View.GONE);
                        binding.tvActualPrice.setVisibility(View.GONE);
                        binding.tvAddToCart.setVisibility(View.GONE);
                        binding.tvGoToCart.setVisibility(View.GONE);
                        binding.tvViewCourse.setVisibility(View.VISIBLE);
                    } else {
                        // isCourseAddedToCart scans the app-level cart list, which addToCart
                        // extends after a paid course is added.
                        if (isCourseAddedToCart()) {
                            binding.tvPrice.setVisibility(View.VISIBLE);
                            binding.tvActualPrice.setVisibility(View.VISIBLE);
                            binding.tvAddToCart.setVisibility(View.GONE);
                            binding.tvGoToCart.setVisibility(View.VISIBLE);
                            binding.tvViewCourse.setVisibility(View.GONE);
                        } else {
                            binding.tvPrice.setVisibility(View.VISIBLE);
                            binding.tvActualPrice.setVisibility(View.VISIBLE);
                            binding.tvAddToCart.setVisibility(View.VISIBLE);
                            binding.tvGoToCart.setVisibility(View.GONE);
                            binding.tvViewCourse.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the page from one course detail response and starts the dependent tutor, FAQ and
     * review requests from inside its observer, so those requests run again on each detail
     * emission.
     */
    private void getCourseDetail(int courseId, NewCourseDetailViewModal courseDetailViewModal) {
        courseDetailViewModal.getNewCourseDetail(courseId,this).observe(this, new Observer<NewCourseDetailResponse>() {
            @Override
            public void onChanged(NewCourseDetailResponse newCourseDetailResponse) {
                // Dismissed before the null check, so the dialog closes even when the response or
                // its data is null.
                PathshalaApplication.getInstance().dismissProgressDialog();
                lastCourseDetailResponse = newCourseDetailResponse;
                // All filling below needs both the response and its data; otherwise the screen
                // keeps its inflated defaults.
                if (newCourseDetailResponse != null && newCourseDetailResponse.getData() != null) {

                    // The tutor request needs the course owner's user id, so it starts only once
                    // the detail has arrived and only when that id is present.
                    if(NetworkUtil.checkNetworkStatus(CourseDetailActivity2.this)) {
                        if(newCourseDetailResponse.getData().getUserId()!= null)
                        tutorDetailVM.getTutorDetails(Integer.valueOf(newCourseDetailResponse.getData().getUserId())).observe(CourseDetailActivity2.this, new Observer<TutorResponse>() {
                            @Override
                            public void onChanged(TutorResponse tutorResponse) {
                                if(tutorResponse!=null){
                                    setTutorData(tutorResponse);
                                }
                            }
                        });
                    }
                    // FAQs are keyed by the course owner's user id with the "course" type, not by
                    // the course id itself.
                    if(NetworkUtil.checkNetworkStatus(CourseDetailActivity2.this)){
                            if(newCourseDetailResponse.getData().getUserId()!=null){
                                faqViewModal.getFaqs( "course", Integer.valueOf(newCourseDetailResponse.getData().getUserId()), 30).observe(CourseDetailActivity2.this, new Observer<FAQsResponse>() {
                                    @Override
                                    public void onChanged(FAQsResponse faQsResponse) {
                                        // A new layout manager and adapter are set on every
                                        // emission, replacing the previous FAQ list.
                                        binding.faqRecycler.setLayoutManager(new LinearLayoutManager(CourseDetailActivity2.this));
                                        FAQsAdapter faQsAdapter = new FAQsAdapter(CourseDetailActivity2.this,faQsResponse.getResponse().getData());
                                        binding.faqRecycler.setAdapter(faQsAdapter);
                                    }
                                });
                            }
                    }
                    // Sets the Follow/Following label from the course's following flag, where null
                    // or zero means not following.
                    setFollowingData(newCourseDetailResponse.getData().getIsFollowing());

                    // The author block appears only when the response carries an author. The
                    // avatar uses the uploaded picture under the profile image path, or else the
                    // social provider avatar when user info and social info exist; if neither
                    // applies, no image load starts.
                    if(newCourseDetailResponse.getData().getAuthor()!=null){
                        binding.tutorLayout.setVisibility(View.VISIBLE);
                        // One placeholder serves both while loading and on error; dontAnimate
                        // turns off Glide's default fade when the image is set.
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.ic_profile_default);
                        options.error(R.drawable.ic_profile_default);
                        options.dontAnimate();
                        if (newCourseDetailResponse.getData().getAuthor().getPic() != null) {
                            Glide.with(CourseDetailActivity2.this).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/profiles/" + newCourseDetailResponse.getData().getAuthor().getPic()).into(authorImage);
                        }else if(newCourseDetailResponse.getData().getAuthor().getUserInfo()!=null) {

                            if (
                                    newCourseDetailResponse.getData().getAuthor().getSocialInfo() != null &&
                                            newCourseDetailResponse.getData().getAuthor().getSocialInfo().getProviderUserAvatar()!=null
                            ) {

                                Glide.with(CourseDetailActivity2.this).setDefaultRequestOptions(options).load(newCourseDetailResponse.getData().getAuthor().getSocialInfo().getProviderUserAvatar()).into(authorImage);
                            }
                        }
                        // The same name goes to both author labels; setTutorData may overwrite
                        // them later with the tutor profile name.
                        txt_author_name.setText(newCourseDetailResponse.getData().getAuthor().getName());
                        authorName.setText(newCourseDetailResponse.getData().getAuthor().getName());
                        // Written directly, so a count of 0 shows as "0 Followers" here; only
                        // setFollowerCount turns 0 or less into "New".
                        followersCount.setText(newCourseDetailResponse.getData().getAuthor().getFollowerCount()+" Followers");

                        // The tap toggles locally without waiting for the server: it sends the
                        // request, then changes the cached response's follower count and following
                        // flag. Because that same object is read on the next tap, the toggle
                        // alternates correctly even if the request fails.
                        followText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(newCourseDetailResponse.getData().getAuthor()!=null){
                                    if(newCourseDetailResponse.getData().getIsFollowing()>0){
                                        // Both branches call the same follow_author endpoint with
                                        // the owner's id; the boolean only picks the toast wording
                                        // shown on success.
                                        HitFollowApi( CourseDetailActivity2.this , Long.valueOf(newCourseDetailResponse.getData().getUserId()),
                                                newCourseDetailResponse.getData().getAuthor().getName().toString(),false);
                                        // Unfollow: with isFollowing 1 and 10 followers, the count
                                        // becomes 9, the label reads "9 Followers" and the flag is
                                        // set to 0.
                                        newCourseDetailResponse.getData().getAuthor().setFollowerCount(newCourseDetailResponse.getData().getAuthor().getFollowerCount() -1);
                                        Long count =(long)newCourseDetailResponse.getData().getAuthor().getFollowerCount();
                                        setFollowerCount(count);
                                        newCourseDetailResponse.getData().setIsFollowing(0);
                                        followText.setText("Follow");

                                    }else {
                                        // Follow: with isFollowing 0 and 9 followers, the flag
                                        // becomes 1 and the count 10, shown as "10 Followers".
                                        HitFollowApi( CourseDetailActivity2.this ,Long.valueOf(newCourseDetailResponse.getData().getUserId()) ,
                                                newCourseDetailResponse.getData().getAuthor().getName().toString(),true);
                                        newCourseDetailResponse.getData().setIsFollowing(1);
                                        int count =newCourseDetailResponse.getData().getAuthor().getFollowerCount() +1;
                                        newCourseDetailResponse.getData().getAuthor().setFollowerCount(count);
                                        setFollowerCount((long)newCourseDetailResponse.getData().getAuthor().getFollowerCount());
                                        followText.setText("Following");
                                    }
                                }
                            }
                        });
                    }
                    // The course image loads from the course image path only when an image name is
                    // present, using the profile placeholder while loading or on failure.
                    if (newCourseDetailResponse.getData().getImage() != null) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.ic_profile_default);
                        options.error(R.drawable.ic_profile_default);
                        options.dontAnimate();
                        Glide.with(CourseDetailActivity2.this).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/courses/" + newCourseDetailResponse.getData().getImage()).into(binding.mCourseImage);
                    }
                    binding.mCourseName.setText(newCourseDetailResponse.getData().getCourseName());
                    // The average rating is a string parsed with Float.valueOf; for example "4.5"
                    // fills both rating bars and both rating labels.
                    if (newCourseDetailResponse.getData().getRatingDetails().getAvgRating() != null) {
                        binding.mCourseRatingBar.setRating(Float.valueOf(newCourseDetailResponse.getData().getRatingDetails().getAvgRating()));
                        binding.mRatingText.setText(newCourseDetailResponse.getData().getRatingDetails().getAvgRating());
                        binding.rbAvgRating.setRating(Float.valueOf(newCourseDetailResponse.getData().getRatingDetails().getAvgRating()));
                        binding.txtTotalRating.setText(newCourseDetailResponse.getData().getRatingDetails().getAvgRating());
                    }
                    binding.courseDesc.setText(newCourseDetailResponse.getData().getDescription());
                    // Level and type labels are a string resource prefix concatenated with the raw
                    // value.
                    binding.tvCourseLevel.setText(getString(R.string.lbl_level) + newCourseDetailResponse.getData().getCustomerType());
                    binding.tvCourseType.setText(getString(R.string.lbl_type_of) + newCourseDetailResponse.getData().getCourseType());
                    binding.tvCourseValidity.setText(newCourseDetailResponse.getData().getValidity());
                    // For example a sold count of 120 shows as "120+ course sold".
                    binding.mCourseSold.setText(newCourseDetailResponse.getData().getSoldCount() + "+ course sold");
                    binding.tvAboutCourse.setText(newCourseDetailResponse.getData().getAbout());
                    binding.tvCourseDuration.setText((AppUtils.getFormattedTimeString(newCourseDetailResponse.getData().getTotalDuration())));
                    // These helpers add the include and requirement rows, build the contents tree
                    // and set the price and button text. setCTAData has to run before the user
                    // taps, because addToCart reads the button label it sets.
                    setInclude(newCourseDetailResponse);
                    setBasicRequirement(newCourseDetailResponse);
                    setupCourseContentRecyclerView(newCourseDetailResponse);
                    setCTAData(newCourseDetailResponse);

                    // The summary line shows the total only when per-star counts exist; otherwise
                    // it is cleared.
                    if (!AppUtils.isEmpty(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts())) {
                        binding.txtUserRatedCount.setText(String.format("Based on %s ratings", newCourseDetailResponse.getData().getRatingDetails().getTotal()));
                    } else {
                        binding.txtUserRatedCount.setText("");
                    }
                    // Share of each star rating in the total, shown as a percentage bar
                    double total=newCourseDetailResponse.getData().getRatingDetails().getTotal();
                // total is a double so each count divides in floating point. For example, 3
                // five-star ratings out of 12 give 0.25, times 100 is 25.0, and the bar gets 25.
                // Entries rated outside 1 to 5 are skipped, and a star with no entry keeps its
                // bar's previous progress.
                for(int i=0;newCourseDetailResponse.getData().getRatingDetails().getRatingCounts()!=null && i<newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().size();i++){
                    if(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getRating()==5){
                        double  value2 = newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getCount() / total;
                        Log.e("value2", String.valueOf(value2));
                        // getPercentage rounds to the nearest whole percent, so 37.5 becomes 38.
                        binding.fiveStarProgress.setProgress(getPercentage(value2*100));
                    }
                    else if(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getRating()==4){
                        double  value2 = newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getCount() / total;
                        Log.e("value2", String.valueOf(value2));
                        binding.fourStarProgress.setProgress(getPercentage(value2*100));
                    }
                    else if(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getRating()==3){
                        double  value2 = newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getCount() / total;
                        Log.e("value2", String.valueOf(value2));
                        binding.threeStarProgress.setProgress(getPercentage(value2*100));
                    }
                    else if(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getRating()==2){
                        double  value2 = newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getCount() / total;
                        Log.e("value2", String.valueOf(value2));
                        binding.twoStarProgress.setProgress(getPercentage(value2*100));
                    }
                    else if(newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getRating()==1){
                        double  value2 = newCourseDetailResponse.getData().getRatingDetails().getRatingCounts().get(i).getCount() / total;
                        Log.e("value2", String.valueOf(value2));
                        binding.oneStarProgress.setProgress(getPercentage(value2*100));
                    }
                }
                    // Latest reviews are requested only after the detail arrives. On a non-null
                    // response with data, the adapter is cleared and refilled, attached to the
                    // list, and the heading and list are made visible; otherwise both stay as
                    // inflated.
                    courseDetailViewModal.getCourseReview(courseId,1,6).observe(CourseDetailActivity2.this, response -> {
                        if(response != null && response.getResponse().getData()!= null ) {
                            ((TextView) findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
                            userReviewAdapter.clearlist();
                            userReviewAdapter.addToList(response.getResponse().getData());
                            binding.userReviewdList.setAdapter(userReviewAdapter);
                            ((TextView) findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
                            binding.userReviewdList.setVisibility(View.VISIBLE);
                        }
                    });

                }
            }
        });
    }

    /**
     * Sends the follow request and shows a toast naming the author only on HTTP 200, with
     * followUnfollow choosing the followed or unfollowed wording. Other status codes are silent
     * and failures are only logged. Without a network, or when no call is returned, nothing is
     * sent, although the caller has already updated the screen.
     */
    private void HitFollowApi(Context ctx , Long userId , String attstr, boolean followUnfollow) {
        if (NetworkUtil.checkNetworkStatus(ctx)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(userId);

            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (followUnfollow) {
                                Toast.makeText(ctx, "You  followed " + attstr, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ctx, "You  unfollowed " + attstr, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: "+t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Finishes this instance, then starts the given activity with the same course id, NEW_TASK and
     * CLEAR_TOP flags and no transition. The (0, 0) transition makes the refresh relaunch look
     * like an in-place reload.
     */
    public void launchActivity(Class classes){
        finish();
        Intent i = new Intent(CourseDetailActivity2.this, classes);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("CourseId",mCourseId);
        startActivity(i);
        overridePendingTransition(0, 0);
    }

    /**
     * Picks the endpoint from the button label. When it equals the add-to-cart string the course
     * is paid, so the request gets the course id as typeId with type "course" and goes to "cart".
     * Any other label sends the course id to "enroll/course". Before the detail arrives the label
     * is whatever the layout declares.
     */
    private void addToCart() {
        if (NetworkUtil.checkNetworkStatus(CourseDetailActivity2.this)) {
            PathshalaApplication.getInstance().showProgressDialog(CourseDetailActivity2.this);
            String url;
            boolean isPaidCourse = false;
            CartRequest request = new CartRequest();

            if (binding.tvAddToCart.getText().toString().equalsIgnoreCase(getString(R.string.lbl_add_to_cart))) {
                isPaidCourse = true;
                request.setTypeId(String.valueOf(mCourseId));
                request.setType("course");
                url = "cart";
            } else {
                request.setCourseId(String.valueOf(mCourseId));
                url = "enroll/course";
            }
            // ViewModelProviders.of(this) also returns an activity-scoped instance, the same one
            // on later calls.
            CartViewModel cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);

            // Copied into an effectively final local so the anonymous observer can read it.
            boolean finalIsPaidCourse = isPaidCourse;
            cartViewModel.addToCart(request, url).observe(CourseDetailActivity2.this, new Observer<CartPostBaseResponse>() {
                @Override
                public void onChanged(CartPostBaseResponse cartPostBaseResponse) {
                    // On any non-null response the add button hides. A paid course records its id
                    // in the app cart list, so isCourseAddedToCart finds it later, and shows
                    // go-to-cart. A free enrollment hides the prices and shows view-course.
                    if (cartPostBaseResponse != null) {
                        binding.tvAddToCart.setVisibility(View.GONE);
                        if (finalIsPaidCourse) {
                            PathshalaApplication.getInstance().addData(String.valueOf(mCourseId));
                            binding.tvGoToCart.setVisibility(View.VISIBLE);
                            binding.tvViewCourse.setVisibility(View.GONE);
                        } else {
                            binding.tvPrice.setVisibility(View.GONE);
                            binding.tvActualPrice.setVisibility(View.GONE);
                            binding.tvGoToCart.setVisibility(View.GONE);
                            binding.tvViewCourse.setVisibility(View.VISIBLE);

                        }
                        // The 409 toast comes after the layout switch, so a course already in the
                        // cart still ends with go-to-cart shown.
                        if (cartPostBaseResponse.getCode() == 409) {
                            Toast.makeText(CourseDetailActivity2.this, "Course already added to the cart", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Dismissed outside the null check, so the dialog closes even when the
                    // response is null.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Opens the cart screen; onCreate's go-to-cart handler finishes this activity right after.
     */
    private void goToCart() {
        Intent i = new Intent(CourseDetailActivity2.this, CartActivity.class);
        startActivity(i);
    }


    /**
     * With a network connection, clears the ids held on SplashActivity and opens the full course
     * view with this course id.
     */
    private void launchCourseDetailedViewActivity(int mCourseId) {
        if (NetworkUtil.checkNetworkStatus(CourseDetailActivity2.this)) {
            NotificationIdToNull();
            Intent intent = new Intent(CourseDetailActivity2.this, CourseDetailedViewActivity.class);
            intent.putExtra("CourseId", mCourseId);
            startActivity(intent);
        }
    }

    /**
     * Rounds a percentage to an int with Math.round, so 37.5 gives 38 and 37.4 gives 37. A null
     * argument fails on unboxing inside the try and returns 0.
     */
    public int getPercentage(Double value) {
        long factor;
        try {
            factor = Math.round(value);
        } catch (Exception ex) {
            return 0;
        }
        return (int) factor;
    }

    /**
     * Required by the review adapter interface; this screen does nothing when the end of the list
     * is reached.
     */
    @Override
    public void onBottomReached() {

    }

    /**
     * Required by MultiLevelItemClickListener; taps on course items are not handled here.
     */
    @Override
    public void onMyCoursesTapped(RecyclerViewItem recyclerViewItem) {

    }

    /**
     * Required by MultiLevelItemClickListener; download taps are not handled here.
     */
    @Override
    public void onDownloadTapped(RecyclerViewItem recyclerViewItem) {

    }

    /**
     * Sets the quiz, video and course ids stored on SplashActivity to null before the course view
     * opens.
     */
    private void NotificationIdToNull() {
        SplashActivity.setQuizeId(null);
        SplashActivity.setVideoId(null);
        SplashActivity.setCourse_id(null);
    }

    /**
     * Asks DynamicLinkUtil, initialised with this activity, to build a link for this course id.
     * The result comes back asynchronously through OnDynamicLinkSuccessListener or
     * OnDynamicLinkFailureListener; without a network nothing happens.
     */
    private void shareSubscription() {
        if (NetworkUtil.checkNetworkStatus(CourseDetailActivity2.this)) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise(CourseDetailActivity2.this);
            dynamicLinkPresenter.SetCourseDetailUrl(String.valueOf(mCourseId));
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }


    /**
     * Shares the generated link as plain text through the system send action, which lets the user
     * pick the target app.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String dynamicLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Hey check out my app at: " + dynamicLink);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Only closes the progress dialog; the user gets no message about the failure.
     */
    @Override
    public void OnDynamicLinkFailureListener(String fail) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Passes the stored receiver and sender credit values to the dialog. The listener shares only
     * when the dialog answers with Boolean true; false or any non-Boolean answer does nothing.
     */
    private void openConfirmationDialog() {
        // The int casts unbox the stored values, so both keys are expected to hold integers.
        int getRec = (int) Hawk.get("receiver_course_credit_per");
        int getSender = (int) Hawk.get("sender_course_credit_per");
        SubscriptionDetailDialog subscriptionDetailDialog = new SubscriptionDetailDialog(getRec, getSender, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                if (response instanceof Boolean) {
                    boolean state = (boolean) response;
                    if (state) {
                        shareSubscription();
                    }
                }
            }
        });
        subscriptionDetailDialog.showDialog(CourseDetailActivity2.this);
    }



    /**
     * "Paid", matched case-insensitively, sets the add-to-cart label and the price, using "0" when
     * the amount is null. The original price is shown struck through only when it is present and
     * differs from the amount: amount "499" with actual "999" shows both, while equal values hide
     * the original price. Any other payment mode sets the enroll label and the free text.
     */
    private void setCTAData(NewCourseDetailResponse newCourseDetailResponse) {
        if (newCourseDetailResponse.getData().getPaymentMode().equalsIgnoreCase("Paid")) {
            String amount;
            binding.tvAddToCart.setText(getString(R.string.lbl_add_to_cart));

            if (newCourseDetailResponse.getData().getAmount() != null) {
                amount = newCourseDetailResponse.getData().getAmount();
            } else {
                amount = "0";
            }
            binding.tvPrice.setText(getString(R.string.rupee_symbol) + amount);

            if (newCourseDetailResponse.getData().getActualAmount() != null && !amount.equals(newCourseDetailResponse.getData().getActualAmount())) {
                binding.tvActualPrice.setText(String.format("%s%s", getString(R.string.rupee_symbol), newCourseDetailResponse.getData().getActualAmount()));
                binding.tvActualPrice.setPaintFlags(binding.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvActualPrice.setVisibility(View.GONE);
            }
        } else {
            binding.tvAddToCart.setText(getString(R.string.course_enroll));
            binding.tvPrice.setText(getString(R.string.free));
        }
    }


    /**
     * Any count above zero shows "N Followers", so 9 shows "9 Followers"; zero or a negative count
     * shows "New".
     */
    private void setFollowerCount(Long followingCount) {
        if (followingCount > 0 ) {
            followersCount.setText(followingCount + " Followers");
        } else {
            followersCount.setText("New");
        }
    }

    /**
     * A null or non-positive flag reads as not following and shows "Follow".
     */
    private void setFollowingData(Integer followingCount) {
        if ( followingCount != null && followingCount>0 ) {
            followText.setText("Following");
        } else {
            followText.setText("Follow");
        }
    }



    /**
     * Builds a three-level tree of topics, their chapters and each chapter's videos, attached
     * through addChildren. The adapter is set only when there is at least one topic; the cart bar
     * is then shown and the progress dialog dismissed.
     */
    private void setupCourseContentRecyclerView(NewCourseDetailResponse newCourseDetailResponse) {
        List<CourseTopic> courseTopicList = newCourseDetailResponse.getData().getCourseTopics();
        binding.recyclerCourseList.setLayoutManager(new LinearLayoutManager(this));
        DesignMethod.setVerticalDivider(this, binding.recyclerCourseList);

        List<RecyclerViewItem> messages = new ArrayList<>();
        for (CourseTopic parent : courseTopicList) {

            List<RecyclerViewItem> allRecyclerViewItem = new ArrayList<>();
            allRecyclerViewItem.addAll(parent.getTopicChapter());
            parent.addChildren(allRecyclerViewItem);

            for (TopicChapter parentChapter : parent.getTopicChapter()) {
                // The video list is copied here and attached as the chapter's children after the
                // lock check below.
                List<RecyclerViewItem> allRecyclerViewChapterItem = new ArrayList<>(parentChapter.getChapterVideo());

             // Expand the topic and chapter when any video in it is unlocked
             for(ChapterVideo childChapter:parentChapter.getChapterVideo()){
                 // getLocked is unboxed, and the first unlocked video stops the scan for that
                 // chapter.
                 if(!childChapter.getLocked()){
                     parent.setOpen(true);
                     parentChapter.setOpen(true);
                     break;
                 }
             }

                parentChapter.addChildren(allRecyclerViewChapterItem);
            }
            messages.add(parent);
        }
        // With no topics no adapter is attached and the list stays empty.
        if (messages.size() > 0) {
            MultilevelCourseAdapter multilevelCourseAdapter = new MultilevelCourseAdapter(this, messages, binding.recyclerCourseList, this, false);
            binding.recyclerCourseList.setAdapter(multilevelCourseAdapter);
            // Item click listeners are removed from the multilevel list once its adapter is
            // attached.
            binding.recyclerCourseList.removeItemClickListeners();
        }
        // The add/view-cart bar is shown only after the contents are built, so it appears once the
        // detail has arrived.
        binding.layoutAddViewCart.setVisibility(View.VISIBLE);
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Adds one ticked row per requirement, with 15 px vertical padding and 20 px between the tick
     * and the text. An empty list hides the whole requirement section.
     */
    private void setBasicRequirement(NewCourseDetailResponse newCourseDetailResponse) {
        if (!AppUtils.isEmpty(newCourseDetailResponse.getData().getRequirement())) {
            binding.llNeed.setVisibility(View.VISIBLE);
            List<Requirement> requirementList = newCourseDetailResponse.getData().getRequirement();
            for (int index = 0; index < requirementList.size(); index++) {
                TextView textView = new TextView(this);
                // Row ids are the list indexes 0, 1, 2…, the same ids setInclude gives its rows.
                textView.setId(index);
                textView.setPadding(0, 15, 0, 15);
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_tick), null, null, null);
                textView.setCompoundDrawablePadding(20);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setText(requirementList.get(index).getValue());
                binding.recyclerViewNeed.addView(textView, linearLayoutParams);
            }
        } else {
            binding.llNeed.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one ticked row per included item in the same way as setBasicRequirement; an empty list
     * hides only the include container, not the llIncludes section.
     */
    private void setInclude(NewCourseDetailResponse newCourseDetailResponse) {
        if (!AppUtils.isEmpty(newCourseDetailResponse.getData().getInclude())) {
            binding.llIncludes.setVisibility(View.VISIBLE);
            List<Include> includeList = newCourseDetailResponse.getData().getInclude();
            for (int index = 0; index < includeList.size(); index++) {
                TextView textView = new TextView(this);
                textView.setId(index);
                textView.setPadding(0, 15, 0, 15);
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_tick), null, null, null);
                textView.setCompoundDrawablePadding(20);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setText(includeList.get(index).getValue());
                binding.recyclerViewInclude.addView(textView, linearLayoutParams);
            }
        } else {
            binding.recyclerViewInclude.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the large tutor image and the author names from the tutor profile, which arrives after
     * the course detail. The avatar precedence matches the detail observer: uploaded picture
     * first, then social avatar. A non-null name overwrites the name taken from the course detail.
     */
    private void setTutorData(TutorResponse tutor) {
        if (tutor != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_profile_default);
            options.error(R.drawable.ic_profile_default);
            options.dontAnimate();

            if (tutor.getPic() != null) {
                Glide.with(this).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/profiles/" + tutor.getPic())
                        .into(img_author_large_size);

            } else if ((tutor.getUserInfo() != null) ) {
               if (tutor.getUserInfo().getSocialInfo() != null && tutor.getUserInfo().getSocialInfo().getProvider_user_avatar()!=null) {
                    Glide.with(this).setDefaultRequestOptions(options).load(tutor.getUserInfo().getSocialInfo().getProvider_user_avatar()).into(img_author_large_size);

                }
         }
            if(tutor.getName()!=null){
                txt_author_name.setText(tutor.getName());
                authorName.setText(tutor.getName());
            }
        }
    }

    /**
     * Linear scan of the app cart list comparing each entry with the course id as text, ignoring
     * case; id 42 matches "42". An empty list gives false.
     */
    private boolean isCourseAddedToCart() {
        List<String> cartIdList = PathshalaApplication.getInstance().getCartList();
        boolean isCourseAddedToCart = false;
        if (!AppUtils.isEmpty(cartIdList)) {
            for (int i = 0; i < cartIdList.size(); i++) {
                if (cartIdList.get(i).equalsIgnoreCase(String.valueOf(mCourseId))) {
                    isCourseAddedToCart = true;
                    break;
                }
            }
        }
        return isCourseAddedToCart;
    }


}
