/*
 * Shows one of two quiz lists in a RecyclerView, chosen once by isFromMyQuiz: the user's attempted
 * quizzes (mMyQuizList, which can hold ad rows and shows last-attempt date and score) or a general
 * quiz list (mQuizList). Item count, view type and binding all read whichever list the flag
 * selects. Title search runs over mMyQuizListFull, a snapshot built in addToMyQuizList, and writes
 * matches back into mMyQuizList. Because that snapshot is null until addToMyQuizList runs,
 * filtering needs that call first. Row taps report the adapter position to the listener, which
 * resolves it against the list it chose.
 */
package com.telretix.app.Subscription.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.QuizListDatum;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizAdapter1 extends RecyclerView.Adapter<QuizAdapter1.QuizViewHolder> implements Filterable {

    private Context mContext;
    private OnQuizItemClickListener mQuizClickListener;
    private List<MyQuizListDatum> mMyQuizList;
    private List<QuizListDatum> mQuizList;
    /**
     * Snapshot the filter reads from; only addToMyQuizList sets it, so it is null until that call.
     */
    private List<MyQuizListDatum> mMyQuizListFull;
    /**
     * Picks the list that drives count, view type and binding for the adapter's lifetime.
     */
    private boolean isFromMyQuiz;

    private Activity activity;

    /**
     * Both lists are held by reference, not copied; the add and clear methods call addAll and
     * clear on them, so they must be non-null and mutable.
     */
    public QuizAdapter1(Activity activity, Context context, List<MyQuizListDatum> myQuizList, List<QuizListDatum> quizList,
                        OnQuizItemClickListener listener, boolean isFromMyQuiz) {
        mContext = context;
        mMyQuizList = myQuizList;
        mQuizList = quizList;
        mQuizClickListener = listener;
        this.isFromMyQuiz = isFromMyQuiz;
        this.activity=activity;
    }

    /**
     * Same as the other constructor but leaves activity null.
     */
    public QuizAdapter1(Context context, List<MyQuizListDatum> myQuizList, List<QuizListDatum> quizList,
                        OnQuizItemClickListener listener, boolean isFromMyQuiz) {
        mContext = context;
        mMyQuizList = myQuizList;
        mQuizList = quizList;
        mQuizClickListener = listener;
        this.isFromMyQuiz = isFromMyQuiz;
    }

    /**
     * Appends to the shown list and refreshes the filter snapshot from the whole shown list.
     */
    public void addToMyQuizList(List<MyQuizListDatum> myQuizzes) {
        mMyQuizList.addAll(myQuizzes);
        // Built from the list as currently shown, so after a filter has narrowed mMyQuizList the
        // snapshot holds only those rows plus the new ones.
        mMyQuizListFull = new ArrayList<>(mMyQuizList);
        notifyDataSetChanged();
    }

    public void addToQuizList(List<QuizListDatum> quizzes) {
        // Replaces the whole general list, unlike addToMyQuizList, which appends.
        mQuizList.clear();
        mQuizList.addAll(quizzes);
        notifyDataSetChanged();
    }

    public void clearQuizList() {
        mQuizList.clear();
        notifyDataSetChanged();
    }

    public void clearMyQuizList() {
        // The filter snapshot is left as it was, so a later empty search brings back the rows held
        // before this clear.
        mMyQuizList.clear();
        notifyDataSetChanged();
    }


    /**
     * One holder type serves both ad and quiz rows; findViewById returns null for ids absent from
     * the inflated layout, which is why binding null-checks most fields.
     */
    protected class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle, textDescription, textBookMark, last_attempt;
        ImageView imageViewNewPic;
        private RatingBar rbCourseRating;
        private TemplateView templateView;

        private TextView tvRating, score;
        private TextView txtPrice;

        public QuizViewHolder(View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.tv_youtube_class_title);
            textDescription = itemView.findViewById(R.id.tv_time_remaining);
            imageViewNewPic = itemView.findViewById(R.id.iv_youtube);

            textBookMark = itemView.findViewById(R.id.tv_popular_original_price);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            tvRating = itemView.findViewById(R.id.tv_popular_rating);


            itemView.setOnClickListener(this);

            last_attempt = itemView.findViewById(R.id.last_attempt);
            score = itemView.findViewById(R.id.score);
            // Same id as textBookMark, so both fields refer to the same view.
            txtPrice = itemView.findViewById(R.id.tv_popular_original_price);


            templateView = itemView.findViewById(R.id.my_template_2);

        }

        @Override
        public void onClick(View v) {

            if (mQuizClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the data changed before layout; the value is passed on unchecked.
                mQuizClickListener.onQuizClick(getAdapterPosition());
            }
        }
    }

    /**
     * Ad rows come only from mMyQuizList; rows from mQuizList are always quiz rows. 1 is an ad
     * row, 0 a quiz row.
     */
    @Override
    public int getItemViewType(int position) {
        // The && short-circuits, so mMyQuizList is not read at all when showing the general list.
        return isFromMyQuiz && mMyQuizList.get(position).isAdView() ? 1 : 0;

    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread.
     */
    private Filter searchFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<MyQuizListDatum> filteredQuizList = new ArrayList<>();

            // A null or empty query returns every snapshot row, restoring the unfiltered list.
            if (constraint == null || constraint.length() == 0) {
                filteredQuizList.addAll(mMyQuizListFull);
            } else {
                // Lowercased and trimmed, so " Math " becomes "math" and matches a title "Basic
                // Maths" once that is lowercased to "basic maths".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (MyQuizListDatum item : mMyQuizListFull) {
                    // Every snapshot item, ad rows included, goes through getQuiz().getTitle().
                    if (item.getQuiz().getTitle().toLowerCase().contains(filterPattern)) {
                        filteredQuizList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredQuizList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Contents are replaced in place, so the list object passed to the constructor stays
            // the one shown.
            mMyQuizList.clear();
            mMyQuizList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Quiz rows inflate with mContext, while ad rows use the parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        if (viewType == 1) {
            return new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new QuizViewHolder(layoutInflater.inflate(R.layout.row_item_recent_added_quiz, parent, false));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, int position) {

        // Ad rows show the banner layout as inflated; no quiz data is bound.
        if (isFromMyQuiz && mMyQuizList.get(position).isAdView()) {
            return;
        }

        String title = "";
        String description = "";
        String image = "";
        if (isFromMyQuiz) {
            title = mMyQuizList.get(position).getQuiz().getTitle();
            description = String.valueOf(mMyQuizList.get(position).getQuiz().getMaxNumberQuestions());
            image = mMyQuizList.get(position).getQuiz().getImage();

            // The null checks let this code run on layouts that lack these views.
            if (holder.last_attempt != null)
                if (mMyQuizList.get(position).getCreatedAt() != null)
                    holder.last_attempt.setText("Last attempted on: " + DateFormatUtil.getDate(mMyQuizList
                            .get(position).getCreatedAt()));

            if (holder.score != null)
                if (mMyQuizList.get(position).getScore() != null) {
                    // Total is points per question times question count, e.g. 4 × 25 gives "Score:
                    // 72/100" for a score of 72.
                    int totalPossibleMarks = mMyQuizList.get(position).getQuiz().getQuestionScore().intValue() *
                            mMyQuizList.get(position).getQuiz().getMaxNumberQuestions().intValue();
                    holder.score.setText("Score: " + mMyQuizList.get(position).getScore() + "/" + totalPossibleMarks);
                }
        } else {
            title = mQuizList.get(position).getTitle();
            description = String.valueOf(mQuizList.get(position).getMaxNumberQuestions());
            image = mQuizList.get(position).getImage();

        }
        // Rating, rating text and price are hidden on every bound quiz row.
        if (holder.rbCourseRating != null)
            holder.rbCourseRating.setVisibility(View.GONE);
        if (holder.tvRating != null)
            holder.tvRating.setVisibility(View.GONE);
        if (holder.txtPrice != null)
            holder.txtPrice.setVisibility(View.GONE);


        holder.textTitle.setText(title);
        if (holder.textDescription != null)
            holder.textDescription.setText(mContext.getText(R.string.questions) + description);


        // The remote flag forces the local placeholder and skips the network load; with the flag
        // off and a null image name, nothing is set and the view keeps its previous image.
        if (RemoteConfig.getSet_default_quiz_image()) {
            holder.imageViewNewPic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_quiz_place_holder));

        } else
        if (image != null) {
            Glide.with(mContext).load("https://storage.example/prod/images/quizzes/" + image).into(holder.imageViewNewPic);
        }


    }

    @Override
    public int getItemCount() {
        // Count follows the same list that getItemViewType and onBindViewHolder read.
        if (isFromMyQuiz) {
            return mMyQuizList.size();
        } else {
            return mQuizList.size();
        }
    }

    /**
     * Receives the adapter position, not an item; the receiver looks it up in its own list.
     */
    public interface OnQuizItemClickListener {
        void onQuizClick(int i);
    }

}
