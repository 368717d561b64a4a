/*
 * Binds a mixed list of RecyclerViewItem entries into rows, using a small banner layout for items
 * at level 1 and a search-row layout for all others. getItemViewType and onCreateViewHolder share
 * that level-1 rule, and onBindViewHolder then fills course rows (price, rating, sold or enrolled
 * count, remote image) or quiz rows (question count, fixed image) by the item's runtime type. Row
 * taps go back through OnClickViewAllListener with the tapped item, while share taps build a
 * dynamic link with the context as its listener. UpdateDataList and ClearAllList change the list
 * object the caller passed in, then refresh every row.
 */
package com.telretix.app.Teacher.Adopter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ViewAllAdapter extends RecyclerView.Adapter<ViewAllAdapter.viewHolder> {

    private Context context;
    /**
     * Holds the caller's list reference rather than a copy, so additions and clears made here are
     * seen by anyone else holding that list, and the reverse.
     */
    private List<RecyclerViewItem> list;
    private OnClickViewAllListener listerner;
    /**
     * Read at bind time: when true, bound course rows hide their price label. A change affects
     * only rows bound after it unless the adapter is notified.
     */
    private boolean isSubscription;
    private Activity activity;

    /**
     * Leaves activity null and isSubscription false until setSubscription is called.
     */
    public ViewAllAdapter(Context context, List<RecyclerViewItem> list, OnClickViewAllListener listerner) {
        this.context = context;
        this.list = list;
        this.listerner = listerner;
    }

    public ViewAllAdapter(Activity activity, Context context, List<RecyclerViewItem> list, OnClickViewAllListener listerner) {
        this.context = context;
        this.list = list;
        this.listerner = listerner;
        this.activity = activity;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType 1 comes from getItemViewType for level-1 items. Those get the banner layout
        // inflated with the parent's context, while other rows use the stored context.
        if (viewType == 1) {
            return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }

        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        final RecyclerViewItem item = list.get(position);

        // Level is checked before type, so a CourseModel or CourseQuiz at level 1 is still treated
        // as a banner.
        if (item.getLevel() == 1) {
            // Banner rows have nothing to bind
        } else if (item instanceof CourseModel) {
            final CourseModel courseModel = (CourseModel) item;

            holder.textTitle.setText(courseModel.getCourseName());
            // Course rows re-show the views that quiz rows hide, because recycled holders can pass
            // between the two kinds.
            holder.textSubtitle.setVisibility(View.GONE);
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.tv_course_sold.setVisibility(View.VISIBLE);
            holder.rl_rating_contr.setVisibility(View.VISIBLE);

            // The rating is set only when an average rating exists; otherwise it is cleared.
            if (!AppUtils.isEmpty(courseModel.getAvg_rating()
            )) {
                // Only the first aggregate entry is used, and a value that cannot be parsed falls
                // to the catch with 0.0. Example: aggregate "4" gives rating 4.0 and label "4.0",
                // and "3.46" gives label "3.5".
                try {
                    holder.ratingBar.setRating(Float.parseFloat(courseModel.getAvg_rating().get(0).getAggregate()));
                    holder.txt_user_rated_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(courseModel.getAvg_rating().get(0).getAggregate()))));
                } catch (Exception e) {
                    holder.ratingBar.setRating(0.0f);
                    holder.txt_user_rated_count.setText("0.0");
                }
            } else {
                // No rating data leaves an empty label, unlike the "0.0" shown for an unparsable
                // value.
                holder.ratingBar.setRating(0.0f);
                holder.txt_user_rated_count.setText("");
            }

            // The match is exact and case-sensitive: any payment mode other than "paid" takes the
            // free branch.
            if (courseModel.getPaymentMode().equals("paid")) {
                // Price is the rupee-symbol string followed directly by the amount, e.g. amount
                // 499 shows the symbol then "499".
                holder.textBookMark.setText(context.getString(R.string.rupee_symbol) + courseModel.getAmount());
                if (!AppUtils.isEmpty(courseModel.getCourses_sold_count())) {
                    // Count and suffix are joined with no separator added by the format, e.g.
                    // sold_count 12 gives "12" followed by the course_sold string. Only the first
                    // entry is read.
                    holder.tv_course_sold.setText(String.format("%s%s", courseModel.getCourses_sold_count().get(0).getSold_count(),
                            context.getResources().getString(R.string.course_sold)));
                } else {
                    holder.tv_course_sold.setText(String.format("0%s", context.getResources().getString(R.string.course_sold)));
                }
            } else {
                holder.textBookMark.setText("Free");
                if (!AppUtils.isEmpty(courseModel.getCourses_enrolled_count())) {
                    holder.tv_course_sold.setText(String.format("%s%s", courseModel.getCourses_enrolled_count().get(0).getEnrolled_count(),
                            context.getResources().getString(R.string.student_enrolled)));
                } else {
                    holder.tv_course_sold.setText(String.format("0%s", context.getResources().getString(R.string.student_enrolled)));
                }
            }

            // In subscription mode the price label is hidden; otherwise it is shown.
            if (isSubscription) {
                holder.textBookMark.setVisibility(View.GONE);
            } else {
                holder.textBookMark.setVisibility(View.VISIBLE);
            }

            holder.textSubtitle.setBackground(context.getResources().getDrawable(R.drawable.bg_search));

            // The listener is set again on every bind so it captures this row's course and not one
            // from an earlier use of the holder.
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing when the network check fails. The context must implement
                    // DynamicLinkListener, or the cast throws on tap.
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                        dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                        // The presenter is given its listener and the course id before
                        // GenerateDynamicLink runs.
                        dynamicLinkPresenter.SetCourseDetailUrl(
                                String.valueOf(courseModel.getId())
                        );
                        dynamicLinkPresenter.GenerateDynamicLink();
                    }
                }
            });

            holder.tv_course_sold.setVisibility(View.VISIBLE);

            // The image path is the course's image name appended to a fixed base, scaled with
            // fitCenter to fit inside the view.
            Glide.with(context)
                    .load("https://images.example/prod/images/courses/" + courseModel.getImage())
                    .fitCenter().into(holder.picture);

        } else if (item instanceof CourseQuiz) {
            final CourseQuiz courseQuiz = (CourseQuiz) item;

            holder.textTitle.setText(courseQuiz.getTitle());
            // Subtitle reads the localized questions label, a space, then the maximum question
            // count, e.g. label then " 20".
            holder.textSubtitle.setText(context.getText(R.string.questions) + " " + courseQuiz.getMaxNumberQuestions());
            // Quiz rows hide price, sold count and rating, which course rows re-show on rebind.
            holder.textBookMark.setVisibility(View.GONE);
            holder.textSubtitle.setVisibility(View.VISIBLE);
            holder.tv_course_sold.setVisibility(View.GONE);
            holder.rl_rating_contr.setVisibility(View.GONE);
            holder.shareButton.setVisibility(View.VISIBLE);

            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                        dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                        dynamicLinkPresenter.SetQuizUrl(
                                courseQuiz.getId().toString()
                        );
                        dynamicLinkPresenter.GenerateDynamicLink();
                    }
                }
            });

            if (RemoteConfig.getSet_default_quiz_image()) {
                holder.picture.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
            } else {
                holder.picture.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder: level 1 maps to the banner type 1, every
        // other level to 0.
        if (list.get(position).getLevel() == 1)
            return 1;
        return 0;
    }

    /**
     * Appends to the shared list instead of replacing it, and logs the size of the incoming batch,
     * not the new total. notifyDataSetChanged rebinds every row.
     */
    public void UpdateDataList(List<RecyclerViewItem> list) {
        this.list.addAll(list);
        Log.d("scroll", "UpdateDataList: " + list.size());
        notifyDataSetChanged();
    }

    public void ClearAllList() {
        // Empties the shared list in place, so the caller's list is emptied too.
        this.list.clear();
        Log.d("scroll", "UpdateDataList: " + this.list.size());
        notifyDataSetChanged();
    }

    /**
     * This adapter calls only onClick, from row taps. Share taps go through the dynamic-link
     * presenter instead.
     */
    public interface OnClickViewAllListener {
        void onClick(RecyclerViewItem item);

        void onShareclick(String tagid);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int pos) {
        // The id is the position, so an id follows the slot rather than the item in it.
        return pos;
    }

    public class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle, textSubtitle, textSerialNumber;
        TextView title;
        LinearLayout titleLayout;
        RelativeLayout rl_rating_contr;
        ImageView picture, isPlaying, download;
        TemplateView templateView;
        TextView textBookMark;
        RatingBar ratingBar;
        TextView txt_user_rated_count,tv_course_sold;
        ImageView shareButton;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tv_search_name);
            textSubtitle = (TextView) itemView.findViewById(R.id.tv_search_description);
            picture = (ImageView) itemView.findViewById(R.id.iv_search);
            textBookMark = (TextView) itemView.findViewById(R.id.tv_search_price);
            rl_rating_contr =  itemView.findViewById(R.id.rating_contr);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rb_avg_rating);
            txt_user_rated_count = (TextView) itemView.findViewById(R.id.txt_user_rated_count);
            tv_course_sold = (TextView) itemView.findViewById(R.id.tv_course_sold);
            shareButton = (ImageView) itemView.findViewById(R.id.img_share);
            templateView = itemView.findViewById(R.id.my_template_2);

            // The whole row is the tap target, handled by onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() can be NO_POSITION (-1) while a change is pending; such clicks
            // are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read from the list at tap time, so after UpdateDataList the callback
            // gets whatever now sits at that position.
            listerner.onClick(list.get(position));
        }
    }
}
