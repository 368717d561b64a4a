/*
 * Shows the quizzes of one live session as a paged list and runs the per-quiz actions: go live,
 * delete, edit, copy, publish results and show a card. getLiveQuizList appends one page, with the
 * scroll listener moving the page forward and LatestList resetting to page 1 and clearing the
 * list. page, isLoading and TOTAL_PAGE are shared between the scroll listener and the request
 * callbacks. Add and edit open LiveQuizActicvity and set refreshScreen, so onResume reloads the
 * list on return. The server actions reload the list through LatestList when they succeed.
 */
package com.telretix.app.Educator.LiveCourse.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuizListAdopter;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.LiveQuizBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.Educator.LiveCourse.dialog.LiveQuizEduDialog;
import com.telretix.app.Educator.LiveCourse.dialog.TimerDialog;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewLiveQuizActivity extends AppCompatActivity {

    private TextView title;
    private RecyclerView recyclerView;
    private int live_id;
    private LiveQuizListAdopter liveQuizListAdopter;
    /**
     * Pages are numbered from 1, and a failed fetch steps this back so the same page is requested
     * again.
     */
    private int page = 1;
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * The page count derived from the last response's total and per-page values, read by the
     * scroll listener.
     */
    private int TOTAL_PAGE;
    /**
     * Once set by add or edit, it is never cleared, so every later resume reloads the list.
     */
    private boolean refreshScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_live_quiz);
        live_id = getIntent().getIntExtra("live_id",0);
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = findViewById(R.id.title);
        title.setText("Live Quiz");
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list adapter reports each row action through these callbacks, each of which forwards
        // the chosen quiz to one method here.
        liveQuizListAdopter = new LiveQuizListAdopter(new ArrayList<>(), this, new LiveQuizListAdopter.LiveQuizInterface() {
            @Override
            public void goLive(QuizData quizData) {
                callGoLiveApi(quizData);
            }

            @Override
            public void delete(QuizData quizData) {
                callDeleteApi(quizData);
            }

            @Override
            public void edit(QuizData quizData) {
                callEditApi(quizData);

            }

            @Override
            public void upload(QuizData quizData) {
                callUploadApi(quizData);
            }

            @Override
            public void copy(QuizData quizData) {
                callCopyApi(quizData);
            }

            @Override
            public void card(QuizData quizData) {
                //convert quiz data to GoLiveResponse
                Gson gson = new Gson();
                // The quiz goes through JSON so that its fields are copied into a GoLiveResponse
                // wherever their JSON names match.
                String jsonString = gson.toJson(quizData);
                GoLiveResponse goLiveResponse = gson.fromJson(jsonString, new TypeToken<GoLiveResponse>() {
                }.getType());
                // A quiz with status 103 opens the dialog with no response object, and any other
                // status passes the converted copy.
                LiveQuizEduDialog liveQuizEduDialog = new LiveQuizEduDialog(ViewLiveQuizActivity.this, new ResponseListener() {
                    @Override
                    public void onResponse(Object object) {
                    }

                }, false,quizData.getId(), quizData.getStatus() == 103?null:goLiveResponse);
               liveQuizEduDialog.showDialog();
            }
        });
        recyclerView.setAdapter(liveQuizListAdopter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // A fetch is scheduled only when none is in flight, runs after one second, and
                // advances the page before fetching.
                if (!isLoading) {
                    new Handler().postDelayed(() -> {
                        ++page;
                        getLiveQuizList();
                    }, 1000);
                }
                // The flag is set at once, not when the delayed fetch starts, so scroll events
                // during the delay schedule no second fetch.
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
        findViewById(R.id.add_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshScreen = true;
                Intent intent = new Intent(ViewLiveQuizActivity.this, LiveQuizActicvity.class);
                intent.putExtra("live_quiz_id", live_id);
                startActivity(intent);
            }
        });

        // The first page loads here, and onResume skips its reload on this first resume because
        // refreshScreen is still false.
        getLiveQuizList();



    }

    private void callGoLiveApi(QuizData quizData) {
        // Only a successful go-live opens the timer dialog, and a failure does nothing.
        Call<Object> call = EducatorCommunicationManager.getInstance().golive(quizData.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        callGoLiveDialog(quizData);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });

        }

    }

    private void callCopyApi(QuizData quizData) {
        Call<Object> call = EducatorCommunicationManager.getInstance().copyQuiz(quizData.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        // The copied quiz is shown by reloading the list from page 1.
                        LatestList();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });

        }

    }

    private void callUploadApi(QuizData quizData) {
        callPostResultApi(quizData);

    }

    private void callEditApi(QuizData quizData) {
        refreshScreen = true;
        // The quiz is put under the key that LiveQuizActicvity reads and then deletes, which opens
        // that screen in edit mode.
        Hawk.put("live_quiz_data", quizData);
        Intent intent = new Intent(ViewLiveQuizActivity.this, LiveQuizActicvity.class);
        intent.putExtra("live_quiz_id", live_id);
        startActivity(intent);
    }

    private void callDeleteApi(QuizData quizData) {
        Call<Object> call = EducatorCommunicationManager.getInstance().deleteQuiz(quizData.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A successful delete reloads the list so the deleted quiz leaves the screen.
                    if (response.isSuccessful()) {
                        //success
                        LatestList();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });

        }

    }

    private void callGoLiveDialog(QuizData quizData) {
        // The timer gets the quiz's duration and id, and its callback reloads the list only when
        // it returns Boolean true.
        TimerDialog timerDialog = new TimerDialog(this, quizData.getDuration(), quizData.getId(), new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                if (object instanceof Boolean) {
                    if (((boolean) object) == true) {
                        LatestList();
                    }
                }
            }

        });
        timerDialog.showDialog();
    }

    public void LatestList() {
        // isLoading is cleared and page reset before the list is emptied, so the fetch below
        // requests page 1 and its rows replace the old ones.
        isLoading = false;
        page = 1;
        liveQuizListAdopter.clearList();
        getLiveQuizList();
    }

    private void getLiveQuizList() {

        Call<LiveQuizBaseResponse> call =
                EducatorCommunicationManager.getInstance().getLiveQuizList(live_id, page);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            // Set only when a request is actually sent, so the scroll listener waits until the
            // callback clears it.
            isLoading = true;
            call.enqueue(new Callback<LiveQuizBaseResponse>() {
                @Override
                public void onResponse(Call<LiveQuizBaseResponse> call, Response<LiveQuizBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getResponse() != null) {
                            // For example, a total of 45 with 10 per page gives 4.5, cut to 4,
                            // plus 1 for the remainder of 5, so 5 pages, while a total of 40 gives
                            // exactly 4.
                            Double quotient = Double.valueOf(response.body().getResponse().getTotal()) / Integer
                                    .valueOf(response.body().getResponse().getPerPage());
                            int remainder = Integer.valueOf(response.body().getResponse().getTotal()) % Integer
                                    .valueOf(response.body().getResponse().getPerPage());
                            TOTAL_PAGE = quotient.intValue() + (remainder > 0 ? 1 : 0);
                        }
                        // Rows are appended only when the page has quizzes, so an empty page
                        // leaves the list unchanged.
                        if (response.body().getResponse() != null && !AppUtils.isEmpty(response.body().getResponse().getQuizDataList())) {
                            liveQuizListAdopter.addList(response.body().getResponse().getQuizDataList());
                        }
                    } else if (page > 1) {
                        --page;
                    }
                    isLoading = false;
                }

                @Override
                public void onFailure(Call<LiveQuizBaseResponse> call, Throwable t) {
                    if (page > 1) {
                        --page;
                    }
                    isLoading = false;
                }
            });

        } else {
            // With no call or no network, the page rolls back the same way and loading is released
            // so scrolling can retry.
            if (page > 1) {
                --page;
            }
            isLoading = false;
        }
    }



    private void callPostResultApi(QuizData quizData) {
        Call<Object> call = EducatorCommunicationManager.getInstance().postResult(quizData.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                       // Publishing the result shows a toast and reloads the list, so each row
                       // reflects its status after publishing.
                       Toast.makeText(ViewLiveQuizActivity.this, "Result published successfully", Toast.LENGTH_SHORT).show();
                       LatestList();
                    }
                }
                @Override
                public void onFailure(Call<Object> call, Throwable t) {


                }
            });

        }
    }

    @Override
    protected void onResume() {
        // Returning from the create or edit screen reloads the list from page 1, so new or changed
        // quizzes appear.
        if (refreshScreen)
        LatestList();
        super.onResume();
    }
}
