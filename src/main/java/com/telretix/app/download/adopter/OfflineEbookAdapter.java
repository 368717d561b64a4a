/*
 * Lists downloaded eBooks by title in a RecyclerView. A tap queues a network-bound background job
 * with the book's ids, stores the model in EbookHawk, opens ReaderActivity and then tells the
 * host. A long press asks whether to delete the book. Deletion removes the file, the EbookHawk
 * entry and the database row, the last on a disk executor, then drops the row from the list and
 * notifies the host.
 */
package com.telretix.app.download.adopter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telretix.app.R;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Worker.EbookViewWorker;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.downloads.DownloadMethod;
import com.telretix.app.ebook.reader.activity.ReaderActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OfflineEbookAdapter extends  RecyclerView.Adapter<OfflineEbookAdapter.viewHolder>{

    private List<EbookBaseModel> offlineList;
    private static CheckBox lastChecked;
    private Context mContext;
    private Context context;
    private ClickListener clickListener;


    public OfflineEbookAdapter(Context mContext, List<EbookBaseModel> offlineList, Context context, ClickListener clickListener) {
        this.mContext = mContext;
        this.offlineList = offlineList;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Appends one model and redraws every row.
     */
    public void addData(EbookBaseModel ebookBaseModel){
        offlineList.add(ebookBaseModel);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so old rows stay on screen until a
     * later notify, such as the one in addData.
     */
    public void clearData(){

        offlineList.clear();

    }

    /**
     * Arguments-free callbacks: onClick runs after a book is opened, onLongClick after one is
     * deleted.
     */
    public interface ClickListener{

        void onClick();
        void onLongClick();

    }

    @NonNull
    @Override
    public  viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(mContext);
        View view=layoutInflater.inflate(R.layout.offline_ebook_list,parent,false);
        return new viewHolder(view);
    }

    /**
     * Removes the first equal entry, clears lastChecked and redraws all rows; a null argument is
     * ignored.
     */
    public void RemoveItem(EbookBaseModel EbookBaseModel) {
        if (EbookBaseModel!=null) {
            this.offlineList.remove(EbookBaseModel);
            lastChecked=null;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.offlineItem.setText(offlineList.get(position).getEbook().getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the position captured at bind time; the book and package ids are passed on
                // to the background job.
                callReadWorker(offlineList.get(position).getEbookId(),Integer.valueOf(offlineList.get(position).getPackageId()));

                EbookHawk.setEbookModel(offlineList.get(position));

                context.startActivity(new Intent(context, ReaderActivity.class));

                clickListener.onClick();

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPlayOrDeleteDialog(position);
                // Returning true consumes the long press, so the tap handler does not also run.
                return true;
            }
        });


    }

    /**
     * Queues one EbookViewWorker run that waits for any network connection. Ids go in as strings,
     * e.g. 42 becomes "42" and a null Integer becomes "null". If the worker asks for a retry,
     * linear backoff waits 10 s, then 20 s, and so on.
     */
    private void callReadWorker(Integer ebook_id, Integer package_id) {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString("ebook_id",String.valueOf(ebook_id))
                .putString("package_id",String.valueOf(package_id))
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(EbookViewWorker.class)
                .setConstraints(constraints)
                .setInputData(inputData)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance().enqueue(oneTimeWorkRequest);

    }


    /**
     * Holds the views of one offline_ebook_list row, looked up once when the row is created.
     */
    public class viewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        CheckBox checkBox;
        TextView offlineItem,status;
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

        }

        @Override

        // TODO: redundant code of item click merge and optimise
        public void onClick(View view) {
            Log.d("offline", "onClick: clicked");

        }
    }


    @Override
    public int getItemCount() {
        return offlineList.size();
    }


    /**
     * Builds a delete confirmation with only a positive button, labelled from
     * R.string.delete_video.
     */
    private void showPlayOrDeleteDialog(int position) {

        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Do you want to delete the eBook?");
        builder.setPositiveButton(context.getString(R.string.delete_video),(dialogInterface, i) -> {

            // The model is read before removal so it can still be deleted from storage and named
            // in the toast afterwards.
            EbookBaseModel ebookBaseModel = offlineList.get(position);

            DownloadMethod.deleteFile(ebookBaseModel);
            EbookHawk.deleteEbook(ebookBaseModel);

            // The Room delete runs on the disk executor because Room rejects main-thread queries
            // by default; the list and view updates below do not wait for it.
            AppExecutors.getInstance().diskIO().execute(() -> EbookDatabase.getInstance(context).ebookDao().deleteEbookKey(ebookBaseModel));

            offlineList.remove(position);

            // For example, with five rows and position 1, row 1 is removed and the range call
            // rebinds positions 1 to 3.
            notifyItemRemoved(position);
            // rebind the following rows so their listeners use the shifted positions
            notifyItemRangeChanged(position, offlineList.size() - position);

            clickListener.onLongClick();

            Toast.makeText(context, "Deleted "+ebookBaseModel.getEbook().getTitle(), Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();

        });

        builder.show();

    }


}
