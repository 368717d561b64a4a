/*
 * Binds a mixed list of RecyclerViewItem entries into one RecyclerView and fills a shared set of
 * row views according to each item's runtime class: YouTube snippet, quiz, course, mock test or
 * ebook. The layout for a row comes from the item's level, but the content comes from instanceof
 * checks in onBindViewHolder. The branches set visibility on the views they use because a recycled
 * holder may still show views from a row of another kind. Clicks go back to the caller through
 * OnClickTeacherListener, using the same class checks. Snippets seen during binding are gathered
 * into youtubeSnippetList, which is passed to the listener when a snippet row is clicked and by
 * GetChannelChannel.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AverageRatingModel;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.CourseSoldCountModel;
import com.telretix.app.Teacher.Model.EbookModel;
import com.telretix.app.Teacher.Model.MocktestModel;
import com.telretix.app.Teacher.Model.StudentEnrolledCountModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * common adopter for youtube, course, quiz, mock test and ebook items
 */
public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {
    private static final int TYPE_HEADER = 0;

    /**
     * View-type values are compared against RecyclerViewItem.getLevel(). Level 2 selects the
     * item_layout_header layout, and any other level, including 0, selects row_item.
     */
    private static final int TYPE_CHILD = 2;

    private Context mContext;
    /**
     * Every position used by binding, view type and clicks indexes this list. The list is held by
     * reference, so the caller's changes appear here once the adapter is notified.
     */
    private List<RecyclerViewItem> mTopicChapterList;
    private OnClickTeacherListener mTopicClickListener;

    private int mLastPlayingVideoPosition;
    /**
     * Grows in the order rows are first bound, with duplicates kept out by equals, and is never
     * cleared here. It therefore holds only snippets whose rows have been bound at least once, not
     * every snippet in the list.
     */
    private List<YoutubeSnippet> youtubeSnippetList;
    private boolean isFromMyQuiz;
    /**
     * Read only while binding course, mock test and ebook rows. When it is true their price views
     * are hidden.
     */
    private boolean isSubscription;

    public boolean isSubscription() {
        return isSubscription;
    }

    /**
     * Rows that are already bound keep their price visibility until they are bound again, so
     * callers need to notify the adapter after changing this.
     */
    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    /**
     * The holder calls at most one of these per class match when a row is clicked. onYoutubeList
     * is reached only through GetChannelChannel.
     */
    public interface OnClickTeacherListener{
        void onYoutubeList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem item,List<RecyclerViewItem> recyclerViewItemList);
        void onCourseClick(RecyclerViewItem item);
        void onMockTestClick(RecyclerViewItem item);
        void onEbookClick(RecyclerViewItem item);
        void onYoutubeLiveList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem item);
        void onQuizClick(RecyclerViewItem item);
    }

    /**
     * The snippet list starts empty and subscription mode starts false until setSubscription is
     * called.
     */
    public TeacherAdapter(Context context, List<RecyclerViewItem> topicList, OnClickTeacherListener listener, boolean isFromMyQuizList) {
        this.mContext = context;
        this.mTopicChapterList = topicList;
        this.mTopicClickListener = listener;
        this.youtubeSnippetList=new ArrayList<>();
    }

    /**
     * viewType is the item's level from getItemViewType. Both layouts are wrapped in the same
     * holder class, which looks up the same view ids in whichever layout it gets.
     */
    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Log.d("tuter", "onCreateViewHolder: "+viewType);

        switch (viewType) {
            case TYPE_CHILD:
                holder = new TeacherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_header, parent, false));
                break;
            default:
                holder = new TeacherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item, parent, false));
                break;
        }

        return (TeacherViewHolder) holder;
    }


    /**
     * The first instanceof check that matches decides the branch. An item of none of these
     * classes, or a YoutubeLiveModel, leaves the recycled holder's views exactly as the previous
     * row left them.
     */
    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, final int position) {
        Log.d("intent", "onBindViewHolder: "+position);

        final RecyclerViewItem topic = mTopicChapterList.get(position);

        if (topic instanceof  YoutubeLiveModel){
            final YoutubeLiveModel liveModel = (YoutubeLiveModel) topic;
            ///// nothing
        } else  if (topic instanceof YoutubeSnippet) {

            // Because snippets are added when first bound, the order of youtubeSnippetList follows
            // the order rows were first shown, not necessarily the order of positions.
            final YoutubeSnippet snippet = (YoutubeSnippet) topic;
            // The snippet is appended the first time its row is bound.
            if (!youtubeSnippetList.contains(snippet)) {
                youtubeSnippetList.add(snippet);
            }
            // Snippet rows show only title, scheduled date and thumbnail. The price, rating,
            // sold-count and new-tag views are hidden in case they are left over from a course
            // row.
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textSubtitle.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.tv_price_text.setVisibility(View.GONE);
            holder.txt_actual_price.setVisibility(View.GONE);
            holder.rating_contr.setVisibility(View.GONE);
            holder.txt_course_sold.setVisibility(View.GONE);
            holder.img_new_tag.setVisibility(View.GONE);
            holder.textTitle.setText(snippet.getTitle());
            holder.textSubtitle.setText(DateFormatUtil.getFormattedDate(snippet.getScheduled_for()));
            // The thumbnail URL is reached through a chain of getters, so a null snippet,
            // thumbnails or high-image object throws a NullPointerException during binding.
            Glide.with(mContext).load(snippet.getSnippet().getThumbnails().getHighImage().getUrl()).into(holder.picture);
            holder.textBookMark.setVisibility(View.GONE);


        }else if (topic instanceof CourseQuiz){
            CourseQuiz quiz = (CourseQuiz) topic;
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textSubtitle.setVisibility(View.GONE);
            holder.tv_price_text.setVisibility(View.GONE);
            holder.txt_actual_price.setVisibility(View.GONE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.textTitle.setText(quiz.getTitle());
            holder.txt_course_sold.setVisibility(View.VISIBLE);
            holder.txt_total_ques.setVisibility(View.VISIBLE);
            holder.txt_quiz_max_time.setVisibility(View.VISIBLE);
            holder.rating_contr.setVisibility(View.GONE);
            holder.textSubtitle.setVisibility(View.GONE);
            holder.txt_quiz_max_time_value.setVisibility(View.VISIBLE);
            // The duration is formatted with %d, so getDuration must return an integral type or
            // String.format throws. For example, 30 gives "30 mins". Locale.ENGLISH keeps the
            // digits ASCII.
            holder.txt_quiz_max_time_value.setText(String.format(Locale.ENGLISH, "%d mins", quiz.getDuration()));
            // Builds the quiz_attempts label, a space, then the count. For example, 12 attempts
            // gives "<label> 12".
            holder.txt_course_sold.setText(String.format(Locale.ENGLISH, "%s %d", mContext.getResources().getString(R.string.quiz_attempts), quiz.getAttempts()));
            holder.txt_total_ques.setText(String.format(Locale.ENGLISH, "%s %d", mContext.getText(R.string.questions), quiz.getMaxNumberQuestions()));


            holder.textBookMark.setVisibility(View.GONE);

            // Both outcomes set the local quiz_img drawable, so quiz rows never load a remote
            // image.
            if (RemoteConfig.getSet_default_quiz_image()) {
                holder.picture.setImageDrawable(mContext.getResources().getDrawable(R.drawable.quiz_img));
            } else {
                holder.picture.setImageDrawable(mContext.getResources().getDrawable(R.drawable.quiz_img));


            }
        }else if (topic instanceof CourseModel){

            CourseModel courseModel=(CourseModel) topic;


            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textSubtitle.setVisibility(View.GONE);
            holder.textBookMark.setVisibility(View.GONE);


            holder.tv_price_text.setVisibility(View.VISIBLE);
            holder.txt_actual_price.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.txt_total_ques.setVisibility(View.GONE);
            holder.txt_quiz_max_time.setVisibility(View.GONE);
            holder.txt_quiz_max_time_value.setVisibility(View.GONE);


            holder.textTitle.setText(courseModel.getCourseName());

            holder.txt_course_sold.setVisibility(View.VISIBLE);
            holder.rating_contr.setVisibility(View.VISIBLE);



            // Uses the aggregate of the first rating entry. For example, "4.66" sets 4.66 stars
            // and shows "4.7" through the one-decimal DecimalFormat. A null or non-numeric
            // aggregate lands in the catch block, which shows 0 stars and "0.0".
            if(!AppUtils.isEmpty(courseModel.getAvg_rating())) {
                try {
                    holder.rb_rating.setRating(Float.parseFloat(courseModel.getAvg_rating().get(0).getAggregate()));
                    holder.txt_rating_count.setText(String.valueOf(new DecimalFormat("0.0")
                            .format(Double.parseDouble(courseModel.getAvg_rating().get(0).getAggregate()))));
                }catch (Exception e){
                    holder.rb_rating.setRating(0);
                    holder.txt_rating_count.setText("0.0");
                }
            }

            // Only the exact, case-sensitive value "paid" takes the paid branch; any other value
            // is treated as free. A null payment mode throws here.
            if(courseModel.getPaymentMode().equals("paid")){

                if(!AppUtils.isEmpty(courseModel.getCourses_sold_count())) {

                    // The new tag appears while the first sold count is at most 10 and is hidden
                    // above that. For example, 10 shows it and 11 hides it.
                    if(courseModel.getCourses_sold_count().get(0).getSold_count()>10){
                        holder.img_new_tag.setVisibility(View.GONE);
                    }else {
                        holder.img_new_tag.setVisibility(View.VISIBLE);
                    }

                    // A count of 0 reads "0+ courses sold". Otherwise the count is followed
                    // directly by the course_sold string, so 25 gives "25" plus that string.
                    if (courseModel.getCourses_sold_count().get(0).getSold_count()==0) {
                        holder.txt_course_sold.setText(String.format("%s+ courses sold", courseModel.getCourses_sold_count().get(0).getSold_count()));
                    } else {
                        holder.txt_course_sold.setText(String.format("%s%s", courseModel.getCourses_sold_count().get(0).getSold_count(), mContext.getResources().getString(R.string.course_sold)));
                    }

                }else {
                    holder.txt_course_sold.setText(String.format("0%s", mContext.getResources().getString(R.string.course_sold)));
                }


                holder.textBookMark.setText(String.format("%s%s", mContext.getString(R.string.rupee_symbol), courseModel.getAmount()));



                // With an amount present and no subscription, the price is the rupee_symbol string
                // followed by the amount. The actual price, which the holder draws struck through,
                // is filled in only when it differs from the amount: amount 499 with actual 999
                // shows both. A subscription hides both price views, and a missing amount without
                // a subscription shows "Paid".
                if(!AppUtils.isEmpty(courseModel.getAmount()) && !isSubscription) {
                    holder.tv_price_text.setText(String.format("%s%s", mContext.getString(R.string.rupee_symbol), courseModel.getAmount()));

                    if(!AppUtils.isEmpty(courseModel.getActual_amount()) && !courseModel.getAmount().equals(courseModel.getActual_amount())){
                        holder.txt_actual_price.setText(String.format("%s%s", mContext.getString(R.string.rupee_symbol), courseModel.getActual_amount()));
                    }else{
                        holder.txt_actual_price.setText("");
                    }

                }else if(isSubscription){
                    holder.tv_price_text.setVisibility(View.GONE);
                    holder.txt_actual_price.setVisibility(View.GONE);
                }
                else {
                    holder.tv_price_text.setText("Paid");
                    holder.txt_actual_price.setText("");

                }

            }else{

                // Free courses use the enrolled count with the same threshold of 10 for the new
                // tag. A count of 0 reads "0+ students enrolled", any other count N reads "N
                // <student_enrolled>", and a missing count reads "0 <student_enrolled>".
                holder.txt_actual_price.setText("");
                holder.textBookMark.setText("Free");
                holder.tv_price_text.setText("Free");

                if(!AppUtils.isEmpty(courseModel.getCourses_enrolled_count()) ) {


                    if(courseModel.getCourses_enrolled_count().get(0).getEnrolled_count()>10){
                        holder.img_new_tag.setVisibility(View.GONE);
                    }else {
                        holder.img_new_tag.setVisibility(View.VISIBLE);
                    }

                    if (courseModel.getCourses_enrolled_count().get(0).getEnrolled_count()==0) {
                        holder.txt_course_sold.setText(String.format("%s+ students enrolled", courseModel.getCourses_enrolled_count().get(0).getEnrolled_count()));
                    }else{
                        holder.txt_course_sold.setText(String.format("%s %s", courseModel.getCourses_enrolled_count().get(0).getEnrolled_count(), mContext.getResources().getString(R.string.student_enrolled)));

                    }

                }else{
                    holder.txt_course_sold.setText(String.format("0 %s", mContext.getResources().getString(R.string.student_enrolled)));

                }



            }
            holder.txt_course_sold.setVisibility(View.VISIBLE);


            holder.textSubtitle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search));

            // The course image field is only a file name, which is appended to a fixed storage
            // base path before Glide loads it.
            Glide.with(mContext).load("https://storage.example/prod/images/courses/"+
                    courseModel.getImage()).into(holder.picture);


        }else if(topic instanceof MocktestModel){

            // Mock test rows share the course layout but take their price and enrolled count
            // straight from the model, with no payment-mode field involved.
            MocktestModel testModel=(MocktestModel) topic;


            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textSubtitle.setVisibility(View.GONE);
            holder.textBookMark.setVisibility(View.GONE);


            holder.tv_price_text.setVisibility(View.VISIBLE);
            holder.txt_actual_price.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.txt_total_ques.setVisibility(View.GONE);
            holder.txt_quiz_max_time.setVisibility(View.GONE);
            holder.txt_quiz_max_time_value.setVisibility(View.GONE);


            holder.textTitle.setText(testModel.getTitle());
            holder.txt_course_sold.setVisibility(View.VISIBLE);
            holder.img_new_tag.setVisibility(View.VISIBLE);
            // Raises the tag above its overlapping siblings in z-order so it is drawn over the
            // picture.
            holder.img_new_tag.bringToFront();
            holder.rating_contr.setVisibility(View.VISIBLE);


            if(!AppUtils.isEmpty(testModel.getAvg_rating())) {
                try {
                    holder.rb_rating.setRating(Float.parseFloat(testModel.getAvg_rating().get(0).getAggregate()));
                    holder.txt_rating_count.setText(String.valueOf(new DecimalFormat("0.0")
                            .format(Double.parseDouble(testModel.getAvg_rating().get(0).getAggregate()))));
                }catch (Exception e){
                    holder.rb_rating.setRating(0);
                    holder.txt_rating_count.setText("0.0");
                }
            }



            // The price is compared to "0" as text, so "0.00" counts as paid and shows the rupee
            // symbol followed by "0.00". getStudents_enrolled_count must be integral because of
            // the %d format.
            if(!AppUtils.isEmpty(testModel.getPrice()) &&
                    !testModel.getPrice().equals("0")) {

                holder.tv_price_text.setText(String.format("%s%s", mContext.getString(R.string.rupee_symbol),
                        testModel.getPrice()));

                holder.txt_course_sold.setText(String.format(Locale.ENGLISH,"%d packages sold",testModel.getStudents_enrolled_count()));
                holder.txt_actual_price.setText("");

            } else {
                holder.tv_price_text.setText("Free");
                holder.txt_actual_price.setText("");
                holder.txt_course_sold.setText(String.format(Locale.ENGLISH,"%d student enrolled",testModel.getStudents_enrolled_count()));

            }

            // Runs after the price text is set, so a subscription hides the price in both the paid
            // and free cases while the sold or enrolled line still follows the paid/free choice.
            if(isSubscription){
                holder.tv_price_text.setVisibility(View.GONE);
                holder.txt_actual_price.setVisibility(View.GONE);
            }

            // This overrides the VISIBLE set a few lines up: the tag stays only while the enrolled
            // count is at most 10.
            if(testModel.getStudents_enrolled_count()>10){
                holder.img_new_tag.setVisibility(View.GONE);
            }else{
                holder.img_new_tag.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).load(testModel.getHeader_url()).into(holder.picture);


        }else if(topic instanceof EbookModel){
            // Uses the same rules as the mock test branch. Its only textual difference is the
            // plural "students enrolled" in the free case.
            EbookModel bookModel=(EbookModel) topic;

            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textSubtitle.setVisibility(View.GONE);
            holder.textBookMark.setVisibility(View.GONE);


            holder.tv_price_text.setVisibility(View.VISIBLE);
            holder.txt_actual_price.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.txt_total_ques.setVisibility(View.GONE);
            holder.txt_quiz_max_time.setVisibility(View.GONE);
            holder.txt_quiz_max_time_value.setVisibility(View.GONE);


            holder.textTitle.setText(bookModel.getTitle());
            holder.txt_course_sold.setVisibility(View.VISIBLE);
            holder.img_new_tag.setVisibility(View.VISIBLE);
            holder.img_new_tag.bringToFront();
            holder.rating_contr.setVisibility(View.VISIBLE);


            if(!AppUtils.isEmpty(bookModel.getAvg_rating())) {
                try {
                    holder.rb_rating.setRating(Float.parseFloat(bookModel.getAvg_rating().get(0).getAggregate()));
                    holder.txt_rating_count.setText(String.valueOf(new DecimalFormat("0.0")
                            .format(Double.parseDouble(bookModel.getAvg_rating().get(0).getAggregate()))));
                }catch (Exception e){
                    holder.rb_rating.setRating(0);
                    holder.txt_rating_count.setText("0.0");
                }
            }



            // As with mock tests, an empty price or the exact string "0" is shown as "Free". Any
            // other string, such as "0.0", is shown as a price.
            if(!AppUtils.isEmpty(bookModel.getPrice()) &&
                    !bookModel.getPrice().equals("0")) {

                holder.tv_price_text.setText(String.format("%s%s", mContext.getString(R.string.rupee_symbol),
                        bookModel.getPrice()));

                holder.txt_course_sold.setText(String.format(Locale.ENGLISH,"%d packages sold",bookModel.getStudents_enrolled_count()));
                holder.txt_actual_price.setText("");

            } else {
                holder.tv_price_text.setText("Free");
                holder.txt_actual_price.setText("");
                holder.txt_course_sold.setText(String.format(Locale.ENGLISH,"%d students enrolled",bookModel.getStudents_enrolled_count()));

            }

            if(isSubscription){
                holder.tv_price_text.setVisibility(View.GONE);
                holder.txt_actual_price.setVisibility(View.GONE);
            }

            if(bookModel.getStudents_enrolled_count()>10){
                holder.img_new_tag.setVisibility(View.GONE);
            }else{
                holder.img_new_tag.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).load(bookModel.getHeader_url()).into(holder.picture);


        }

    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView keeps a separate recycled-holder pool for each distinct level returned
        // here, and onCreateViewHolder maps each level to a layout.
        return mTopicChapterList.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return mTopicChapterList.size();
    }

    /**
     * A non-static inner class, so click handling can read the adapter's list, listener and
     * collected snippets directly.
     */
    protected class TeacherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textSerialNumber;
        TextView txt_course_sold;
        ImageView picture;
        ImageView download;
        TextView textSubtitle;
        View titleLayout;
        ImageView isPlaying;
        TextView textBookMark;
        RatingBar rb_rating;
        TextView txt_rating_count;
        ImageView img_new_tag;
        View rating_contr;
        TextView tv_price_text,txt_actual_price;
        TextView title;
        TextView txt_total_ques;
        TextView txt_quiz_max_time;
        TextView txt_quiz_max_time_value;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tv_youtube_class_title);
            txt_course_sold = (TextView) itemView.findViewById(R.id.txt_course_sold_q_attempt);
            textSubtitle = (TextView) itemView.findViewById(R.id.tv_time_remaining);
            picture = (ImageView) itemView.findViewById(R.id.iv_youtube);
            rb_rating = (RatingBar) itemView.findViewById(R.id.rb_avg_rating);
            txt_rating_count = (TextView) itemView.findViewById(R.id.txt_user_rated_count);
            img_new_tag = (ImageView) itemView.findViewById(R.id.img_new_tag);
            rating_contr = itemView.findViewById(R.id.rating_contr);
            tv_price_text=itemView.findViewById(R.id.tv_price_text);
            txt_actual_price=itemView.findViewById(R.id.tv_actual_price);
            // The strike-through flag is set once when the holder is created, so any text later
            // put in the actual-price view is drawn struck through.
            txt_actual_price.setPaintFlags(txt_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            textBookMark = (TextView) itemView.findViewById(R.id.tv_popular_original_price);
            title=  (TextView) itemView.findViewById(R.id.title);
            txt_total_ques =  itemView.findViewById(R.id.txt_total_ques);
            txt_quiz_max_time =  itemView.findViewById(R.id.txt_quiz_max_time);
            txt_quiz_max_time_value =  itemView.findViewById(R.id.txt_quiz_max_time_value);

            // The whole row acts as the click target; none of the child views has its own
            // listener.
            itemView.setOnClickListener(this);
        }


        /**
         * Looks up the item at the holder's current adapter position on every click. The checks
         * are separate ifs, not else-ifs, so an item matching more than one class would fire more
         * than one callback. A snippet click passes only the snippets collected so far during
         * binding.
         */
        @Override
        public void onClick(View v) {
            if(mTopicChapterList.get(getAdapterPosition()) instanceof CourseQuiz) {
                mTopicClickListener.onQuizClick(mTopicChapterList.get(getAdapterPosition()));
            }

            if(mTopicChapterList.get(getAdapterPosition()) instanceof YoutubeSnippet) {
                mTopicClickListener.onYoutubeLiveList(youtubeSnippetList, mTopicChapterList.get(getAdapterPosition()));
            }
            if(mTopicChapterList.get(getAdapterPosition()) instanceof CourseModel) {
                mTopicClickListener.onCourseClick(mTopicChapterList.get(getAdapterPosition()));
            }

            if(mTopicChapterList.get(getAdapterPosition()) instanceof MocktestModel) {
                mTopicClickListener.onMockTestClick(mTopicChapterList.get(getAdapterPosition()));
            }

            if(mTopicChapterList.get(getAdapterPosition()) instanceof EbookModel) {
                mTopicClickListener.onEbookClick(mTopicChapterList.get(getAdapterPosition()));
            }


        }
    }

    /**
     * Works only on the first list item: onQuizClick is called with it whatever its class, and
     * onYoutubeList follows only when that item is a YoutubeSnippet. An empty list throws
     * IndexOutOfBoundsException.
     */
    public void GetChannelChannel( ) {
        mTopicClickListener.onQuizClick(mTopicChapterList.get(0));
        if(mTopicChapterList.get(0) instanceof YoutubeSnippet) {
            mTopicClickListener.onYoutubeList(youtubeSnippetList, mTopicChapterList.get(0),mTopicChapterList);

        }
    }



    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }
}
