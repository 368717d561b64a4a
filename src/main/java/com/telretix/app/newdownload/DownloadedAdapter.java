package com.telretix.app.newdownload;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.DownloadService;
import com.telretix.app.R;
import com.telretix.app.download.Activity.DownloadPlayerActivity;

import java.util.List;

/**
 * Lists finished video downloads. Tapping a row plays it offline from the download cache in
 * DownloadPlayerActivity; the remove button deletes it through VideoDownloadService by request id.
 */
public class DownloadedAdapter extends RecyclerView.Adapter<DownloadedAdapter.ViewHolder> {

    /**
     * This list is the caller's own; the remove button changes it in place.
     */
    List<DownloadData> downloadDataList;
    Context context;

    public DownloadedAdapter(List<DownloadData> downloadDataList, Context context) {
        this.downloadDataList = downloadDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.downloaded_video_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DownloadData data = downloadDataList.get(position);

        // The request id ("title-videoId") is the visible title, as in the downloading list.
        holder.titleText.setText(data.getId());

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DownloadPlayerActivity.class);
            // Every item must have its uri set, as toString() is called on it when the row is
            // tapped.
            intent.putExtra("url", data.getUri().toString());
            context.startActivity(intent);
        });

        holder.removeBtn.setOnClickListener(view -> {
            // The service removes the download on its own; the row is dropped at once without
            // waiting for that.
            DownloadService.sendRemoveDownload(context, VideoDownloadService.class, data.getId(), /* foreground= */ false);
            // Looked up again rather than using the bound position, which can be stale after
            // earlier removals; a row already gone gives -1 and nothing changes.
            int index = downloadDataList.indexOf(data);
            if (index >= 0) {
                downloadDataList.remove(index);
                notifyItemRemoved(index);
            }
            Toast.makeText(context, "Download deleted", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return downloadDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView removeBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            removeBtn = itemView.findViewById(R.id.removeDownloadBtn);
        }
    }
}
