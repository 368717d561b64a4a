/*
 * Shows home-screen banners as rows, each with a heading, a sub heading and an image that Glide
 * loads from a fixed banner base path joined with the banner's image name. The list given to the
 * constructor is kept and extended in place by addToList. Each TextViewHolder handles taps on its
 * own row. It parses the banner's url field as a course id and passes that id, with the banner's
 * category and tutor ids, to the OnCourseDetailClickListener. Taps do nothing when the listener is
 * null.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.TextViewHolder> {

    private Context mContext;

    private List<HomeBanner> mHomeBannerList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;

    public HomeBannerAdapter(Context context, List<HomeBanner> menuViewModel, OnCourseDetailClickListener onCourseDetailClickListener) {
        mContext = context;
        mHomeBannerList = menuViewModel;
        this.mOnCourseDetailClickListener  = onCourseDetailClickListener;
    }

    /**
     * Appends without notifying the adapter, so the caller must call a notify method afterwards
     * for the new rows to appear.
     */
    public void addToList(List<HomeBanner> fulfillmentList) {
        mHomeBannerList.addAll(fulfillmentList);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.home_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {
        holder.mDealNameTextView.setText(mHomeBannerList.get(position).getContent());
        holder.mDealExpireDateTextView.setText(mHomeBannerList.get(position).getSubContent());
        // The image name is appended directly to the fixed banners path.
        Glide.with(mContext).load("https://cdn.example/prod/images/banners/"+mHomeBannerList.get(position).getImage()).into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mHomeBannerList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mDealNameTextView;
        TextView mDealExpireDateTextView;
        ImageView mImageView;
        /**
         * The holder registers itself as the click listener once, at creation, so onClick looks up
         * the banner by the adapter position at tap time rather than at bind time.
         */
        public TextViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mDealNameTextView = (TextView) itemView.findViewById(R.id.text_header);
            mDealExpireDateTextView = (TextView) itemView.findViewById(R.id.text_sub_header);
            mImageView = (ImageView) itemView.findViewById(R.id.image_view);

        }

        @Override
        public void onClick(View v) {
            if(mOnCourseDetailClickListener != null){
                // The banner url field is parsed as an integer course id; a non-numeric or null
                // url makes the tap do nothing.
                int courseId;
                try {
                    courseId = Integer.parseInt(mHomeBannerList.get(getAdapterPosition()).getUrl());
                } catch (NumberFormatException e) {
                    return;
                }
                // All three values come from the banner at the current adapter position, so a
                // banner at position 1 with url "42" calls onCourseClick(42, its category id, its
                // tutor id).
                mOnCourseDetailClickListener .onCourseClick(courseId, mHomeBannerList.get(getAdapterPosition()).getCategory_id(),mHomeBannerList.get(getAdapterPosition()).getTutor_id() );
            }
        }
    }
}
