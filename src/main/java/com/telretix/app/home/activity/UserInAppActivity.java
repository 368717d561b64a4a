/*
 * Shows how a user spent time in the app, as a pie chart of time per category and a paged list of
 * activity logs, each with its own date-range spinner. A spinner choice becomes a start and end
 * date string stored in that side's field pair, then a Retrofit request whose callback either
 * draws the chart or appends a page to the adapter. Choosing Custom opens DateFilterDialog, and
 * the shared isTimeSpent_DateFiltrCalled flag sends its sendStartDate, sendendDate and dateUpdated
 * callbacks to one side. Two pending flags block new spinner, refresh and paging requests while a
 * call of that kind is still out.
 */
package com.telretix.app.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.snackbar.Snackbar;
import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.Analytics.Screen.DateFilterDialog;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.UserActivityAllLogsResponse;
import com.telretix.app.home.Model.UserInAppTimeSpentDataModel;
import com.telretix.app.home.Model.UserInAppTimeSpentResponse;
import com.telretix.app.home.adapter.UserSpentActivityAdapter;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for the custom date dialog, for the list adapter's end-of-list
 * signal and for taps on pie slices.
 */
public class UserInAppActivity extends AppCompatActivity implements DateFilterDialog.clickListerner, UserSpentActivityAdapter.OnBottomReachedListener, OnChartValueSelectedListener {
    PieChart user_activity_pieChart;
    private ImageView goBack;
    TextView txt_portion_time_spent, txt_portion_ts_name;
    private CardView card_sel_portion_time_spent;
    private ProgressBar bottom_progress;
    /**
     * One-based page number sent with the logs request; it is set back to 1 each time the list is
     * cleared.
     */
    int page = 1;
    ImageView all_activity_drop_down, time_spent_drop_down;
    Spinner time_spent_spinner, all_activity_spinner;
    /**
     * Spinner positions index straight into this array, and the lowercased entries ("this week" …
     * "custom") are the switch keys in getDate and getActivityDatewise.
     */
    String[] dateFilter = {"This week", "Previous week", "Today", "Yesterday", "Custom"};
    /**
     * Date range for the time-spent request, filled by getDate or the dialog callbacks; it stays
     * null until one of them runs.
     */
    String startDate = null, EndDate = null;
    /**
     * Date range for the activity-log request, kept separate so each spinner can show a different
     * range.
     */
    String Activity_startDate = null, Actiivty_EndDate = null;
    private SwipeRefreshLayout pull_to_refresh;
    /**
     * Set once a logs response has no next page URL, so onBottomReached asks for no further pages
     * until the list is reset.
     */
    private boolean isStop;
    RecyclerView recycle_userActivity;
    UserSpentActivityAdapter userSpentActivityAdapter;
    private TextView no_data_found;
    private View info;
    /**
     * Records which spinner last chose Custom; the dialog callbacks read it to decide which date
     * pair to fill and which request to send.
     */
    private boolean isTimeSpent_DateFiltrCalled;
    private boolean isViewAll_clicked=true;
    /**
     * Each flag is true from the moment its request is enqueued until its callback runs; the
     * spinner listeners, the refresh gesture and paging all check them.
     */
    private boolean mIsReqSent_ActivityCall=false, mIsReqSent_TimeSpentCall=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_in_app);
        user_activity_pieChart = findViewById(R.id.pieChart);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(v -> finish());
        txt_portion_time_spent = findViewById(R.id.txt_portion_time_spent);
        txt_portion_ts_name = findViewById(R.id.txt_portion_ts_name);
        bottom_progress = findViewById(R.id.bottom_progress);
        card_sel_portion_time_spent = findViewById(R.id.card_sel_portion_time_spent);
        pull_to_refresh = findViewById(R.id.pull_to_refresh);
        recycle_userActivity = findViewById(R.id.recycle_all_activity_list);
        time_spent_spinner = findViewById(R.id.time_spent_spinner);
        all_activity_spinner = findViewById(R.id.all_activity_spinner);
        all_activity_drop_down = findViewById(R.id.all_activity_drop_down);
        time_spent_drop_down = findViewById(R.id.time_spent_drop_down);
        no_data_found = findViewById(R.id.no_data_found);
        info = findViewById(R.id.info);
        // The info view only shows a Snackbar message; it changes no state.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(v,"Time spent on mobile data update every 3 hours",Snackbar.LENGTH_LONG).show();
            }
        });
        isViewAll_clicked = true;
        // The adapter starts with an empty list, and each logs response page is appended to it.
        userSpentActivityAdapter = new UserSpentActivityAdapter(this, this, new ArrayList<>(), this);
        recycle_userActivity.setAdapter(userSpentActivityAdapter);
        // Both spinners show the same dateFilter labels but get separate adapters.
        ArrayAdapter firstFilterAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, dateFilter);
        time_spent_spinner.setAdapter(firstFilterAdapter);
        ArrayAdapter firstFilterAdapter1 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, dateFilter);
        all_activity_spinner.setAdapter(firstFilterAdapter1);
        user_activity_pieChart.setOnChartValueSelectedListener(this);

        // The drop-down icons only open their spinner, so a choice still arrives through the
        // spinner's selection listener.
        time_spent_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_spent_spinner.performClick();
            }
        });

        all_activity_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_activity_spinner.performClick();
            }
        });

        // onCreate sends no request itself, so data loads only through these selection callbacks
        // and the refresh gesture; a selection made while a logs request is pending is ignored.
        all_activity_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!mIsReqSent_ActivityCall) {
                    getActivityDatewise(dateFilter[position].toLowerCase());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        time_spent_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection made while a time-spent request is pending is dropped, so the chart
                // keeps the range whose answer is still on its way.
                if(!mIsReqSent_TimeSpentCall){
                    getDate(dateFilter[position].toLowerCase());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is turned off at once; progress is shown by the progress
                // dialog that the requests open.
                pull_to_refresh.setRefreshing(false);
                // The refresh only runs when neither request is pending, and then it reloads both
                // sides with the dates already stored, starting the list again from page 1.
                if (!mIsReqSent_ActivityCall && !mIsReqSent_TimeSpentCall) {
                    if (userSpentActivityAdapter != null) {
                        userSpentActivityAdapter.clearList();
                    }
                    isStop = false;
                    page = 1;
                    call_user_timespentApi();
                    call_user_activity_all_logs_api();
                }
            }
        });
    }

    /**
     * Builds one slice for each category field that is not empty and sums those fields for the
     * center text. For example, COMMUNITY "120" and QUIZ "60" with all other fields empty give two
     * slices (data 0 and 3) and a total of 180 passed to humanReadableSeconds.
     */
    public void setPieChart(UserInAppTimeSpentDataModel timeSpentDataModel) {
        int community = ContextCompat.getColor(this, R.color.community_portion_color);
        int course = ContextCompat.getColor(this, R.color.course_portion_color);
        int ebook = ContextCompat.getColor(this, R.color.ebook_portion_color);
        int quiz = ContextCompat.getColor(this, R.color.quiz_portion_color);
        int mock = ContextCompat.getColor(this, R.color.mock_portion_color);
        int red = ContextCompat.getColor(this, R.color.red);
        int other = ContextCompat.getColor(this, R.color.other_portion_color);
        int total_time = 0;
        ArrayList<PieEntry> mPieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Each non-empty field must parse as an int, because it is read with Integer.parseInt and
        // also as the float slice value.
        if (!AppUtils.isEmpty(timeSpentDataModel.getCOMMUNITY())) {
            total_time += Integer.parseInt(timeSpentDataModel.getCOMMUNITY());
            // The third PieEntry argument is the category index that onValueSelected later reads
            // back through getData to choose the label.
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getCOMMUNITY()), "", 0));
            colors.add(community);
        }

        if (!AppUtils.isEmpty(timeSpentDataModel.getMOCKTEST())) {
            total_time += Integer.parseInt(timeSpentDataModel.getMOCKTEST());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getMOCKTEST()), "", 1));
            colors.add(mock);
        }
        if (!AppUtils.isEmpty(timeSpentDataModel.getCOURSE())) {
            total_time += Integer.parseInt(timeSpentDataModel.getCOURSE());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getCOURSE()), "", 2));
            colors.add(course);
        }

        if (!AppUtils.isEmpty(timeSpentDataModel.getQUIZ())) {
            total_time += Integer.parseInt(timeSpentDataModel.getQUIZ());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getQUIZ()), "", 3));
            colors.add(quiz);
        }
        if (!AppUtils.isEmpty(timeSpentDataModel.getEBOOK())) {
            total_time += Integer.parseInt(timeSpentDataModel.getEBOOK());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getEBOOK()), "", 4));
            colors.add(ebook);
        }
        if (!AppUtils.isEmpty(timeSpentDataModel.getLIVECLASS())) {
            total_time += Integer.parseInt(timeSpentDataModel.getLIVECLASS());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getLIVECLASS()), "", 5));
            colors.add(red);
        }
        if (!AppUtils.isEmpty(timeSpentDataModel.getOTHERS())) {
            total_time += Integer.parseInt(timeSpentDataModel.getOTHERS());
            mPieEntries.add(new PieEntry(Float.parseFloat(timeSpentDataModel.getOTHERS()), "", 6));
            colors.add(other);
            // When the others field is present, its time is shown in the selection card as if that
            // slice had been picked.
            String humanReadableTime = TimeUtil.humanReadableTime(Integer.parseInt(timeSpentDataModel.getOTHERS()));
            txt_portion_ts_name.setText("Others");
            txt_portion_time_spent.setText(humanReadableTime);
            card_sel_portion_time_spent.setVisibility(View.VISIBLE);
        }

        // colors holds one entry per slice, added in the same order as mPieEntries, so each slice
        // gets its category's color.
        PieDataSet pieDataSet = new PieDataSet(mPieEntries, "");
        pieDataSet.setHighlightEnabled(true);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        // total time is shown in the chart center
        String humanReadableTime = TimeUtil.humanReadableSeconds(total_time);

        user_activity_pieChart.setCenterText(humanReadableTime);
        user_activity_pieChart.setCenterTextSize(10f);
        user_activity_pieChart.setCenterTextColor(getResources().getColor(R.color.color_header_text));
        user_activity_pieChart.setData(pieData);
        Description description = user_activity_pieChart.getDescription();
        description.setText("");

        // Animating after setData also makes the chart draw the new data.
        user_activity_pieChart.animateXY(1000, 1000);
    }

    public void getDate(String spinner_choice) {
        // Hides the card for the previously selected slice, because the chart is about to change.
        card_sel_portion_time_spent.setVisibility(View.GONE);

        // The same offset ends "previous week" and starts "this week", so the two ranges meet at
        // that day.
        switch (spinner_choice) {
            case "this week":
                startDate = TimeUtil.getPreviousDate(518400000);
                EndDate = TimeUtil.getDateByCurrentMillis();
                break;

            case "previous week":
                startDate = TimeUtil.getPreviousDate(1123200000);
                EndDate = TimeUtil.getPreviousDate(518400000);
                break;

            case "today":
                startDate = TimeUtil.getDateByCurrentMillis();
                EndDate = TimeUtil.getDateByCurrentMillis();
                break;

            case "yesterday":
                startDate = TimeUtil.getPreviousDate(86400000);
                EndDate = TimeUtil.getPreviousDate(86400000);
                break;


            // Custom sets no dates here; the dialog callbacks fill startDate and EndDate, and
            // dateUpdated then sends the request.
            case "custom":
                isTimeSpent_DateFiltrCalled = true;
                new DateFilterDialog(this, this).showDialog();
                break;
        }

        // A choice that matches no case leaves the stored dates as they were but still sends the
        // request.
        if (!spinner_choice.equals("custom")) call_user_timespentApi();
    }

    public void getActivityDatewise(String spinner_choice) {
        // The list and paging are reset before the switch, even for Custom, so the dialog's later
        // request starts from page 1 on an empty list.
        if (userSpentActivityAdapter != null) {
            userSpentActivityAdapter.clearList();
        }
        isStop = false;
        page = 1;
        switch (spinner_choice) {
            case "this week":
                Activity_startDate = TimeUtil.getPreviousDate(518400000);
                Actiivty_EndDate = TimeUtil.getDateByCurrentMillis();
                break;

            case "previous week":
                Activity_startDate = TimeUtil.getPreviousDate(1123200000);
                Actiivty_EndDate = TimeUtil.getPreviousDate(518400000);
                break;

            case "today":
                Activity_startDate = TimeUtil.getDateByCurrentMillis();
                Actiivty_EndDate = TimeUtil.getDateByCurrentMillis();
                break;

            case "yesterday":
                Activity_startDate = TimeUtil.getPreviousDate(86400000);
                Actiivty_EndDate = TimeUtil.getPreviousDate(86400000);
                break;


            case "custom":
                // Routes the dialog's dates to the activity-log fields instead of the time-spent
                // ones.
                isTimeSpent_DateFiltrCalled = false;
                new DateFilterDialog(this, this).showDialog();
                break;
        }

        // For Custom, dateUpdated sends the logs request once both dialog dates have been stored.
        if (!spinner_choice.equals("custom")) call_user_activity_all_logs_api();
    }


    public void call_user_timespentApi() {

        // Without a network connection the method returns quietly, so the pending flag and the
        // chart stay unchanged.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }

        // The flag is set before the call is enqueued, so a spinner selection made meanwhile is
        // ignored.
        mIsReqSent_TimeSpentCall = true;
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<UserInAppTimeSpentResponse> userInAppTimeSpentAPiCall = CommunicationManager.getInstance().getUserInAppTimeSpent(startDate, EndDate);
        if (userInAppTimeSpentAPiCall != null) {
            // Retrofit runs enqueue in the background and, on Android, delivers the callbacks on
            // the main thread, so they can update views directly.
            userInAppTimeSpentAPiCall.enqueue(new Callback<UserInAppTimeSpentResponse>() {
                @Override
                public void onResponse(Call<UserInAppTimeSpentResponse> call, Response<UserInAppTimeSpentResponse> response) {
                    mIsReqSent_TimeSpentCall=false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // A response with no body, such as an error status, clears the flag and the
                    // dialog but leaves the chart as it was.
                    if (response != null) {
                        UserInAppTimeSpentResponse userInAppTimeSpentResponse = response.body();
                        if (userInAppTimeSpentResponse != null) {
                            if (userInAppTimeSpentResponse.getResponse() != null) {
                                setPieChart(userInAppTimeSpentResponse.getResponse());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call call, Throwable t) {
                    // On failure the flag is cleared so the user can try again through the spinner
                    // or the refresh gesture.
                    mIsReqSent_TimeSpentCall=false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(UserInAppActivity.this, getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.d("response", "onFailure: " + t.getMessage());
                }
            });
        }

    }


    public void call_user_activity_all_logs_api() {

        if (!NetworkUtil.checkNetworkStatus(this))   return;

        mIsReqSent_ActivityCall = true;
        // The blocking dialog is shown only when isViewAll_clicked is false; otherwise progress
        // for paging comes from bottom_progress.
        if (!isViewAll_clicked) PathshalaApplication.getInstance().showProgressDialog(this);
        Call<UserActivityAllLogsResponse> user_activity_all_logs_api_call = CommunicationManager.getInstance().getAllActivityLogs(Activity_startDate, Actiivty_EndDate, page);
        if (user_activity_all_logs_api_call != null) {
            user_activity_all_logs_api_call.enqueue(new Callback<UserActivityAllLogsResponse>() {
                @Override
                public void onResponse(Call<UserActivityAllLogsResponse> call, Response<UserActivityAllLogsResponse> response) {
                    // bottom_progress is hidden on every outcome, because onBottomReached showed
                    // it before the call.
                    bottom_progress.setVisibility(View.GONE);
                    mIsReqSent_ActivityCall=false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (response != null) {
                        UserActivityAllLogsResponse userActivityAllLogsResponse = response.body();
                        if (userActivityAllLogsResponse != null) {
                            if (userActivityAllLogsResponse.getResponse() != null) {
                                // A missing next page URL marks the last page; its data is still
                                // appended below.
                                if (userActivityAllLogsResponse.getResponse().getNext_page_url() == null)
                                    isStop = true;

                                // Pages are appended, not replaced, so clearing the list is left
                                // to the callers that reset paging.
                                userSpentActivityAdapter.addToList(userActivityAllLogsResponse.getResponse().getData());
                                // The empty-state text depends on the whole list, not just this
                                // page, so an empty later page keeps the earlier rows visible.
                                if (userSpentActivityAdapter.getItemCount() <= 0) {
                                    no_data_found.setVisibility(View.VISIBLE);
                                } else no_data_found.setVisibility(View.GONE);
                            }
                        }
                    }
                }


                @Override
                public void onFailure(@NotNull Call call, Throwable t) {
                    bottom_progress.setVisibility(View.GONE);
                    mIsReqSent_ActivityCall=false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(UserInAppActivity.this, getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.d("response", "onFailure: " + t.getMessage());
                    // On failure the empty-state text is still updated, so a first page that fails
                    // shows "no data" instead of a blank list.
                    if (userSpentActivityAdapter.getItemCount() <= 0) {
                        no_data_found.setVisibility(View.VISIBLE);
                    } else no_data_found.setVisibility(View.GONE);
                }
            });
        }
    }


    @Override
    public void sendStartDate(DateModel startDate) {
        // Builds a yyyy-MM-dd style string by padding month and day to two digits; for example,
        // month 3 and day 7 become "03" and "07".
        String month = String.valueOf(startDate.getMonth());
        String day = String.valueOf(startDate.getDay());

        if (startDate.getMonth() < 10) month = "0" + startDate.getMonth();

        if (startDate.getDay() < 10) day = "0" + startDate.getDay();


        // The flag set by the last Custom choice decides whether the chart's start date or the
        // list's start date is written.
        if (isTimeSpent_DateFiltrCalled) {
            this.startDate = startDate.getYear() + "-" + month + "-" + day;
        } else {
            Activity_startDate = startDate.getYear() + "-" + month + "-" + day;
        }
    }

    @Override
    public void sendendDate(DateModel endDate) {

        // Formats the end date with the same padding as sendStartDate, and the same flag picks its
        // target.
        String month = String.valueOf(endDate.getMonth());
        String day = String.valueOf(endDate.getDay());

        if (endDate.getMonth() < 10) month = "0" + endDate.getMonth();

        if (endDate.getDay() < 10) day = "0" + endDate.getDay();

        if (isTimeSpent_DateFiltrCalled) {
            EndDate = endDate.getYear() + "-" + month + "-" + day;
        } else {
            Actiivty_EndDate = endDate.getYear() + "-" + month + "-" + day;

        }
    }

    @Override
    public void dateUpdated() {
        // Sends only the request for the side whose Custom choice opened the dialog; the other
        // side keeps its data and range.
        if (isTimeSpent_DateFiltrCalled) {
            call_user_timespentApi();
        } else {
            call_user_activity_all_logs_api();
        }
    }


    @Override
    public void onBottomReached() {
        // The next page is requested only when no page is pending and the last page has not been
        // reached; page is raised before the call because the request reads the field, and taken
        // back when no request goes out.
        if (isViewAll_clicked && !mIsReqSent_ActivityCall && !isStop) {
            page++;
            bottom_progress.setVisibility(View.VISIBLE);
            call_user_activity_all_logs_api();
            if (!mIsReqSent_ActivityCall) page--;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Tapping a slice shows the selection card with that slice's own time and label.
        card_sel_portion_time_spent.setVisibility(View.VISIBLE);
        // The slice value is cast back to int before formatting; setPieChart built it from the
        // same integer string.
        String humanReadableTime = TimeUtil.humanReadableTime((int) e.getY());
        txt_portion_time_spent.setText(humanReadableTime);
        // The label is picked by the category index that setPieChart stores as entry data:
        // community, mock test, course, quiz, ebook, live class,
        // others.
        switch ((Integer) e.getData()) {
            case 0:
                txt_portion_ts_name.setText("Community");
                break;
            case 1:
                txt_portion_ts_name.setText("Mock Test");
                break;
            case 2:
                txt_portion_ts_name.setText("Courses");
                break;
            case 3:
                txt_portion_ts_name.setText("Quizzes");
                break;
            case 4:
                txt_portion_ts_name.setText("eBooks");
                break;
            case 5:
                txt_portion_ts_name.setText("Live classes");
                break;
            case 6:
                txt_portion_ts_name.setText("Other");
                break;
        }
    }

    /**
     * Deselecting a slice leaves the card showing the last selection.
     */
    @Override
    public void onNothingSelected() {

    }
}
