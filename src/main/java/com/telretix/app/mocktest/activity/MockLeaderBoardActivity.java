/*
 * Shows a ranked leaderboard for one package and one mock test, whose ids come from the launching
 * intent. A package tab and a mock test tab choose what is listed, and a TOP 5 / TOP 10 / All
 * filter chooses how many rows. Every fetch goes through call_mock_result_analysis_api, which
 * sends the filter count and the current skip offset. On a response it passes the block for the
 * active tab to showResultData, which builds the rows for the adapter. Only the All filter loads
 * further pages, from onBottomReached, 10 rows at a time. The request-in-flight flag, the isStop
 * flag and the last response are shared by the spinner, swipe refresh, paging and tab clicks.
 */
package com.telretix.app.mocktest.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mocktest.adapter.MockLeaderboardAdapter;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderBoardDetails;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderboardData;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderboardRespoonse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockLeaderBoardActivity extends AppCompatActivity  implements MockLeaderboardAdapter.onBottomReachedListener, View.OnClickListener {

    private TextView txt_user_rank_val,txt_package,txt_mocktest;
    private Spinner topper_sel_spinner;
    private ArrayAdapter topper_spinner_adapter;
    private String selected_spinner;
    private MockLeaderboardAdapter adapter;
    private RecyclerView recycler_leader_list;
    /**
     * Set when no further page should be loaded; onBottomReached does nothing while it is true.
     */
    private boolean isStop;
    /**
     * Row offset sent to the server, kept equal to page times 10, so page 2 gives skip 20. A skip
     * of 0 also marks the first page, the only one that adds the logged-in user's row.
     */
    int skip = 0;
    /**
     * Index of the last page requested under All; it is reset to 0 together with skip on every
     * fresh load.
     */
    int page = 0;
    private String mocktest_id,package_id;
    /**
     * Last response body, holding both the package and the mock test blocks, so under a TOP filter
     * the tabs can switch without a new request.
     */
    private MTRLeaderboardRespoonse result_analysis;
    /**
     * True while the mock test tab is active; it picks which block of a response is shown.
     */
    private boolean isMocktestClicked;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True from the moment a request is enqueued until its callback runs; swipe refresh and paging
     * skip their calls while it is set.
     */
    private boolean mIsRequestSent;

    /**
     * Staging list rebuilt from each response before it is handed to the adapter.
     */
    private List<MTRLeaderBoardDetails> leaderBoardDetails_list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader);
        ((TextView) findViewById(R.id.cartText)).setVisibility(View.GONE);
        ((ImageView)findViewById(R.id.filter)).setVisibility(View.GONE);
        findViewById(R.id.searchImage).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.icon_view).setOnClickListener(view -> {
            finish();
        });

        TextView textView = findViewById(R.id.headerText);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Leaderboard");

        findViewById(R.id.wishlist_icon).setVisibility(View.GONE);

        // package_id and mocktest_id are sent with every request; an absent extra leaves the field
        // null.
        if(getIntent() !=null) {
            package_id = getIntent().getStringExtra("package_id");
            mocktest_id = getIntent().getStringExtra("MOCK_TEST_ID");
        }

        txt_package = findViewById(R.id.txt_package);
        txt_package.setOnClickListener(this);
        txt_mocktest = findViewById(R.id.txt_mocktest);
        txt_mocktest.setOnClickListener(this);

        topper_sel_spinner = findViewById(R.id.topper_sel_spinner);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        recycler_leader_list = findViewById(R.id.recycler_leader_list);
        txt_user_rank_val = findViewById(R.id.txt_user_rank_val);

        // Starts empty, with the activity as the bottom-reached listener, so scrolling to the end
        // of the list calls onBottomReached.
        adapter = new MockLeaderboardAdapter(this, new ArrayList<MTRLeaderBoardDetails>(), this);

        recycler_leader_list.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe indicator is dropped at once; the request itself shows the progress
            // dialog.
            swipeRefreshLayout.setRefreshing(false);
            if (!mIsRequestSent) {
                page = 0;
                skip = 0;
                // A TOP 5 or TOP 10 list is a single fixed page, so paging is stopped; only the
                // All branch turns it back on after its call.
                isStop = true;
                adapter.clear_list();

                if (selected_spinner.equalsIgnoreCase("5")) {

                    call_mock_result_analysis_api("5");

                } else if (selected_spinner.equalsIgnoreCase("10")) {
                    call_mock_result_analysis_api("10");
                } else {
                    // All starts again with a first page of 10 rows at skip 0.
                    call_mock_result_analysis_api("10");
                    isStop = false;
                }
            }
        });

        ArrayList<String> topper_list = new ArrayList<>();
        topper_list.add("TOP 5");
        topper_list.add("TOP 10");
        topper_list.add("All");
        topper_spinner_adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,topper_list);
        topper_sel_spinner.setAdapter(topper_spinner_adapter);

        topper_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any change of filter starts from the first page with an empty list.
                page = 0;
                skip = 0;
                adapter.clear_list();
                isStop =false;
                // Lowercasing lets "TOP 5" match "top". Stripping "TOP " then leaves the count, so
                // "TOP 10" becomes "10", which is sent to the server and kept as the filter.
                if(topper_list.get(i).toLowerCase().contains("top")) {
                    selected_spinner = topper_list.get(i).replace("TOP ","");
                    call_mock_result_analysis_api(selected_spinner);
                }else{
                    // All is stored as "all", the value that onBottomReached and the tab clicks
                    // test for, and it is fetched 10 rows at a time.
                    selected_spinner = "all";
                    call_mock_result_analysis_api("10");
                }
                Log.e("selected_spinner",selected_spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // TOP 5 is the starting filter.
        topper_sel_spinner.setSelection(0);
    }

    /**
     * Fetches one page for the given count at the current skip offset. When offline it only shows
     * a toast and leaves mIsRequestSent false, which onBottomReached relies on to undo its page
     * step.
     */
    private void call_mock_result_analysis_api(String top_number) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            // Set before enqueueing so that a second trigger during the request is ignored; the
            // callbacks below clear it.
            mIsRequestSent = true;
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<MTRLeaderboardRespoonse> call = CommunicationManager.getInstance().getMockLeaderBoard(package_id,mocktest_id,top_number,skip);
            if (call != null) {
                call.enqueue(new Callback<MTRLeaderboardRespoonse>() {
                    @Override
                    public void onResponse(@NotNull Call<MTRLeaderboardRespoonse> call, @NotNull Response<MTRLeaderboardRespoonse> response) {
                        mIsRequestSent = false;
                        result_analysis = response.body();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // A body with at least one of the two blocks counts as a valid response; a
                        // missing body, or one with neither block, only shows an error toast.
                        if (result_analysis != null && (result_analysis.getMocktestData() != null || result_analysis.getPackageData() != null)) {

                            // The package tab is highlighted by default and swapped below when the
                            // mock test tab is active, so the highlight matches the block shown.
                            txt_package.setBackgroundResource(R.drawable.curve_rounded_selected);
                            txt_mocktest.setBackgroundResource(R.drawable.curve_rounded);

                            if(isMocktestClicked) {
                                // The block picked here is passed straight to showResultData,
                                // which shows no rows and stops paging when the active tab's
                                // block is missing.
                                MockLeaderBoardActivity.this.showResultData(result_analysis.getMocktestData());
                                txt_package.setBackgroundResource(R.drawable.curve_rounded);
                                txt_mocktest.setBackgroundResource(R.drawable.curve_rounded_selected);
                            } else {
                                MockLeaderBoardActivity.this.showResultData(result_analysis.getPackageData());
                            }

                        } else {
                            Toast.makeText(MockLeaderBoardActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(MockLeaderBoardActivity.this, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }else {
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the rows for one response block and hands them to the adapter; a null block stops
     * paging and leaves the adapter untouched.
     */
    private void showResultData(MTRLeaderboardData result_analysis) {
        leaderBoardDetails_list.clear();
        if (result_analysis == null) {
            isStop = true;
            return;
        }
        // Only on the first page (skip 0) is the logged-in user put first, marked so the adapter
        // can tell it apart, with its rank written to the header; later pages under All carry only
        // other rows.
        if(result_analysis.getLoggedin_user()!=null && skip == 0) {
            MTRLeaderBoardDetails loginedUser = result_analysis.getLoggedin_user();
            loginedUser.setLoginedUser(true);
            leaderBoardDetails_list.add(loginedUser);
            txt_user_rank_val.setText(String.format("%s",loginedUser.getRank()));
        }

        // An empty or missing others list means the last page has been reached, so paging stops,
        // but the user's own row, if any, is still shown.
        if(!AppUtils.isEmpty(result_analysis.getOthers())) {
            leaderBoardDetails_list.addAll(result_analysis.getOthers());
        } else {
            isStop = true;
        }
        adapter.updateList(leaderBoardDetails_list);
    }

    @Override
    public void onBottomReached() {
        if(!isStop) {
            if (selected_spinner.equalsIgnoreCase("all")) {
                if(!mIsRequestSent){
                    skip = ++page * 10;
                    call_mock_result_analysis_api("10");
                    // Offline nothing is sent, so the page step is taken back.
                    if (!mIsRequestSent) skip = --page * 10;
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        if(view == txt_package) {
            txt_package.setBackgroundResource(R.drawable.curve_rounded_selected);
            txt_mocktest.setBackgroundResource(R.drawable.curve_rounded);
            adapter.clear_list();
            isMocktestClicked = false;
            // Under a TOP filter with no response yet, the tab switch only clears the list.
            if (selected_spinner.equalsIgnoreCase("all")) {

                    page = 0;
                    skip = 0;
                    isStop = false;
                    adapter.clear_list();
                    call_mock_result_analysis_api("10");

            } else if (result_analysis != null) {
                showResultData(result_analysis.getPackageData());
            }
        } else if(view == txt_mocktest) {
            txt_package.setBackgroundResource(R.drawable.curve_rounded);
            txt_mocktest.setBackgroundResource(R.drawable.curve_rounded_selected);
            adapter.clear_list();
            isMocktestClicked = true;
            if (selected_spinner.equalsIgnoreCase("all")) {

                    page = 0;
                    skip = 0;
                    isStop = false;
                    adapter.clear_list();
                    call_mock_result_analysis_api("10");

            } else if (result_analysis != null) {
                showResultData(result_analysis.getMocktestData());
            }
        }
    }
}
