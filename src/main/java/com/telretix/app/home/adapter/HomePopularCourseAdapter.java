/*
 * Fills a RecyclerView with popular courses, forcing each card to the width given at construction
 * and binding name, author, image, a star rating and, for paid courses, a rupee price. Each bind
 * reads everything from the list entry at that position, so recycled holders get all of these
 * fields rewritten. The caller's list is held by reference and grown by addToList without
 * notification. A tap reports the tapped course's id to OnCourseDetailClickListener.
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
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.util.List;

public class HomePopularCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private Context mContext;
    /**
     * Card width in pixels, as LayoutParams.width expects; it replaces the width from the row
     * layout on every bind.
     */
    private int mWidth;


    public HomePopularCourseAdapter(List<PopularCoursesDatum> popularCourseList, Context context, OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        this.mContext = context;
        this.mPopularCourseList = popularCourseList;
        this.mOnCourseDetailClickListener = onCourseDetailClickListener;
        this.mWidth = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_popular_course, parent, false));
    }

    /**
     * Appends to the shared list in place without notifying; call a notify method after it so new
     * rows appear.
     */
    public void addToList(List<PopularCoursesDatum> courses) {

        mPopularCourseList.addAll(courses);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Recycled holders keep their old params, so writing the width on each bind keeps all
        // cards the same size; e.g. a width of 360 makes every card 360 px wide.
        ViewGroup.LayoutParams layoutParams = viewHolder.cardView.getLayoutParams();
        layoutParams.width = (int) mWidth;
        viewHolder.cardView.setLayoutParams(layoutParams);
        viewHolder.tvCourseName.setText(mPopularCourseList.get(position).getCourseName());
        // dontAnimate() turns off Glide's fade-in; the options are set as defaults on the request
        // manager returned by Glide.with(mContext) before the load starts.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/courses/" + mPopularCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText(mPopularCourseList.get(position).getAuthor().getName());

        // Rows with a null or empty rating list show 0 stars. Otherwise only the first entry's
        // aggregate string is parsed, e.g. "4.5" gives 4.5f; a non-numeric string makes
        // Float.parseFloat throw NumberFormatException.
        float rating = 0;
        if (mPopularCourseList.get(position).getAvgRating() != null && mPopularCourseList.get(position).getAvgRating().size() > 0) {

            rating = Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate());
        }

        // The bar shows the parsed rating above.
        viewHolder.rbCourseRating.setRating(rating);

        // getPaymentMode() must not be null here. For any mode other than "paid", the offer price
        // is cleared.
        if (mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            // Text is the rupee symbol resource followed by the amount as is, e.g. an amount of
            // 499 shows the symbol then 499.
            viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());
        } else {
            viewHolder.tvOfferPrice.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }

    /**
     * Looks up every row view once per holder, so binds only write text, images and ratings.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvTeacherName, tvOfferPrice, tvRating, tvOriginalPrice;
        private CardView cardView;
        private RatingBar rbCourseRating;
        private ImageView imageViewFeature;
        private TextView tvCourseName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cardView = (CardView) itemView.findViewById(R.id.card_row);
            imageViewFeature = (ImageView) itemView.findViewById(R.id.iv_popular);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_popular_course_name);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_popular_teacher_name);
            rbCourseRating = (RatingBar) itemView.findViewById(R.id.rb_popular);
            tvRating = (TextView) itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = (TextView) itemView.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_popular_original_price);
        }

        /**
         * Sends only the course id; both other arguments are always null from this adapter.
         */
        @Override
        public void onClick(View view) {
            if (mOnCourseDetailClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                // getAdapterPosition() is NO_POSITION (-1) while the layout is pending; a tap
                // then is ignored above.
                mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(getAdapterPosition()).getId(), null, null);
            }

        }
    }
}
