/*
 * Binds a searched list of subscriptions into card rows and handles taps on a row or on its share
 * button. onBindViewHolder fills each row from the shared list: the rating from the first
 * average-rating entry, the cover image, author, title and category, and a tick or cross icon with
 * a visibility setting for each of four allow flags. A row tap opens SubscriptionActivity with the
 * subscription and category ids. A share tap goes through shareSubScription, which reads Hawk
 * flags to decide whether a confirmation dialog comes first; shareSubscription then asks a
 * dynamic-link presenter to build the link. addCourseToList and clearCourse change the
 * constructor's list object in place.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class SearchSubscriptionAdapter extends RecyclerView.Adapter<SearchSubscriptionAdapter.SearchViewHolder> {

    /**
     * Used for inflation, Glide requests and launching activities, and is also cast to
     * DynamicLinkListener when a share link is built.
     */
    private Context mContext;
    /**
     * This is the same list instance the caller supplied, with no copy made, so changes made here
     * and by the caller are visible to both.
     */
    private List<SubscriptionData> mCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;


    public SearchSubscriptionAdapter(Context context, List<SubscriptionData> courseDatumList, OnCourseDetailClickListener listener) {
        mContext = context;
        this.mCourseList = courseDatumList;
        this.mOnCourseDetailClickListener = listener;
    }

    /**
     * Replaces the whole contents and redraws every row; an empty argument leaves the list empty,
     * the same as clearCourse.
     */
    public void addCourseToList(List<SubscriptionData> subscriptions) {
        mCourseList.clear();
        mCourseList.addAll(subscriptions);
        notifyDataSetChanged();
    }

    public void clearCourse() {
        mCourseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_subscription_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, final int position) {

        // Only the first entry of the average-rating list is read, and its aggregate string must
        // parse as a number. For an aggregate of "4.7" the bar shows 4 stars because intValue
        // truncates, while the text shows "4.7".
        if (!AppUtils.isEmpty(mCourseList.get(position).getAvgRating())) {
            Double averageRating = Double.parseDouble(((Avg_rating) mCourseList.get(position).getAvgRating().get(0)).getAggregate());
            holder.rating.setRating(averageRating.intValue());
            holder.rating_text.setText("" + averageRating);
        } else {
            holder.rating.setRating(0);
            holder.rating_text.setText("");
        }


        // Each branch below sets a view when data exists and clears it otherwise, so a rebound row
        // does not keep the previous row's image, author, title, category or rating.
        if (mCourseList.get(position).getUrl() != null)
            Glide.with(mContext)
                    .load("https://cdn.example/prod/images/subscription/" + mCourseList.get(position).getUrl())
                    .into(holder.image);
        else
            Glide.with(mContext).clear(holder.image);

        if (mCourseList.get(position).getUser() != null)
            holder.author.setText(mCourseList.get(position).getUser().getName());
        else
            holder.author.setText("");

        if (mCourseList.get(position).getTitle() != null)
            holder.title.setText(mCourseList.get(position).getTitle());
        else
            holder.title.setText("");

        // The four allow flags below all work the same way. A value above zero shows the container
        // with a green tick; zero or less hides the container, and the red cross is still loaded
        // into the hidden icon.
        if (mCourseList.get(position).getAllowCourse() > 0) {
            holder.courseContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.course);

        } else {
            holder.courseContainer.setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.course);
        }
        if (mCourseList.get(position).getAllowEbook() > 0) {
            holder.ebookContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.ebook);

        } else {
            holder.ebookContainer.setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.ebook);

        }

        if (mCourseList.get(position).getAllowMock() > 0) {
            holder.mockContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.mock);

        } else {
            holder.mockContainer.setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.mock);

        }

        if (mCourseList.get(position).getAllowLiveCourse() > 0) {
            holder.liveClassesContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.liveClasses);

        } else {
            holder.liveClassesContainer.setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.liveClasses);

        }

        // This listener replaces the one the holder set on itemView in its constructor, so row
        // taps land here and not in SearchViewHolder.onClick. The position is captured when the
        // row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SubscriptionActivity.class);
                intent.putExtra("subscription_id", mCourseList.get(position).getId());
                intent.putExtra("category_id", mCourseList.get(position).getCategoryId());
                // Every launch from this adapter passes true here.
                intent.putExtra("isFromScreen", true);
                mContext.startActivity(intent);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareSubScription(mCourseList.get(position));
            }
        });

        if (mCourseList.get(position).getCategory() != null) {
            holder.category.setText(mCourseList.get(position).getCategory().getValue());
        } else {
            holder.category.setText("");
        }
    }


    /**
     * Picks the share path from the stored "allow_teacher_subscription" flag. If the flag is
     * absent or false, the link is shared at once; if it is true, a confirmation dialog is shown
     * first.
     */
    private void shareSubScription(SubscriptionData subscriptionData) {
        if (Hawk.get("allow_teacher_subscription") == null) {
            shareSubscription(subscriptionData);
        } else {
            if ((boolean) Hawk.get("allow_teacher_subscription")) {
                openConfirmationDialog(subscriptionData);
            } else {
                shareSubscription(subscriptionData);
            }
        }
    }

    /**
     * Both amounts must already be stored in Hawk as integers, and they are handed to the dialog.
     * The link is generated only when the dialog responds with Boolean true; false or any
     * non-Boolean response does nothing.
     */
    private void openConfirmationDialog(SubscriptionData subscriptionData) {
        int receiverAmount = (int) Hawk.get("teacher_subscription_receiver_amount");
        int senderAmount = (int) Hawk.get("teacher_subscription_sender_amount");
        new SubscriptionDetailDialog(receiverAmount, senderAmount, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                if (response instanceof Boolean) {
                    Boolean res = (Boolean) response;
                    if (res) {
                        shareSubscription(subscriptionData);
                    }
                }
            }
        }).showDialog(mContext);
    }

    /**
     * Does nothing for null data or when NetworkUtil reports no connection. The hosting context
     * must implement DynamicLinkListener, because it is cast and registered with the presenter.
     * Initialise and setSubscriptionUrl run before GenerateDynamicLink, so the presenter already
     * has its listener and parameters when generation starts.
     */
    private void shareSubscription(SubscriptionData subscriptionData) {
        if (subscriptionData != null && NetworkUtil.checkNetworkStatus(mContext)) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) mContext);
            dynamicLinkPresenter.setSubscriptionUrl(String.valueOf(subscriptionData.getUserId()), String.valueOf(subscriptionData.getId()), true, 0, subscriptionData.getCategoryId());
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * Item ids equal positions, so a row's id changes whenever rows are inserted or removed ahead
     * of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for a row at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per inflation so that binding does not search for them again.
     * Its own onClick is empty, and the listener set in onBindViewHolder replaces it.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView author;
        private TextView rating_text;
        TextView category;
        ImageView image;
        TextView title;
        private RatingBar rating;
        /**
         * course, mock, ebook and liveClasses each show a tick or a cross; share starts the share
         * flow.
         */
        private ImageView share, course, mock, ebook, liveClasses;

        /**
         * Parents of the four icons; each one's visibility follows the matching allow flag.
         */
        private View courseContainer, mockContainer, ebookContainer, liveClassesContainer;

        public SearchViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            course = itemView.findViewById(R.id.course);
            mock = itemView.findViewById(R.id.mock);
            ebook = itemView.findViewById(R.id.ebook);
            liveClasses = itemView.findViewById(R.id.live_classes);
            author = itemView.findViewById(R.id.author);
            title = itemView.findViewById(R.id.title);
            category = itemView.findViewById(R.id.category);
            image = itemView.findViewById(R.id.image);
            rating = itemView.findViewById(R.id.rating);
            rating_text = itemView.findViewById(R.id.rating_text);
            courseContainer = itemView.findViewById(R.id.courseContainer);
            mockContainer = itemView.findViewById(R.id.mockContainer);
            ebookContainer = itemView.findViewById(R.id.ebookContainer);
            share = itemView.findViewById(R.id.share);
            liveClassesContainer = itemView.findViewById(R.id.liveClassesContainer);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
