/*
 * Displays an array of video progress records, each as a title, status, read-only seek bar,
 * percentage and a dated label. onBindViewHolder picks one of three states from the progress
 * value. Not started hides the date and its label, above 95 labels it Completed, and anything else
 * labels it Last Watched.
 */
package com.telretix.app.mycourse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.model.progress.Video_progress_data;
import com.telretix.app.utils.DateFormatUtil;

public class VideoProgressAdapter extends RecyclerView.Adapter<VideoProgressAdapter.VideoProgressHolder> {

    private Context mContext;
    private Video_progress_data[] video_progress_data;



    public VideoProgressAdapter(Context mContext, Video_progress_data[] video_progress_data) {
        this.mContext = mContext;
        this.video_progress_data = video_progress_data;

    }

    @NonNull
    @Override
    public VideoProgressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoProgressHolder(LayoutInflater.from(mContext)
                .inflate( R.layout.row_progress_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoProgressHolder holder, final int position) {
        Video_progress_data videoData = video_progress_data[position];

        holder.videoName.setText(videoData.getTitle());
        // The seek bar gets the raw value and SeekBar clamps it to its range, so only the text
        // label below applies the explicit 100 cap.
        holder.videoProgress.setProgress(videoData.getProgress());
        holder.videoDate.setText(DateFormatUtil.getDate(videoData.getLast_seen()));
        holder.videoStatus.setText(videoData.getVideo_status());

        // Every branch sets both visibilities because holders are reused: a row hidden for 0 must
        // be shown again when the holder later binds a started video. For example, 0 hides the
        // date, 97 shows Completed and 50 shows Last Watched.
        if(videoData.getProgress() == 0){
            holder.videoDate.setVisibility(View.GONE);
            holder.videoWhen.setVisibility(View.GONE);

        }
        else if(videoData.getProgress() > 95){
            holder.videoDate.setVisibility(View.VISIBLE);
            holder.videoWhen.setVisibility(View.VISIBLE);
            holder.videoWhen.setText("Completed");
        }
        else {
            holder.videoDate.setVisibility(View.VISIBLE);
            holder.videoWhen.setVisibility(View.VISIBLE);
            holder.videoWhen.setText("Last Watched");
        }
        // Caps the label at 100, so 120 shows "100%" while 97 shows "97%". Negative values pass
        // through unchanged.
        if(videoData.getProgress() <= 100){
            holder.progressText.setText(videoData.getProgress() + "%");
        }
        else {
            holder.progressText.setText("100%");
        }

    }

    @Override
    public int getItemCount() {
        return video_progress_data.length;
    }

    /**
     * Holds the row views, and makes the seek bar non-interactive once here rather than on each
     * bind.
     */
    protected static class VideoProgressHolder extends RecyclerView.ViewHolder{
        TextView videoName, videoDate, videoStatus, videoWhen, progressText;
        SeekBar videoProgress;
        /**
         * The suppression covers the touch listener below, which consumes events without calling
         * performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        public VideoProgressHolder(View itemView) {
            super(itemView);

            videoName = itemView.findViewById(R.id.videoName);

            videoStatus = itemView.findViewById(R.id.videoStatus);

            videoDate = itemView.findViewById(R.id.videoDate);

            videoWhen = itemView.findViewById(R.id.videoWhen);

            videoProgress = itemView.findViewById(R.id.videoProgress);
            // Consume all touches so the seek bar is display-only
            videoProgress.setOnTouchListener((view, motionEvent) -> true);

            progressText = itemView.findViewById(R.id.progress_text);

        }
    }


}
