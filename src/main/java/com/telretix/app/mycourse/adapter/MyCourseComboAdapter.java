/*
 * Shows one combo offer row per course in the list. Each row fills two course cards from the same
 * list entry's name and image, plus fixed teacher, rating, review count and price text. It also
 * fills a third price pair for the combo total. A tap anywhere on the row calls the listener's
 * onComboTapped, which receives no position or course.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;

import java.util.List;

public class MyCourseComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the name and image resource come from these entries. Everything else shown in a row is
     * fixed text.
     */
    private List<RecentlyAddedCourses> mCourseList;
    private Context mContext;
    private MyCourseComboListener mMyCourseComboListener;


    public MyCourseComboAdapter(List<RecentlyAddedCourses> mCourseList,
                               Context context,
                               MyCourseComboListener myCourseComboListener) {
        this.mContext = context;
        this.mCourseList = mCourseList;
        this.mMyCourseComboListener = myCourseComboListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_my_course_combo, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Both cards read the same position, so for a given row they always show the same course
        // name and image.
        ViewHolder olHolder = ((ViewHolder) holder);

        // The first card shows rating 3.4 and the second shows 4, while both carry the same
        // review-count text.
        olHolder.tvCourseName.setText(mCourseList.get(position).getName());
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(olHolder.imageViewFeature);
        olHolder.tvTeacherName.setText("Swami Vivekananda");
        olHolder.rbCourseRating.setRating(3.4f);
        olHolder.tvRating.setText("(2510)");
        // The price text is the rupee symbol string followed by an int, so 1200 renders as that
        // symbol immediately followed by "1200".
        olHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + 1200);
        olHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + 1500);
        // OR-ing the flag adds strike-through while keeping the view's other paint flags, marking
        // this as the pre-discount price.
        olHolder.tvOriginalPrice.setPaintFlags(olHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        olHolder.tvCourseName1.setText(mCourseList.get(position).getName());
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(olHolder.imageViewFeature1);
        olHolder.tvTeacherName1.setText("Swami Vivekananda");
        olHolder.rbCourseRating1.setRating(4);
        olHolder.tvRating1.setText("(2510)");
        olHolder.tvOfferPrice1.setText(mContext.getString(R.string.rupee_symbol) + 1200);
        olHolder.tvOriginalPrice1.setText(mContext.getString(R.string.rupee_symbol) + 1500);
        olHolder.tvOriginalPrice1.setPaintFlags(olHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The third pair has no name or image, only the combo offer price and its struck-through
        // original.
        olHolder.tvOfferPrice2.setText(mContext.getString(R.string.rupee_symbol) + 2000);
        olHolder.tvOriginalPrice2.setText(mContext.getString(R.string.rupee_symbol) + 3000);
        olHolder.tvOriginalPrice2.setPaintFlags(olHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


    }

    @Override
    public int getItemCount() {
        // One row per list entry. An empty list shows nothing.
        return mCourseList.size();
    }

    /**
     * Receives no arguments, so the handler cannot tell which row was tapped.
     */
    public interface MyCourseComboListener{
        void onComboTapped();
    }

    /**
     * Holds the views of the two cards (suffixes 1 and 2 in the layout ids) and the combo price
     * pair. It is its own click listener for the whole row.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;
        private ImageView imageViewFeature1;
        private TextView tvCourseName1;
        private TextView tvTeacherName1;
        private RatingBar rbCourseRating1;
        private TextView tvRating1;
        private TextView tvOfferPrice1;
        private TextView tvOriginalPrice1;
        private TextView tvOfferPrice2;
        private TextView tvOriginalPrice2;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnClickListener(this);

            imageViewFeature = (ImageView) itemView.findViewById(R.id.iv_offer1);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_offer_name1);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_offer_teacher1);
            rbCourseRating = (RatingBar) itemView.findViewById(R.id.rb_offer1);
            tvRating = (TextView) itemView.findViewById(R.id.tv_recent_rating_offer1);
            tvOfferPrice = (TextView) itemView.findViewById(R.id.tv_recent_offer_price1);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_recent_original_price1);

            imageViewFeature1 = (ImageView) itemView.findViewById(R.id.iv_offer2);
            tvCourseName1 = (TextView) itemView.findViewById(R.id.tv_offer_name2);
            tvTeacherName1 = (TextView) itemView.findViewById(R.id.tv_offer_teacher2);
            rbCourseRating1 = (RatingBar) itemView.findViewById(R.id.rb_offer2);
            tvRating1 = (TextView) itemView.findViewById(R.id.tv_recent_rating_offer2);
            tvOfferPrice1 = (TextView) itemView.findViewById(R.id.tv_recent_offer_price2);
            tvOriginalPrice1 = (TextView) itemView.findViewById(R.id.tv_recent_original_price2);

            tvOfferPrice2 = (TextView) itemView.findViewById(R.id.tv_recent_offer_price);
            tvOriginalPrice2 = (TextView) itemView.findViewById(R.id.tv_recent_original_price);
        }

        @Override
        public void onClick(View v) {
            // The listener can be null, in which case taps are ignored instead of throwing.
            if(mMyCourseComboListener != null) {
                mMyCourseComboListener.onComboTapped();
            }

        }
    }
}
