/*
 * Shows the muxed streams as a list of radio buttons for choosing a download quality.
 * mCheckedPostion records the one checked row, and every bind redraws the check state from it.
 * Each click reports the quality and position to the DownloadInterface first and then updates the
 * selection. Clicking the checked row clears the selection, while clicking any other row moves it
 * there and rebinds every row.
 */
package com.telretix.app.newdownload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;
import com.telretix.app.R;

import java.util.List;
import java.util.Objects;

public class DownloadQualityAdapter extends RecyclerView.Adapter<DownloadQualityAdapter.ViewHolder>{

    List<MuxedStream> urlList;
    Context context;
    DownloadInterface downloadInterface;

    /**
     * Position of the checked row, where -1 means no row is checked.
     */
    private int mCheckedPostion = -1;

    public DownloadQualityAdapter(List<MuxedStream> urlList, Context context, DownloadInterface downloadInterface) {
        this.urlList = urlList;
        this.context = context;
        this.downloadInterface = downloadInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quality_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MuxedStream data = urlList.get(position);

        // The stream quality "hd720" is shown as "High", and every other quality string is shown
        // as it is.
        if (Objects.equals(data.getQuality(), "hd720")){
            holder.qualitySelect.setText("High");
        }
        else {
            holder.qualitySelect.setText(data.getQuality());
        }
        // Setting the check on every bind keeps a recycled button from showing the state of the
        // row it held before.
        holder.qualitySelect.setChecked(position == mCheckedPostion);

        holder.qualitySelect.setOnClickListener(view -> {

            // The callback fires on every click, including the click that unchecks the current
            // row.
            downloadInterface.getDownloadQuality(urlList.get(position).getQuality(),position);
            // Unchecking changes only this button, so no other row is rebound; checking a new row
            // rebinds all rows so the previous one loses its check.
            if (position == mCheckedPostion) {
                holder.qualitySelect.setChecked(false);
                mCheckedPostion = -1;
            } else {
                mCheckedPostion = position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position is its own view type, holders are never reused across positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton qualitySelect;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qualitySelect = itemView.findViewById(R.id.quality);
        }
    }
}
