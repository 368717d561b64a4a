/*
 * Binds quiz summaries (Home items) into cards for the horizontal quiz row on the home screen.
 * Each bind fills the title, rating, question count, total marks, duration and attempt count from
 * the item, shows a fixed quiz image and hides the tutor block. The optional rating and detail
 * views are null-checked, so a row layout without them still binds; the title, image and tutor
 * views must exist. Tapping a card while the network is up opens QuizIntroductionActivity for that
 * quiz.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class HomeQuizAdapter extends RecyclerView.Adapter<HomeQuizAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given rather than copied; each bind reads one item from it by position.
     */
    private List<Home> homeList;

    public HomeQuizAdapter(Context context, List<Home> homeList) {
        this.context = context;
        this.homeList = homeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_recent_added_quiz_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Home home = homeList.get(position);

        holder.tvCourseName.setText(home.getTitle());

        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.dontAnimate();
        // Every card shows the same bundled quiz image; no per-item image is loaded.
        holder.imageViewFeature.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));

        // The rating string must parse as a float, such as "4.5" giving 4.5f; a null or
        // non-numeric value makes parseFloat throw and the bind fails. The parse runs even when
        // both rating views are absent.
        float rating = Float.parseFloat(home.getRating());
        if (holder.tvRating != null) {
            holder.tvRating.setText(home.getRating());
        }
        if (holder.rbCourseRating != null) {
            holder.rbCourseRating.setRating(rating);
        }

        if (holder.txt_question_count != null) {
            // The count becomes a label such as "20 Ques" for 20 questions.
            holder.txt_question_count.setText(String.format("%s", home.getMaxNumberQuestions()) + " Ques");
        }
        if (holder.txt_Max_value != null) {
            // Total marks is the question count times the per-question score; for example, 20
            // questions at 2 each shows "40 Marks".
            int marks = home.getMaxNumberQuestions() * home.getQuestionScore();
            holder.txt_Max_value.setText(String.format("%s", String.valueOf(marks) + " Marks"));
        }
        if (holder.txt_total_time != null) {
            holder.txt_total_time.setText(String.format("%s", home.getDuration()) + " Mins ");
        }

        if (holder.attempts != null) {
            holder.attempts.setText(home.getAttemptCount() + " attempts");
        }

        // The tutor block is hidden on every quiz card, so the author views looked up in the
        // holder are never filled here.
        holder.tutorContainer.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.checkNetworkStatus(context)) {
                    // Sends the quiz id as an Integer extra under QUIZ_ID, together with
                    // FROM_QUIZ_LIST set to true.
                    context.startActivity(new Intent(context, QuizIntroductionActivity.class)
                            .putExtra("QUIZ_ID", Integer.valueOf(home.getId()))
                            .putExtra("FROM_QUIZ_LIST", true));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    /**
     * Looks up each row view once per inflated card; findViewById gives null for ids missing from
     * the layout, which is why the bind checks the optional views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private CardView cardView;
        private TextView tvOriginalPrice, attempts;

        private TextView txt_question_count;
        private TextView txt_Max_value;
        private TextView txt_total_time;
        private ImageView authorImage;
        private TextView authorName;
        private TextView followersCount;
        private View tutorContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Bind the views from the row layout
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            rbCourseRating = itemView.findViewById(R.id.ratingBar); // ID from XML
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
    }
}
