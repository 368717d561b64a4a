/*
 * Shows a paged list of notification records in a RecyclerView through ListAdapter, whose diffing
 * uses the model's DIFF_CALLBACK to compare each submitted list with the last one.
 * onCreateViewHolder inflates one row layout, and the holder caches its text views.
 * onBindViewHolder colors the row and fills the texts from getItem. Binding the last row calls the
 * listener's OnBottomReached, the adapter's only signal back to its host. The first row gets its
 * own header colors, so row 0 stands apart from the rows below it.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.R;

public class EducatorNotificationListAdapter extends ListAdapter<EducatorNotificationDataModel, EducatorNotificationListAdapter.NotificationViewHolder> {
    /**
     * Context used only to resolve colors during binding; the adapter holds it for as long as the
     * adapter lives.
     */
    Context scrn_context;
    private EducatorNLAdapterInterface mListener;
    public EducatorNotificationListAdapter(Context context,EducatorNLAdapterInterface listener) {
        // Passing DIFF_CALLBACK lets ListAdapter work out inserts, moves and changes itself
        // whenever submitList gets a new list, instead of redrawing every row.
        super(EducatorNotificationDataModel.DIFF_CALLBACK);
        scrn_context = context;
        mListener = listener;
    }
    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder((LayoutInflater.from(parent.getContext())).inflate(R.layout.row_notification_item,parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        EducatorNotificationDataModel notificationDataModel = getItem(position);
        // Fires each time the last row is bound, not once per page. With 20 items, binding
        // position 19 calls OnBottomReached, and rebinding it after a scroll calls it again, so
        // the listener can receive repeated calls for the same end of list.
        if ((getItemCount() > 0) && (getItemCount()-1 == position)) {
            mListener.OnBottomReached();
        }
        // Row 0 gets header_bg with black text, and every other row gets white with
        // color_header_text. Both branches set all five texts, because a recycled holder would
        // otherwise keep the colors of the row it showed before.
        if (position == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_context, R.color.header_bg));
            holder.txt_type.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_reaad_count.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_created_date.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_action.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_batch_id.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));

        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_context, R.color.white));
            holder.txt_type.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_reaad_count.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_created_date.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_action.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_batch_id.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
        }
        // A null item leaves the holder's texts as they were. The read count is turned into a
        // String first, because setText with an int would be read as a string resource id.
        if (notificationDataModel != null) {
            holder.txt_type.setText(notificationDataModel.getType());
            holder.txt_reaad_count.setText(String.valueOf(notificationDataModel.getClient_read_count()));
            holder.txt_created_date.setText(notificationDataModel.getCreated_at());
            holder.txt_action.setText(notificationDataModel.getAction());
            holder.txt_batch_id.setText(notificationDataModel.getBatch_id());
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list and not the
        // record shown there.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a holder back to the same
        // position it was created for.
        return position;
    }

    /**
     * Looks up the row's text views once, at creation, so binding doesn't search the view tree
     * again.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sno,txt_type,txt_reaad_count,txt_batch_id,txt_action,txt_created_date;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_type = itemView.findViewById(R.id.txt_lbl_type);
            txt_batch_id = itemView.findViewById(R.id.txt_lbl_batch_id);
            txt_action = itemView.findViewById(R.id.txt_lbl_action);
            txt_reaad_count = itemView.findViewById(R.id.txt_lbl_read_count);
            txt_created_date = itemView.findViewById(R.id.txt_lbl_Created_Date);
        }
    }
    /**
     * Callback the host implements to hear when the list's last row is bound.
     */
    public interface EducatorNLAdapterInterface {
        public void OnBottomReached();
    }
}
