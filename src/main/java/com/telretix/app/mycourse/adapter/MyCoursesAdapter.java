/*
 * Lists a user's enrolled courses in a RecyclerView, mixing course rows with ad slots flagged by
 * isAdView, and supports a course-name search through Android's Filter. getItemViewType maps each
 * item to 0 or 1, onCreateViewHolder inflates a course or ad layout for that type, and
 * onBindViewHolder fills only course rows. Two lists are shared: mCourseList is what is displayed,
 * and mCourseListFull is the search source built by addToList. The filter reads the search source
 * and rewrites the displayed list. Taps go through the holder to MyCoursesListener as a course id.
 */
package com.telretix.app.mycourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.response.mycourses.Datum;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context mContext;
    /**
     * This is the same object the caller passed in, so clearList, addToList and publishResults
     * change the caller's list too.
     */
    private List<Datum> mCourseList;
    /**
     * Stays null until the first addToList call, and items handed to a constructor are not put
     * here. searchFilter iterates this list, so addToList has to run before any search.
     */
    private List<Datum> mCourseListFull;
    private MyCoursesListener mMyCoursesListener;
    /**
     * Picks the course row layout: the view-all layout when true, the compact one otherwise.
     */
    private boolean mIsFromViewAll;
    private Activity activity;

    public MyCoursesAdapter(Activity activity, List<Datum> courseList, Context context, MyCoursesListener myCoursesListener, boolean isFromViewAll) {
        mContext = context;
        mCourseList = courseList;
        mMyCoursesListener = myCoursesListener;
        mIsFromViewAll = isFromViewAll;
        this.activity = activity;
    }

    public MyCoursesAdapter(List<Datum> courseList, Context context, MyCoursesListener myCoursesListener, boolean isFromViewAll) {
        mContext = context;
        mCourseList = courseList;
        mMyCoursesListener = myCoursesListener;
        mIsFromViewAll = isFromViewAll;
    }

    /**
     * Empties both the displayed list and, if it exists, the search source, so the next addToList
     * starts a fresh result set.
     */
    public void clearList(){
        mCourseList.clear();
        if (mCourseListFull != null) mCourseListFull.clear();
        notifyDataSetChanged();
    }

    /**
     * The search source holds every batch appended here since the last clear, so a later search
     * can match items from all of them.
     */
    public void addToList(List<Datum> courses) {
        mCourseList.addAll(courses);
        if (mCourseListFull == null) mCourseListFull = new ArrayList<>();
        mCourseListFull.addAll(courses);
        notifyDataSetChanged();
    }

    /**
     * performFiltering runs on a background thread and builds a new list. publishResults runs on
     * the main thread and is the only step here that touches mCourseList, so the displayed list
     * changes on the thread RecyclerView reads it from.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Datum> filteredList = new ArrayList<>();

            // An empty or null query restores every batch appended through addToList.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(mCourseListFull);
            } else {
                // Matching is a case-insensitive substring test on the course name. The query is
                // lowercased and trimmed, so " Java " becomes "java" and matches "Advanced Java".
                // A query of only spaces trims to an empty string, which every name contains, so
                // it returns all items.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Datum item : mCourseListFull) {
                    if (item.getCourse().getCourseName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the contents in place rather than swapping the reference, so mCourseList
            // stays the list object the caller holds.
            mCourseList.clear();
            mCourseList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    public interface MyCoursesListener {
        void onMyCoursesTapped(int courseId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // View type 1 is an ad slot
        if (viewType == 1) {
            return new MyCoursesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.feed_post_details_banner_small, parent, false));
        } else {
            // findViewById returns null for any id the inflated layout lacks, which is why
            // onBindViewHolder checks several views for null before using them.
            return new MyCoursesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    mIsFromViewAll ? R.layout.row_item_view_all_my_course :
                            R.layout.row_item_my_courses_new, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: 1 selects the ad layout and 0 a course layout.
        if ((mCourseList).get(position).isAdView()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Ad rows keep whatever their layout shows, and nothing is bound to them.
        if (mCourseList.get(position).isAdView()) {
            return;
        } else {
            // Marks this holder as not recyclable, so RecyclerView will not reuse it for another
            // position after it scrolls off.
            viewHolder.setIsRecyclable(false);
            ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseName.setText(mCourseList.get(position).getCourse().getCourseName());

            // The item's image field is a file name appended to a fixed base URL, and Glide
            // fetches it asynchronously into the row image.
            Glide.with(mContext)
                    .load("https://media.example/prod/images/courses/" +
                            mCourseList.get(position).getCourse().getImage())
                    .into(((MyCoursesAdapter.ViewHolder) viewHolder).imageViewMyCourse);

            ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseTeacherName.setText(
                    mCourseList.get(position).getCourse().getAuthor().getName());
            // The category is bound only when the inflated layout has that view.
            if (((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseCategory != null)
                ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseCategory.setText("Category: " +
                        mCourseList.get(position).getCourse().getCategory().getValue());
            ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseEnroll.setText(mContext.getString(R.string.course_enroll_date) + " " + mCourseList.get(position).getCreatedAt());
            // When validity is null, the text stays as the layout defines it.
            if (mCourseList.get(position).getValidity() != null)
                ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseValid.setText((mContext.getString(R.string.course_validity_date) + " " + mCourseList.get(position).getValidity()));

            // This default label is kept when the layout has no percentage view or the item has no
            // progress value.
            String status = mContext.getString(R.string.get_started);
            if (((MyCoursesAdapter.ViewHolder) viewHolder).progress_percentage !=
                    null && mCourseList.get(position).getProgress_percentage() != null) {
                if (((MyCoursesAdapter.ViewHolder) viewHolder).progress_bar != null) {
                    ((MyCoursesAdapter.ViewHolder) viewHolder).progress_bar.setProgress(mCourseList.get(position).getProgress_percentage().intValue());
                }
                // The percentage label is capped at 100: 130 shows "100%" while 42 shows "42%".
                // The progress bar above gets the raw value, which ProgressBar clamps to its own
                // maximum.
                if (mCourseList.get(position).getProgress_percentage().intValue() > 100) {
                    ((MyCoursesAdapter.ViewHolder) viewHolder).progress_percentage.setText("100%");
                } else {
                    ((MyCoursesAdapter.ViewHolder) viewHolder).progress_percentage.setText(mCourseList.get(position).getProgress_percentage().intValue() + "%");
                }
                // Status comes from the whole-number value: above 0 and below 100 is continue
                // learning, 100 or more is completed, and 0 or less is get started. For example,
                // 42 gives continue learning and 130 gives completed.
                if (mCourseList.get(position).getProgress_percentage().longValue() > 0L) {
                    if (mCourseList.get(position).getProgress_percentage().longValue() >= 100L) {
                        status = mContext.getString(R.string.completed);
                    } else {
                        status = mContext.getString(R.string.continue_learning);
                    }
                } else {
                    status = mContext.getString(R.string.get_started);
                }
            }
            // Some layouts have no status view, and then the computed status is dropped.
            if (((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseContinue != null)
                ((MyCoursesAdapter.ViewHolder) viewHolder).tvMyCourseContinue.setText(status);
        }
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * Shared by ad and course rows. Fields whose ids are missing from the inflated layout stay
     * null.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageViewMyCourse;
        private TextView tvMyCourseName;
        private TextView tvMyCourseTeacherName;
        private TextView tvMyCourseCategory;
        private TextView tvMyCourseEnroll;
        private TextView tvMyCourseContinue;
        private TextView tvMyCourseValid;
        private TextView progress_percentage;
        private ProgressBar progress_bar;
        private TemplateView templateView;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            imageViewMyCourse = view.findViewById(R.id.iv_my_course);
            tvMyCourseName = view.findViewById(R.id.tv_trans_id);
            tvMyCourseTeacherName = view.findViewById(R.id.tv_courses_name);
            tvMyCourseCategory = view.findViewById(R.id.tv_status);
            tvMyCourseEnroll = view.findViewById(R.id.tv_my_course_enroll);
            tvMyCourseContinue = view.findViewById(R.id.tv_price);
            tvMyCourseValid = view.findViewById(R.id.tv_my_course_valid);
            progress_percentage = view.findViewById(R.id.progress_percentage);
            progress_bar = view.findViewById(R.id.progress_bar);
            templateView = view.findViewById(R.id.my_template_2);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during a layout change, so that case is
            // skipped.
            int position = getAdapterPosition();
            // The listener receives the item's course id, not its position, so the receiver does
            // not depend on the current order or filter.
            if (mMyCoursesListener != null && mCourseList != null && mCourseList.size() > 0
                    && position != RecyclerView.NO_POSITION) {
                if (mCourseList.get(position) != null) {
                    mMyCoursesListener.onMyCoursesTapped(mCourseList.get(position).getCourseId());
                }
            }
        }
    }
}
