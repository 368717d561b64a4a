/*
 * Shows the options of one live quiz question in two modes chosen by isAttempt. In answer mode,
 * the first tap on an option while clickEnable is true highlights that option. One second later
 * the tap records the chosen option id in Hawk under selected_quiz, keyed by quiz id, and reports
 * it through LiveQuizListerner. In results mode each row shows its share of total attempts, a
 * correct or wrong mark, and a blue or grey style depending on whether the stored option id
 * matches. call_post_question posts an attempt separately.
 */
package com.telretix.app.liveChat.Adopter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.liveChat.Model.AttemptDetails;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveQuizAdapter extends RecyclerView.Adapter<LiveQuizAdapter.McqViewHolder> {

    Context context;
    List<Options> mcqList;
    FeedDataModel feedPostObj;
    /**
     * True selects answer mode with tappable options; false selects results mode with percentages
     * and marks.
     */
    public boolean isAttempt = false;
    /**
     * One-shot tap gate: it starts false, the first accepted tap clears it, and it must be set
     * true from outside before any tap registers.
     */
    public boolean clickEnable;
    LiveQuizListerner liveQuizListerner;
    /**
     * Supplies the quiz id used as the Hawk key and, in results mode, the total attempts and
     * per-option counts; onBindViewHolder binds nothing while it is null.
     */
    GoLiveResponse goLiveResponse;


    /**
     * Keeps the caller's option list itself, so clearList and addList change that list too.
     */
    public LiveQuizAdapter(Context context, GoLiveResponse goLiveResponse, List<Options> mcqList, boolean isAttempt, LiveQuizListerner liveQuizListerner) {
        this.context = context;
        this.mcqList = mcqList;
        this.isAttempt = isAttempt;
        this.liveQuizListerner = liveQuizListerner;
        this.goLiveResponse = goLiveResponse;

    }

    public void clearList() {
        mcqList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the question data but appends the options, so without an earlier clearList the
     * options of the old and new questions would both be listed.
     */
    public void addList(GoLiveResponse goLiveResponse, List<Options> options) {
        this.goLiveResponse = goLiveResponse;
        this.mcqList.addAll(options);
        notifyDataSetChanged();
    }

    public interface LiveQuizListerner {
        void itemSelected(Options options);
    }


    @NonNull
    @Override
    public McqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new McqViewHolder(LayoutInflater.from(context).inflate(R.layout.live_quiz_option_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull McqViewHolder holder, int position) {
        if (goLiveResponse != null) {
            holder.option.setText(mcqList.get(position).getOption());
            // Letters the rows A, B, C and so on from their position through getLetter.
            holder.serialNumber.setText("" + getLetter(position));

            if (isAttempt) {
                holder.progressView1.setVisibility(View.INVISIBLE);
                holder.progressView2.setVisibility(View.INVISIBLE);
                holder.tick.setVisibility(View.GONE);
                // A tap toggles the tapped option and clears every other one, so at most one
                // option is selected.
                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickEnable) {
                            clickEnable = false;
                            mcqList.get(position).setItemSelected(!mcqList.get(position).isItemSelected());
                            for (int i = 0; i < mcqList.size(); i++) {
                                if (position != i) {
                                    mcqList.get(i).setItemSelected(false);
                                }
                            }

                            // Only this row is restyled at once; other rows keep their look until
                            // they are rebound.
                            holder.option.setTextColor(context.getResources().getColor(R.color.blue));
                            holder.percentage.setTextColor(context.getResources().getColor(R.color.blue));
                            holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                            // Saving and notifying run one second after the tap, so the blue
                            // highlight is on screen first; Handler() binds to the looper of the
                            // current thread, which is the main thread inside onClick.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HashMap<String, String> quiz = new HashMap<>();
                                    // Builds a fresh one-entry map, so any choice stored earlier
                                    // for another quiz is overwritten in Hawk.
                                    quiz.put(String.valueOf(goLiveResponse.getId()), String.valueOf(mcqList.get(position).getId()));
                                    Hawk.put("selected_quiz", quiz);
                                    liveQuizListerner.itemSelected(mcqList.get(position));
                                }
                            }, 1000);
                        }
                    }
                });

                // Keeps the blue border on rebind for the option marked selected.
                if (mcqList.get(position).isItemSelected()) {
                    holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                }

            } else {

                if (goLiveResponse.getAttemptDetails() != null) {
                    // The percentage comes from calculateProgress; for example, 1 of 4 attempts on
                    // this option shows 25%.
                    int progress = calculateProgress(goLiveResponse.getTotalAttempts(), goLiveResponse.getAttemptDetails(), mcqList.get(position));
                    holder.progressView1.setProgress(progress);
                    holder.progressView2.setProgress(progress);
                    holder.percentage.setText(progress + "%");
                }

                // A correct value of 1 marks the right answer with a tick; any other value shows
                // the cancel view.
                if (mcqList.get(position).getCorrect() == 1) {
                    holder.tick.setVisibility(View.VISIBLE);
                    holder.cancel.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick)).into(holder.tick);
                } else {
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.tick.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_cancel_white)).into(holder.tick);
                }

                // The entry stored on tap decides the style. The chosen option is drawn blue on
                // progressView1. Every other option, and every option when no choice is stored for
                // this quiz, is drawn grey on progressView2.
                if (Hawk.get("selected_quiz") != null) {
                    HashMap<String, String> quiz = Hawk.get("selected_quiz");
                    if (quiz.get(String.valueOf(goLiveResponse.getId())) != null) {
                        String quiz_id = quiz.get(String.valueOf(goLiveResponse.getId()));
                        // The stored value came from String.valueOf of an option id, so it parses
                        // back to that id.
                        if (Integer.parseInt(quiz_id) == mcqList.get(position).getId()) {
                            holder.progressView1.setVisibility(View.VISIBLE);
                            holder.progressView2.setVisibility(View.GONE);
                            holder.progressView1.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                            holder.progressView1.setLabelColorOuter(context.getResources().getColor(R.color.trasparent_blue));
                            holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                            holder.option.setTextColor(context.getResources().getColor(R.color.blue));
                            holder.percentage.setTextColor(context.getResources().getColor(R.color.blue));
                        } else {
                            holder.progressView2.setVisibility(View.VISIBLE);
                            holder.progressView1.setVisibility(View.GONE);
                            holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                            holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                            holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                            holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                            holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                        }
                    } else {
                        holder.progressView2.setVisibility(View.VISIBLE);
                        holder.progressView1.setVisibility(View.GONE);

                        holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                        holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                        holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                        holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                        holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                    }
                } else {
                    holder.progressView2.setVisibility(View.VISIBLE);
                    holder.progressView1.setVisibility(View.GONE);

                    holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                    holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                    holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                    holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                    holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                }

            }
        }
    }

    /**
     * Scans every attempt detail and returns the percentage for the last one whose option id
     * matches, or 0 when none matches.
     */
    private int calculateProgress(long totalAttempts, List<AttemptDetails> attemptDetails, Options options) {
        int progress = 0;
        for (AttemptDetails pp : attemptDetails) {
            if (pp.getLiveQuizOptionId() == options.getId()) {
                progress = getProgress(totalAttempts, pp.getSelectedCount());
            }
        }
        return progress;
    }


    /**
     * Rebinds only the row at pos through onBindViewHolder.
     */
    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return mcqList.size();
    }


    /**
     * Creates the attempt call before checking connectivity and sends it only when the network is
     * up; nothing happens offline.
     */
    public void call_post_question(PostAttemptQuestionModel post_ques_obj, int pos) {
        Call<AttemptStatusModel> attemptCall = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);
        if (NetworkUtil.checkNetworkStatus(context)) {
            if (attemptCall != null) {
                attemptCall.enqueue(new Callback<AttemptStatusModel>() {
                    @Override
                    public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                        // response.body() is null for non-2xx responses, so it is checked first.
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            // On a success status the feed post's attempts become a single entry
                            // whose id is parsed from the posted attempt string, and all rows are
                            // redrawn; Long.parseLong throws on a non-numeric value.
                            UserAttemptModel model = new UserAttemptModel();
                            model.setAttempted_id(Long.parseLong(post_ques_obj.getAttempt()));
                            List<UserAttemptModel> list_attempt = new ArrayList<>();
                            list_attempt.add(model);
                            feedPostObj.setAttempts(list_attempt);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                        // Failures are only logged; no row or state changes.
                        Log.e("Exception", "Error" + t.getMessage());
                    }
                });
            }
        }
    }


    public class McqViewHolder extends RecyclerView.ViewHolder {
        TextView option, serialNumber;
        ConstraintLayout mcqRootView;
        ProgressView progressView1, progressView2;
        TextView percentage;
        ImageView tick, cancel;
        LinearLayout border_container;

        public McqViewHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.answer_title);
            serialNumber = itemView.findViewById(R.id.serialNumber);
            mcqRootView = itemView.findViewById(R.id.cl_single_row_mcq_background);
            progressView1 = itemView.findViewById(R.id.poll_progress_bar_1);
            progressView2 = itemView.findViewById(R.id.poll_progress_bar_2);
            percentage = itemView.findViewById(R.id.percentage);
            tick = itemView.findViewById(R.id.tick);
            cancel = itemView.findViewById(R.id.cancel);
            border_container = itemView.findViewById(R.id.border_container);
        }
    }


    /**
     * Rounds each option's share to a whole percent as 100 / total * selected, so 3 total and 1
     * selected gives 33.33, shown as 33; a total of 0 gives 0 instead of dividing by zero.
     */
    private int getProgress(long total_vote, long person_voted) {
        return total_vote > 0 ? (int) Math.round(100 / (double) total_vote * person_voted) : 0;
    }

    /**
     * Ids equal positions, so they identify slots rather than options.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position, and a row's click listener and styling never carry over to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 64 plus one plus the position gives the ASCII code, so position 0 yields 'A' and position 2
     * yields 'C'.
     */
    public char getLetter(int position) {
        char a = 64;
        return (char) (position + a + 1);
    }


}
