/*
 * Shows a quiz's leaderboard inside QuizResultActivity, fetching it from the server through
 * CommunicationManager's Retrofit call. The spinner drives everything. Choosing TOP 5 or TOP 10
 * sends one request of that size, while All requests pages of 10 and relies on the adapter's
 * onBottomReached callback to load each next page. The fields page, mIsRequestSent, isStop and
 * selected_spinner are shared by the spinner listener, the response callback and onBottomReached,
 * and together decide whether another page may be requested.
 */
package com.telretix.app.quiz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.adapter.QuizLeaderboardAdapter;
import com.telretix.app.quiz.model.leaderboard.QLBoardBaseResponse;
import com.telretix.app.quiz.model.leaderboard.QLData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizLeaderboardFragment extends Fragment implements QuizLeaderboardAdapter.onBottomReachedListener {

    /**
     * Read from the "QUIZ_ID" argument in onCreateView, stays 0 when no arguments were given, and
     * is sent as a string with every request.
     */
    private int quizId;

    /**
     * Set in onAttach by casting the host, so attaching to any other activity throws
     * ClassCastException; nulled in onDetach, which is why the response callbacks check it before
     * showing a toast.
     */
    private QuizResultActivity mContext;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private Spinner spinner;
    private ArrayAdapter<String> arrayAdapter;
    private String selected_spinner;
    /**
     * page is 1-based and only moves past 1 in All mode; perPageCount is overwritten from the
     * counts argument of each request.
     */
    private int page = 1, perPageCount = 10;
    private String searchValue = "";
    private QuizLeaderboardAdapter adapter;
    /**
     * True from the moment a request is enqueued until its response or failure arrives, and read
     * by onBottomReached both to skip while a page loads and to see whether a request went out.
     */
    private boolean mIsRequestSent;
    private boolean isPaginated, isStop;
    private QLBoardBaseResponse result_analysis;

    /**
     * Holds only the rows of the latest response, cleared before each fill; pages accumulate in
     * the adapter, not here.
     */
    private List<QLData> leaderBoardDetails_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            quizId = getArguments().getInt("QUIZ_ID");
        }
        return inflater.inflate(R.layout.fragment_quiz_leaderboard, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        mContext = (QuizResultActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spinner = view.findViewById(R.id.spinner);
        searchView = view.findViewById(R.id.searchView);
        searchView.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        DesignMethod.setVerticalLineDivider(mContext, recyclerView);

        adapter = new QuizLeaderboardAdapter(mContext, new ArrayList<QLData>(), perPageCount, this);
        recyclerView.setAdapter(adapter);

        List<String> topper_list = new ArrayList<>();
        topper_list.add("TOP 5");
        topper_list.add("TOP 10");
        topper_list.add("All");

        arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, topper_list);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner always resets to page 1 here, so the request sends page 1 and the
                // page == 1 progress dialog is shown for it. Only the "All" mode advances the
                // page afterwards.
                page = 1;
                adapter.clear_list();
                isStop = false;
                // The labels pick the branch: "TOP 5" and "TOP 10" become the counts "5" and "10",
                // and the label without "top" is treated as All.
                if (topper_list.get(position).toLowerCase().contains("top")) {
                    selected_spinner = topper_list.get(position).replace("TOP ", "");
                    getQuizLeaderboard(selected_spinner, false);
                } else {
                    selected_spinner = "all";
                    adapter.clear_list();
                    // All cannot pass its label as counts because getQuizLeaderboard parses counts
                    // as an int, so it asks for pages of 10 with pagination on.
                    getQuizLeaderboard("10", true);
                }

                Log.e("selected_spinner", selected_spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner.setSelection(0);
    }

    // Get Quiz Leaderboard from API
    private void getQuizLeaderboard(String counts, boolean isPaginate) {

        // counts must be a decimal number, or parseInt throws NumberFormatException before
        // anything is sent.
        perPageCount = Integer.parseInt(counts);

        if (NetworkUtil.checkNetworkStatus(mContext)) {

            mIsRequestSent = true;

            // The blocking dialog appears only for the first page, so later pages in All mode load
            // without it.
            if (page == 1) {
                PathshalaApplication.getInstance().showProgressDialog(mContext);
            }

            Call<QLBoardBaseResponse> call = CommunicationManager.getInstance().getQuizLeaderBoard(String.valueOf(quizId), String.valueOf(page), counts, searchValue);

            if (null != call) {

                call.enqueue(new Callback<QLBoardBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<QLBoardBaseResponse> call, @NotNull Response<QLBoardBaseResponse> response) {

                        mIsRequestSent = false;
                        QLBoardBaseResponse result = response.body();
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        // The condition requires both a "success" status and a non-null
                        // getResponse(), which the calls below dereference.
                        if (result != null && (result.getStatus().equals("success") && result.getResponse() != null)) {

                            leaderBoardDetails_list.clear();

                            // A page with no rows marks the end of the list and blocks further
                            // onBottomReached requests until the spinner resets isStop.
                            if (!AppUtils.isEmpty(result.getResponse().getAttempts().getData())) {
                                leaderBoardDetails_list.addAll(result.getResponse().getAttempts().getData());
                            } else {
                                isStop = true;
                            }

                            // Only paginated pages after the first are appended. For TOP 5, TOP 10
                            // or page 1 the adapter is emptied first, whereas in All mode page 1
                            // shows 10 rows and page 2 adds 10 more for 20.
                            if (!isPaginate || page == 1)
                                adapter.clear_list();

                            adapter.updateList(leaderBoardDetails_list, isPaginate);
                            adapter.setQuizData(result.getResponse().getQuiz_data());

                        } else if (mContext != null) {
                            Toast.makeText(mContext, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (mContext != null)
                            Toast.makeText(mContext, mContext.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        } else {
            // Offline, mIsRequestSent is left false, and onBottomReached reads that afterwards.
            Toast.makeText(mContext, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBottomReached() {

        // Only All mode paginates, and the guard also blocks a second request while one is in
        // flight and after an empty page.
        if (isStop || !selected_spinner.equalsIgnoreCase("all") || mIsRequestSent)
            return;

        // getQuizLeaderboard sets mIsRequestSent synchronously before the asynchronous enqueue, so
        // reading it right after the call tells whether a request actually went out.
        page++;
        getQuizLeaderboard("10", true);
        // Offline nothing is sent, so the page step is taken back.
        if (!mIsRequestSent)
            page--;
    }
}
