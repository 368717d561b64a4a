/*
 * Binds downloaded document records to RecyclerView rows, showing each title, its file extension
 * and a download state read back from the download database. The state comes from the record's
 * stored status, or, when the remote config flag is off, from a fresh DownloadMangerUtil check
 * that is written back to the database before display. Rows in a retry state get a button that
 * reschedules the download. A static last-checked checkbox is used to uncheck the previous box
 * when another is checked. Taps, long presses and checkbox changes all go to the host's listener.
 */
package com.telretix.app.download.adopter;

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

import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.remoteConfig.RemoteConfig;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class OfflineDocAdapter extends  RecyclerView.Adapter<OfflineDocAdapter.viewHolder>{

    private List<DownloadDocModel> offlineList;
    private OnOfflineItemClickListener onOfflineItemClickListener;
    /**
     * Static, so it is shared by every instance of this adapter; it holds the most recently
     * checked box so checking another can uncheck it, and is cleared on uncheck and in RemoveItem.
     */
    private static CheckBox lastChecked;
    /**
     * mContext is used only to inflate rows; context serves database access, DownloadMangerUtil
     * and toasts.
     */
    private Context mContext;
    private Context context;


    public OfflineDocAdapter(Context mContext, List<DownloadDocModel> offlineList, OnOfflineItemClickListener onOfflineItemClickListener, Context context) {
        this.mContext = mContext;
        this.offlineList = offlineList;
        this.onOfflineItemClickListener = onOfflineItemClickListener;
        this.context = context;
    }

    /**
     * Each callback receives the position captured when the row was bound, plus that row's model.
     */
    public interface OnOfflineItemClickListener{
        void onOfflineVideoClick(int position, DownloadDocModel model);
        void onOfflineVideoCheckBox(Boolean isChecked, int position, DownloadDocModel model);
        void onOfflineVideoLongClick(int position, DownloadDocModel model);

    }

    @NonNull
    @Override
    public  viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(mContext);
        View view=layoutInflater.inflate(R.layout.offline_doc_list,parent,false);
        return new viewHolder(view);
    }

    /**
     * Removes the first list entry equal to the given model, forgets the checked box and redraws
     * every row; a null argument does nothing.
     */
    public void RemoveItem(DownloadDocModel DownloadDocModel) {
        if (DownloadDocModel!=null) {
            this.offlineList.remove(DownloadDocModel);
            lastChecked=null;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.offlineItem.setText(offlineList.get(position).getTitle());

        // For example "notes.pdf" gives "File format : pdf", and a name with no dot gives an empty
        // extension.
        holder.validity.setText("File format : "+ FilenameUtils.getExtension(offlineList.get(position).getDownloadTitle()));

        // A recycled holder may still have its box ticked, and then the checked state is
        // re-reported for the new position; setChecked(true) on an already checked box does not
        // fire the old listener that is still attached here.
        if (holder.checkBox.isChecked()){
            CheckBoxChangeNotifier(true, holder, position,offlineList.get(position));
        }

        String status="";

        DownloadDb db_obj = DownloadDb.getDb_instance(context);

        // The record is fetched again by its doc URL, so the status shown comes from the database
        // rather than from the list entry.
        DownloadDocModel docModel = db_obj.getDownloadDAO().GetModelDocFromUrl(offlineList.get(position).getDocUrl());

        Log.d("exo_player", "onBindViewHolder: "+docModel.getStatus());

        // With the flag on, the stored status is mapped as is; otherwise the system download is
        // queried by its id and the result is saved to the record before mapping.
        if (RemoteConfig.getExo_player_download_enable()){
            status=statusViewer(docModel.getStatus());
        }else{
            status=new DownloadMangerUtil(context).Checkstatus(docModel.getDownloadId());
            docModel.setStatus(status);
            db_obj.getDownloadDAO().updateDocKey(docModel);
            status=statusViewer(status);
        }

        // Any unrecognised raw status maps to RETRY, and this is the only branch that shows the
        // retry button and the checkbox.
        if (status.equalsIgnoreCase("RETRY")){
            holder.retry.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);

            holder.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("exo", "onClick: "+docModel.getDocUrl());

                    // Reschedules the download from the record's URL, location, titles, file name
                    // and view limit; a non-null model is saved, a null one only shows a toast,
                    // and either way the row is rebound so its status is read again.
                    DownloadDocModel model = new DownloadMangerUtil(context).SheduleDocDownload(docModel.getDocUrl(),new File(docModel.getLocation()),docModel.getDownloadTitle(),docModel.getTitle(),docModel.getFileName(),docModel.getDownloadViewLimit());

                    if (model!=null){
                        db_obj.getDownloadDAO().updateDocKey(model);
                    }else {
                        Toast.makeText(context, "Please Retry", Toast.LENGTH_SHORT).show();
                    }
                    notifyItemChanged(position);
                }
            });
        }
        else if (status.equalsIgnoreCase("SUCCESSFUL")){
            holder.checkBox.setVisibility(View.GONE);
            holder.retry.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.VISIBLE);
        }
        else{
            holder.retry.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.tick_icon.setVisibility(View.GONE);

            // Only "DOWNLOADING.." can reach this branch, so the row shows "downloading..".
            holder.status.setText(status.toLowerCase());
        }

        // Listeners are replaced on every bind and use the position captured now, not
        // getAdapterPosition.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CheckBoxChangeNotifier(b,holder,position,offlineList.get(position));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("offline", "onClick: clicked");

                onOfflineItemClickListener.onOfflineVideoClick(position,offlineList.get(position));
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log.d("offline", "onClick: clicked");

                onOfflineItemClickListener.onOfflineVideoLongClick(position,offlineList.get(position));
                return true;
            }
        });


    }


    /**
     * Maps a raw status to one of three labels, ignoring case: pending, paused and running give
     * "DOWNLOADING..", successful gives "SUCCESSFUL", and anything else, e.g. "STATUS_FAILED",
     * gives "RETRY".
     */
    private String statusViewer(String downloadStatus){

        Log.d("downlaod_status", "statusViewer: "+downloadStatus);

        String message = "";
        if(downloadStatus.equalsIgnoreCase("STATUS_PENDING")) {
            message = "DOWNLOADING..";
        } else if(downloadStatus.equalsIgnoreCase("STATUS_PAUSED")) {
            message = "DOWNLOADING..";
        } else if(downloadStatus.equalsIgnoreCase("STATUS_SUCCESSFUL")) {
            message = "SUCCESSFUL";
        } else if (downloadStatus.equalsIgnoreCase("STATUS_RUNNING")){
            message = "DOWNLOADING..";
        }
        else {
           message = "RETRY";
        }

        return message;

    }


    public class viewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        CheckBox checkBox;
        TextView offlineItem,status,validity;
        Button retry;
        ImageView videoIcon,tick_icon;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            offlineItem=itemView.findViewById(R.id.offline_item_title);
            checkBox=itemView.findViewById(R.id.offline_check_box);
            status=itemView.findViewById(R.id.status);
            retry=itemView.findViewById(R.id.retry);
            videoIcon=itemView.findViewById(R.id.video_icon);
            tick_icon=itemView.findViewById(R.id.tick_icon);
            validity=itemView.findViewById(R.id.validity);
        }

        @Override

        // TODO: redundant code of item click merge and optimise
        public void onClick(View view) {
            Log.d("offline", "onClick: clicked");
            if (onOfflineItemClickListener!=null){
                Log.d("offline", "onClick: clicked");
                onOfflineItemClickListener.onOfflineVideoClick(getAdapterPosition(),offlineList.get(getAdapterPosition()));
            }
        }
    }


    /**
     * Checking B while A is lastChecked unchecks A, whose own listener re-enters here with false
     * and clears lastChecked, after which B is stored. Unchecking clears lastChecked. The host is
     * told in every call, including the call made during binding.
     */
    private void CheckBoxChangeNotifier(boolean b,  @NonNull viewHolder holder, int position, DownloadDocModel DownloadDocModel) {
        Log.d("offline", ":checked"+b);
        holder.checkBox.setChecked(b);
        CheckBox c=holder.checkBox;
        if (c.isChecked()==true) {
            if (lastChecked != null && lastChecked != c)
                lastChecked.setChecked(!b);
            lastChecked = c;
        } else {
            lastChecked=null;
        }
        onOfflineItemClickListener.onOfflineVideoCheckBox(b,position,DownloadDocModel);
    }

    @Override
    public int getItemCount() {
        return offlineList.size();
    }

}
