/*
 * Runs a live quiz in a fragment: it shows the question and its options, counts down the answer
 * time, posts the chosen option, then waits and fetches the result with leaderboards. With a quiz
 * passed in, onViewCreated either starts an attempt through start or goes straight to setResult;
 * without one it shows empty leaderboards through showView. The quiz timer hands off to a 30
 * second wait timer, and the end of that wait calls callQuizResult, which on success feeds
 * setResult. Each stage writes the quiz's status under the Hawk key liveQuizId, and the shared
 * duration field carries elapsed seconds from the timer to the answer request.
 */
package com.telretix.app.liveChat.Dialoge;

import android.app.Dialog;
import android.content.Context;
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
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultDialog extends Fragment {
    Dialog dialog;
    private RecyclerView recyclerView, leader_board_recyclerview, leaderboard_big_recyclerView;
    private LiveQuizAdapter liveQuizAdapter;
    private GoLiveResponse goLiveResponse;
    private LeaderBoardAdopter leaderBoardAdopter,leaderBoardBigAdopter;
    private android.os.CountDownTimer countDownTimer;
    private TextView timeView;
    private ProgressBar progress;
    private View linNoResult;
    /**
     * Elapsed seconds of the running timer, rewritten on every tick and sent with the selected
     * option.
     */
    private int duration = 0;
    ImageView cancel;
    private TextView tv_feed_post_question;
    ResponseListener responseListener;
    /**
     * Used only for the toasts.
     */
    Context scrn_context;
    /**
     * True runs the timed attempt; false shows the stored result at once.
     */
    private boolean isAttempt;
    private View dropUp, dropDown, bigLeaderBoard, smallLeaderBoard, live_quiz_container;

    /**
     * Leaves the quiz, listener and context null, so onViewCreated takes the showView path.
     * Android recreates fragments through this constructor, so a recreated instance shows only
     * empty leaderboards.
     */
    public ResultDialog() {
    }

    public ResultDialog(@NonNull Context context, ResponseListener responseListener, boolean isAttempt, GoLiveResponse goLiveResponse) {
        this.scrn_context = context;
        this.responseListener = responseListener;
        this.isAttempt = isAttempt;
        this.goLiveResponse = goLiveResponse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_quiz_layout,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smallLeaderBoard = view.findViewById(R.id.smallLeaderBoard);
        bigLeaderBoard = view.findViewById(R.id.bigLeaderBoard);
        dropUp = view.findViewById(R.id.drop_up);
        dropDown = view.findViewById(R.id.drop_down);
        live_quiz_container = view.findViewById(R.id.live_quiz_container);

          cancel =(ImageView) view.findViewById(R.id.cancel);
        timeView =(TextView) view.findViewById(R.id.timeView);
        linNoResult = view.findViewById(R.id.linNoResult);
        progress =(ProgressBar) view.findViewById(R.id.progress);
        recyclerView =(RecyclerView) view.findViewById(R.id.mcq_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leader_board_recyclerview =(RecyclerView)view.findViewById(R.id.leaderboard_recyclerView);
         leaderboard_big_recyclerView=(RecyclerView)view.findViewById(R.id.leaderboard_big_recyclerView);
         // The small leaderboard scrolls horizontally, while the big one is a vertical list with a
         // divider.
         leader_board_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        leaderboard_big_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DesignMethod.setVerticalLineBigDivider(getActivity(), leaderboard_big_recyclerView);
        tv_feed_post_question = (TextView) view.findViewById(R.id.tv_feed_post_question);



        // The click handlers, the timer and the result view all read goLiveResponse, so they are
        // set up only when a quiz was supplied.
        if(goLiveResponse != null){
dropDown.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        showSmallBigLeaderBoard(false, true);
    }
});

dropUp.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        showSmallBigLeaderBoard(true,false);
    }
});
cancel.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // Closing is left to the host through the listener; the fragment does not remove itself.
        responseListener.onResponse(true);
    }
});

