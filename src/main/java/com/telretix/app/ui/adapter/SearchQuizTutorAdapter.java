/*
 * Serves either quiz or tutor search results from one adapter, with the mode fixed by the isQuiz
 * flag at construction. Item count, binding and clicks all read only the list for that mode, while
 * the other list is held but never shown. Both lists belong to the caller, and the add and clear
 * methods rewrite them in place and then redraw. Taps go to one OnClickListener, and the same flag
 * picks its quiz or tutor method.
 */
package com.telretix.app.ui.adapter;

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
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.TutorDatum;

import java.util.List;

public class SearchQuizTutorAdapter extends RecyclerView.Adapter<SearchQuizTutorAdapter.SearchViewHolder> {

    private List<QuizDatum> mQuizList;
    private List<TutorDatum> mTutorList;
    private Context mContext;

    /**
     * Callers implement both methods, though only the one matching the adapter's mode is called.
     */
    public interface OnClickListener {
        public void onQuizClick(QuizDatum quizDatum);

        public void onTutorClick(TutorDatum tutorDatum);
    }

    private OnClickListener mOnQuizClickListener;

    /**
     * Set once in the constructor and never changed, so switching between quiz and tutor needs a
     * new adapter.
     */
    private boolean mIsQuiz;

    public SearchQuizTutorAdapter(Context context, boolean isQuiz, List<QuizDatum> quizDatumList, List<TutorDatum> tutorDatumList, OnClickListener onClickListener) {
        this.mContext = context;
        this.mQuizList = quizDatumList;
        this.mTutorList = tutorDatumList;
        this.mIsQuiz = isQuiz;
        this.mOnQuizClickListener = onClickListener;
    }

    public void addQuizToList(List<QuizDatum> quizDatum) {
        mQuizList.clear();
        mQuizList.addAll(quizDatum);
        notifyDataSetChanged();
    }

    /**
     * Filling the tutor list of a quiz adapter only triggers a redraw, because only the quiz list
     * is counted.
     */
    public void addTutorToList(List<TutorDatum> tutorDatum) {
        mTutorList.clear();
        mTutorList.addAll(tutorDatum);
        notifyDataSetChanged();
    }

    public void clearQuiz() {
        mQuizList.clear();
        notifyDataSetChanged();
    }

    public void clearTutor() {
        mTutorList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (mIsQuiz) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_item_search_quiz, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_item_search_quiz, parent, false);
        }

        return new SearchViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        String image = "";
        String title = "";
        String description = "";
        if (mIsQuiz) {
            image = mQuizList.get(position).getImage();
            title = mQuizList.get(position).getTitle();
            // The description is the maximum question count with a suffix, so 10 gives "10
            // Questions".
            description = mQuizList.get(position).getMaxNumberQuestions() + " Questions";
        } else {
            // The tutor image joins a fixed profile-image base URL with the profile picture name,
            // and the quiz_img drawable shows while it loads. Null user info or a null user throws
            // NullPointerException.
            image = "https://cdn.example/prod/images/profiles/" + mTutorList.get(position).getUserInfo().getProfilePic();
            title = mTutorList.get(position).getUser().getName();
            description = mTutorList.get(position).getAbout();
            Glide.with(mContext).load(image)
                    .placeholder(R.drawable.quiz_img)
                    .into(holder.imageViewNewPic);
        }

        holder.textTitle.setText(title);
        holder.textDescription.setText(description);
    }

    @Override
    public int getItemCount() {
        // The count follows the mode, so the size of the inactive list never matters.
        return mIsQuiz ? mQuizList.size() : mTutorList.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;

        public SearchViewHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(this);
            textTitle = itemView.findViewById(R.id.tv_search_name);
            textDescription = itemView.findViewById(R.id.tv_search_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_search);
        }

        /**
         * Picks the item at the holder's current adapter position from the list for the adapter's
         * mode.
         */
        public void onClick(View view) {
            if (mOnQuizClickListener != null) {
                if (mIsQuiz) {
                    mOnQuizClickListener.onQuizClick(mQuizList.get(getAdapterPosition()));
                } else {
                    mOnQuizClickListener.onTutorClick(mTutorList.get(getAdapterPosition()));
                }
            }
        }
    }
}
