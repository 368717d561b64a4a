/*
 * Shows featured courses, each row with a Glide-loaded image, the course name and the author's
 * name. The list passed to the constructor is kept and extended in place by addToList, which does
 * not notify. A tap on any row calls onHomeFeatureCourseTapped with no arguments, so this callback
 * does not identify the tapped course. The holder also looks up rating and price views that
 * onBindViewHolder never fills.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.featured.FeaturedCoursesDatum;

import java.util.List;

public class HomeFeatureCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FeaturedCoursesDatum> mCourseList;
    private Context mContext;
    /**
     * May be null; taps are then ignored.
     */
    private HomeFeatureCourseListener mHomeRecentlyAddedListener;

    public HomeFeatureCourseAdapter(List<FeaturedCoursesDatum> courseList, Context context, HomeFeatureCourseListener mHomeFeatureCourseListener) {
        mContext = context;
        mCourseList = courseList;
        mHomeRecentlyAddedListener = mHomeFeatureCourseListener;
    }

    /**
     * Appends without notifying the adapter, so new courses appear only after the caller refreshes
     * it.
     */
    public void addToList(List<FeaturedCoursesDatum> courses) {
        mCourseList.addAll(courses);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_feature_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(
                mCourseList.get(position).getCourseName());
        // The course image name is appended to a fixed courses base path.
        Glide.with(mContext).load("https://cdn.example/prod/images/courses/" + mCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        // Every entry needs a non-null author, because getName is called on it with no check.
        viewHolder.tvTeacherName.setText(mCourseList.get(position).getAuthor().getName());
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        /**
         * These four views are found but never set in onBindViewHolder, so they keep whatever the
         * row layout defines.
         */
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewFeature = (ImageView) itemView.findViewById(R.id.iv_feature);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_feature_course_name);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_feature_teacher_name);
            rbCourseRating = (RatingBar) itemView.findViewById(R.id.rb_feature);
            tvRating = (TextView) itemView.findViewById(R.id.tv_feature_rating);
            tvOfferPrice = (TextView) itemView.findViewById(R.id.tv_feature_offer_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_feature_original_price);
        }

        @Override
        public void onClick(View v) {
            // Every row reports the same call, with no position or course data.
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeFeatureCourseTapped();
            }
        }
    }

    public interface HomeFeatureCourseListener {
        void onHomeFeatureCourseTapped();
    }

}
