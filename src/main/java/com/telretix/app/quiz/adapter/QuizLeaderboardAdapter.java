/*
 * Renders leaderboard rows with rank, player name, score out of the quiz maximum, and pass or
 * fail, and highlights the signed-in user's row. Scores are judged against the QuizData given
 * through setQuizData, which is an empty QuizData until the caller supplies one. updateList
 * appends a page and redraws. When the last row of a full page is bound while pagination is on,
 * the adapter asks the listener for the next page.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.quiz.model.leaderboard.QLData;
import com.telretix.app.quiz.model.leaderboard.QuizData;
import com.telretix.app.utils.NumberUtil;

import java.util.List;

public class QuizLeaderboardAdapter extends RecyclerView.Adapter<QuizLeaderboardAdapter.LeaderboardViewHolder> {

    private List<QLData> dataList;
    private Context scrn_context;
    /**
     * Page size used to tell whether the last loaded page was full; the constructor always
     * replaces this default.
     */
    private int pageCount=10;
    /**
     * Set on each updateList call; while false the bottom-reached callback never fires.
     */
    private boolean isPaginated=false;
    private onBottomReachedListener mListener;

    public void setQuizData(QuizData quiz_data) {
        this.quiz_data = quiz_data;
    }

    /**
     * Should be set before rows are bound, since every bind reads its score settings.
     */
    private QuizData quiz_data=new QuizData();

    public QuizLeaderboardAdapter(Context scrn_context, List<QLData> dataList, int pageCount, onBottomReachedListener mListener) {
        this.scrn_context = scrn_context;
        this.dataList = dataList;
        this.pageCount = pageCount;
        this.mListener = mListener;
    }

    /**
     * Empties the list without notifying, so a following updateList call is what redraws the rows.
     */
    public void clear_list() {
        dataList.clear();
    }

    public void updateList(List<QLData> dataList, boolean isPaginated) {
        this.dataList.addAll(dataList);
        this.isPaginated = isPaginated;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderboardViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_quiz_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {

        // Fires only when binding the final row and the row count is a whole multiple of
        // pageCount: with pageCount 10 and 20 rows, binding position 19 gives 20 % 10 == 0 and
        // requests more, while 25 rows means the last page was short, so nothing is requested.
        // pageCount must not be zero, as it is the divisor.
        if (dataList.size() > 0 && position == dataList.size() - 1 && (position + 1) % pageCount == 0 && isPaginated)
            mListener.onBottomReached();

        QLData item = dataList.get(position);
        // Rank comes from list order alone, e.g. position 0 shows as ordinal 1.
        holder.indexItem.setText("" + NumberUtil.ordinal(position+1));

        // A missing user record or name falls back to a fixed label.
        if(item.getUser_data()!=null && item.getUser_data().getName()!=null){
            holder.userItem.setText(item.getUser_data().getName());
        } else {
            holder.userItem.setText("Anonymous");
        }


        // The maximum is per-question score times question count; with 2 points and 10 questions a
        // score of 14 shows as 14/20.
        holder.scoreItem.setText(item.getScore()+"/"+ (quiz_data.getQuestion_score() * quiz_data.getMax_number_questions()));

        // A score equal to the minimum passes; only a strictly lower score fails.
        if (item.getScore() < quiz_data.getMin_score()) {
            holder.resultItem.setText("Fail");
        } else {
            holder.resultItem.setText("Pass");
        }

        // The row's user id is compared as a case-insensitive string with the app's current user
        // id.
        if(item.getUser_id().equalsIgnoreCase(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()))){
            holder.itemView.setBackground(scrn_context.getResources().getDrawable(R.color.orange));
            holder.indexItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.scoreItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.userItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.resultItem.setTextColor(scrn_context.getResources().getColor(R.color.white));

        } else {
            // Both branches set the background and all four text colours, so a recycled row never
            // keeps the highlight from another user's row.
            holder.itemView.setBackground(scrn_context.getResources().getDrawable(R.color.white));
            holder.indexItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.scoreItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.userItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.resultItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        TextView indexItem, userItem, scoreItem, resultItem;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);

            indexItem = itemView.findViewById(R.id.indexItem);
            userItem = itemView.findViewById(R.id.userItem);
            scoreItem = itemView.findViewById(R.id.scoreItem);
            resultItem = itemView.findViewById(R.id.resultItem);
        }
    }

    public interface onBottomReachedListener {
        void onBottomReached();
    }
}
