/*
 * Shows a list of quizzes as cards in a RecyclerView, filling each card from a QuizDatum: title,
 * cover image, average rating, question count, total marks, duration, attempt count and the
 * author's name, follower count and picture. The list passed in is kept by reference, so addToList
 * appends to the caller's own list, and the caller must notify the adapter afterwards for the new
 * rows to appear. Tapping a card looks up the quiz at the holder's current position and hands its
 * id to the OnCourseDetailClickListener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.search.QuizDatum;

import java.text.DecimalFormat;
import java.util.List;

public class HomeQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the quiz id when a card is tapped; may be null, in which case taps do nothing.
     */
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private Context mContext;
    private List<QuizDatum> mQuizList;
    private int mWidth;


    public HomeQuizAdapter(List<QuizDatum> quizList, Context context, OnCourseDetailClickListener onCourseClickListener, int width) {
        mContext = context;
        mQuizList = quizList;
        mOnCourseDetailClickListener = onCourseClickListener;
        this.mWidth = width;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_quiz_new, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Appends without calling any notify method, so RecyclerView only learns of the new rows once
     * the caller notifies it.
     */
    public void addToList(List<QuizDatum> quizzes) {
        mQuizList.addAll(quizzes);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mQuizList.get(position).getTitle());
        // One set of options, fit-center scaling with no animation, is used for both the quiz
        // image and the author picture of this row.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.dontAnimate();
        // When the remote config flag is set, every card shows the local quiz placeholder
        // drawable; otherwise Glide loads the image named by the item from the quiz images folder
        // on remote storage.
        if (RemoteConfig.getSet_default_quiz_image())
            viewHolder.imageViewFeature.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_quiz_place_holder));
        else
            Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://storage.example/prod/images/quizzes/" + mQuizList.get(position).getImage()).into(viewHolder.imageViewFeature);

        // The rating stays 0.0 when the item has no rating entries; otherwise the first entry's
        // aggregate string is parsed, e.g. "3.67" gives stars at 3.67 and the text "3.7". The
        // entry must be a PopularCoursesAvgRating and the string must be numeric, or the cast or
        // parseFloat throws.
        float totalRating = 0.0f;
        // Views missing from the inflated layout come back null from findViewById, so each
        // optional view is checked before use.
        if (viewHolder.rbCourseRating != null && viewHolder.tvRating != null) {
            if (mQuizList.get(position).getAvgRating() != null && mQuizList.get(position).getAvgRating().size() > 0)
                totalRating = Float.parseFloat(((PopularCoursesAvgRating) mQuizList.get(position).getAvgRating().get(0)).getAggregate());
            if (viewHolder.tvRating != null)
                viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(totalRating)));
            if (viewHolder.rbCourseRating != null)
                viewHolder.rbCourseRating.setRating(totalRating);
        }

        if (viewHolder.txt_question_count != null)
            viewHolder.txt_question_count.setText(String.format("%s", mQuizList.get(position).getMaxNumberQuestions()) + " Ques");

        // Total marks are the question count times the per-question score, e.g. 20 questions at
        // score 2 show "20 Ques" and "40 Marks".
        if (viewHolder.txt_Max_value != null) {
            viewHolder.txt_Max_value.setText(String.format("%s", String.valueOf(mQuizList.get(position).getMaxNumberQuestions() * mQuizList.get(position).getQuestionScore()) + " Marks"));
        }
        if (viewHolder.txt_total_time != null) {
            viewHolder.txt_total_time.setText(String.format("%s", mQuizList.get(position).getDuration()) + " Mins ");
        }
        if (viewHolder.attempts != null) {
            viewHolder.attempts.setText(mQuizList.get(position).getStudents_quiz_count() + " attempts");
        }

        // When the user or one of its fields is null, the matching author view is left as it was.
        if (mQuizList.get(position).getUser() != null) {
            if (mQuizList.get(position).getUser().getName() != null) {
                viewHolder.authorName.setText(mQuizList.get(position).getUser().getName());
            }
            // A count above zero shows "N followers"; zero or less shows "New".
            if (mQuizList.get(position).getUser().getFollowersCount() != null) {
                if (mQuizList.get(position).getUser().getFollowersCount() > 0)
                    viewHolder.followersCount.setText(mQuizList.get(position).getUser().getFollowersCount() + " followers");
                else
                    viewHolder.followersCount.setText("New");
            }
            if (mQuizList.get(position).getUser().getUserInfo() != null) {
                Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://storage.example/prod/images/profiles/" + mQuizList.get(position).getUser().getUserInfo().getProfilePic()).into(viewHolder.authorImage);
            }
        }

        // The tutor section is hidden on every card.
        viewHolder.tutorContainer.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mQuizList.size();
    }


    /**
     * Holds the card's child views, looked up once per inflated row, and handles taps on the whole
     * card.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView cardView;
        private TextView tvOriginalPrice;
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView attempts;
        private TextView txt_question_count;
        private TextView txt_Max_value;
        private TextView txt_total_time;
        private ImageView authorImage;
        private TextView authorName;
        private TextView followersCount;
        private View tutorContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            rbCourseRating = itemView.findViewById(R.id.ratingBar);
            tvRating = itemView.findViewById(R.id.txt_rate_count);
            attempts = itemView.findViewById(R.id.attempts);
            txt_question_count = itemView.findViewById(R.id.txt_question_count);
            txt_Max_value = itemView.findViewById(R.id.txt_Max_value);
            txt_total_time = itemView.findViewById(R.id.txt_total_time);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            tutorContainer = itemView.findViewById(R.id.root_tutor);
        }

        /**
         * getAdapterPosition returns NO_POSITION (-1) while the layout is being updated; a tap
         * then is ignored.
         */
        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Only the quiz id is passed; the other two arguments of onCourseClick are null.
                mOnCourseDetailClickListener.onCourseClick(mQuizList.get(getAdapterPosition()).getId(), null, null);
            }
        }
    }
}
