/*
 * Shows a live quiz in a full-width popup and moves it through answering, waiting and result
 * phases. showDialog inflates the layout, looks up every view and picks the opening phase. In the
 * answering phase, start runs a countdown, and a chosen option is posted with the time elapsed. A
 * waiting countdown follows and ends by showing a button that fetches the result. setResult then
 * fills the options and two leaderboards, and the big leaderboard pages in more rows as it
 * scrolls. The quiz phase is written to Hawk under "liveQuizId" as started, ended and finished.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LeaderBoardBaseResponse;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LeaderBoardAdopter;
import com.telretix.app.liveChat.Adopter.LiveQuizAdapter;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Dialog, but the popup on screen is the inner dialog field; this outer instance only
 * carries state and callbacks.
 */
public class LiveQuizEduDialog extends Dialog {

    Context scrn_context;
    ResponseListener responseListener;
    private View live_quiz_container;
    ImageView cancel;
    /**
     * The popup actually shown; showDialog builds it and the cancel button closes it.
     */
    Dialog dialog;
    private TextView timeView;
    private View linNoResult;
    private ProgressBar progress;
    private RecyclerView recyclerView, leaderboard_big_recyclerView;
    private TextView tv_feed_post_question;
    private View smallLeaderBoard;
    private View bigLeaderBoard,progress_view;
    private View dropUp, dropDown;
    /**
     * True when the user may answer; false opens straight into results.
     */
    private boolean isAttempt;
    /**
     * Quiz id used to fetch the result when no GoLiveResponse was passed in.
     */
    private int id;
    private CountDownTimer countDownTimer;
    /**
     * Set true by start and setResult and false by stop; it gates the two toasts so they only
     * appear while the quiz is on screen.
     */
    private boolean isViewVisible;
    private LiveQuizAdapter liveQuizAdapter;
    private GoLiveResponse goLiveResponse;
    /**
     * Milliseconds elapsed in the running countdown, updated on each tick and sent along with the
     * chosen option.
     */
    private long duration = 0;
    private RecyclerView leader_board_recyclerview;
    private TextView partcipants,status;
    private LeaderBoardAdopter leaderBoardAdopter, leaderBoardBigAdopter;
    private LinearLayoutManager layoutManager;
    /**
     * Leaderboard page count: total rows divided by page size, rounded up.
     */
    private int TOTAL_PAGE;
    /**
     * Last leaderboard page requested; the rows given to setResult count as page 1.
     */
    private int page = 1;
    private boolean isLoading;
    private boolean isLastPage;
    private TextView view_result;

    public LiveQuizEduDialog(@NonNull Context context, ResponseListener responseListener, boolean isAttempt, int id, GoLiveResponse goLiveResponse) {
        super(context);
        this.scrn_context = context;
        this.responseListener = responseListener;
        this.isAttempt = isAttempt;
        this.id = id;
        this.goLiveResponse = goLiveResponse;
    }

