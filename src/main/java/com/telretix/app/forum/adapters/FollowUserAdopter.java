/*
 * Shows a list of follow entries by name, inflating a full-screen or a compact row layout
 * according to the flag given at construction. The caller's list is kept by reference, so
 * clearlist and removeItem change that same list and then redraw every row. Binding fills only the
 * name view; the holder also finds the other views in the layout. The click listener and the
 * home-screen and unfollow flags are stored on the adapter.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.forum.model.FollowModel;

import java.util.List;

public class FollowUserAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FollowModel> mPopularCourseList;
    private boolean isUnFollowScreen = false;
    private boolean isFullScreenView;
    private OnclickListerner onclickListerner;
    private boolean isHomeScreen;

    /**
     * The flags arrive boxed and are unboxed into primitive fields, so passing null for
     * isFullScreenView or isHomeScreen throws a NullPointerException.
     */
    public FollowUserAdopter(Boolean isFullScreenView,
                             List<FollowModel> popularCourseList,
                             Context context,
                             OnclickListerner onclickListerner,
                             Boolean isHomeScreen){
        mContext = context;
        mPopularCourseList = popularCourseList;
        this.onclickListerner = onclickListerner;
        this.isHomeScreen = isHomeScreen;
        this.isFullScreenView = isFullScreenView;
    }

    public void setUnFollowScreen(boolean unFollowScreen) {
        isUnFollowScreen = unFollowScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(isFullScreenView ? R.layout.follow_item_full_screen_view :
                        R.layout.follow_item_view, parent, false));
    }

    /**
     * Returns the base value, which is 0 for every position, so all rows share one view type and
     * the single layout picked in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Two callbacks for the owning screen, each taking an id and an author model.
     */
    public interface OnclickListerner {
        void Onclick(Integer Id, AuthorDetailModel authorsDetailModel);
        public void onCardClick(Integer Id, AuthorDetailModel authorsDetailModel);
    }

    /**
     * Empties the caller's list as well, since the adapter shares it, and redraws every row.
     */
    public void clearlist() {
        this.mPopularCourseList.clear();
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element that is equal to item; when none matches, the
     * list is unchanged but every row is still redrawn.
     */
    public void removeItem(AuthorDetailModel item) {
        mPopularCourseList.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tvCourseName
                .setText(mPopularCourseList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }

    protected class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;
        private CardView cardView;
        private ProgressBar progressBar;
        private TextView followBtn;
        private TextView studentCount;

        /**
         * The holder registers itself as the row's click listener, so a tap anywhere on the row
         * reaches its onClick.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            cardView = (CardView) itemView.findViewById(R.id.card_row);
            imageViewFeature = (ImageView) itemView
                    .findViewById(R.id.iv_youtube);
            tvCourseName = (TextView) itemView
                    .findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = (TextView) itemView
                    .findViewById(R.id.tv_time_remaining);
            rbCourseRating = (RatingBar) itemView
                    .findViewById(R.id.rb_popular);
            tvRating = (TextView) itemView
                    .findViewById(R.id.tv_popular_rating);
            tvOfferPrice = (TextView) itemView
                    .findViewById(R.id.tv_popular_original_price);
            progressBar = (ProgressBar) itemView
                    .findViewById(R.id.progressBar);
            followBtn =itemView.findViewById(R.id.follow_btn);
            studentCount = itemView.findViewById(R.id.students_count);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
