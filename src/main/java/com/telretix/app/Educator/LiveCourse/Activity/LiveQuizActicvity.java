/*
 * Builds the form for one live quiz question and sends it to the server as a new quiz or as an
 * update to an existing one. onCreate fills the form, either with two blank option rows or with
 * the stored quiz's title, duration and options. The send button checks the options, duration and
 * question text in that order, then calls callCreateApi or callUpdateApi depending on whether
 * quizData is set. Both requests close the screen when they finish. onSaveInstanceState keeps
 * quizData as JSON so a rebuilt screen stays in the same mode.
 */
package com.telretix.app.Educator.LiveCourse.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuestionModel;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuizOptionAdapter;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.Options;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.adapters.QuestionOptionAdapter;
import com.telretix.app.forum.model.PostQuestionModel;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for creating a new live quiz or editing an existing one. Edit mode is chosen only by the
 * QuizData handed over through Hawk under "live_quiz_data", and kept in the saved state; with none
 * stored, it creates.
 */
public class LiveQuizActicvity extends AppCompatActivity {

    LiveQuizOptionAdapter mQuestionOptionAdapter;
    private View iv_cross_mrq, ll_add_more_option, floating_action_send, duration_container;
    private EditText duration;
    private TextView tvProfile, et_question_mrq;
    private QuizData quizData;
    private ImageView ivProfilePic;
    /**
     * The live session id that the list screen puts in the intent, sent with every create and
     * update request.
     */
    private int live_quiz_id;
    private static final String TAG = "LiveQuizActicvity";
    private RecyclerView recycler_options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.live_quiz_create_activity);
        // A missing extra gives 0, which is then sent as the live id.
        live_quiz_id = getIntent().getIntExtra("live_quiz_id",0);
        // A screen rebuilt after a rotation or restore takes the quiz from its saved state.
        quizData = savedInstanceState == null ? (QuizData) Hawk.get("live_quiz_data") : new Gson().fromJson(savedInstanceState.getString("live_quiz_data"), QuizData.class);
        // The stored quiz is removed once read, so a later open of this screen through the add
        // button, which stores nothing, starts in create mode.
        Hawk.delete("live_quiz_data");
        et_question_mrq = findViewById(R.id.et_question_mrq);
        ll_add_more_option = findViewById(R.id.ll_add_more_option);
        floating_action_send = findViewById(R.id.floating_action_send);
        recycler_options = findViewById(R.id.recycler_options);
        recycler_options.setLayoutManager(new LinearLayoutManager(this));
        ll_add_more_option = findViewById(R.id.ll_add_more_option);
        duration_container = findViewById(R.id.duration_container);
        iv_cross_mrq = findViewById(R.id.iv_cross_mrq);
        tvProfile = findViewById(R.id.tvProfile);
        ivProfilePic = findViewById(R.id.ivProfilePic);
        duration = findViewById(R.id.duration_text);

        // The option rows live in this adapter, and the send button reads them through
        // getVerifiedList.
        mQuestionOptionAdapter  = new LiveQuizOptionAdapter(this, new QuestionOptionAdapter.QuestionOptionsListener() {
            @Override
            public void onUpdateText(int position, String Text) {

            }

            @Override
            public void onCloseClicked(int position) {

            }

            @Override
            public void onMakeAns(int position, PostQuestionModel Text) {

            }
        },false);

        // A new quiz starts with two blank option rows, and the add-option button appends more one
        // at a time.
        if(quizData == null) {
            //add 2 default empty options to list
            mQuestionOptionAdapter.addItem(new LiveQuestionModel());
            mQuestionOptionAdapter.addItem(new LiveQuestionModel());
        }

        if (PathshalaApplication.getInstance().getProfileUrl() !=null)
            Glide.with(this).load("https://storage.example/prod/images/profiles/" + PathshalaApplication.getInstance().getProfileUrl()).into(ivProfilePic);
        tvProfile.setText(PathshalaApplication.getInstance().getUserName());

        iv_cross_mrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveQuizActicvity.this.finish();
            }
        });

        ll_add_more_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuestionOptionAdapter.addItem(new LiveQuestionModel());
            }
        });
        floating_action_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null verified list counts as unfilled options and is reported before the
                // duration and question checks run, so only the first failing check shows a toast.
                if(mQuestionOptionAdapter.getVerifiedList()!=null) {

                    if(durationSeconds() != null && !et_question_mrq.getText().toString().isEmpty()) {

                        // quizData decides the request: set means update the stored quiz by its
                        // id, null means create a new one.
                        if (quizData != null)
                            callUpdateApi(mQuestionOptionAdapter.getVerifiedList());
                        else
                            callCreateApi(mQuestionOptionAdapter.getVerifiedList());
                    }else if(durationSeconds() == null){
                        Toast.makeText(LiveQuizActicvity.this, "Please enter duration in seconds", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(LiveQuizActicvity.this, "Question field cannot be empty", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(LiveQuizActicvity.this, "Please select and fill options", Toast.LENGTH_SHORT).show();
                }

            }
        });
        recycler_options.setAdapter(mQuestionOptionAdapter);

        // In edit mode the rows are added after the adapter is attached, one per stored option, so
        // no blank default rows appear alongside them.
        if (quizData != null) {
            et_question_mrq.setText(quizData.getTitle());
            duration.setText(quizData.getDuration()+"");
            for (Options options : quizData.getOptions()){
                // A stored correct value above 0 becomes a correct-answer flag, so 1 gives true
                // and 0 gives false.
                mQuestionOptionAdapter.addItem(new LiveQuestionModel(options.getId(), options.getOption(), options.getCorrect() > 0));
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // quizData is written as JSON so onCreate can rebuild it with Gson after a restore instead
        // of reading Hawk again.
        outState.putString("live_quiz_data", new Gson().toJson(quizData));
    }

    /** The duration field as whole seconds, or null when it holds no number that fits an int. */
    private Integer durationSeconds() {
        try {
            // "30" gives 30, while an empty field, "12.5" or "99999999999" throws
            // NumberFormatException and gives null.
            return Integer.parseInt(duration.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void callCreateApi(List<LiveQuestionModel> verifiedList) {

        // The send button calls this only when the duration parses as an int (durationSeconds).
        Call<Object> call = EducatorCommunicationManager.getInstance().sendLiveQuiz(null, verifiedList, et_question_mrq.getText().toString(), live_quiz_id, Integer.parseInt(duration.getText().toString()));
        // With no call or no network, nothing is sent and the screen stays open with its input.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                       //success
                    }
                    // The screen closes whether or not the response succeeded, and the list screen
                    // reloads on resume because it set refreshScreen before opening this one.
                    LiveQuizActicvity.this.finish();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.d(TAG, "onFailure: "+ t.getMessage());
                    LiveQuizActicvity.this.finish();
                }
            });

        }

    }

    private void callUpdateApi(List<LiveQuestionModel> verifiedList) {
        // Only reached when quizData is set, so its id names the quiz that is replaced with the
        // current question, options and duration.
        Call<Object> call = EducatorCommunicationManager.getInstance().updateLiveQuiz(quizData.getId(), null, verifiedList, et_question_mrq.getText().toString(), live_quiz_id, Integer.parseInt(duration.getText().toString()));
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                       //success
                    }
                    LiveQuizActicvity.this.finish();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.d(TAG, "onFailure: "+ t.getMessage());
                    LiveQuizActicvity.this.finish();
                }
            });

        }

    }
}
