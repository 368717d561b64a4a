/*
 * Shows one row per NotificationSettingModel, each with a Glide-loaded icon and a switch titled
 * from the model, and saves every switch change through NotificationSettingsHawkHandler. The saved
 * flag is read inversely: a stored true for the model's key shows the switch off, and anything
 * else shows it on. Toggling saves the negated checked state.
 */
package com.telretix.app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

class NotificationSettingsAdopter extends RecyclerView.Adapter<NotificationSettingsAdopter.ViewHolder> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.notification_settings_item, viewGroup, false));
                }

@Override
public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Glide.with(context).load(notificationList.get(i).getImageId()).into(viewHolder.icon);
        viewHolder.aSwitch.setText(notificationList.get(i).getTitle());
        // The listener is cleared before setChecked so that rebinding a recycled holder does not
        // fire the previous listener and overwrite a saved setting.
        viewHolder.aSwitch.setOnCheckedChangeListener(null);
        if(NotificationSettingsHawkHandler.getData()!=null) {
            // getData is read twice, once for the null check and once for unboxing, so a key with
            // no entry shows the switch on.
            if (NotificationSettingsHawkHandler.getData().get(notificationList.get(i).getKey()) != null && NotificationSettingsHawkHandler.getData().get(notificationList.get(i).getKey())) {
                viewHolder.aSwitch.setChecked(false);
            } else {
                viewHolder.aSwitch.setChecked(true);
            }
        }else{
            viewHolder.aSwitch.setChecked(true);
        }
            viewHolder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    disableEnableNotification(notificationList.get(i),b);
                }
            });
        }

/**
 * Example: switching QUIZ off gives b false, so {"QUIZ": true} is saved, and
 * CheckUserNotificationSettings then rejects QUIZ messages.
 */
private void disableEnableNotification(NotificationSettingModel notificationSettingModel, boolean b) {
        /* notification format
        {
        "QUIZ":false,
        "TUTOR":false
        }*/

        //saving it to db for later use, true means switched off
        NotificationSettingsHawkHandler.addData(notificationSettingModel.getKey(),!b);
    }

@Override
public int getItemCount() {
        return notificationList.size();
        }

class ViewHolder extends RecyclerView.ViewHolder {

    private SwitchCompat aSwitch;
    private ImageView icon;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        aSwitch = itemView.findViewById(R.id.notifTitle);
        icon = itemView.findViewById(R.id.icon);
    }
}

/**
 * An empty or null list is ignored. A non-empty one replaces the reference without copying it, and
 * the adapter is not notified here.
 */
public void addData(List<NotificationSettingModel> settingModels) {
    if (!AppUtils.isEmpty(settingModels)) {
        notificationList = settingModels;
    }
}

private List<NotificationSettingModel> notificationList;
private Context context;

public NotificationSettingsAdopter(Context context, ArrayList<NotificationSettingModel> notificationList) {
    this.notificationList = notificationList;
    this.context = context;
}
}
