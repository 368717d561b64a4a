/*
 * Read-only screen that loads stored subscription and ownership data from Hawk, plus two
 * preference values, and shows them as text. Each Hawk.get call passes a fresh default object, so
 * a missing key shows that object's default content instead of failing. Each value is turned into
 * JSON text with one Gson instance before being placed in its bound view. Nothing here writes
 * data; the back button is the only interaction.
 */
package com.telretix.app.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telretix.app.databinding.ActivityViewNotificationSettingBinding;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.orhanobut.hawk.Hawk;

public class ViewNotificationSettingActivity extends AppCompatActivity {
    ActivityViewNotificationSettingBinding binding;
    TelreTixPreferences telreTixPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewNotificationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
        Gson gson=new Gson();
        // topics is a String, so Gson prints it quoted and escaped. For example, a stored value
        // a,b appears as "a,b".
        Log.e("topicSubscription ",gson.toJson(topicSubscription.getTopics()));
        telreTixPreferences=new TelreTixPreferences(this);

        binding.token.setText(telreTixPreferences.getString("refresh_token"));
        binding.topics.setText(gson.toJson(topicSubscription.getTopics()));
        binding.courseIds.setText(gson.toJson(topicSubscription.getCourseIds()));
        // getLiveCourseIds can return null, and Gson then renders the text null. The course and
        // tutor lists never do, because their getters create an empty list.
        binding.liveCourseId.setText(gson.toJson(topicSubscription.getLiveCourseIds()));
        binding.tutorId.setText(gson.toJson(topicSubscription.getTutorIds()));

        NotificationPreference preference=new NotificationPreference(getApplicationContext());
        // The stored text is shown unchanged, with no date formatting applied here.
        binding.lastRefreshed.setText(preference.getData("last_update_date_time"));
        // The remote config flag is only logged. The screen fills in the same way whatever its
        // value.
        Log.e("viewSetting", String.valueOf(RemoteConfig.getView_setting_enable()));

        MyCourseStore myCourseStore=Hawk.get("myCourses",new MyCourseStore());
        binding.myCourseIds.setText(gson.toJson(myCourseStore.getMyCourseList()));

        MyMocktestStore myMocktestStore=Hawk.get("myMocktest",new MyMocktestStore());
        binding.myMocktestIds.setText(gson.toJson(myMocktestStore.getMyMocktestList()));

        MyEbookStore myEbookStore=Hawk.get("myEbook",new MyEbookStore());
        binding.myEbookIds.setText(gson.toJson(myEbookStore.getMyEbookList()));

        MyQuesStore myQuesStore=Hawk.get("myQues",new MyQuesStore());
        binding.myQuesIds.setText(gson.toJson(myQuesStore.getMyQues()));

        MyBatchStore myBatchStore=Hawk.get("myBatch",new MyBatchStore());
        binding.myBatchIds.setText(gson.toJson(myBatchStore.getMyBatchList()));


        // Uses the activity's normal back handling rather than calling finish directly.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
