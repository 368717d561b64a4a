/*
 * Builds the educator dashboard screen. onCreate binds the views and attaches empty adapters to
 * the campaign and summary lists, then starts four asynchronous requests whose callbacks fill the
 * screen as each reply arrives. The campaigns, the subscription banner, the pending settlement
 * rows and the summary tiles each come from their own request and touch only their own views, so
 * the order the replies arrive in does not matter. A notification message carried in the launching
 * intent is shown as a dialog once the requests have been started.
 */
package com.telretix.app.Educator.DashBoard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.telretix.app.Educator.DashBoard.Adopter.BillingAdopter;
import com.telretix.app.Educator.DashBoard.Adopter.DashBoardAdopter;
import com.telretix.app.Educator.DashBoard.Model.DashBoardModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.Courses;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.RatingAvg;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.StudentCoursesCount;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.QA.Model.Campign.Campaigns;
import com.telretix.app.Educator.QA.Model.Campign.CampignBaseResponse;
import com.telretix.app.Educator.main.Adapter.CampignAdopter;
import com.telretix.app.Educator.main.EducatorBaseActivity;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.home.fragment.NotifyDialog;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclass of EducatorBaseActivity that hands its layout, navigation item, title and activity tag
 * to the base class through the overridden getters, and loads its data in onCreate.
 */
