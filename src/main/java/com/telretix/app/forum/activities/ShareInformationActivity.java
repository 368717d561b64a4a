/*
 * Lets the user write a post with a title and a body and sends it as a simple post, either to the
 * general feed or to one group. Two text watchers track the length of each field in et1Count and
 * et2Count and tint the Next button green when both are non-empty and grey otherwise. The send
 * button and the Next button share that gate and call PostCommonQuestion, which shows a progress
 * dialog, sends the post through CommunicationManager and dismisses the dialog on every path.
 * After a post outside a group succeeds, the feed screen opens; either way the activity then
 * closes. The header shows the stored avatar and name from TelreTixPreferences.
 */
package com.telretix.app.forum.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.create_new_post.SimplePostDataInputModel;
import com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model.SimplePostBaseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareInformationActivity extends AppCompatActivity {
    EditText titleShare, tipsShare;
    ImageView crossShare;
    FloatingActionButton floatingActionButton_send;
    TextView nextShare;
    /**
     * Current character counts of the title and body fields, kept by the text watchers and read by
     * both click gates.
     */
    int et1Count = 0;
    int et2Count = 0;
    private ImageView ivProfilePic, previewImage;
    private TextView tvProfile;
    /**
     * A positive value means the post goes to that group; 0 means a general post.
     */
    private int groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_information);
        // Defaults to 0 when the starting intent carries no "group_id" extra, which makes the post
        // a general one.
        groupId=getIntent().getIntExtra("group_id",0);
        nextShare = findViewById(R.id.tv_next_button_share_info);
        crossShare = findViewById(R.id.cross_share_info);
        titleShare = findViewById(R.id.et_title_share_info);
        tipsShare = findViewById(R.id.et_share_tips);
        floatingActionButton_send = findViewById(R.id.floating_btn_send);
        ivProfilePic = findViewById(R.id.ivProfilePic);
        tvProfile = findViewById(R.id.tvProfile);
        previewImage = findViewById(R.id.preview_image);

        crossShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        floatingActionButton_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The post is sent only when both fields hold at least one character; otherwise a
                // toast shows and nothing is sent.
                if (et1Count >= 1 && et2Count >= 1) {
                    PostCommonQuestion();
                } else {
                    Toast.makeText(ShareInformationActivity.this, "Type alteast 5 characters", Toast.LENGTH_SHORT).show();

                }
            }
        });

        nextShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et1Count >= 1 && et2Count >= 1) {
                    PostCommonQuestion();
                } else {
                    Toast.makeText(ShareInformationActivity.this, "Type alteast 1 characters", Toast.LENGTH_SHORT).show();

                }
            }
        });

        //Title EditText
        titleShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The button colour changes only for non-empty text. For example, title "Hi" with
                // an empty body gives et1Count 2 and et2Count 0, so Next turns grey.
                if (charSequence.length() != 0) {
                    et1Count = charSequence.length();

                    if (et1Count >= 1 && et2Count >= 1) {
                        nextShare.setBackgroundColor(Color.parseColor("#51BB0F"));
                    } else {
                        nextShare.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                } else {
                    // Clearing the title resets its count, so both click gates reject the post.
                    et1Count = 0;

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //Description EditText
        tipsShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                if (charSequence.length() != 0) {
                    et2Count = charSequence.length();

                    if (et1Count >= 1 && et2Count >= 1) {
                        nextShare.setBackgroundColor(Color.parseColor("#51BB0F"));
                    } else {
                        nextShare.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                } else {
                    et2Count = 0;

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The default profile drawable serves both while the avatar loads and when loading fails,
        // and dontAnimate turns off Glide's fade-in.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_default);
        options.error(R.drawable.ic_profile_default);
        options.dontAnimate();

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        // The stored "avatar" value is appended to a fixed base path to form the image address.
        Glide.with(this).setDefaultRequestOptions(options).load("https://content.example/prod/images/profiles/" + preferences.getString("avatar")).into(ivProfilePic);


        tvProfile.setText(preferences.getString("name"));

    }

    private void PostCommonQuestion() {
        // The dialog is shown before the network check, so every branch below must dismiss it.
        PathshalaApplication.getInstance().showProgressDialog(this);

        // Post id 0 is passed with the selected preference id, title and body; a non-positive
        // groupId is sent as null so the post does not target a group.
        SimplePostDataInputModel simplePostDataInputModel = new SimplePostDataInputModel(0, PathshalaApplication.getInstance().getSelectedPreferenceId(), titleShare.getText().toString(), tipsShare.getText().toString(), groupId>0?groupId:null); //0= post id; add title and desc
        Call<SimplePostBaseModel> simplePostBaseModelCall = CommunicationManager.getInstance().sendSimplePost(simplePostDataInputModel);

        // When offline, or when sendSimplePost returns no call, the post is not sent and only the
        // dialog is dismissed.
        if (NetworkUtil.checkNetworkStatus(this) && simplePostBaseModelCall != null) {
            simplePostBaseModelCall.enqueue(new Callback<SimplePostBaseModel>() {
                @Override
                public void onResponse(Call<SimplePostBaseModel> call, Response<SimplePostBaseModel> response) {
                    if (response.code() == 200) {
                        SimplePostBaseModel simplePostBaseModel = response.body();
                        Toast.makeText(ShareInformationActivity.this, "Post uploaded successful", Toast.LENGTH_SHORT).show();
                        // Only a general post opens the feed screen; a group post just closes this
                        // activity.
                        if(groupId<=0) {
                            Intent forumActivity = new Intent(ShareInformationActivity.this, FeedActivity.class);
                            startActivity(forumActivity);
                        }

                        // finish() only schedules closing, so the log line and the dialog
                        // dismissal below still run.
                        finish();

                        Log.d("simple_share", "onsucces: " + simplePostBaseModel.getStatus());
                    }
                    // Runs for any response code, so a non-200 reply hides the dialog but leaves
                    // the screen open with the text kept.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<SimplePostBaseModel> call, Throwable t) {
                    Toast.makeText(ShareInformationActivity.this, "Post upload failed", Toast.LENGTH_SHORT).show();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Log.d("simple_share", "onFailure: " + t.getMessage());

                }
            });
        } else {
            // Without this dismissal the progress dialog would stay on screen when nothing is
            // sent.
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }
}
