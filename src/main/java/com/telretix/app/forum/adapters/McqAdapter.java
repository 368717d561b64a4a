/*
 * Shows the answer options of one feed post, labelled A, B, C and so on, either as a quiz that
 * colors right and wrong answers or as a poll with percentage bars. While the post has no recorded
 * attempts, tapping an option shows the outcome at once and sends the attempt with
 * call_post_question. A "success" reply stores a one-entry attempts list on the post and redraws,
 * which switches every row to result mode. isClicked blocks further taps until a reply arrives,
 * and is reset when the request fails or is not sent. isPoll must be set before the rows are
 * bound.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class McqAdapter extends RecyclerView.Adapter<McqAdapter.McqViewHolder> {
    Context context;
    List<McqModel> mcqList;
    FeedPageAdapterNew.Mcq_adapter_interface mListener;
    FeedDataModel feedPostObj;
    /**
     * True while an attempt is being sent or has been accepted; it is reset only when the request
     * fails, so the user can try again.
     */
    private boolean isClicked;
    /**
     * Id of the option last tapped in poll mode; it is only stored here.
     */
    private long checkedId;
    public boolean isPoll = false;

    public McqAdapter(Context context, List<McqModel> mcqList, FeedDataModel _feedPost, FeedPageAdapterNew.Mcq_adapter_interface listener) {
        this.context = context;
        this.mcqList = mcqList;
        feedPostObj = _feedPost;
        mListener = listener;
    }

    @NonNull
    @Override
    public McqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new McqViewHolder(LayoutInflater.from(context).inflate(R.layout.mcq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull McqViewHolder holder, int position) {
        holder.option.setText(mcqList.get(position).getAnswer());
        holder.serialNumber.setText("" + getLetter(position));
        // A post with recorded attempts is drawn in result mode with no click handler, so options
        // can no longer be chosen.
        if (!AppUtils.isEmpty(feedPostObj.getAttempts())) {
            if (isPoll) {
                holder.progressView.setVisibility(View.VISIBLE);
                // Share of all attempts that chose this option; for example, 3 of 12 gives 25 for
                // both the bar and the "25%" label.
                holder.progressView.setProgress(getProgress(feedPostObj.getAttemptsCount(), mcqList.get(position).getAttemptCount()));
                holder.percentage.setText(getProgress(feedPostObj.getAttemptsCount(), mcqList.get(position).getAttemptCount()) + "%");
                if (mcqList.get(position).getCorrectAnswer() && feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                } else if (mcqList.get(position).getCorrectAnswer()) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                } else if (feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                }
            } else {
                holder.percentage.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.INVISIBLE);
                // In quiz mode correct options turn green whether or not they were chosen, a
                // chosen wrong option turns red, and other options keep their background.
                if (mcqList.get(position).getCorrectAnswer() && feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                } else if (mcqList.get(position).getCorrectAnswer()) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                } else if (feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                }
            }
        } else {
            if (isPoll) {
                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The attempts list is checked again at click time, so a second tap made
                        // after the server reply has been applied is ignored. Taps made while a
                        // request is pending are ignored too.
                        if (AppUtils.isEmpty(feedPostObj.getAttempts()) && !isClicked) {
                            isClicked = true;
                            checkedId = mcqList.get(position).getId();
                            // Shows the result as if this vote were already counted by adding one
                            // to both totals; for example, 4 votes with 1 for this option shows 2
                            // of 5, 40%.
                            holder.percentage.setText(getProgress(feedPostObj.getAttemptsCount() + 1, mcqList.get(position).getAttemptCount() + 1) + "%");
                            holder.progressView.setProgress(getProgress(feedPostObj.getAttemptsCount() + 1, mcqList.get(position).getAttemptCount() + 1));
                            if (mcqList.get(position).getCorrectAnswer()) {
                                holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                                holder.option.setTextColor(Color.parseColor("#007aff"));
                            } else {
                                holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                                holder.option.setTextColor(Color.parseColor("#007aff"));
                            }

                            PostAttemptQuestionModel model = new PostAttemptQuestionModel();
                            model.setPost_id(feedPostObj.getId());
                            // The option's stored count is raised so the redraw after the server
                            // reply includes this vote.
                            mcqList.get(position).setAttemptCount(mcqList.get(position).getAttemptCount() + 1);
                            model.setAttempt(String.valueOf(mcqList.get(position).getId()));
                            model.setPost_question_id(mcqList.get(position).getPostQuestionId());
                            // Tells the feed adapter an answer was given before the request is
                            // sent.
                            mListener.onMcqAnswer();
                            notifyDataSetChanged();
                            call_post_question(model, position);
                        }
                    }
                });
            } else {
                holder.percentage.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.INVISIBLE);
                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same guard as in poll mode: no attempts yet and no request in
                        // progress.
                        if (AppUtils.isEmpty(feedPostObj.getAttempts()) && !isClicked) {
                            isClicked = true;
                            if (mcqList.get(position).getCorrectAnswer()) {
                                holder.mcqRootView.setBackgroundColor(Color.parseColor("#51BB0F"));
                                holder.option.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                holder.mcqRootView.setBackgroundColor(Color.parseColor("#ED3B3B"));
                                holder.option.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            PostAttemptQuestionModel model = new PostAttemptQuestionModel();
                            model.setPost_id(feedPostObj.getId());
                            model.setAttempt(String.valueOf(mcqList.get(position).getId()));
                            model.setPost_question_id(mcqList.get(position).getPostQuestionId());
                            mListener.onMcqAnswer();
                            call_post_question(model, position);
                        }
                    }
                });
            }
        }
    }

    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return mcqList.size();
    }

    /**
     * Maps a zero-based index to a capital letter by character code: 0 gives 'A', 1 gives 'B'.
     */
    public char getLetter(int i) {
        return (char) (i + 64 + 1);
    }

    /**
     * A reply counts as accepted only when its body has status "success"; the attempt string was
     * built from an option id, so parsing it back as a long gives that id.
     */
    public void call_post_question(PostAttemptQuestionModel post_ques_obj, final int pos) {
        Call<AttemptStatusModel> call = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback<AttemptStatusModel>() {
                @Override
                public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                    AttemptStatusModel model = response.body();
                    if (model != null && model.getStatus() != null && model.getStatus().equals("success")) {
                        UserAttemptModel userAttemptModel = new UserAttemptModel();
                        userAttemptModel.setAttempted_id(Long.parseLong(post_ques_obj.getAttempt()));
                        List<UserAttemptModel> list = new ArrayList<>();
                        list.add(userAttemptModel);
                        // Replaces the attempts with one entry for the chosen option; the list is
                        // now non-empty, so the redraw below binds every row in result mode.
                        feedPostObj.setAttempts(list);
                        notifyDataSetChanged();
                    } else {
                        isClicked = false;
                    }
                }

                @Override
                public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                    Log.e("Exception", "Error" + t.getMessage());
                    isClicked = false;
                }
            });
        } else {
            isClicked = false;
        }
    }


    /**
     * Rounds to the nearest whole percent and returns 0 when there are no attempts, avoiding a
     * division by zero; for example, 1 of 3 gives 33.33, shown as 33.
     */
    private int getProgress(int total, int indivisual) {

        return total > 0 ? (int) Math.round((100 / (double) total) * indivisual) : 0;
    }

    public class McqViewHolder extends RecyclerView.ViewHolder {
        TextView option, serialNumber;
        ConstraintLayout mcqRootView;
        ProgressView progressView;
        TextView percentage;

        public McqViewHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.answer_title);
            serialNumber = itemView.findViewById(R.id.serialNumber);
            mcqRootView = itemView.findViewById(R.id.cl_single_row_mcq_background);
            progressView = itemView.findViewById(R.id.poll_progress_bar);
            percentage = itemView.findViewById(R.id.percentage);
        }
    }

    /**
     * Declares a callback that carries the post and a position.
     */
    public interface AnswerUpdated {
        public void onMCQAnswerUpdated(FeedDataModel feedPost, int position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