public class DashBoardActivity extends EducatorBaseActivity {
    private static final String TAG = "DashBoardActivity";
    private CampignAdopter campignAdopter;
    private RecyclerView campignRecyclerView;
    private RecyclerView billing_recyclerview;
    private RecyclerView dashBoardRecyclerView;
    private EducatorCommunicationManager communicationManager;
    private TextView name, percentage;
    private ImageView profile;
    /**
     * progressBar shows how complete the profile is, while progress_bar is the loading indicator
     * that is visible only while the dashboard request runs.
     */
    private ProgressBar progressBar, progress_bar;
    private DashBoardAdopter dashBoardAdopter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * plan_container is made visible only by getPlanData's callback; profileContainer is hidden
     * while the dashboard request is running.
     */
    private View plan_container, profileContainer;
    private TextView plan_title;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dash_board;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_dashboard;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        plan_container = findViewById(R.id.plan_container);
        profileContainer = findViewById(R.id.profile_container);
        plan_title = findViewById(R.id.plan_title);
        name = findViewById(R.id.name);
        percentage = findViewById(R.id.percentage);
        profile = findViewById(R.id.profile);
        progressBar = findViewById(R.id.progress);
        progress_bar = findViewById(R.id.progress_bar);
        // The back arrow just finishes this activity.
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("DashBoard");
        campignRecyclerView = findViewById(R.id.campign_recyclerview);
        billing_recyclerview = findViewById(R.id.billing_recyclerview);
        dashBoardRecyclerView = findViewById(R.id.dash_board_recyclerview);
        // The billing list gets only a layout manager here; its adapter is created later in
        // getSettlementData, once settlement rows arrive.
        billing_recyclerview.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this));
        // Both adapters start with empty lists so the lists can render before any reply; the
        // callbacks add items to them later.
        dashBoardAdopter = new DashBoardAdopter(this, new ArrayList<>());
        campignAdopter = new CampignAdopter(DashBoardActivity.this, new ArrayList<>());
        campignRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        campignRecyclerView.setAdapter(campignAdopter);
        dashBoardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dashBoardRecyclerView.setAdapter(dashBoardAdopter);
        campignAdopter.clearList();
        // Shared manager that produces the Retrofit calls used by every loader below.
        communicationManager = EducatorCommunicationManager.getInstance();
        // The requests are started before the intent check, so the dialog can appear while the
        // data is still loading.
        getApiData();

        // The dialog is shown only when notify_msg is non-null and not blank. A missing URL
        // becomes an empty string, and the title is passed on as it is, even when null.
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra("notify_msg");
            String title = getIntent().getStringExtra("notify_title");
            String url = getIntent().getStringExtra("notify_url") != null ? getIntent().getStringExtra("notify_url") : "";
            if (msg != null && !msg.trim().equals("")) {
                NotifyDialog nd = new NotifyDialog(DashBoardActivity.this, title, msg, url);
                nd.showDialog();
            }
        }

    }

    /**
     * Each loader enqueues its call and returns at once, so all four requests run together and
     * their replies can arrive in any order.
     */
    public void getApiData() {
        getNotificationData();
        getPlanData();
        getSettlementData();
        getDashboardData();
    }

    /**
     * The tiles are cleared first so a repeat load does not stack a second set. If there is no
     * network or no call, the list stays empty and the loading indicator is never shown.
     */
    private void getDashboardData() {
        dashBoardAdopter.clearList();
        Call<DashBoardResponse> call = communicationManager.getDashboardData();
        if (call != null && NetworkUtil.checkNetworkStatus(DashBoardActivity.this)) {
            // While the request runs, the loading indicator takes the place of the profile block;
            // both callbacks restore it.
            progress_bar.setVisibility(View.VISIBLE);
            profileContainer.setVisibility(View.GONE);
            call.enqueue(new Callback<DashBoardResponse>() {
                @Override
                public void onResponse(Call<DashBoardResponse> call, Response<DashBoardResponse> response) {
                    // When the reply is unsuccessful or carries no response, only the visibility
                    // reset at the end runs, and the views keep their earlier content.
                    if (response.isSuccessful() && response.body().getResponse() != null) {
                        name.setText(response.body().getResponse().getName());
                        if (response.body().getResponse().getUserInfo() != null) {
                            if (response.body().getResponse().getUserInfo().getProfilePic() != null) {
                                // The stored picture name is appended to a fixed image path. Glide
                                // gets the application context, so the load follows the
                                // application's lifecycle rather than this activity's.
                                Glide.with(getApplicationContext()).load("https://storage.example/prod/images/profiles/" + response.body().getResponse().getUserInfo().getProfilePic()).into(profile);
                            }
                        }
                        // profileComplete is used as a percentage: for example, 75 sets the bar's
                        // progress to 75 and shows "75%".
                        progressBar.setProgress(response.body().getResponse().getProfileComplete());
                        percentage.setText(response.body().getResponse().getProfileComplete() + "%");
                        // The student total adds up studentCount over every course's count list;
                        // for example, courses with counts [3, 4] and [5] give 12.
                        int student_count = 0;

                        if (response.body().getResponse().getCourses() != null) {
                            for (int i = 0; i < response.body().getResponse().getCourses().size(); i++) {
                                for (int j = 0; j < response.body().getResponse().getCourses().get(i).getStudentCoursesCount().size(); j++) {
                                    student_count = student_count + response.body().getResponse().getCourses().get(i).getStudentCoursesCount().get(j).getStudentCount();
                                }
                            }
                        }


                        // Tiles are added in a fixed order: courses, students, quizzes, ratings,
                        // earnings. Each optional tile is skipped when its data is missing, but
                        // the students tile is always added here. For example, a reply without
                        // quizzes yields four tiles.
                        if (response.body().getResponse() != null) {
                            if (response.body().getResponse().getCourses() != null) {
                                dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(response.body().getResponse().getCourses().size()), "My Courses", R.drawable.ic_dashboard_play));
                            }
                            dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(student_count), "My Students", R.drawable.ic_dashboard_student));
                            if (response.body().getResponse().getQuizzes() != null) {
                                dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(response.body().getResponse().getQuizzes().size()), "My Quizzes", R.drawable.ic_dashboard_quiz));
                            }
                            // Only the first average-rating entry is used, rounded to two decimal
                            // places.
                            if (response.body().getResponse().getRatingAvg() != null && response.body().getResponse().getRatingAvg().size() > 0 && response.body().getResponse().getRatingAvg().get(0) != null) {
                                dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(round(response.body().getResponse().getRatingAvg().get(0).getRatingAvg(), 2)), "My Ratings", R.drawable.ic_dashboard_rating));
                            }
                            // The earnings tile appears only for a strictly positive total, so
                            // zero hides it.
                            if (response.body().getResponse().getNewtotalcourseearning() > 0.0) {
                                dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(round(response.body().getResponse().getNewtotalcourseearning(), 2)), "My Earnings", R.drawable.ic_dashboard_earning));
                            }

                        }
                    }
                    // This runs for every reply, successful or not, so the loading indicator never
                    // stays on after a response.
                    profileContainer.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);
                }

                // Scales the value by 10^places, rounds to the nearest long with Math.round
                // (halves go up), then divides back. For example, 4.3456 with 2 places becomes
                // 434.56, then 435, then 4.35. A negative places value throws.
                public double round(double value, int places) {
                    if (places < 0) throw new IllegalArgumentException();

                    long factor = (long) Math.pow(10, places);
                    value = value * factor;
                    long tmp = Math.round(value);
                    return (double) tmp / factor;
                }

                @Override
                public void onFailure(Call<DashBoardResponse> call, Throwable t) {
                    // A failed call restores the same visibility as a completed one, but adds no
                    // tiles.
                    Log.d(TAG, "onFailure: ");
                    progress_bar.setVisibility(View.GONE);
                    profileContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Asks for pending statements with the "teacher" argument. An adapter is created only for a
     * non-empty list, so an empty reply leaves the billing list without one. Each successful reply
     * replaces any earlier adapter with a new one.
     */
    private void getSettlementData() {
        Call<SettlementModel> call = communicationManager.getPendingStatement("teacher");
        if (call != null && NetworkUtil.checkNetworkStatus(DashBoardActivity.this)) {
            call.enqueue(new Callback<SettlementModel>() {
                @Override
                public void onResponse(Call<SettlementModel> call, Response<SettlementModel> response) {
                    if (response.isSuccessful()) {
                        if (!AppUtils.isEmpty(response.body().getSettlementResponse())) {
                            BillingAdopter billingAdopter = new BillingAdopter(response.body().getSettlementResponse());
                            billing_recyclerview.setAdapter(billingAdopter);

                        }
                    }
                }

                @Override
                public void onFailure(Call<SettlementModel> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            });
        }
    }

    /**
     * Requests the subscription plan with the "mobile" argument. When the subscription is null or
     * the reply fails, the banner is left untouched.
     */
    private void getPlanData() {
        Call<SubPlanResponse> call = communicationManager.getSubPlan("mobile");
        if (call != null && NetworkUtil.checkNetworkStatus(DashBoardActivity.this)) {
            call.enqueue(new Callback<SubPlanResponse>() {
                @Override
                public void onResponse(Call<SubPlanResponse> call, Response<SubPlanResponse> response) {
                    if (response.isSuccessful() && response.body().getResponse().getSubscription() != null) {
                        // The first branch matching wins. When showMessage is set, or when OAuth
                        // exists and the trial has expired, the banner shows the plan description.
                        // Otherwise it shows the expiry sentence.
                        if (response.body().getResponse().getSubscription().getShowMessage()) {
                            plan_container.setVisibility(View.VISIBLE);
                            plan_title.setText(response.body().getResponse().getPlan().getDescription());
                        } else if (response.body().getResponse().isOauth_exists() && response.body().getResponse().isTrial_validity_expired()) {
                            plan_container.setVisibility(View.VISIBLE);
                            plan_title.setText(response.body().getResponse().getPlan().getDescription());

                        } else if (!response.body().getResponse().getSubscription().getShowMessage()) {

                            plan_container.setVisibility(View.VISIBLE);

                            // Builds text such as "Your subscription will expire by <date> (12)
                            // Days": the date comes from DateFormatUtil.getDate applied to endsAt,
                            // and the days remaining go in the parentheses.
                            plan_title.setText("Your subscription will expire by " + DateFormatUtil.getDate(response.body().getResponse().getSubscription().getEndsAt()) + " (" + response.body().getResponse().getSubscription().getDaysRemaining() + ") Days");

                        }

                    }
                }

                @Override
                public void onFailure(Call<SubPlanResponse> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            });
        }

    }

    /**
     * Loads the campaign list. The user's own campaigns are tagged "one" and the campaigns for all
     * users are tagged "all". Each tag is set before AddList, so the adapter receives items that
     * are already tagged, and the user's own campaigns are appended first.
     */
    private void getNotificationData() {
        Call<CampignBaseResponse> call = communicationManager.getCampignList();
        if (NetworkUtil.checkNetworkStatus(this) && call != null) {
            call.enqueue(new Callback<CampignBaseResponse>() {
                @Override
                public void onResponse(Call<CampignBaseResponse> call, Response<CampignBaseResponse> response) {
                    if (response.isSuccessful()) {
                        CampignBaseResponse baseResponse = response.body();
                        for (Campaigns campaigns : response.body().getResponse().getCampaigns()) {
                            campaigns.setType("one");
                        }
                        campignAdopter.AddList(response.body().getResponse().getCampaigns());
                        for (Campaigns campaigns : response.body().getResponse().getCampaignsAllUsers()) {
                            campaigns.setType("all");
                        }
                        campignAdopter.AddList(response.body().getResponse().getCampaignsAllUsers());
                    }
                }

                @Override
                public void onFailure(Call<CampignBaseResponse> call, Throwable t) {
                    // A failed request only reads the message; the campaign list keeps whatever it
                    // already holds.
                    String error = t.getMessage();
                }
            });
        }
    }

    @Override
    public String title() {
        return "Dashboard";
    }

    /**
     * No view binding is supplied; this screen finds its views with findViewById in the layout
     * from getContentViewId.
     */
    @Override
    public EduActivityHomeBannerBinding getContentViewBinding() {
        return null;
    }

    /**
     * The identifier this activity reports to the base class as the current screen.
     */
    @Override
    public String getCurrentActivity() {
        return "DASHBOARD";
    }
}
