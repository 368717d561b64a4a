/*
 * Shows Home items as YouTube class cards with a title, a high-quality thumbnail and a badge.
 * Tapping a card opens HomeYoutubeLiveActivity with the item's video id and title. The subject,
 * author and follower views are hidden on every bind. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.telretix.app.home.newhome.HomeYoutubeLiveActivity;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.utils.DateFormatUtil;

import java.util.List;

public class HomeLiveClassAdapter extends RecyclerView.Adapter<HomeLiveClassAdapter.ViewHolder> {
    private Context context;
    private List<Home> homeList;

    public HomeLiveClassAdapter(Context context, List<Home> homeList) {
        this.context = context;
        this.homeList = homeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_youtube_classe_new, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Home home = homeList.get(position);

        // getSnippet() must be non-null, since it is read here and again when the card is tapped.
        holder.tv_youtube_class_title.setText(home.getSnippet().getTitle());
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        // A missing thumbnails object skips loading, but when thumbnails exist getHigh() must be
        // non-null.
        if(home.getSnippet().getThumbnails() !=null) {
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(home.getSnippet().getThumbnails().getHigh().getUrl())
                    .into(holder.iv_youtube);
        }

        // A non-null result must have at least two colon-separated fields with an integer second
        // field. Otherwise indexing or parseInt throws. For example, "0:2" gives a first field of
        // "0" and hrs = 2, which shows "Live".
        String timeLeftText = DateFormatUtil.getTimeDifference(home.getScheduledFor());
        if(timeLeftText !=null) {
            String[] timeLeftSplit = timeLeftText.split(":");
            int hrs = Integer.parseInt(timeLeftSplit[1]);
            if (timeLeftSplit[0].equals("0") && hrs >= 0) {
                holder.tv_youtube_live.setVisibility(View.VISIBLE);
                holder.tv_youtube_live.setText("Live");
            } else
                holder.tv_youtube_live.setVisibility(View.GONE);
        } else
            holder.tv_youtube_live.setVisibility(View.GONE);

        // Whatever the check above chose, the badge ends up visible and showing getEventType().
        holder.tv_youtube_live.setVisibility(View.VISIBLE);
        holder.tv_youtube_live.setText(home.getEventType());

            // These are hidden on every bind, so recycled rows never show them.
            holder.subject_name.setVisibility(View.GONE);
            holder.authorImage.setVisibility(View.GONE);
            holder.authorName.setVisibility(View.GONE);
            holder.followerCount.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // position is captured at bind time, and the item at that index is read when the
               // card is tapped.
               invokeYoutubeActivity(homeList,position);
            }
        });
    }

    private void invokeYoutubeActivity(List<Home> youtubeResponses, int position) {
        Intent intent = new Intent(context, HomeYoutubeLiveActivity.class);
        // "videoId" and "title" are the keys HomeYoutubeLiveActivity reads in onCreate.
        intent.putExtra("videoId", youtubeResponses.get(position).getVideoId());
        intent.putExtra("title", youtubeResponses.get(position).getSnippet().getTitle());
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return homeList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private ImageView iv_youtube;
        private ImageView authorImage;
        private TextView tv_youtube_class_title;
        TextView txtDate;
        TextView txtTime;
        private TextView subject_name;
        private TextView tv_youtube_live;
        private TextView authorName;
        private TextView followerCount;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_row);
            iv_youtube = itemView.findViewById(R.id.iv_youtube);
            tv_youtube_class_title = itemView.findViewById(R.id.tv_youtube_class_title);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtTime = itemView.findViewById(R.id.txt_time);
            subject_name = itemView.findViewById(R.id.subject_name);
            tv_youtube_live = itemView.findViewById(R.id.tv_youtube_live);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followerCount = itemView.findViewById(R.id.followersCount);
        }
    }
}
