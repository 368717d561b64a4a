/*
 * Renders home banners as either a static image or a looping video, choosing per row by whether
 * the banner has a video file name or a stream URL. Image rows load through Glide with a
 * placeholder. Video rows give a Player view a URI, a volume toggle for the music stream and a tap
 * handler that starts or pauses playback. Row taps, and taps on a video that is not playing, go to
 * OnLearnMoreListerner, which must be non-null because it is called without a check. PlayVideo
 * only asks RecyclerView to rebind one position, which runs this whole setup again.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.util.Player;

import java.util.List;

public class HomeBannerAdapter1 extends RecyclerView.Adapter<HomeBannerAdapter1.TextViewHolder> {

    private Context mContext;

    private List<HomeBanner> mHomeBannerList;

    /**
     * Receives every row tap and every tap on a video that is not playing; it is never
     * null-checked.
     */
    private OnLearnMoreListerner onLearnMoreListerner;

    public HomeBannerAdapter1(Context context, List<HomeBanner> menuViewModel, OnLearnMoreListerner onLearnMoreListerner) {
        mContext = context;
        mHomeBannerList = menuViewModel;
        this.onLearnMoreListerner = onLearnMoreListerner;

    }

    /**
     * Appends without notifying the adapter; the caller must refresh it.
     */
    public void addToList(List<HomeBanner> fulfillmentList) {
        mHomeBannerList.addAll(fulfillmentList);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.home_banner1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {

        holder.mDealNameTextView.setText(mHomeBannerList.get(position).getContent());
        holder.mDealExpireDateTextView.setText(mHomeBannerList.get(position).getSubContent());

        // Holders are recycled from earlier rows, so learn-more and play/pause are hidden at the
        // start of every bind before the branch below decides what to show.
        holder.learnMore.setVisibility(View.GONE);
        holder.playPause.setVisibility(View.GONE);

        holder.learnMore.setVisibility(View.GONE);
        // The listener captures the bind-time position and reads type, url, category and tutor ids
        // from that entry when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLearnMoreListerner.onClick(mHomeBannerList.get(position).getType(), mHomeBannerList.get(position).getUrl(), position,mHomeBannerList.get(position).getCategory_id(),mHomeBannerList.get(position).getTutor_id());
            }
        });
        // The image branch runs only when both bannerVideo and streamUrl are null; if either is
        // set, the row is set up as a video.
        if (mHomeBannerList.get(position).getBannerVideo()==null && mHomeBannerList.get(position).getStreamUrl()==null) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.GONE);
            holder.mVideoView.setVisibility(View.GONE);

            // This visibility is overridden by the final statement of this method, which sets
            // learnMore to GONE for every row.
            if (mHomeBannerList.get(position).getUrl() != null) {
                holder.learnMore.setVisibility(View.VISIBLE);
            }

            // The same banner_image drawable serves as placeholder and error image, so a slow or
            // failed load shows the default banner. dontAnimate skips Glide's transition.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.banner_image);
            options.error(R.drawable.banner_image);
            options.dontAnimate();
            Glide.with(mContext).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/banners/" + mHomeBannerList.get(position).getImage())
                    .into(holder.mImageView);

        } else {
            // Any exception during video setup is only logged under the tag "video". The row then
            // keeps whatever visibility was set before the throw.
            try {
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.mImageView.setVisibility(View.INVISIBLE);
                holder.cardView.setVisibility(View.INVISIBLE);

                MediaController mediaController = new MediaController(mContext, false) {
                    @Override
                    public boolean dispatchKeyEvent(KeyEvent event) {
                        // The back key hides the controller and finishes the hosting activity. The
                        // cast requires that activity to be a HomeActivity.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            super.hide();
                            ((HomeActivity) getContext()).finish();
                            return true;
                        } else {
                            return super.dispatchKeyEvent(event);
                        }
                    }
                };

                mediaController.setAnchorView(holder.mVideoView);
                // Keeps the screen awake while this video view is on screen.
                holder.mVideoView.setKeepScreenOn(true);

                // A non-empty stream URL takes precedence over the stored banner video
                Uri uri = (mHomeBannerList.get(position).getStreamUrl() != null && !(mHomeBannerList.get(position).getStreamUrl()).isEmpty())
                        ? Uri.parse(mHomeBannerList.get(position).getStreamUrl())
                        : Uri.parse("https://cdn.example/prod/videos/" + mHomeBannerList.get(position).getBannerVideo());
                // No controller is attached, so playback is driven only by the tap handler below
                // and the playPause icon.
                holder.mVideoView.setMediaController(null);

                holder.mVideoView.setVideoURI(uri);
                // Fetched once per bind and captured by the volume listener; it acts on the
                // device-wide music stream, not just this player.
                AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

                holder.volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A volume above zero is set to 0 and the icon shows volume_off; at zero
                        // it is set to index 100 and the icon shows volume_up. Flag 0 asks the
                        // system to show no volume UI.
                        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                            holder.volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.volume_off));
                        } else {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                            holder.volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.volume_up));
                        }
                    }
                });
                // The spinner stays visible until the player reports it is prepared.
                holder.videoProgressBar.setVisibility(View.VISIBLE);
                holder.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {

                        // Once prepared, the video is set to loop, the spinner is hidden, and the
                        // play icon and volume button are shown. Playback does not start here;
                        // only the tap handler calls start.
                        mediaPlayer.setLooping(true);
                        holder.videoProgressBar.setVisibility(View.GONE);
                        holder.playPause.setVisibility(View.VISIBLE);
                        holder.playPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play));
                        holder.volume.setVisibility(View.VISIBLE);
                        if (mHomeBannerList.get(position).getUrl() != null) {
                            holder.learnMore.setVisibility(View.VISIBLE);
                        }
                        // The image and card are hidden again after preparation.
                        holder.mImageView.setVisibility(View.INVISIBLE);
                        holder.cardView.setVisibility(View.INVISIBLE);
                        holder.mVideoView.setBackground(null);
                        holder.mVideoView.setVisibility(View.VISIBLE);
                    }
                });

                // The completion callback is empty; with looping enabled, playback repeats.
                holder.mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });

                holder.mVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onVideoClicked fires only for a tap that arrives while the video is not
                        // playing, before start is called below.
                        if(!holder.mVideoView.isPlaying()){
                            onLearnMoreListerner.onVideoClicked();
                        }
                        holder.playPause.setVisibility(View.VISIBLE);
                        // Each tap makes the icon fully opaque. Starting playback shows pause and
                        // fades it to transparent over 2000 ms; pausing leaves the play icon
                        // visible.
                        holder.playPause.setAlpha(1f);
                        if (holder.mVideoView.isPlaying()) {
                            holder.playPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play));
                            holder.mVideoView.pause();
                        } else {
                            holder.playPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
                            holder.playPause.animate().alpha(0f).setDuration(2000);
                            holder.mVideoView.start();
                        }
                    }
                });

            } catch (Exception e) {
                Log.d("video", "onBindViewHolder: " + e.getMessage());
            }

        }
        // Runs for both branches, so after every bind learnMore ends up GONE.
        holder.learnMore.setVisibility(View.GONE);
    }

    /**
     * Calls only notifyItemChanged, so the row goes back through onBindViewHolder and its video is
     * set up again in the paused, prepared state.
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
        ImageView mImageView;

        TextView learnMore;
        ImageView volume, playPause;
        Player mVideoView;
        ProgressBar videoProgressBar;
        View cardView;

        public TextViewHolder(View itemView) {
            super(itemView);

            // The onBindViewHolder listener on itemView replaces this self-registration at every
            // bind, so the empty onClick below is never what handles row taps once bound.
            itemView.setOnClickListener(this);

            mDealNameTextView = (TextView) itemView.findViewById(R.id.text_header);
            mDealExpireDateTextView = (TextView) itemView.findViewById(R.id.text_sub_header);
            mImageView = (ImageView) itemView.findViewById(R.id.image_view);
            // The video is shown in the app's own Player view type, which accepts the
            // VideoView-style calls used in onBindViewHolder.
            mVideoView = (Player) itemView.findViewById(R.id.videoView);
            learnMore = (TextView) itemView.findViewById(R.id.learn_more_1);
            volume = (ImageView) itemView.findViewById(R.id.volume);
            playPause = (ImageView) itemView.findViewById(R.id.play_pause);
            videoProgressBar = (ProgressBar) itemView.findViewById(R.id.video_progress_bar);
            cardView = itemView.findViewById(R.id.card_View);


        }

        @Override
        public void onClick(View v) {


        }
    }

    /**
     * Callback for banner taps; position and the ids arrive boxed as Integer.
     */
    public interface OnLearnMoreListerner {
        public void onVideoClicked();

        public void onClick(String type, String url, Integer position, Integer category_id, Integer tutor_id);
    }
}
