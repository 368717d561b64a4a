/*
 * Binds a list of user reviews into row_item_user_rated rows and asks the caller for more data
 * whenever the last row is bound. The list passed in is kept by reference, so addToList and
 * clearlist change the caller's list too before refreshing every row. Each row shows the reviewer
 * name, the review text, a numeric and a star rating, a formatted creation time and a circular
 * profile picture loaded by Picasso.
 */
package com.telretix.app.common.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UserRatedModel;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    Context mContext;
    List<UserRatedModel> mUserRatedModelList;
    ReviewAdapterInterface mListener;

    public ReviewAdapter(Context context, List<UserRatedModel> mUserRatedModels, ReviewAdapterInterface listener) {
        this.mContext = context;
        this.mUserRatedModelList = mUserRatedModels;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_user_rated, parent, false));
    }

    /**
     * Appends to the existing rows; notifyDataSetChanged redraws every row, not only the added
     * ones.
     */
    public void addToList(List<UserRatedModel> mUserRatedModels) {
        this.mUserRatedModelList.addAll(mUserRatedModels);
        notifyDataSetChanged();
    }
    public void clearlist(){
        this.mUserRatedModelList.clear();
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {

        // Binding the last position fires onBottomReached, so each time the final row is bound,
        // including after scrolling back to it, the listener is asked again.
        UserRatedModel model = mUserRatedModelList.get(position);
        if(mUserRatedModelList.size()>0) {
            if (position == mUserRatedModelList.size() - 1) {
                mListener.onBottomReached();
            }
        }
        if(model.getUser_data()!=null){
            holder.txt_userName.setText(model.getUser_data().getName());
        }
        // A null review shows as empty text, so a recycled row does not keep the previous review.
        holder.txt_Review.setText(model.getReview()!=null?model.getReview():"");
        // The rating string must parse as a number; null or non-numeric input throws here.
        holder.rb_user_rated.setRating(Float.parseFloat(model.getRating()));
        // The "#.0" pattern always shows one decimal and drops a leading zero: 4 gives "4.0", 3.75
        // gives "3.8" under the default half-even rounding, and 0.5 gives ".5".
        holder.txt_reviewed.setText(String.valueOf(new DecimalFormat("#.0").format(Double.parseDouble(model.getRating()))));
        if(model.getCreated_at()!=null){
            holder.user_rated_time.setText(DateFormatUtil.getTimeCreated(model.getCreated_at()));
        }
        // The picture from user_info takes priority, and the social avatar is used only when
        // user_info is null. Both are resized to 100 by 100, cropped to a circle, and fall back to
        // profile_pic on a load error.
        if(model.getUser_info()!=null) {
            // The URL is the fixed storage path with profilePic appended as is, so a null
            // profilePic becomes the text "null".
            String image = "https://media-storage.example/prod/images/profiles/" + model.getUser_info().profilePic;
            if (image != null) {
                Picasso.get().load(image).resize(100, 100).error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);
            }
        }else if(model.getSocial_info()!=null){
            String social_image = model.getSocial_info().getProvider_user_avatar();
            if(social_image!=null){
                Picasso.get().load(social_image).resize(100,100).error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mUserRatedModelList.size();
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    public class ReviewHolder extends RecyclerView.ViewHolder{
        TextView txt_userName, txt_Review,user_rated_time;
        ImageView img_user;
        RatingBar rb_user_rated;
        TextView txt_reviewed;

        public ReviewHolder(View itemView) {
            super(itemView);
            img_user=(ImageView)itemView.findViewById(R.id.img_profile);
            txt_userName=(TextView)itemView.findViewById(R.id.txt_user_name);
            txt_Review=(TextView)itemView.findViewById(R.id.txt_review);
            txt_reviewed=(TextView)itemView.findViewById(R.id.tv_popular_rating);
            rb_user_rated=(RatingBar)itemView.findViewById(R.id.rb_popular);
            user_rated_time=(TextView)itemView.findViewById(R.id.txt_reviewed_time);
        }
    }

    /**
     * Called from onBindViewHolder when the last item is bound.
     */
    public interface ReviewAdapterInterface{
        void onBottomReached();
    }
}
