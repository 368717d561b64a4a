/*
 * Lists ExoPlayer downloads with a title, a progress bar, a percentage and pause, resume and
 * remove buttons. Each button sends a command to VideoDownloadService through DownloadService's
 * static helpers and shows a toast. The adapter does not watch the downloads itself. It shows the
 * Download snapshots in the list it was given, so progress and button states change only when the
 * list is updated and rows are rebound.
 */
package com.telretix.app.newdownload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;
import com.telretix.app.R;
import com.telretix.app.download.Activity.DownloadStatusInterface;

import java.util.List;

public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.ViewHolder>{


    /**
     * Download snapshots shown row by row, in list order.
     */
    List<Download> downloadDataList;
    Context context;
    DownloadStatusInterface downloadStatusInterface;

    public DownloadingAdapter(List<Download> downloadDataList, Context context) {
        this.downloadDataList = downloadDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.downloading_video_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Download data = downloadDataList.get(position);

        // The title shown is the download request id, not a readable name.
        holder.titleText.setText(data.request.id);
        // The float percentage is cut down to an int for the bar, so 42.7 becomes 42.
        holder.progressBar.setProgress((int) data.getPercentDownloaded());
        // Uses the same cut, so 42.7 is shown as "42%".
        holder.downloadPercent.setText((int) data.getPercentDownloaded() +"%");

        // Downloading shows pause only and stopped shows resume only; any other state keeps
        // whatever visibility the recycled row had before.
        if (data.state == Download.STATE_DOWNLOADING){
            holder.pauseBtn.setVisibility(View.VISIBLE);
            holder.resumeBtn.setVisibility(View.GONE);
        }
        if (data.state == Download.STATE_STOPPED){
            holder.pauseBtn.setVisibility(View.GONE);
            holder.resumeBtn.setVisibility(View.VISIBLE);
        }

        // The listeners capture the Download bound at this time; a later bind of the holder
        // replaces them with listeners for the new row.
        holder.resumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the stop reason with STOP_REASON_NONE lets the download manager start
                // the download again; foreground is false, so the service is started without a
                // foreground requirement.
                DownloadService.sendSetStopReason(context, VideoDownloadService.class, data.request.id, Download.STOP_REASON_NONE, /* foreground= */ false);
                Toast.makeText(context, "Downloading resume", Toast.LENGTH_SHORT).show();
            }
        });

        holder.pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExoPlayer keeps a download stopped while its stop reason differs from
                // STOP_REASON_NONE, so any value other than that reason pauses it.
                DownloadService.sendSetStopReason(context, VideoDownloadService.class, data.request.id, 1, /* foreground= */ false);
                Toast.makeText(context, "Downloading paused", Toast.LENGTH_SHORT).show();
            }
        });

        holder.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the download also deletes the data it has already fetched. The toast is
                // shown right after the request is sent, without waiting for the service to
                // finish.
                DownloadService.sendRemoveDownload(context, VideoDownloadService.class, data.request.id, /* foreground= */ false);
                Toast.makeText(context, "Downloading deleted", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return downloadDataList.size();
    }

    /**
     * Each view is looked up once when the holder is created, and the lookups are reused on every
     * later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, downloadPercent;
        ProgressBar progressBar;
        ImageView removeBtn, pauseBtn, resumeBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.titleText);
            progressBar = itemView.findViewById(R.id.progressBar);
            removeBtn = itemView.findViewById(R.id.removeDownloadBtn);
            pauseBtn = itemView.findViewById(R.id.pauseBtn);
            resumeBtn = itemView.findViewById(R.id.resumeBtn);
            downloadPercent = itemView.findViewById(R.id.downloadPercent);

        }
    }
}
