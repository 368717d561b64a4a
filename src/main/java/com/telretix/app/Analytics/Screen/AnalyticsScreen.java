/*
 * Lists the user's activity history from a paged server endpoint, optionally filtered by a date
 * range chosen in DateFilterDialog. Each fetch goes through callApi, which appends a page to the
 * adapter and updates the page number, end flag and in-flight flag. The adapter asks for the next
 * page when its last row binds. Reset, swipe-to-refresh and a new date range each clear the list
 * and restart from page 1.
 */
package com.telretix.app.Analytics.Screen;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Analytics.Adopter.AnalyticsAdopter;
import com.telretix.app.Analytics.Model.AnalyticsBaseResponse;
import com.telretix.app.Analytics.Model.AnalyticsPaginatedResponse;
import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsScreen extends AppCompatActivity implements AnalyticsAdopter.AnalyticsListerner, DateFilterDialog.clickListerner {
    /**
     * Last page number loaded successfully; the next request asks for page + 1.
     */
    private Integer page = 1;
    private RecyclerView analyticsRecyclerView;
    private AnalyticsAdopter analyticsAdopter;
    private ImageView filter;
    private TextView reset, title;
    private ProgressBar progressBar;
    /**
     * Becomes true when the server reports no next page, ending further loads until a reset.
     */
    private boolean stop = false;
    private TextView emptyText;
    private SwipeRefreshLayout swipe_to_refresh;
    private static final String TAG = "AnalyticsScreen";
    /**
     * True while a request is in flight, so rebinding the last row does not start a second one.
     */
    private boolean isRequestSent;
    /**
     * yyyy-MM-dd strings; both null means no date filter.
     */
    private String fromDate, toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics_screen);
        analyticsRecyclerView = findViewById(R.id.analyticsRecyclerView);
        TextView headerText = findViewById(R.id.headerText);
        View cartText = findViewById(R.id.cartText);
        cartText.setVisibility(View.GONE);
        filter = findViewById(R.id.filter);
        reset = findViewById(R.id.reset);
        emptyText = findViewById(R.id.emptyText);
        swipe_to_refresh = findViewById(R.id.swipe_to_refresh);
        progressBar = findViewById(R.id.progressBar);
        title = findViewById(R.id.title);

        headerText.setText("My Activities");
        ImageView icon_view = findViewById(R.id.icon_view);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is both the context and the listener that receives the chosen dates.
                DateFilterDialog dateFilterDialog = new DateFilterDialog(AnalyticsScreen.this, AnalyticsScreen.this);
                dateFilterDialog.showDialog();
            }
        });
        icon_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsScreen.super.onBackPressed();
            }
        });
        analyticsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyText.setVisibility(View.GONE);
        // First load: page 1 with no date filter.
        callApi(page, fromDate, toDate);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the date filter and restarts from page 1 with an empty list.
                page = 1;
                fromDate = null;
                toDate = null;
                stop = false;
                if (analyticsAdopter != null)
                    analyticsAdopter.clearall();
                title.setText("All");
                emptyText.setVisibility(View.GONE);
                callApi(page, fromDate, toDate);
                reset.setVisibility(View.GONE);
            }
        });

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Keeps the current date filter, unlike reset.
                stop = false;
                if (analyticsAdopter != null)
                    analyticsAdopter.clearall();
                emptyText.setVisibility(View.GONE);
                callApi(page, fromDate, toDate);
                // The swipe spinner is hidden at once; the progress bar shows the load instead.
                swipe_to_refresh.setRefreshing(false);
            }
        });


    }

    /**
     * Does nothing when offline or when no call is returned, so the flags and progress bar stay as
     * they were.
     */
    private void callApi(Integer page, String from, String to) {
        if (NetworkUtil.checkNetworkStatus(AnalyticsScreen.this)) {
            Call<AnalyticsBaseResponse> listCall = CommunicationManager.getInstance().getTimeSpent(page, from, to);
            if (listCall != null) {
                isRequestSent = true;
                progressBar.setVisibility(View.VISIBLE);
                listCall.enqueue(new Callback<AnalyticsBaseResponse>() {
                    @Override
                    public void onResponse(Call<AnalyticsBaseResponse> call, Response<AnalyticsBaseResponse> response) {
                        Log.d(TAG, "onResponse: " + response.code());
                        if (response.code() == 200) {
                            // The page field advances only on a 200 reply, so a failed load of
                            // page 3 leaves it at 2 and the next scroll asks for page 3 again.
                            AnalyticsScreen.this.page = page;
                            AnalyticsPaginatedResponse analyticsPaginatedResponse = response.body().getResponse();
                            // A null next-page URL marks this as the final page.
                            if (analyticsPaginatedResponse.getNextPageUrl() == null) {
                                stop = true;
                            }
                            if (analyticsPaginatedResponse.getAnalyticsGetModelList().size() > 0) {
                                if (analyticsAdopter == null) {
                                    // The first non-empty page becomes the adapter's own list, and
                                    // later pages are appended to it.
                                    analyticsAdopter = new AnalyticsAdopter(AnalyticsScreen.this, analyticsPaginatedResponse.getAnalyticsGetModelList(), AnalyticsScreen.this);
                                    analyticsRecyclerView.setAdapter(analyticsAdopter);
                                } else {
                                    analyticsAdopter.addList(analyticsPaginatedResponse.getAnalyticsGetModelList());
                                }

                            } else {
                                // Any empty page shows the empty text.
                                if (analyticsAdopter != null) {
                                    if (analyticsAdopter.getItemCount() >= 0)
                                        emptyText.setVisibility(View.VISIBLE);
                                } else {
                                    emptyText.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                        // Cleared for every reply, including non-200 ones, so loading can resume.
                        isRequestSent = false;
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<AnalyticsBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onResponse: " + t);
                        isRequestSent = false;
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void reachedLastPosition() {
        // Skips when all pages are loaded or a request is still running.
        if (!stop && !isRequestSent) {
            emptyText.setVisibility(View.GONE);
            callApi(page + 1, fromDate, toDate);
        }
    }

    @Override
    public void sendStartDate(DateModel dateModel) {
        String month = String.valueOf(dateModel.getMonth());
        String day = String.valueOf(dateModel.getDay());
        // Prepends a zero for one-digit values: month 3 and day 7 give year-03-07.
        month = dateModel.getMonth() < 10 ? 0 + month : month;
        day = dateModel.getDay() < 10 ? 0 + day : day;
        fromDate = dateModel.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void sendendDate(DateModel dateModel) {
        String month = String.valueOf(dateModel.getMonth());
        String day = String.valueOf(dateModel.getDay());
        month = dateModel.getMonth() < 10 ? 0 + month : month;
        day = dateModel.getDay() < 10 ? 0 + day : day;
        toDate = dateModel.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void dateUpdated() {
        // Called after both dates are set; clears the list and loads page 1 of the new range,
        // showing the range as the title along with the reset button.
        page = 1;
        if (analyticsAdopter != null)
            analyticsAdopter.clearall();
        stop = false;
        reset.setVisibility(View.VISIBLE);
        title.setText(fromDate + " to " + toDate);
        emptyText.setVisibility(View.GONE);
        callApi(page, fromDate, toDate);
    }
}
