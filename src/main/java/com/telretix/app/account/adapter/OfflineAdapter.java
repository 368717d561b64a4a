/*
 * Shows the user's downloaded videos in a RecyclerView, one row per DownloadModel. On every bind,
 * each row's stored record is looked up by video URL to show the play count against the limit and
 * to work out a display status. When the remote config turns ExoPlayer downloads off, the status
 * is re-read from the download manager and written back to the database before it is shown.
 * statusViewer reduces raw status strings to three states, and each state decides which row
 * widgets are visible. A static lastChecked box keeps at most one row checked, and clicks, long
 * clicks and checkbox changes go to the OnOfflineItemClickListener.
 */
package com.telretix.app.account.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.ExoplayerDownload.ExoPlayerDownloadMangerUtil;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.util.List;

public class OfflineAdapter extends RecyclerView.Adapter<OfflineAdapter.viewHolder> {
    /**
     * Static, so every OfflineAdapter instance shares it. It holds the checkbox of the one checked
     * row, or null, and bind and RemoveItem reset it whenever that box stops belonging to a shown
     * item.
     */
    private static CheckBox lastChecked = null;
    /**
     * Used only to inflate rows and for the network-down toast; the separate context field below
     * serves the database, the download managers and the other toasts.
     */
    private Context mContext;
    private List<DownloadModel> offlineList;
    private OnOfflineItemClickListener onOfflineItemClickListener;
    private Context context;

    /**
     * The list is kept by reference, so RemoveItem also removes the entry from the caller's list.
     */
    public OfflineAdapter(Context mContext, List<DownloadModel> offlineList, OnOfflineItemClickListener onOfflineItemClickListener, Context context) {
        this.mContext = mContext;
        this.offlineList = offlineList;
        this.onOfflineItemClickListener = onOfflineItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new viewHolder(inflater.inflate(R.layout.offline_item_list, parent, false));
    }

    /**
     * Removal matches through DownloadModel.equals, and null is ignored. lastChecked is cleared
     * because the checked box may belong to the removed row, and a full refresh rebinds every row,
     * since positions captured at bind time have all shifted.
     */
    public void RemoveItem(DownloadModel downloadModel) {

        if (downloadModel != null) {
            offlineList.remove(downloadModel);
            lastChecked=null;
            notifyDataSetChanged();
        }
    }
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.offlineItem.setText(offlineList.get(position).getTitle());

        // A recycled holder can still carry a checked box from its previous item; the old listener
        // is detached and the box is cleared so nothing is reported for this item.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (lastChecked == holder.checkBox)
            lastChecked = null;
        holder.checkBox.setChecked(false);

        DownloadDb db_obj = DownloadDb.getDb_instance(context);
        // Both status branches below call methods on dbModel directly, so every listed URL needs a
        // matching stored record.
        final DownloadModel dbModel = db_obj.getDownloadDAO().GetModelFromUrl(offlineList.get(position).getVideoUrl());


        // A limit above zero shows the validity line. For example, a stored count of 2 and a limit
        // of 5 give "Played count 2 | Limit 5". A limit of 0 or less hides the line.
        if (offlineList.get(position).getDownloadViewLimit() > 0) {
            holder.validity.setVisibility(View.VISIBLE);
            holder.validity.setText("");
            holder.validity.append("Played count");
            holder.validity.append(" "+   db_obj.getDownloadDAO().GetModelFromUrl(offlineList.get(position).getVideoUrl()).getUserDownloadCount());
            holder.validity.append(" | ");
            holder.validity.append("Limit");
            holder.validity.append(" "+offlineList.get(position).getDownloadViewLimit());
        } else {
            holder.validity.setVisibility(View.GONE);
        }


        String statusViewer;
        // With ExoPlayer downloads off, the live status is fetched by the stored download id and
        // saved before mapping, so the database follows the download manager. Otherwise the stored
        // status is used as it is.
        if (!RemoteConfig.getExo_player_download_enable()) {
            String current_status = new DownloadMangerUtil(context).Checkstatus(dbModel.getDownloadId());

            dbModel.setStatus(current_status);
            db_obj.getDownloadDAO().updateVideoKey(dbModel);


            statusViewer = statusViewer(current_status);

        } else {

            statusViewer = statusViewer(dbModel.getStatus());

        }


