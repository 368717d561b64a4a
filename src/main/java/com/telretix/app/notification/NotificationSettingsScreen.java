/*
 * Shows a fixed list of ten notification categories under one master "all notifications" switch.
 * The switch's starting state is read from NotificationSettingsHawkHandler under
 * GLOBAL_NOTIFICATION. Toggling it writes that flag, then writes each category key, and then asks
 * the adapter to redraw. The adapter is attached with an empty list and filled afterwards.
 * setupAllNotificationLayout must run after that fill, because the same list instance drives both
 * the rows and the per-key writes.
 */
package com.telretix.app.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.DesignMethod;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsScreen extends AppCompatActivity {
    public static final String GLOBAL_NOTIFICATION = "globalNotification";
    private RecyclerView recyclerView;
    /**
     * Created once in onCreate. disableEnableAllNotifications relies on it for the redraw, so the
     * switch must not fire before onCreate has built it.
     */
    private NotificationSettingsAdopter notificationSettingsAdopter;
    private SwitchCompat allNotificationTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings_screen);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.title);
        title.setText("Notification Settings");


        // Starts empty so the RecyclerView has an adapter at once. The rows arrive later through
        // addData.
        notificationSettingsAdopter = new NotificationSettingsAdopter(this, new ArrayList<>());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(notificationSettingsAdopter);
        DesignMethod.setVerticalLineBigDivider(this, recyclerView);
        // Each category's key string is what the master switch writes to storage. Renaming a key
        // detaches it from any value already saved under the old name.
        List<NotificationSettingModel> list = new ArrayList<>();
        list.add(new NotificationSettingModel("Quiz", R.drawable.ic_notifications_icon_bell_select, "QUIZ"));
        list.add(new NotificationSettingModel("Tutor", R.drawable.ic_notifications_icon_bell_select, "TUTOR"));
        list.add(new NotificationSettingModel("Chat", R.drawable.ic_notifications_icon_bell_select, "CHAT"));
        list.add(new NotificationSettingModel("Course", R.drawable.ic_notifications_icon_bell_select, "COURSE"));
        list.add(new NotificationSettingModel("Forum", R.drawable.ic_notifications_icon_bell_select, "FORUM"));
        list.add(new NotificationSettingModel("Group", R.drawable.ic_notifications_icon_bell_select, "GROUP"));
        list.add(new NotificationSettingModel("Youtube Live ", R.drawable.ic_notifications_icon_bell_select, "YOUTUBE_LIVE"));
        list.add(new NotificationSettingModel("Live Course", R.drawable.ic_notifications_icon_bell_select, "LIVE_COURSE"));
        list.add(new NotificationSettingModel("Mock Test", R.drawable.ic_notifications_icon_bell_select, "MOCKTEST"));
        list.add(new NotificationSettingModel("Ebook", R.drawable.ic_notifications_icon_bell_select, "EBOOK"));

        notificationSettingsAdopter.addData(list);

        // Passing the same list means the switch always writes exactly the keys that the rows were
        // built from.
        setupAllNotificationLayout(list);
    }

    private void setupAllNotificationLayout(List<NotificationSettingModel> notificationSettingModels) {
        allNotificationTitle = findViewById(R.id.notifTitle);
        allNotificationTitle.setText("Want to get all notifications?");

        boolean checked;
        // If the read throws any exception, checked falls back to true, so the switch opens in the
        // on position.
        try {
            checked = NotificationSettingsHawkHandler.getData().get(GLOBAL_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
            checked = true;
        }

        allNotificationTitle.setChecked(checked);

        // The listener is attached only after setChecked. Restoring the saved state on open
        // therefore does not trigger the bulk write below.
        allNotificationTitle.setOnCheckedChangeListener((buttonView, isChecked) -> disableEnableAllNotifications(notificationSettingModels, isChecked));
    }

    /**
     * Each category key receives the opposite of the switch state. Example: turning the switch off
     * stores false under GLOBAL_NOTIFICATION and true under all ten category keys, then refreshes
     * every row.
     */
    private void disableEnableAllNotifications(List<NotificationSettingModel> notificationSettingModels, boolean isChecked) {
        boolean disabled = !isChecked;
        NotificationSettingsHawkHandler.addData(GLOBAL_NOTIFICATION, isChecked);
        for (NotificationSettingModel notificationSettingModel : notificationSettingModels) {
            NotificationSettingsHawkHandler.addData(notificationSettingModel.getKey(), disabled);
        }
        notificationSettingsAdopter.notifyDataSetChanged();
    }
}
