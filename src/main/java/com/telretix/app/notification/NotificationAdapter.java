/*
 * Binds a list of Notification objects to RecyclerView rows, using a banner layout for ad entries
 * (view type 1) and a notification row for the rest. The adapter keeps the caller's list by
 * reference, so every update, removal and check change is made on that same list. A selection
 * mode, entered by long-pressing a row, shows checkboxes. Checked state is stored on each
 * Notification and mirrored as notify ids in delete_id, and the listener is told of each change.
 * Row clicks reach the listener only while selection mode is off.
 */
package com.telretix.app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.response.notification.NotificationOptions;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Used for inflating ordinary rows, reading colors and loading images with Glide.
     */
    private Context mContext;
    private List<Notification> mNotificationList;
    private NotificationAdapter.OnNotificationClickListener mOnNotificationClickListener;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it null.
     */
    private Activity activity;

    /**
     * True while selection mode is on. Every bind reads it to choose between showing the checkbox
     * and the read/unread coloring, and row clicks are ignored while it is true.
     */
    private boolean chkBox_visible= false;

    /**
     * Notify ids of the checked rows. The checkbox listener, setAllChecked and
     * setCheckBoxVisiblity(false) keep it in step with each Notification's checked flag; it is
     * public, so callers read and change it directly.
     */
    public ArrayList<Integer> delete_id = new ArrayList<>();

    public NotificationAdapter(Activity activity, Context context, List<Notification> notificationList, NotificationAdapter.OnNotificationClickListener onNotificationClickListener){
        this.mContext = context;
        this.mNotificationList = notificationList;
        this.mOnNotificationClickListener = onNotificationClickListener;
        this.activity = activity;
    }
    public NotificationAdapter(Context context, List<Notification> notificationList, NotificationAdapter.OnNotificationClickListener onNotificationClickListener){
        this.mContext = context;
        this.mNotificationList = notificationList;
        this.mOnNotificationClickListener = onNotificationClickListener;
    }
    /**
     * Empties and refills the list held since construction, which is the caller's own list object,
     * then redraws every row.
     */
    public void updateNotificationList(List<Notification> notificationList) {
        this.mNotificationList.clear();
        this.mNotificationList.addAll(notificationList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, but still redraws every row rather than only the inserted
     * range.
     */
    public void AddNotificationList(List<Notification> notificationList) {
        this.mNotificationList.addAll(notificationList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 comes from getItemViewType for ad entries. That layout is inflated with the
        // parent's context, while ordinary rows use mContext.
        if (viewType == 1) {
            return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View rowView = inflater.inflate(R.layout.row_item_notification, parent, false);
                return new NotificationViewHolder(rowView);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {
        // Ad entries get no binding, so none of the texts, listeners or images below are set on
        // them.
        if (mNotificationList.get(position).isAdView()) {
            return;
        }
        Log.i("mNotificationList",""+mNotificationList.get(position).toString());
        NotificationOptions notify_options;
        notify_options = mNotificationList.get(position).getNotify_options();
        holder.textTitle.setText(notify_options.getTitle());
        holder.textDescription.setText(notify_options.getDescription());

        // The last argument is true only when the description has more than 50 characters, so a
        // 60-character text passes true and a 40-character one false. The notify options and
        // description must be non-null, because their getters and length() are called on them.
        TextUtil.makeTextViewResizable(holder.textDescription, 2, ".. See More", true, notify_options.getDescription().length() > 50 ? true : false);
        String created_at = mNotificationList.get(position).getCreated_at();

        String dateFormated = DateFormatUtil.getTimeCreated(created_at);
        holder.txt_created_at.setText(dateFormated);
        // In selection mode the checkbox shows the stored checked flag and the background is left
        // as it was. Otherwise rows with read == 1 get white, and any other value gets the mild
        // accent color.
        if(chkBox_visible){
            holder.chkBox.setVisibility(View.VISIBLE);
            holder.chkBox.setChecked(mNotificationList.get(position).isChecked());
        }else{
            holder.chkBox.setVisibility(View.GONE);
            if (mNotificationList.get(position).getRead()==1){
                holder.notification_contr.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else {
                holder.notification_contr.setBackgroundColor(mContext.getResources().getColor(R.color.color_accent_mild_more));
            }
        }
        // Set again on every bind so that it captures this holder. The isPressed test lets only
        // user taps through, so the setChecked call during binding does not alter delete_id. The
        // position is re-read because the bound position may be stale.
        holder.chkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            int pos = holder.getAdapterPosition();
            if(compoundButton.isPressed() && pos != RecyclerView.NO_POSITION){
                Notification notification = mNotificationList.get(pos);
                if(!b){
                    // Unchecking scans delete_id for this notification's id and removes the entry
                    // at the index where the scan stopped; checking appends the id.
                    int index=-1;
                    for(Integer id: delete_id){
                        index++;
                        if(id.equals(notification.getNotify_id())){
                            break;
                        }
                    }
                    delete_id.remove(index);
                    notification.setChecked(false);
                }else{
                    delete_id.add(notification.getNotify_id());
                    notification.setChecked(true);
                }
                // The listener is called before the item is stored back, and the stored object is
                // the same one just updated.
                mOnNotificationClickListener.onChecked();
                mNotificationList.set(pos, notification);
            }
        });
        // The first long press turns on selection mode for every row, reports it and consumes the
        // event; once the mode is on, the press is not consumed.
        holder.itemView.setOnLongClickListener(view -> {
            if(!chkBox_visible){
                setCheckBoxVisiblity(true);
                mOnNotificationClickListener.notification_onlongclicked();
                return true;
            }else{
                return false;
            }

        });
        // The profile-circle drawable is shown both while loading and when the load fails, with no
        // fade-in.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_circle)
                .error(R.drawable.ic_profile_circle)
                .dontAnimate();
        Glide.with(mContext).setDefaultRequestOptions(options).load(notify_options.getNotification_image_url()).into(holder.notificationImage);
        NotificationOptions notify_opts_obj = mNotificationList.get(position).getNotify_options();
        // A null channel leaves basicImage untouched, so a recycled view keeps the icon from its
        // previous item.
        if(notify_opts_obj.getChannel()!=null){
            setDefaultNotificationImage(holder.basicImage, notify_opts_obj.getChannel());
        }

    }

    /**
     * Matches the channel case-insensitively, so "Quiz" and "QUIZ" both pick the quiz icon;
     * "teacher", "general" and every unmatched value fall through to the default icon.
     */
    private void setDefaultNotificationImage(@NonNull ImageView basicImage, String channel) {
        switch (channel.toLowerCase()){
            case "course":
                basicImage.setImageResource(R.drawable.notify_course);
                break;
            case "quiz":
                basicImage.setImageResource(R.drawable.notify_quiz);
                break;
            case "teacher":
            case "general":
            default:
                basicImage.setImageResource(R.drawable.notify_default);
        }
    }

    /**
     * Marks every item in the list, ad entries included. The contains test adds each id only once,
     * and the method then reports the change and redraws all rows.
     */
    public void setAllChecked(){
        for(Notification notification: mNotificationList){
            notification.setChecked(true);
            if(!delete_id.contains(notification.getNotify_id())){
                delete_id.add(notification.getNotify_id());
            }
        }
        mOnNotificationClickListener.onChecked();
        notifyDataSetChanged();
    }

    public void clear() {
        mNotificationList.clear();
        notifyDataSetChanged();
    }

    public Notification getData(int index) {
        return mNotificationList.get(index);
    }

    public List<Notification> getListAll() {
        return mNotificationList;
    }

    /**
     * Removes only the list entry, with a remove animation; delete_id and the checked flags are
     * not touched.
     */
    public void removeItem(int position) {
        mNotificationList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces the entry and redraws just that row.
     */
    public void updateItem(Notification updatedObj, int position) {
        mNotificationList.set(position, updatedObj);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A value of 1 selects the banner layout in onCreateViewHolder, and 0 selects the
        // notification row.
        return mNotificationList.get(position).isAdView() ? 1 : 0;
    }
    /**
     * Turning the mode off unchecks every item and empties delete_id while walking the list, then
     * redraws. Turning it on keeps any existing checks.
     */
    public void setCheckBoxVisiblity(boolean val){
        if(!val){
            for(Notification notification: mNotificationList){
                notification.setChecked(false);
                delete_id.clear();
            }
        }
        this.chkBox_visible = val;
        notifyDataSetChanged();
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callbacks for a row click outside selection mode, for any change to the checked set, and for
     * entering selection mode by long press.
     */
    public interface OnNotificationClickListener {
        void onNotificationClick(Notification notification);

        void onChecked();

        void notification_onlongclicked();
    }

    /**
     * One holder class serves both layouts. Each view is looked up by id when the holder is
     * created and reused on every bind.
     */
    protected class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle, textDescription;
        ImageView notificationImage;
        TextView txt_created_at;
        LinearLayout notification_contr;
        CheckBox chkBox;
        TemplateView templateView;
        ImageView basicImage;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.txt_notify_title);
            textDescription = (TextView) itemView.findViewById(R.id.txt_second_title);
            basicImage = itemView.findViewById(R.id.basic_image);
            notificationImage = (ImageView) itemView.findViewById(R.id.notification_image);
            txt_created_at = (TextView) itemView.findViewById(R.id.txt_time);
            notification_contr = itemView.findViewById(R.id.notification_contr);
            chkBox = itemView.findViewById(R.id.chkBox);
            templateView = itemView.findViewById(R.id.my_template_2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are forwarded only when a listener is set and selection mode is off, using
            // the holder's current adapter position.
            if (mOnNotificationClickListener != null && !chkBox_visible) {
                mOnNotificationClickListener.onNotificationClick(mNotificationList.get(getAdapterPosition()));
            }
        }
    }
}