        // RETRY shows the retry button and the checkbox, SUCCESSFUL shows only the tick, and any
        // other state shows the lower-cased text, for example "downloading..".
        if (statusViewer.equalsIgnoreCase("RETRY")) {
            holder.retry.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // Retry reschedules the download from the stored record's URL, location, titles, file
            // name, view limit and threshold, and saves the returned model, or shows a toast when
            // none comes back. On the ExoPlayer path it creates the download utility only while
            // the network is up.
            holder.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("exo", "onClick: " + dbModel.getVideoUrl());
                    if (!RemoteConfig.getExo_player_download_enable()) {

                        DownloadModel downloadModel = new DownloadMangerUtil(context)
                                .SheduleDownload(dbModel.getVideoUrl(), new File(dbModel.getLocation()), dbModel.getDownloadTitle(), dbModel.getTitle(), dbModel.getFileName(), dbModel.getDownloadViewLimit(), dbModel.getThreshold());


                        if (downloadModel != null) {
                            db_obj.getDownloadDAO().updateVideoKey(downloadModel);
                        } else {
                            Toast.makeText(context, "Please Retry", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        if (NetworkUtil.checkNetworkStatus(context)) {
                            new ExoPlayerDownloadMangerUtil(context);
                        } else {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Rebinding this row repeats the database lookup and status mapping, so the
                    // retry result shows at once. The position is the one captured at bind time.
                    notifyItemChanged(position);

                }
            });


        } else if (statusViewer.equalsIgnoreCase("SUCCESSFUL")) {
            holder.checkBox.setVisibility(View.GONE);
            holder.retry.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.VISIBLE);
        } else {
            holder.retry.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.GONE);
            holder.status.setText(statusViewer.toLowerCase());

        }


        // The listener is set after the box is cleared above, so clearing it during bind does not
        // trigger this listener.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the bind-time position and item, so the listener learns which row
                // changed.
                CheckBoxChangeNotifier(isChecked, holder, position, offlineList.get(position));
            }


        });

        for (int p = 0; p < offlineList.size(); p++) {
            Log.e("location", offlineList.get(p).getLocation());
            Log.e("location", offlineList.get(p).getVideoUrl());
        }
        // A tap reports the position and item captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("offline", "onClick: clicked");
                onOfflineItemClickListener.onOfflineVideoClick(position, offlineList.get(position));

            }
        });

        // Returning true consumes the long press, so the plain click listener does not fire after
        // it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                Log.d("offline", "onClick: clicked");
                onOfflineItemClickListener.onOfflineVideoLongClick(position, offlineList.get(position));
                return true;
            }
        });

    }

    /**
     * The comparison ignores case. Pending, paused and running all map to "DOWNLOADING..",
     * successful maps to "SUCCESSFUL", and any other string, unknown values included, maps to
     * "RETRY". For example, "status_paused" gives "DOWNLOADING..".
     */
    private String statusViewer(String s) {
        Log.d("downlaod_status", "statusViewer: " + s);


        if (s.equalsIgnoreCase("STATUS_PENDING")) {
            return "DOWNLOADING..";
        } else if (s.equalsIgnoreCase("STATUS_PAUSED")) {
            return "DOWNLOADING..";
        } else if (s.equalsIgnoreCase("STATUS_SUCCESSFUL")) {
            return "SUCCESSFUL";
        } else if (s.equalsIgnoreCase("STATUS_RUNNING")) {
            return "DOWNLOADING..";
        } else {
            return "RETRY";
        }
    }

    /**
     * When a box is checked, the previous box is unchecked with setChecked(!true). That fires the
     * previous box's own listener, which re-enters here with false, clears lastChecked and reports
     * false for the old row. Only after that does this call store the new box, so the listener
     * hears of both rows.
     */
    private void CheckBoxChangeNotifier(boolean is_checked, @NonNull viewHolder holder, int position, DownloadModel downloadModel) {

        Log.d("offline", ":checked" + is_checked);
        // The box already holds this state when called from its listener, and CompoundButton
        // notifies only on a change, so this does not fire again.
        holder.checkBox.setChecked(is_checked);

        CheckBox checkBox = holder.checkBox;

        // Only one item may stay checked at a time
        if (checkBox.isChecked()) {
            if (lastChecked != null) {
                lastChecked.setChecked(!is_checked);
            }

            lastChecked = checkBox;
        } else {
            lastChecked = null;
        }


        onOfflineItemClickListener.onOfflineVideoCheckBox(is_checked, position, downloadModel);
    }

    @Override
    public int getItemCount() {
        return offlineList.size();
    }

    public interface OnOfflineItemClickListener {
        void onOfflineVideoClick(int position, DownloadModel offlineVideo);

        void onOfflineVideoCheckBox(Boolean checked, int position, DownloadModel offlineVideo);

        void onOfflineVideoLongClick(int position, DownloadModel offlineVideo);
    }

    /**
     * Looks up the row widgets once per inflated view, so rebinding only updates their content.
     */
    public class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView offlineItem;
        CheckBox checkBox;
        TextView status;
        Button retry;
        ImageView videoIcon;
        ImageView tick_icon;
        TextView validity;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            offlineItem = itemView.findViewById(R.id.offline_item_title);
            checkBox = itemView.findViewById(R.id.offline_check_box);
            status = itemView.findViewById(R.id.status);
            retry = itemView.findViewById(R.id.retry);
            videoIcon = itemView.findViewById(R.id.video_icon);
            tick_icon = itemView.findViewById(R.id.tick_icon);
            validity = itemView.findViewById(R.id.validity);
        }

        /**
         * Reads getAdapterPosition, the holder's current position, rather than a position captured
         * at bind time.
         */
        @Override
        public void onClick(View view) {
            Log.d("offline", "onClick: clicked");
            if (onOfflineItemClickListener != null) {
                Log.d("offline", "onClick: clicked");
                onOfflineItemClickListener.onOfflineVideoClick(getAdapterPosition(), offlineList.get(getAdapterPosition()));
            }

        }
    }
}