    /**
     * Keeps the colour's red, green and blue and swaps in the given alpha (0-255), so 0xFF336699
     * with alpha 128 gives 0x80336699.
     */
    public static int getColorWithAlpha(int color, int alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Builds a single-entry map from the quiz id to one of the phase words written to Hawk.
     */
    private static HashMap<String, String> quizStatus(String quizId, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put(quizId, status);
        return map;
    }

    public void showDialog() {
        // Every view below is looked up in this inner dialog, so start, stop, setResult and
        // callQuizResult depend on showDialog having run first.
        dialog = new Dialog(scrn_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_edu_live_quiz);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        smallLeaderBoard = dialog.findViewById(R.id.smallLeaderBoard);
        bigLeaderBoard = dialog.findViewById(R.id.bigLeaderBoard);
        partcipants = dialog.findViewById(R.id.partcipants);
        dropUp = dialog.findViewById(R.id.drop_up);
        progress_view=dialog.findViewById(R.id.progress_view);
        dropDown = dialog.findViewById(R.id.drop_down_2);
        status = dialog.findViewById(R.id.status);
        view_result = dialog.findViewById(R.id.view_result);
        view_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result can only be fetched once a quiz with a positive id is known.
                if (goLiveResponse!=null&&goLiveResponse.getId()>0){
                    callQuizResult(goLiveResponse.getId());
                }
            }
        });
        live_quiz_container = dialog.findViewById(R.id.live_quiz_container);
        cancel = dialog.findViewById(R.id.cancel);
        timeView = (TextView) dialog.findViewById(R.id.timeView);
        linNoResult = dialog.findViewById(R.id.linNoResult);
        progress = (ProgressBar) dialog.findViewById(R.id.progress);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.mcq_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(scrn_context));
        leader_board_recyclerview = dialog.findViewById(R.id.leaderboard_recyclerView);
        leaderboard_big_recyclerView = dialog.findViewById(R.id.leaderboard_big_recyclerView);
        leader_board_recyclerview.setLayoutManager(new LinearLayoutManager(scrn_context, RecyclerView.HORIZONTAL, false));
        layoutManager = new LinearLayoutManager(scrn_context);
        leaderboard_big_recyclerView.setLayoutManager(layoutManager);
        // Both leaderboards start empty and setResult fills them; the false and true flags match
        // the small and big lists respectively.
        leaderBoardAdopter = new LeaderBoardAdopter(new ArrayList<>(), scrn_context, false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(new ArrayList<>(), scrn_context, true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        tv_feed_post_question = (TextView) dialog.findViewById(R.id.tv_feed_post_question);
        // Picks the opening phase. A quiz with isAttempt starts the countdown, and a quiz without
        // isAttempt shows its result at once. With no quiz and no isAttempt, the result is fetched
        // by id. With no quiz and isAttempt set, only the empty layout shows.
        if (goLiveResponse!=null){
            if (isAttempt){
                start();
            }else if (goLiveResponse!=null){
                setResult(goLiveResponse);
            }else {
                callQuizResult(id);
            }
        }else if (!isAttempt){
            callQuizResult(id);
        }
        // Tapping the compact board swaps to the big one; drop-up swaps back.
        smallLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The listener is told true before the popup closes.
                responseListener.onResponse(true);
                dialog.cancel();
            }
        });
    }

    /**
     * Marks the quiz finished and hides the quiz area; with no quiz it does nothing.
     */
    public void stop() {
        if (goLiveResponse != null) {
            isViewVisible = false;
            // quizStatus builds a map holding the quiz id and its status, and that map is what
            // gets stored under "liveQuizId". The same pattern appears at every Hawk.put below.
            Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "finished"));
            live_quiz_container.setVisibility(View.GONE);
        }
    }

    /**
     * Re-shows the quiz area hidden by stop; it does nothing before showDialog has set the
     * container.
     */
    public void View() {
        if (live_quiz_container != null) {
            live_quiz_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enters the answering phase. It hides the result views and both leaderboards, and marks the
     * quiz started. It then lists the options with clicks enabled and starts a countdown of
     * getDuration() seconds.
     */
    public void start() {
        if (this.goLiveResponse != null) {
            this.isViewVisible = true;
            progress.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            partcipants.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            view_result.setVisibility(View.GONE);
            progress_view.setVisibility(View.VISIBLE);
            leader_board_recyclerview.setVisibility(View.GONE);
            showSmallBigLeaderBoard(false, false);
            Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "started"));
            tv_feed_post_question.setText(goLiveResponse.getTitle());
            liveQuizAdapter = new LiveQuizAdapter(scrn_context, goLiveResponse, goLiveResponse.getOptions(), isAttempt, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options option) {
                    if (isViewVisible)
                        Toast.makeText(scrn_context, "Selected option is submitted. Please wait...", Toast.LENGTH_SHORT).show();
                    // Once an option is picked, the close button stays hidden until setResult
                    // shows it again.
                    cancel.setVisibility(View.INVISIBLE);
                    linNoResult.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    callOptionSelectApi(option);
                }
            });
            liveQuizAdapter.clickEnable = true;
            recyclerView.setAdapter(liveQuizAdapter);
            startCountDown(goLiveResponse.getDuration(), true);
            // The bar's maximum is the quiz length in seconds, and onTick sets progress to the
            // seconds left, so the bar empties as time runs out.
            progress.setMax(goLiveResponse.getDuration());
        }
    }

    /**
     * Sends the quiz id, the option id and the milliseconds elapsed. On success the quiz timer is
     * replaced by a waiting countdown of elapsed seconds plus 30, so 5000 ms elapsed gives 5 + 30
     * = 35 s. A failed request or no network leaves the quiz countdown running.
     */
    private void callOptionSelectApi(Options option) {
        Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(), option.getId(), duration);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        stopCountDown();
                        status.setVisibility(View.VISIBLE);
                        status.setText("Waiting for quiz result!");
                        // The bar's maximum matches the length of the waiting countdown started
                        // next.
                        progress.setMax(((int) (duration / 1000)) + 30);
                        startCountDown(((int) (duration / 1000)) + 30, false);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Stops any countdown, then fetches the result for the given id. A successful response goes to
     * setResult. A failed request or no network hides the close button and marks a known quiz
     * finished. An unsuccessful response changes nothing.
     */
    private void callQuizResult(int id) {
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<ResultBaseResponse>() {
                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {
                    if (response.isSuccessful()) {
                        cancel.setVisibility(View.INVISIBLE);
                        if (goLiveResponse != null) {
                            Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "finished"));
                        }
                        // setResult stores this GoLiveResponse in the field when it finishes.
                        setResult(response.body().getGoLiveResponse());
                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    cancel.setVisibility(View.INVISIBLE);
                    if (goLiveResponse != null) {
                        Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "finished"));
                    }
                }
            });
        } else {
            cancel.setVisibility(View.INVISIBLE);
            if (goLiveResponse != null) {
                Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "finished"));
            }
        }
    }

    /**
     * Counts down time seconds in one-second ticks. With isQuiz true this is the answering phase,
     * and its end starts a 30-second waiting phase. The waiting phase's end reveals the
     * view-result button. The timer is kept in countDownTimer, so stopCountDown cancels whichever
     * phase is running.
     */
    private void startCountDown(int time, boolean isQuiz) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                int secondsLeft = (int) (l / 1000);
                // Elapsed milliseconds: with time 20 and 15000 ms left, duration is 20000 - 15000
                // = 5000.
                duration = time * 1000 - l;
                // l / 1000 truncates, so 14.6 s left gives 14; adding 1 shows 15 s, and the last
                // tick shows 1 s rather than 0.
                timeView.setText((secondsLeft + 1) + " s");
                progress.setProgress(secondsLeft + 1);
            }

            @Override
            public void onFinish() {
                if (isQuiz) {
                    // Reached only when no answer cancelled this timer; it marks the quiz ended
                    // and starts waiting 30 s for the result.
                    Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "ended"));
                    if (isViewVisible)
                        Toast.makeText(scrn_context, "Live Quiz completed please wait for the result", Toast.LENGTH_SHORT).show();
                    status.setVisibility(View.VISIBLE);
                    status.setText("Waiting for quiz result!");
                    startCountDown(30, false);
                    progress.setMax(30);
                } else {
                    // Waiting is over: the timer views are hidden and the button that calls
                    // callQuizResult appears.
                    progress.setVisibility(View.INVISIBLE);
                    timeView.setVisibility(View.INVISIBLE);
                    status.setVisibility(View.GONE);
                    progress_view.setVisibility(View.GONE);
                    view_result.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    /**
     * Cancels the running phase; before any countdown has started it does nothing.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Switches to the result phase. It stops any countdown and shows the title, the participant
     * count and the options with clicks disabled. It marks the quiz finished and fills both
     * leaderboards when the response has rows. The parameter is stored in the goLiveResponse field
     * only at the very end.
     */
    public void setResult(GoLiveResponse goLiveResponse) {
        this.isViewVisible = true;
        stopCountDown();
        status.setVisibility(View.GONE);
        tv_feed_post_question.setText(goLiveResponse.getTitle());
        progress_view.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        view_result.setVisibility(View.GONE);
        live_quiz_container.setVisibility(View.VISIBLE);
        linNoResult.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        partcipants.setVisibility(View.VISIBLE);
        // The plural is used only for more than one attempt, so 0 and 1 read "participant" and 2
        // reads "participants".
        if (Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() > 1) {
            partcipants.setText(Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() + " participants");
        } else {
            partcipants.setText(Long.valueOf(goLiveResponse.getTotalAttempts()).intValue() + " participant");
        }
        Hawk.put("liveQuizId", quizStatus(String.valueOf(goLiveResponse.getId()), "finished"));
        recyclerView.setVisibility(View.VISIBLE);
        // Reuses the answering-phase adapter with its options replaced and answering turned off; a
        // new adapter gets a listener that does nothing.
        if (liveQuizAdapter != null) {
            liveQuizAdapter.isAttempt = false;
            liveQuizAdapter.clearList();
            liveQuizAdapter.addList(goLiveResponse, goLiveResponse.getOptions());
        } else {
            liveQuizAdapter = new LiveQuizAdapter(scrn_context, goLiveResponse, goLiveResponse.getOptions(), false, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options option) {
                }
            });
            recyclerView.setAdapter(liveQuizAdapter);
        }
        liveQuizAdapter.clickEnable = false;
        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        // The leaderboards are filled only when leaderboard data with rows exists; otherwise both
        // boards stay hidden.
        if (goLiveResponse.getLeaderBoard() != null && !AppUtils.isEmpty(goLiveResponse.getLeaderBoard().getData())) {
            if (leaderBoardAdopter != null) {
                leaderBoardAdopter.clearData();
                leaderBoardAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
                if (goLiveResponse.getLeaderBoard() != null) {
                    // The page count rounds up. 25 rows at 10 per page gives 2.5, which truncates
                    // to 2, plus 1 for the remainder of 5, so 3 pages.
                    Double division = Double.valueOf(goLiveResponse.getLeaderBoard().getTotal()) / Integer.valueOf(goLiveResponse.getLeaderBoard().getPerPage());
                    int remainder = Integer.valueOf(goLiveResponse.getLeaderBoard().getTotal()) % Integer.valueOf(goLiveResponse.getLeaderBoard().getPerPage());
                    TOTAL_PAGE = division.intValue() + (remainder > 0 ? 1 : 0);
                }
            } else {
                // This path leaves TOTAL_PAGE at its earlier value.
                leaderBoardAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), scrn_context, false);
                leader_board_recyclerview.setAdapter(leaderBoardAdopter);
            }
            if (leaderBoardBigAdopter != null) {
                leaderBoardBigAdopter.clearData();
                leaderBoardBigAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
            } else {
                leaderBoardBigAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), scrn_context, true);
                leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
            }
            // The result opens with the compact board shown and the big one hidden.
            showSmallBigLeaderBoard(true, false);
            // The overrides below hand the paging fields page, TOTAL_PAGE, isLastPage and
            // isLoading to the scroll listener of the big list.
            leaderboard_big_recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    // isLoading is set to true whether or not a load was scheduled, and
                    // getPaginatedResponse resets it once its request ends.
                    if (!isLoading) {
                        // The next page is requested one second later, through a Handler on the
                        // current thread's looper.
                        new Handler().postDelayed(() -> {
                            // page is incremented before the request is built, so the first fetch
                            // asks for the page after the initial data.
                            page++;
                            getPaginatedResponse(goLiveResponse);
                        }, 1000);
                    }
                    isLoading = true;
                }

                @Override
                public int getTotalPageCount() {
                    return TOTAL_PAGE;
                }

                @Override
                public int getCurrentPage() {
                    return page;
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        } else {
            showSmallBigLeaderBoard(false, false);
        }
        this.goLiveResponse = goLiveResponse;
    }

    /**
     * Requests leaderboard page number page for the quiz. On success it recomputes TOTAL_PAGE from
     * the server's totals and passes any rows to the big list. Every outcome clears isLoading.
     * After an unsuccessful response, a failure or no network, page steps back so the next scroll
     * asks for the same page, and it never goes below 1.
     */
    private void getPaginatedResponse(GoLiveResponse goLiveResponse) {
        Call<LeaderBoardBaseResponse> call = EducatorCommunicationManager.getInstance().getLeaderBoardList(goLiveResponse.getId(), page);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<LeaderBoardBaseResponse>() {
                @Override
                public void onResponse(Call<LeaderBoardBaseResponse> call, Response<LeaderBoardBaseResponse> response) {
                    isLoading = false;
                    // A body whose response is null counts as unsuccessful and rolls page back.
                    if (response.isSuccessful() && response.body().getResponse() != null) {
                        Double division = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                        int remainder = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                        TOTAL_PAGE = division.intValue() + (remainder > 0 ? 1 : 0);
                        // An empty page adds no rows, but page stays advanced.
                        if (!AppUtils.isEmpty(response.body().getResponse().getData()))
                            leaderBoardBigAdopter.addInitialData(response.body().getResponse().getData());
                    } else if (page > 1) {
                        page--;
                    }
                }

                @Override
                public void onFailure(Call<LeaderBoardBaseResponse> call, Throwable t) {
                    isLoading = false;
                    if (page > 1) {
                        page--;
                    }
                }
            });
        } else {
            isLoading = false;
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * Each flag sets its board on its own: true shows it and false removes it from the layout, so
     * two false values hide both boards.
     */
    private void showSmallBigLeaderBoard(boolean isSmall, boolean isBig) {
        if (isSmall) {
            smallLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            smallLeaderBoard.setVisibility(View.GONE);
        }
        if (isBig) {
            bigLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            bigLeaderBoard.setVisibility(View.GONE);
        }
    }
}
