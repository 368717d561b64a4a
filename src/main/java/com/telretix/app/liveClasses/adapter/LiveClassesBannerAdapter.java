/*
 * Shows live class items as banner rows, each with a title, a description, an embedded YouTube
 * player and a Glide thumbnail. When the player view is enabled, binding cues the item's video and
 * pauses it. Otherwise, the thumbnail and play button are shown and the video area is hidden.
 * Pressing play reveals the video area, then loads and plays the video. A full-screen listener
 * switches the video container's height between match-parent and 230dp. Player calls use the
 * lifecycle of mContext, so the adapter must be built with an AppCompatActivity context.
 */
package com.telretix.app.liveClasses.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

public class LiveClassesBannerAdapter extends RecyclerView.Adapter<LiveClassesBannerAdapter.TextViewHolder> {
    private Context mContext;
    private List<LiveCourseTodayClassesItem> mHomeBannerList;
    private OnLearnMoreListerner onLearnMoreListerner;
    public LiveClassesBannerAdapter(Context context, List<LiveCourseTodayClassesItem> homeBannerList, OnLearnMoreListerner onLearnMoreListerner) {
        this.mContext = context;
        this.mHomeBannerList = homeBannerList;
        this.onLearnMoreListerner = onLearnMoreListerner;

    }




    /**
     * Appends without notifying, so the caller must call a notify method before the new items are
     * drawn.
     */
    public void addToList(List<LiveCourseTodayClassesItem> fulfillmentList) {
        mHomeBannerList.addAll(fulfillmentList);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.liveclasses_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.mDealNameTextView.setText(mHomeBannerList.get(position).getTitle());
        holder.mDealExpireDateTextView.setText(mHomeBannerList.get(position).getDescription());
        Log.d("video_url", "onBindViewHolder: " + mHomeBannerList.get(position).getYoutubeUrl() + mHomeBannerList.get(position).getYoutubeUrl());
        if (holder.youTubePlayerView.isEnabled()) {
            holder.youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                // The video starts at second 0. Casting mContext throws ClassCastException unless
                // it is an AppCompatActivity.
                YouTubePlayerUtils.loadOrCueVideo(player, ((AppCompatActivity) mContext).getLifecycle(),
                        mHomeBannerList.get(position).getVideoId(), 0);
                // Pausing straight after the load keeps banner videos from playing until the user
                // presses play.
                player.pause();
            });
        } else {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mVideoView.setVisibility(View.GONE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.VISIBLE);
        }
        holder.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button and showing the container reveals the player before the video
                // loads and plays.
                holder.playPause.setVisibility(View.GONE);
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                    YouTubePlayerUtils.loadOrCueVideo(player, ((AppCompatActivity) mContext).getLifecycle(),
                            mHomeBannerList.get(position).getVideoId(), 0);
                    player.play();


                });

            }
        });
        holder.youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            // These LayoutParams are read once, when the listener is created, and both callbacks
            // change the height on that same object.
            ViewGroup.LayoutParams params = holder.mVideoView.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.youTubePlayerView.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // Converts 230dp to pixels with rounding. For example, density 2.0 gives 230 × 2.0
                // + 0.5 = 460.5, which truncates to 460.
                int px = (int) (230 * mContext.getResources().getDisplayMetrics().density + 0.5f);
                params.height = px;
                holder.youTubePlayerView.exitFullScreen();
            }
        });
        // The thumbnail is loaded in both branches above, so it is ready whenever the image view
        // is visible.
        String url = "https://i.ytimg.com/vi/" + mHomeBannerList.get(position).getVideoId() + "/mqdefault.jpg";
        Glide.with(mContext).load(url).into(holder.mImageView);

    }

    /**
     * Only marks the row as changed, so onBindViewHolder runs again for it and repeats the
     * cue-and-pause logic.
     */
    public void PlayVideo(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mHomeBannerList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mDealNameTextView;
        TextView mDealExpireDateTextView;
        RelativeLayout mVideoView;
        /**
         * The volume button is hidden when the player is disabled, and playPause starts playback.
         */
        ImageView volume, playPause, mImageView;
        YouTubePlayerView youTubePlayerView;
        ProgressBar videoProgressBar;

        public TextViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            youTubePlayerView = itemView.findViewById(R.id.youtube_player_view);
            mDealNameTextView = (TextView) itemView.findViewById(R.id.text_header);
            mDealExpireDateTextView = (TextView) itemView.findViewById(R.id.text_sub_header);
            mImageView = (ImageView) itemView.findViewById(R.id.image_view);
            mVideoView = itemView.findViewById(R.id.video_view);
            volume = itemView.findViewById(R.id.volume);
            playPause = itemView.findViewById(R.id.play_pause);
            videoProgressBar = itemView.findViewById(R.id.video_progress_bar);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public interface OnLearnMoreListerner {
        void onClick(String tile, String subTitle, Integer courseId);

        void onVideoClicked();
    }
}
