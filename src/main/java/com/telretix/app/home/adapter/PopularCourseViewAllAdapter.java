/*
 * Shows popular courses in a RecyclerView, one row per course with its image, name, author name,
 * rating and price label. The list passed to the constructor is kept by reference, and addToList
 * and addToEmptyList change it in place before redrawing every row. Each bind and each tap reads
 * the course at the row's adapter position. A tap sends that course's id to the course-detail
 * listener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.util.List;

public class PopularCourseViewAllAdapter extends RecyclerView.Adapter<PopularCourseViewAllAdapter.ViewAllViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, since the constructor stores the given list itself, so both update
     * methods also change the caller's list.
     */
    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;

    public PopularCourseViewAllAdapter(Context context, List<PopularCoursesDatum> _courseList, OnCourseDetailClickListener onCourseDetailClickListener) {
        this.mContext = context;
        this.mPopularCourseList = _courseList;
        this.mOnCourseDetailClickListener = onCourseDetailClickListener;
    }

    /**
     * Replaces rather than appends: it clears first, so passing three courses leaves exactly three
     * rows whatever was shown before.
     */
    public void addToList(List<PopularCoursesDatum> courses) {
        mPopularCourseList.clear();
        mPopularCourseList.addAll(courses);
        notifyDataSetChanged();
    }
    /**
     * Leaves the list empty, so getItemCount returns 0 and no rows are shown.
     */
    public void addToEmptyList() {
        mPopularCourseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewAllViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_view_all, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllViewHolder holder, int position) {

        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
        // position after it scrolls away.
        holder.setIsRecyclable(false);



            String profileImagePath = "https://media.example/prod/images/courses/";
            // The image URL is the fixed base path followed by the course's image value, which
            // Glide loads into the row's image view.
            Glide.with(mContext).load(profileImagePath+mPopularCourseList.get(position).getImage()).into(holder.imageViewNewPic);


        holder.textTitle.setText(mPopularCourseList.get(position).getCourseName());
        // Each course must carry an author, because its name is read here with no null check.
        holder.textDescription.setText(mPopularCourseList.get(position).getAuthor().getName());

        // The parsed rating is shown on the bar; with no rating entry the bar shows zero.
        float rating_val=0f;
        // Only the first rating entry is read. A non-numeric aggregate makes parseFloat throw.
        if (mPopularCourseList.get(position).getAvgRating()!=null && mPopularCourseList.get(position).getAvgRating().size()>0){
        rating_val=(Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate()));
        }
        holder.rbCourseRating.setRating(rating_val);

        // The payment mode must be non-null. Any value other than exactly "paid" shows the free
        // label, and a paid course with no amount gets an empty label.
        if(mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            if (mPopularCourseList.get(position).getAmount() != null) {
                // The label is the rupee-symbol string resource followed by the amount, so an
                // amount of 499 shows the symbol and then 499.
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());
            } else {
                holder.tvOfferPrice.setText("" );
            }
        }else{

            holder.tvOfferPrice.setText( mContext.getString(R.string.free));
        }



    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }


    /**
     * Looks up the row's views once when the holder is created, and handles taps anywhere on the
     * row.
     */
    class ViewAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewAllViewHolder(View itemView) {
            super(itemView);

            textTitle = (TextView) itemView.findViewById(R.id.tv_quiz_name);
            textDescription = (TextView) itemView.findViewById(R.id.tv_quiz_description);
            imageViewNewPic = (ImageView) itemView.findViewById(R.id.iv_new_pic);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            tvRating = itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_popular_original_price);

            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (mOnCourseDetailClickListener != null) {
                int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed, so
                    // a tap during that time is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // Only the course id is sent, and the other two listener arguments are
                        // always null from this adapter.
                        mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(position).getId(),null,null);
                    }

            }
        }
    }
}
