/*
 * Shows one live quiz question inside a fragment, runs its answer countdown, submits the chosen
 * option, then waits for and displays the result with a participant count and leaderboard. The
 * parameterized constructor supplies the quiz and whether the user may answer. onViewCreated binds
 * the views, then calls start for an answerable quiz or setResult for a finished one. start runs a
 * quiz countdown whose last tick value is sent with a chosen option; after submission or expiry a
 * waiting countdown runs, and when it ends the view-result button appears, whose click fetches the
 * result and hands it to setResult. Each stage writes the quiz id and a status string to Hawk
 * under one key.
 */
package com.telretix.app.liveChat.Dialoge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LeaderBoardAdopter;
import com.telretix.app.liveChat.Adopter.LiveQuizAdapter;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveQuizFragement extends Fragment {

    private View smallLeaderBoard;
    private View bigLeaderBoard;
    private TextView partcipants;
    private View dropUp;
    private View dropDown;
    private RecyclerView recyclerView;
    private RecyclerView leaderboard_big_recyclerView;
    private TextView timeView;
    private ProgressBar progress;
    private View linNoResult;
    private TextView tv_feed_post_question;
    private RecyclerView leader_board_recyclerview;
    private View progress_view;
    private TextView status;
    ImageView cancel;
    private View live_quiz_container;
    /**
     * Only one timer is tracked at a time; every new countdown replaces this field, so
     * stopCountDown cancels only the latest one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds remaining at the most recent tick of whichever countdown is running; sent to
     * the server with the chosen option and used to size the waiting countdown.
     */
    private long duration = 0;
    private TextView view_result;
    Context scrn_context;
    ResponseListener responseListener;
    Dialog dialog;
    private LeaderBoardAdopter leaderBoardAdopter;
    private GoLiveResponse goLiveResponse;
    private LiveQuizAdapter liveQuizAdapter;
    /**
     * isViewVisible gates the toasts: it is true after start or setResult and false after stop.
     * isAttempt decides in onViewCreated between answering mode and result mode.
     */
    private boolean isViewVisible,isAttempt;
    private LeaderBoardAdopter leaderBoardBigAdopter;

    public LiveQuizFragement() {
    }

    /**
     * With the no-argument constructor the quiz stays null, so onViewCreated wires no leaderboard
     * or cancel listeners and neither start nor setResult runs.
     */
    public LiveQuizFragement(@NonNull Context context, ResponseListener responseListener, boolean isAttempt, GoLiveResponse goLiveResponse) {
        this.scrn_context = context;
        this.responseListener = responseListener;
        this.isAttempt= isAttempt;
        this.goLiveResponse = goLiveResponse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_quiz_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smallLeaderBoard = view.findViewById(R.id.smallLeaderBoard);
        bigLeaderBoard = view.findViewById(R.id.bigLeaderBoard);
        partcipants = view.findViewById(R.id.partcipants);
        dropUp = view.findViewById(R.id.drop_up);
        progress_view = view.findViewById(R.id.progress_view);
        dropDown = view.findViewById(R.id.drop_down_2);
        status = view.findViewById(R.id.status);
        view_result = view.findViewById(R.id.view_result);
        view_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id must be positive before the result request is made; otherwise the click
                // does nothing.
                if (goLiveResponse != null &&
                        goLiveResponse.getId() > 0) {
                    callQuizResult(goLiveResponse.getId());
                }
            }
        });
        live_quiz_container = view.findViewById(R.id.live_quiz_container);
        cancel = view.findViewById(R.id.cancel);
        timeView = view.findViewById(R.id.timeView);
        linNoResult = view.findViewById(R.id.linNoResult);
        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.mcq_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        leader_board_recyclerview = view.findViewById(R.id.leaderboard_recyclerView);
        leaderboard_big_recyclerView = view.findViewById(R.id.leaderboard_big_recyclerView);

        // The small leaderboard scrolls horizontally while the big one is a vertical list; both
        // start empty with separate adapters and are filled by setResult.
        leader_board_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        leaderboard_big_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        leaderBoardAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);

        leaderBoardBigAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);

        tv_feed_post_question = view.findViewById(R.id.tv_feed_post_question);
        if (goLiveResponse != null) {

            // Tapping the small leaderboard swaps it for the big one, and dropUp swaps back.
            smallLeaderBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSmallBigLeaderBoard(false, true);
                }
            });
            dropUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSmallBigLeaderBoard(true, false);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing is delegated to the listener supplied by the caller; this fragment
                    // does not remove itself.
                    responseListener.onResponse(true);
                }
            });

            if (isAttempt) {
                start();
            } else {
                setResult(goLiveResponse);
            }
        }
    }

    /**
     * Marks the quiz finished in Hawk and hides the whole container; clearing isViewVisible
     * suppresses later toasts from pending callbacks and timers, but the countdown itself is not
     * cancelled here.
     */
    public void stop() {
        if (goLiveResponse != null) {
            isViewVisible = false;
            HashMap<String, String> liveQuiz;
            liveQuiz = new HashMap<>();
            liveQuiz.put(String.valueOf(goLiveResponse.getId()), "finished");
            // Each write replaces the stored map, so Hawk holds only the latest quiz id and its
            // status.
            Hawk.put("liveQuizId", liveQuiz);
            live_quiz_container.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (live_quiz_container != null)
            live_quiz_container.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the colour with the given alpha while keeping its red, green and blue components,
     * e.g. alpha 128 on opaque red gives half-transparent red.
     */
    public static int getColorWithAlpha(int color, int alpha) {
        int r = Color.red(color);
        int blue= Color.blue(color);
        int green  = Color.green(color);
        return Color.argb(alpha,r,green,blue);
    }

    /**
     * Puts the view in answering mode: shows the timer and progress, hides participants, status,
     * the result button and both leaderboards, stores the status "started" and binds the options.
     */
    public void start() {
        if (goLiveResponse != null) {
            isViewVisible = true;
            progress.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            partcipants.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            view_result.setVisibility(View.GONE);
            progress_view.setVisibility(View.VISIBLE);
            leader_board_recyclerview.setVisibility(View.GONE);
            showSmallBigLeaderBoard(false, false);
            HashMap<String, String> liveQuiz = new HashMap<>();
            liveQuiz.put(String.valueOf(goLiveResponse.getId()), "started");
            Hawk.put("liveQuizId", liveQuiz);

            tv_feed_post_question.setText(goLiveResponse.getTitle());
            liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), isAttempt, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options options) {
                    // The toast shows only while the fragment is in an active mode; the UI update
                    // and the submission happen either way.
                    if (isViewVisible) {
                        Toast.makeText(scrn_context, "Selected option is submitted. Please wait...", Toast.LENGTH_SHORT).show();
                    }
                    cancel.setVisibility(View.INVISIBLE);
                    linNoResult.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    callOptionSelectApi(options);
                }
            });
            // Options are clickable only in answering mode; setResult turns this off.
            liveQuizAdapter.clickEnable = true;
            recyclerView.setAdapter(liveQuizAdapter);
            // The countdown is in seconds, and the progress bar max is set to the same value so
            // each tick's remaining seconds maps directly onto the bar.
            startCountDown(goLiveResponse.getDuration(), true);
            progress.setMax(goLiveResponse.getDuration());
        }
    }

    private void callOptionSelectApi(Options options) {
        // duration holds the milliseconds left at the last tick, so the server receives how much
        // time remained when the option was chosen.
        Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(), options.getId(), duration);
        // Without a call object or network the selection is silently dropped and the quiz
        // countdown keeps running.
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        stopCountDown();
                        status.setVisibility(View.VISIBLE);
                        status.setText("Waiting for quiz result!");
                        // The waiting countdown is the remaining whole seconds plus 30; e.g. 12500
                        // ms left gives 12 + 30 = 42 seconds, so the wait ends about when the
                        // 30-second wait after expiry of the quiz timer would.
                        progress.setMax((int) (duration / 1000) + 30);
                        startCountDown((int) (duration / 1000) + 30, false);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Cancels any countdown first, then fetches the result. Whether the request succeeds, fails or
     * cannot be sent, the quiz is stored as "finished" and the cancel button becomes visible; only
     * a successful response passes the returned quiz to setResult.
     */
    private void callQuizResult(int id) {
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<ResultBaseResponse>() {
                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {
                    if (response.isSuccessful()) {
                        cancel.setVisibility(View.VISIBLE);
                        HashMap<String, String> liveQuiz = new HashMap<>();
                        liveQuiz.put(String.valueOf(goLiveResponse.getId()), "finished");
                        Hawk.put("liveQuizId", liveQuiz);
                        setResult(response.body().getGoLiveResponse());
                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    cancel.setVisibility(View.VISIBLE);
                    HashMap<String, String> liveQuiz = new HashMap<>();
                    liveQuiz.put(String.valueOf(goLiveResponse.getId()), "finished");
                    Hawk.put("liveQuizId", liveQuiz);
                }
            });
        } else {
            cancel.setVisibility(View.VISIBLE);
            HashMap<String, String> liveQuiz = new HashMap<>();
            liveQuiz.put(String.valueOf(goLiveResponse.getId()), "finished");
            Hawk.put("liveQuizId", liveQuiz);
        }
    }


    /**
     * Runs a countdown of time seconds with one-second ticks. isQuizTime picks what happens at the
     * end: the quiz timer chains into a 30-second waiting timer, and the waiting timer reveals the
     * view-result button.
     */
    private void startCountDown(int time, boolean isQuizTime) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are truncated to whole seconds and shown one higher,
                // e.g. 9400 ms gives 9 and displays "10 s", so the display never reads 0 while
                // time remains.
                int seconds = (int) l / 1000;
                duration = l;
                timeView.setText((seconds + 1) + " s");
                progress.setProgress(seconds + 1);
            }

            @Override
            public void onFinish() {
                if (isQuizTime) {
                    HashMap<String, String> liveQuiz = new HashMap<>();
                    // Stores "ended" here; "finished" is written only once a result is shown,
                    // fetched or abandoned through stop.
                    liveQuiz.put(String.valueOf(goLiveResponse.getId()), "ended");
                    Hawk.put("liveQuizId", liveQuiz);
                    if (isViewVisible) {
                        Toast.makeText(scrn_context, "Live Quiz completed please wait for the result", Toast.LENGTH_SHORT).show();
                    }
                    status.setVisibility(View.VISIBLE);
                    status.setText("Waiting for quiz result!");
                    // Replacing countDownTimer with the waiting timer lets a later stopCountDown
                    // cancel it.
                    startCountDown(30, false);
                    progress.setMax(30);
                } else {
                    // The wait is over: the timer UI is hidden and only the view-result button
                    // remains for fetching the result.
                    progress.setVisibility(View.INVISIBLE);
                    timeView.setVisibility(View.INVISIBLE);
                    status.setVisibility(View.GONE);
                    progress_view.setVisibility(View.GONE);
                    view_result.setVisibility(View.VISIBLE);
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view is torn down so that no tick or finish touches
        // the destroyed views.
        stopCountDown();
        super.onDestroyView();
    }


    /**
     * Puts the view in result mode for the given quiz: cancels the countdown, hides timer and
     * status, shows cancel and the participant count, re-binds the options with clicks disabled
     * and refills the leaderboards. The parameter shadows the field, which is replaced with it
     * only at the end.
     */
    public void setResult(GoLiveResponse goLiveResponse) {
        isViewVisible = true;
        stopCountDown();
        status.setVisibility(View.GONE);
        progress_view.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        view_result.setVisibility(View.GONE);
        live_quiz_container.setVisibility(View.VISIBLE);
        linNoResult.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        partcipants.setVisibility(View.VISIBLE);
        // Singular wording covers totals of 0 and 1; e.g. 1 gives "1 participant" and 5 gives "5
        // participants".
        if (Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() > 1) {
            partcipants.setText(Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() + " participants");
        } else {
            partcipants.setText(Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() + " participant");
        }
        HashMap<String, String> liveQuiz = new HashMap<>();
        liveQuiz.put(String.valueOf(goLiveResponse.getId()), "finished");
        Hawk.put("liveQuizId", liveQuiz);
        recyclerView.setVisibility(View.VISIBLE);
        // An existing adapter is reused and refilled with attempt mode off; when start never ran,
        // one is created with a listener that ignores selections.
        if (liveQuizAdapter != null) {
            liveQuizAdapter.isAttempt = false;
            liveQuizAdapter.clearList();
            liveQuizAdapter.addList(goLiveResponse, goLiveResponse.getOptions());
        } else {
            liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), false, (options) -> {

            });
            recyclerView.setAdapter(liveQuizAdapter);
        }
        liveQuizAdapter.clickEnable = false;

        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        // Both leaderboards receive the same data; the small one is shown when there is data,
        // otherwise both stay hidden.
        if (!AppUtils.isEmpty(goLiveResponse.getLeaderBoard().getData())) {
            if (leaderBoardAdopter != null) {
                leaderBoardAdopter.clearData();
                leaderBoardAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
            } else {
                leaderBoardAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), false);
                leader_board_recyclerview.setAdapter(leaderBoardAdopter);
            }

            if (leaderBoardBigAdopter != null) {
                leaderBoardBigAdopter.clearData();
                leaderBoardBigAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
            } else {
                leaderBoardBigAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), true);
                leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
            }
            showSmallBigLeaderBoard(true, false);
        } else {
            showSmallBigLeaderBoard(false, false);
        }
        this.goLiveResponse = goLiveResponse;
    }

    /**
     * Sets each board's visibility from its own flag, so both can be hidden at once, as start
     * does.
     */
    private void showSmallBigLeaderBoard(boolean isSmall, boolean isLarge) {
        if(isSmall)
        {
            smallLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            smallLeaderBoard.setVisibility(View.GONE);

        }
        if (isLarge) {
            bigLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            bigLeaderBoard.setVisibility(View.GONE);
        }
    }

}
