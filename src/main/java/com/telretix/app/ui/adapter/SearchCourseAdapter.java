/*
 * Renders course search results with image, name, author, average rating and price, and reports a
 * row tap to OnCourseDetailClickListener with the course id. Every position gets its own view type
 * and each holder is marked non-recyclable, so a row's views are not reused for another course.
 * addCourseToList and clearCourse rewrite the caller's list in place and redraw everything.
 */
package com.telretix.app.ui.adapter;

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
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.response.search.CourseDatum;

import java.text.DecimalFormat;
import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.SearchViewHolder> {

    private List<CourseDatum> mCourseList;
    private Context mContext;


    private OnCourseDetailClickListener mOnCourseDetailClickListener;

    public SearchCourseAdapter(Context context, List<CourseDatum> courseDatumList, OnCourseDetailClickListener onCourseDetailClickListener) {
        this.mContext = context;
        this.mCourseList = courseDatumList;
        this.mOnCourseDetailClickListener = onCourseDetailClickListener;
    }


    public void addCourseToList(List<CourseDatum> courses) {
        mCourseList.clear();
        mCourseList.addAll(courses);
        notifyDataSetChanged();
    }

    public void clearCourse() {
        mCourseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // Non-recyclable holders are dropped rather than pooled once they leave the screen, so
        // rows scrolled back into view are built again.
        holder.setIsRecyclable(false);
        Glide
                .with(mContext)
                .load("https://cdn.example/prod/images/courses/" + mCourseList.get(position).getImage())
                .into(holder.imageViewNewPic);

        holder.textTitle.setText(mCourseList.get(position).getCourseName());
        // With no author, the description keeps the text set by the layout.
        if (mCourseList.get(position).getAuthor() != null) {
            holder.textDescription.setText(mCourseList.get(position).getAuthor().getName());
        }

        // Show avg rating
        holder.rbCourseRating.setRating(0.0f);
        holder.txt_rated_count.setText("0.0");
        holder.rbCourseRating.setVisibility(View.VISIBLE);
        holder.txt_rated_count.setVisibility(View.VISIBLE);

        // Only the first rating entry is used. Its aggregate string is parsed as a float and shown
        // to one decimal place, so "3.67" gives 3.67 stars and the text "3.7". A non-numeric
        // aggregate throws NumberFormatException.
        if (mCourseList.get(position).getAvgRating() != null && mCourseList.get(position).getAvgRating().size() > 0) {
            float avg = Float.parseFloat(mCourseList.get(position).getAvgRating().get(0).getAggregate());
            DecimalFormat df = new DecimalFormat("0.0");
            String format = df.format(avg);
            holder.txt_rated_count.setText(String.valueOf(format));
            holder.rbCourseRating.setRating(avg);
        } else {
            holder.txt_rated_count.setText("0.0");
            holder.rbCourseRating.setRating(0.0f);
        }

        String toShow = "";

        // A payment mode of "Free" in any letter case shows "Free". Otherwise a non-null amount
        // such as "499" shows as the rupee symbol, a space and "499", and a null amount leaves the
        // price empty. A null payment mode throws NullPointerException.
        if (!mCourseList.get(position).getPaymentMode().equalsIgnoreCase("Free")) {

            if(mCourseList.get(position).getAmount() != null){
                String price = mContext.getString(R.string.rupee_symbol) + " " + mCourseList.get(position).getAmount();
                toShow = price;
            }
        } else {
            toShow = "Free";
        }

        holder.tvOfferPrice.setText(toShow);


    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * Ids are positions, so they change whenever the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so a cached holder can only be
     * bound to the same position again.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;
        TextView textDescription, txt_rated_count;
        private TextView tvOfferPrice;
        ImageView imageViewNewPic;
        private RatingBar rbCourseRating;

        public SearchViewHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(this);
            textTitle = itemView.findViewById(R.id.tv_search_name);
            textDescription = itemView.findViewById(R.id.tv_search_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_search);
            rbCourseRating = itemView.findViewById(R.id.rb_avg_rating);
            txt_rated_count = itemView.findViewById(R.id.txt_user_rated_count);

            tvOfferPrice = itemView.findViewById(R.id.tv_search_price);
        }

        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                mOnCourseDetailClickListener.onCourseClick(mCourseList.get(getAdapterPosition()).getId(), null, null);
            }
        }
    }
}
