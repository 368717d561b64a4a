/*
 * Fills a RecyclerView with featured courses: each row shows the course name, the author's name
 * and a course image that Glide loads from a fixed base URL plus the item's image path. The
 * adapter holds the caller's list by reference, so addToList and any outside change to that list
 * alter what the rows show, and the caller must notify the adapter afterwards. A tap anywhere on a
 * row reports to HomeFeatureCourseListener without saying which row was tapped.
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

public class HomeFeatureCourseAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the constructor received; addToList appends to it in place.
     */
    private List<FeaturedCoursesDatum> mCourseList;
    private HomeFeatureCourseListener mHomeRecentlyAddedListener;
    private Context mContext;


    public HomeFeatureCourseAdapter1(List<FeaturedCoursesDatum> courseList, Context context, HomeFeatureCourseListener homeFeatureCourseListener) {
        this.mContext = context;
        this.mCourseList = courseList;
        this.mHomeRecentlyAddedListener = homeFeatureCourseListener;
    }

    /**
     * Appends without calling any notify method, so RecyclerView keeps the old item count until
     * the caller notifies, e.g. with notifyItemRangeInserted(oldSize, courses.size()).
     */
    public void addToList(List<FeaturedCoursesDatum> courses) {
        mCourseList.addAll(courses);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_recent_added_course1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvCourseName.setText(mCourseList.get(position).getCourseName());
        // The URL is the base path with getImage() appended as is, e.g. an image value of "a.jpg"
        // loads .../courses/a.jpg; Glide ties the request to mContext's lifecycle.
        Glide.with(mContext).load("https://media.example/prod/images/courses/" + mCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText(mCourseList.get(position).getAuthor().getName());

    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTeacherName, tvOfferPrice, tvRating, tvOriginalPrice;
        private RatingBar rbCourseRating;
        private ImageView imageViewFeature;
        private TextView tvCourseName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imageViewFeature = (ImageView) itemView.findViewById(R.id.iv_youtube);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = (RatingBar) itemView.findViewById(R.id.rb_popular);
            tvRating = (TextView) itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = (TextView) itemView.findViewById(R.id.tv_popular_original_price);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional; when it is null, taps do nothing.
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeFeatureCourseTapped();
            }

        }
    }

    /**
     * Callback for row taps; it takes no arguments, so the receiver cannot tell which course was
     * tapped.
     */
    public interface HomeFeatureCourseListener {
        void onHomeFeatureCourseTapped();
    }
}