if(isAttempt){
    start();
}else{
    setResult(goLiveResponse);
}

        }else
        {
            showView();
        }

    }




    /**
     * Cancels whichever timer is current and hides the whole quiz area; does nothing when no quiz
     * was supplied.
     */
    public void stop(){

        if(goLiveResponse != null){
            stopCountDown();
            live_quiz_container.setVisibility(View.GONE);
        }

    }

    /**
     * Touches views found in onViewCreated, so it must run after that. Both leaderboards stay
     * hidden until setResult shows them.
     */
    public void start(){

        if(goLiveResponse != null){
            progress.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            leader_board_recyclerview.setVisibility(View.GONE);
            showSmallBigLeaderBoard(false, false);

           Hawk.put("liveQuizId", quizState("started"));
            tv_feed_post_question.setText(goLiveResponse.getTitle());
            liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), isAttempt,new LiveQuizAdapter.LiveQuizListerner(){
                @Override
                public void itemSelected(Options options) {
                    // Hiding cancel keeps the user from closing while the answer is sent and the
                    // result is pending; callQuizResult or setResult shows it again.
                    Toast.makeText(scrn_context,"Answer is submitted please wait",Toast.LENGTH_SHORT).show();
                    cancel.setVisibility(View.INVISIBLE);
                    linNoResult.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    callOptionSelectApi(options);
                }

            });
            recyclerView.setAdapter(liveQuizAdapter);
            startCountDown(goLiveResponse.getDuration(),true);
            progress.setMax(goLiveResponse.getDuration());
        }

    }

    /**
     * Sends the quiz id, the option id and the elapsed seconds from the last tick. When there is
     * no call or no network it is skipped silently, and the reply is ignored either way, so the
     * timers carry on regardless.
     */
    private void callOptionSelectApi(Options options) {
      Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(),options.getId(),duration);
      if(null != call && NetworkUtil.checkNetworkStatus(getActivity())){
          call.enqueue(new Callback<Object>() {
              @Override
              public void onResponse(Call<Object> call, Response<Object> response) {
                  if(response.isSuccessful()){

                  }

              }

              @Override
              public void onFailure(Call<Object> call, Throwable t) {

              }
          });
      }
    }

    private void callQuizResult(int id) {
        // When this is reached from the wait timer's onFinish, that timer has already ended, so
        // the cancel has no effect there.
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);
        if(null != call && NetworkUtil.checkNetworkStatus(getActivity())){
            call.enqueue(new Callback<ResultBaseResponse>() {
                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {
                    // Success, failure and the offline branch all show cancel again and mark the
                    // quiz finished, but only success displays results.
                    if(response.isSuccessful()){
                        cancel.setVisibility(View.VISIBLE);
                        Hawk.put("liveQuizId", quizState("finished"));

                         // Assumes a non-null body on a successful response.
                         setResult(response.body().getGoLiveResponse());

                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    cancel.setVisibility(View.VISIBLE);
                    Hawk.put("liveQuizId", quizState("finished"));

                }
            });
        }else{
            cancel.setVisibility(View.VISIBLE);
            Hawk.put("liveQuizId", quizState("finished"));

        }
    }

    // Runs the quiz timer first, then a 30 second wait before fetching the result.
    private void startCountDown(final int time, final boolean isQuizTime) {
        countDownTimer = new android.os.CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to the milliseconds before the division, so 19500 ms left gives
                // 19 seconds.
                int seconds = (int) millisUntilFinished / 1000;
                // With a 20 second quiz and 19500 ms left, duration becomes 1.
                duration = time-seconds;
                // Adding one makes the display run from the full time down to 1 instead of
                // reaching 0; in the same example it shows "20 s".
                timeView.setText((seconds+1)+" s");
                progress.setProgress(seconds+1);
            }

            @Override
            public void onFinish() {
                    // The quiz phase ends by marking the quiz ended and starting the wait phase,
                    // which resets the progress bar to a 30 second scale.
                    if(isQuizTime){
                        Hawk.put("liveQuizId", quizState("ended"));
                        Toast.makeText(scrn_context,"Live Quiz completed please wait for the result",Toast.LENGTH_SHORT).show();
                        // This replaces countDownTimer with the wait timer, so stop or
                        // stopCountDown afterwards cancels the wait instead.
                        startCountDown(30,false);
                        progress.setMax(30);
                    }else{
                        // The end of the wait phase hides the timer display and requests the
                        // result.
                        progress.setVisibility(View.INVISIBLE);
                        timeView.setVisibility(View.INVISIBLE);
                        callQuizResult(goLiveResponse.getId());
                    }



            }
        }.start();
    }
    /**
     * Only the timer held in the field is cancelled.
     */
    private void stopCountDown() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds a new single-entry map on each call, so each Hawk.put replaces the whole stored value
     * with this quiz's id and status. Needs goLiveResponse to be non-null.
     */
    private HashMap<String,String> quizState(String status) {
        HashMap<String,String> state = new HashMap<String,String>();
        state.put(String.valueOf(goLiveResponse.getId()), status);
        return state;
    }

    @Override
    public void onDestroyView() {
        // Stops ticks and the follow-up result request from touching views once they are gone.
        stopCountDown();
        super.onDestroyView();
    }

    /**
     * Used both for direct result mode and after the fetch. It rebuilds the options list with the
     * attempt flag false and a listener that does nothing, then fills both leaderboards from the
     * same data.
     */
    public void setResult(GoLiveResponse goLiveResponse){

        this.goLiveResponse = goLiveResponse;
        progress.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        live_quiz_container.setVisibility(View.VISIBLE);
        this.goLiveResponse = goLiveResponse;
        linNoResult.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        Hawk.put("liveQuizId", quizState("finished"));
        recyclerView.setVisibility(View.VISIBLE);
        liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), false, new LiveQuizAdapter.LiveQuizListerner(){
            @Override
            public void itemSelected(Options options) {

            }
        });
        recyclerView.setAdapter(liveQuizAdapter);
        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        // The last argument is false for the small horizontal board and true for the big vertical
        // one.
        leaderBoardAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        // Opens on the small board; the drop arrows switch between the two.
        showSmallBigLeaderBoard(true, false);
    }

    /**
     * Fills both leaderboards with empty lists so they have adapters when no quiz was supplied.
     */
    public void showView(){
        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        leaderBoardAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        live_quiz_container.setVisibility(View.VISIBLE);

    }
    /**
     * The two flags act independently: (false, false) hides both boards, as start does, while the
     * drop-down arrow passes (false, true) and the drop-up arrow passes (true, false).
     */
    private void showSmallBigLeaderBoard(boolean isSmall, boolean isLarge){
        if(isSmall){
            smallLeaderBoard.setVisibility(View.VISIBLE);
        }else {
            smallLeaderBoard.setVisibility(View.GONE);
        }

        if(isLarge){
            bigLeaderBoard.setVisibility(View.VISIBLE);
        }else{
          bigLeaderBoard.setVisibility(View.GONE);
        }


    }
}
