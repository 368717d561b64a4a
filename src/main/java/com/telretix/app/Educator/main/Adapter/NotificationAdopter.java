/*
 * Lists notifications in a RecyclerView from a list that the adapter shares with its caller and
 * changes in place. addItemList replaces the contents and updateItemList appends a page, each
 * followed by a full refresh. Binding fills the title, description and time, tints unread rows and
 * loads a fixed profile icon with Glide. A tap reports the item to the host through
 * NotificationInterface, then marks it read and rebinds the row so its background turns white.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationData;
import com.telretix.app.R;
import com.telretix.app.utils.TextUtil;

import java.util.List;

public class NotificationAdopter extends RecyclerView.Adapter<NotificationAdopter.ViewHolder> {

    /**
     * Held by reference, not copied, so the clear and addAll calls below also change the list the
     * caller passed in.
     */
    private List<NotificationData> dataList;
    private Context context;
    private NotificationInterface notificationInterface;

    public NotificationAdopter(Context context, List<NotificationData> dataList, NotificationInterface notificationInterface) {
        this.dataList = dataList;
        this.context = context;
        this.notificationInterface = notificationInterface;
    }

    /**
     * Replaces every item, as for a first page or a refresh. notifyDataSetChanged rebinds all
     * rows, since no per-item change is tracked.
     */
    public void addItemList(List<NotificationData> categoryList) {
        this.dataList.clear();
        this.dataList.addAll(categoryList);
        notifyDataSetChanged();
    }

    /**
     * Appends another page after the rows already held, so page 2 shows below page 1.
     */
    public void updateItemList(List<NotificationData> categoryList) {
        this.dataList.addAll(categoryList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification, parent, false);
        return new NotificationAdopter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        holder.txt_notify_title.setText(dataList.get(position).getTitle());
        holder.txt_second_title.setText(dataList.get(position).getDescription());
        // Collapses the description to two lines with a See More link. The last argument is true
        // only when the description is longer than 50 characters, and the description must be
        // non-null here because its length is read.
        TextUtil.makeTextViewResizable(holder.txt_second_title, 2, ".. See More", true,dataList.get(position).getDescription().length()>50);
        holder.txt_time.setText(dataList.get(position).getCreatedAt());

        // A read value of zero or less counts as unread and gets the accent background; any
        // positive value gets white.
        if (dataList.get(position).getRead() <= 0){
            holder.notification_contr.setBackgroundColor(context.getResources().getColor(R.color.color_accent_mild_more));
        }else{
            holder.notification_contr.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_circle)
                .error(R.drawable.ic_profile_circle)
                .dontAnimate();

        // Always loads the same local drawable, which is also the placeholder and the error image,
        // so every row shows the profile circle.
        Glide.with(context).setDefaultRequestOptions(options)
                .load(R.drawable.ic_profile_circle)
                .into(holder.notification_image);

        holder.notification_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host gets the notification id first and then the whole item, before the item
                // is marked read locally. Setting read to 1 and calling notifyItemChanged runs
                // onBindViewHolder again, so the row switches to the white background.
                notificationInterface.Notification(dataList.get(position).getId());
                notificationInterface.notificationClick(dataList.get(position));
                dataList.get(position).setRead(1);
                notifyItemChanged(position);
                notifyItemChanged(position,dataList.size());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it reflects whatever addItemList or updateItemList last put
        // there.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_notify_title, txt_second_title, txt_time;
        ImageView notification_image;
        LinearLayout notification_contr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_notify_title = (TextView) itemView.findViewById(R.id.txt_notify_title);
            txt_second_title = itemView.findViewById(R.id.txt_second_title);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            notification_image = itemView.findViewById(R.id.notification_image);
            notification_contr = itemView.findViewById(R.id.notification_contr);
        }
    }

    /**
     * Host callbacks for a tap: Notification receives the item's id from getId, and
     * notificationClick receives the item itself.
     */
    public interface NotificationInterface {

        void Notification(int position);

        void notificationClick(NotificationData data);

    }
}
