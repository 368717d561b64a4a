/*
 * Shows quiz cards in a RecyclerView, drawing every row from one of two lists chosen by the
 * isFromMyQuiz flag given at construction. With the flag set, each row reads its title, question
 * count and image from the quiz nested in a MyQuizListDatum; otherwise it reads them straight from
 * a QuizListDatum. The replace and clear methods change the lists in place and then redraw every
 * row. Row taps reach the listener as adapter positions, which the caller must resolve against
 * whichever list is active.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.QuizListDatum;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    /**
     * The adapter holds the caller's list reference itself, so replace and clear calls change the
     * caller's list too.
     */
    private List<MyQuizListDatum> mMyQuizList;
    private List<QuizListDatum> mQuizList;
    private Context mContext;
    private OnQuizItemClickListener mQuizClickListener;
    /**
     * Fixed at construction; getItemCount and onBindViewHolder read only the list this flag
     * selects, so the other list never shows.
     */
    private boolean isFromMyQuiz;


    public QuizAdapter(Context context, List<MyQuizListDatum> MyQuizList, List<QuizListDatum> quizList, OnQuizItemClickListener quizItemClickListener, boolean isFromMyQuiz) {
        mContext = context;
        mMyQuizList = MyQuizList;
        mQuizList = quizList;
        mQuizClickListener = quizItemClickListener;
        this.isFromMyQuiz = isFromMyQuiz;
    }

    /**
     * Replaces the contents rather than appending: it clears, adds everything, then redraws all
     * rows.
     */
    public void addToMyQuizList(List<MyQuizListDatum> homeBanners) {
        mMyQuizList.clear();
        mMyQuizList.addAll(homeBanners);
        notifyDataSetChanged();
    }

    public void addToQuizList(List<QuizListDatum> homeBanners) {
        mQuizList.clear();
        mQuizList.addAll(homeBanners);
        notifyDataSetChanged();
    }

    public void clearQuizList() {
        mQuizList.clear();
        notifyDataSetChanged();
    }

    public void clearMyQuizList() {
        mMyQuizList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new QuizViewHolder(mInflater.inflate(R.layout.row_item_quiz, parent, false));
    }

    /**
     * Context.getDrawable, used below, needs API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, final int position) {

        String title, description, url;
        if (isFromMyQuiz) {
            title = mMyQuizList.get(position).getQuiz().getTitle();
            description = String.valueOf(mMyQuizList.get(position).getQuiz().getMaxNumberQuestions());
            url = mMyQuizList.get(position).getQuiz().getImage();
        } else {
            title = mQuizList.get(position).getTitle();
            description = String.valueOf(mQuizList.get(position).getMaxNumberQuestions());
            url = mQuizList.get(position).getImage();
        }

        holder.textTitle.setText(title);
        // The question count is appended to the localized label, so a ten-question quiz shows the
        // label followed by 10.
        holder.textDescription.setText(mContext.getText(R.string.questions)+description);
        holder.textDescription.setBackground(mContext.getDrawable(R.drawable.bg_search));

        // The stored image value is a file name, appended to a fixed media base path before Glide
        // loads it into the row.
        Glide.with(mContext)
                .load("https://media.storage.example/prod/images/quizzes/" + url)
                .into(holder.imageViewNewPic);
    }

    @Override
    public int getItemCount() {
        return isFromMyQuiz ? mMyQuizList.size() : mQuizList.size();
    }

    protected class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        TextView textBookMark;

        public QuizViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_quiz_name);
            textDescription = itemView.findViewById(R.id.tv_quiz_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_new_pic);
            textBookMark = itemView.findViewById(R.id.tv_quiz_remark);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mQuizClickListener != null) {
                // The position is only meaningful against the list that matches isFromMyQuiz.
                mQuizClickListener.onQuizClick(getAdapterPosition());
            }
        }
    }

    public interface OnQuizItemClickListener {

        void onQuizClick(int position);
    }
}
