/*
 * Binds YouTube class entries to cards in a RecyclerView. Each card shows the title, thumbnail and
 * a Live badge, plus the scheduled text, the subject, and author details with a follower count and
 * profile picture. The badge comes from DateFormatUtil.getTimeDifference on scheduled_for, while
 * the time label shows the separate scheduled field passed through AppUtils.toCamelCase. The list
 * passed to the constructor is changed in place by addToList and clearAndAddToList without any
 * notify call, so callers must notify the adapter afterwards. Row taps report the adapter position
 * to the OnCourseDetailClickListener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class YoutubeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<YoutubeSnippet> youtubeResponseList;
    private Context mContext;

    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private int mWidth;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    public YoutubeAdapter1(List<YoutubeSnippet> youtubeResponseList, Context context, OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        mContext = context;
        this.youtubeResponseList = youtubeResponseList;
        mOnCourseDetailClickListener = onCourseDetailClickListener;
        mWidth = width;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_youtube_classe_new, parent, false));
    }

    public void addToList(List<YoutubeSnippet> youtubeResponses) {
        youtubeResponseList.addAll(youtubeResponses);
    }

    public void clearAndAddToList(List<YoutubeSnippet> youtubeResponses) {
        youtubeResponseList.clear();
        youtubeResponseList.addAll(youtubeResponses);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        holder.tv_youtube_class_title.setText(youtubeResponseList.get(position).getSnippet().getTitle());
        RequestOptions requestOptions = new RequestOptions();
        // The same options object serves both the thumbnail load and the author picture load
        // below.
        requestOptions.dontAnimate();
        if (youtubeResponseList.get(position).getSnippet().getThumbnails() != null) {
            Glide.with(mContext).setDefaultRequestOptions(requestOptions)
                    .load(youtubeResponseList.get(position).getSnippet().getThumbnails().getHighImage().getUrl())
                    .into(holder.iv_youtube);

        }
        String split = null;
        split = DateFormatUtil.getTimeDifference(youtubeResponseList.get(position).getScheduled_for());
        if (split != null) {
            // A difference of "0:30" shows Live, and "2:00" hides it. A string with no colon, or
            // with a non-numeric second part, throws before any visibility is set.
            String[] separte = split.split(":");
            String min = separte[1];
            int i_min = Integer.parseInt(min);

            if (separte[0].equals("0") && i_min >= 0) {
                holder.tv_youtube_live.setVisibility(View.VISIBLE);
                holder.tv_youtube_live.setText("Live");
            } else {
                holder.tv_youtube_live.setVisibility(View.GONE);
            }
        } else {
            holder.tv_youtube_live.setVisibility(View.GONE);
        }

        holder.txtTime.setText(AppUtils.toCamelCase(youtubeResponseList.get(position).getScheduled()));
        // Any non-null subject, including an empty string, makes the label visible; null hides it
        // so a recycled row does not keep an old subject.
        if (youtubeResponseList.get(position).getSubject() != null) {
            holder.subject_name.setVisibility(View.VISIBLE);
            holder.subject_name.setText(youtubeResponseList.get(position).getSubject());
        } else {
            holder.subject_name.setVisibility(View.GONE);
        }

        // With no author, the name, follower count and picture are not touched at all, so they
        // keep their layout defaults or whatever an earlier bind of this holder set.
        if (youtubeResponseList.get(position).getAuthor() != null) {
            if (youtubeResponseList.get(position).getAuthor().getName() != null) {
                holder.authorName.setText(youtubeResponseList.get(position).getAuthor().getName());
            }
            // A count above zero shows text such as "12 followers", and zero or a negative count
            // shows "New". A null count leaves the text unchanged.
            if (youtubeResponseList.get(position).getAuthor().getFollowersCount() != null) {
                if (youtubeResponseList.get(position).getAuthor().getFollowersCount() > 0) {
                    holder.followerCount.setText(youtubeResponseList.get(position).getAuthor().getFollowersCount() + " followers");
                } else {
                    holder.followerCount.setText("New");
                }
            }

            // The picture address is a fixed image-host prefix with the profile-pic value
            // appended, and it is loaded only when user info is present.
            if (youtubeResponseList.get(position).getAuthor().getUserInfo() != null) {
                Glide.with(mContext).setDefaultRequestOptions(requestOptions)
                        .load("https://images.example/prod/images/profiles/" + youtubeResponseList.get(position).getAuthor().getUserInfo().getProfilePic())
                        .into(holder.authorImage);
            }
        }

    }


    @Override
    public int getItemCount() {
        return youtubeResponseList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the same
        // position and every other row gets a newly inflated one.
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView cardView;
        private ImageView iv_youtube, authorImage;
        private TextView tv_youtube_class_title, txtDate, txtTime, tv_youtube_live, subject_name, authorName, followerCount;

        public ViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);
            cardView = view.findViewById(R.id.card_row);
            iv_youtube = view.findViewById(R.id.iv_youtube);
            tv_youtube_class_title = view.findViewById(R.id.tv_youtube_class_title);
            txtDate = view.findViewById(R.id.txt_date);
            txtTime = view.findViewById(R.id.txt_time);
            subject_name = view.findViewById(R.id.subject_name);
            tv_youtube_live = view.findViewById(R.id.tv_youtube_live);
            authorImage = view.findViewById(R.id.authorImage);
            authorName = view.findViewById(R.id.authorName);
            followerCount = view.findViewById(R.id.followersCount);
        }

        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                // The position is read when the tap happens, and the other two arguments are
                // always null from this adapter.
                mOnCourseDetailClickListener.onCourseClick(getAdapterPosition(), null, null);
            }
        }
    }
}
