/*
 * Shows replies to a forum comment in a list and offers picture and PDF attachment for a new
 * reply. onCreate reads the parent comment from the intent, fills replyFeedCommentOutputList with
 * two sample entries and hands it to FeedCommentAdapter through setAdapter. The camera button runs
 * checkCamera: on API 23 and up it shows a camera-or-gallery dialog once CAMERA and
 * READ_EXTERNAL_STORAGE are granted, and otherwise requests them, with onRequestPermissionsResult
 * showing the same dialog after both are allowed. Each picker is started for a result, tagged 1
 * for camera, 2 for gallery and 3 for PDF. callREplyCommentService fetches reply data over
 * Retrofit and rebuilds the adapter.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.FeedCommentAdapter;
import com.telretix.app.forum.model.CommentReplyFeedModel;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.forum.model.getcommentmodel.CommentModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyCommentActivity extends AppCompatActivity {


    private TextView txtPosted_comment_user, txt_like, txt_title, txt_reply;

    ImageView allRepliesClick, img_profile, img_comment;
    private  RecyclerView rvReplyCommentList;
    private LinearLayout replyCommentClick, replyCameraClick,replyAttachmentClick;
    private EditText replyCommentText;
    private static OkHttpClient.Builder builder;
    List<FeedCommentOutput> replyFeedCommentOutputList;
    /**
     * Request code that ties requestPermissionCameraGallery to the matching branch in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    private static final int  PERMISSIONS_REQUEST_ACCOUNTS=1090;
    /**
     * Holds only the generated file name at first, then the absolute path of that file once the
     * File is built.
     */
    private String captured_image;
    private File file;
    CommentModel commentModel;
    /**
     * Starts empty, so the copy-to-text checks in the camera and attachment listeners leave the
     * reply box untouched until this holds text.
     */
    String selectedAttachmentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_comment);

        rvReplyCommentList = findViewById(R.id.rv_reply_comment_list);
        replyCommentText = findViewById(R.id.et_reply_comment_text);
        replyCommentClick = findViewById(R.id.ll_reply_camera_comment);
        replyCameraClick = findViewById(R.id.ll_reply_camera_comment);
        replyAttachmentClick = findViewById(R.id.ll_reply_attachment_comment);
        allRepliesClick = findViewById(R.id.iv_reply_click_next);
        img_profile = findViewById(R.id.profile_pic);

        // The parent comment comes from the "comment_obj" parcelable extra and is null when the
        // starting intent has no such extra.
        commentModel = getIntent().getParcelableExtra("comment_obj");

        rvReplyCommentList.setHasFixedSize(true);
        // A one-column grid held as a LinearLayoutManager; its VERTICAL orientation makes the
        // list look like a plain vertical list.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReplyCommentList.setLayoutManager(linearLayoutManager);

        // The list must exist before the sample entries are added and before setAdapter wraps it.
        replyFeedCommentOutputList=new ArrayList<>();

        allRepliesClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // sample reply entries shown in the list

        FeedCommentOutput replyFeedCommentOutput=new FeedCommentOutput();

        // This type "1" entry fills the Comment1 setters (details and Patshala), while the type
        // "2" entry below fills the Comment2 score and rank setters.
        replyFeedCommentOutput.setCommentType("1");
        replyFeedCommentOutput.setCommentImageUrl(Uri.fromFile( new File("d://") ));
        replyFeedCommentOutput.setCommentName("Demo User");
        replyFeedCommentOutput.setCommentTime("1 hr");
        replyFeedCommentOutput.setComment1Details("Clerk Mains Reasonig");
        replyFeedCommentOutput.setComment1Patshala("sample.example");
        replyFeedCommentOutput.setCommentUpvote("0");
        replyFeedCommentOutput.setCommentReply("0");
        replyFeedCommentOutput.setCommentLike(false);

        replyFeedCommentOutputList.add(replyFeedCommentOutput);


        // A fresh instance is needed here; reusing the first object would add the same entry to
        // the list twice.
        replyFeedCommentOutput=new FeedCommentOutput();

        replyFeedCommentOutput.setCommentType("2");
        replyFeedCommentOutput.setCommentImageUrl(Uri.fromFile( new File("ds") ));
        replyFeedCommentOutput.setCommentName("Demo User");
        replyFeedCommentOutput.setCommentTime("2 hr");
        replyFeedCommentOutput.setComment2Details("Clerk Mains Reasonig");
        replyFeedCommentOutput.setComment2ScoreCount("5");
        replyFeedCommentOutput.setComment2ScoreMaxCount("5");
        replyFeedCommentOutput.setComment2RankCount("1");
        replyFeedCommentOutput.setComment2RankMaxCount("3");
        replyFeedCommentOutput.setCommentUpvote("0");
        replyFeedCommentOutput.setCommentReply("0");
        replyFeedCommentOutput.setCommentLike(false);

        replyFeedCommentOutputList.add(replyFeedCommentOutput);

        // Called after both entries are in the list, so the adapter starts with two rows.
        setAdapter();


        replyCommentClick.setOnClickListener(new View.OnClickListener() { //comment click
            @Override
            public void onClick(View view) {

                // Trimming first means whitespace-only input counts as empty: "   " trims to ""
                // and shows the toast.
                if (replyCommentText.getText().toString().trim().equalsIgnoreCase("")) {

                    Toast.makeText(ReplyCommentActivity.this,"Please Enter your comment",Toast.LENGTH_SHORT).show();

                }
            }
        });

        replyCameraClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either shows the chooser dialog at once or asks for permissions, depending on
                // API level and what is already granted.
                checkCamera();
                // Runs right after the chooser opens, before any result returns, so it writes
                // whatever selectedAttachmentType holds now, and only when that is not empty.
                if (!selectedAttachmentType.isEmpty()) {
                    replyCommentText.setText(selectedAttachmentType);
                }
            }
        });

        replyAttachmentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only launches the system chooser and returns at once; the picked PDF comes back
                // later under request code 3.
                openPdfChooser();
                if (!selectedAttachmentType.isEmpty()) {
                    replyCommentText.setText(selectedAttachmentType);
                }
            }
        });



    }



    /******************** Camera client **********************/

    private void checkCamera(){
        // Runtime permissions exist from API 23 (M); on older versions they are granted at
        // install, so the else branch shows the chooser without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                final Dialog dialog = new Dialog(ReplyCommentActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                LinearLayout rl_camera= dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout gallery= dialog.findViewById(R.id.ll_gallery_parent);
                TextView tx_ChooseOptionsText = dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_button = dialog.findViewById(R.id.camera_button);
                TextView gallery_button = dialog.findViewById(R.id.gallery_button);

                rl_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // With no EXTRA_OUTPUT set, the camera app returns its picture as a small
                        // bitmap in the result intent instead of writing a file.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 1 marks a camera capture and 2 a gallery pick, here and in
                        // the other two copies of this dialog.
                        startActivityForResult(cameraIntent, 1);

                    }
                });

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent, 2);
                    }
                });

                dialog.show();

            } else {
                // After the system prompt, onRequestPermissionsResult shows the same chooser, but
                // only if both permissions were allowed.
                requestPermissionCameraGallery();
            }
        } else {

            final Dialog dialog = new Dialog(ReplyCommentActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chooser_dialogue);
            LinearLayout rl_camera= dialog.findViewById(R.id.ll_camera_parent);
            LinearLayout gallery= dialog.findViewById(R.id.ll_gallery_parent);
            rl_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The name is the current time in milliseconds plus ".jpg", for example 12345
                    // gives "12345.jpg" in the external storage root.
                    captured_image = System.currentTimeMillis() + ".jpg";
                    file = new File(Environment.getExternalStorageDirectory(),captured_image);
                    captured_image= file.getAbsolutePath();
                    // The camera app writes the full-size photo to this file instead of returning
                    // a thumbnail.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)); //to send file as parameter
                    startActivityForResult(cameraIntent, 1);

                }
            });

            gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, 2);
                }
            });

            dialog.show();

        }

    }


    //check the permission
    private boolean checkPermissionCameraGallery() {
        // Both permissions must be granted; checkCamera shows the chooser only when this returns
        // true.
        int camera = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        int readExternal = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean flag = true;
        if (camera!=PackageManager.PERMISSION_GRANTED) {
            // The flag is logged before it is cleared, so this line always prints true; the second
            // log prints false when the camera was also denied.
            Log.e("Permission Camera",flag+"");
            flag = false;
        }
        if (readExternal!=PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera",flag+"");
            flag = false;
        }
        return flag;
    }


    //request the permission if permission is not granted
    private void requestPermissionCameraGallery() {

        // Order matters: onRequestPermissionsResult reads CAMERA at index 0 and
        // READ_EXTERNAL_STORAGE at index 1.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this,permissions.toArray(new String[permissions.size()]),PERMISSIONS_REQUEST_ACCOUNTS);
    }


    //show the chooser once the user has allowed both permissions

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The length check skips an empty result array, which Android delivers when the permission
        // prompt is interrupted.
        if (requestCode == PERMISSIONS_REQUEST_ACCOUNTS && grantResults.length >= 2) {
            boolean Allowed_Camera = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            boolean Allowed_ReadStorage = (grantResults[1] == PackageManager.PERMISSION_GRANTED);

            // If either permission is denied no dialog appears; tapping the camera button again
            // calls checkCamera, which requests them anew.
            if (Allowed_Camera && Allowed_ReadStorage) {

                final Dialog dialog = new Dialog(ReplyCommentActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                LinearLayout rl_camera= dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout gallery= dialog.findViewById(R.id.ll_gallery_parent);

                rl_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 1);

                    }
                });

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent, 2);
                    }
                });

                dialog.show();

            }
        }
    }

    //pdf chooser to choose pdf

    private void openPdfChooser() {

        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wrapping the intent in a chooser titled "Select Pdf" lets the user pick which app
        // supplies the PDF; the result is tagged with request code 3.
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 3);
    }


    private void setAdapter() {
        // Each call builds a new adapter over the same list in "Reply" mode, so the view shows the
        // list's current contents.
        RecyclerView.Adapter adapter = new FeedCommentAdapter(this, replyFeedCommentOutputList,"Reply");
        rvReplyCommentList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves input focus to the reply box and lets it take focus on touch.
     */
    public void editTextFocus() {
        replyCommentText.requestFocus();
        replyCommentText.setFocusableInTouchMode(true);
    }


    //call the comment service here

    private void callREplyCommentService() {
        Log.e("Comment Service", "Called");

        // The network check comes before the call is built; the second check below also guards
        // against getReplyCommentFeedList returning null.
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<CommentReplyFeedModel> replyCommentFeedList = CommunicationManager.getInstance().getReplyCommentFeedList();

        if (NetworkUtil.checkNetworkStatus(this) && replyCommentFeedList != null) {
            replyCommentFeedList.enqueue(new Callback<CommentReplyFeedModel>() {
                @Override
                public void onResponse(Call<CommentReplyFeedModel> call, Response<CommentReplyFeedModel> response) {
                    // Only HTTP 200 is handled; other status codes fall through with no message.
                    if (response.code() == 200) {
                        CommentReplyFeedModel commentReplyFeedModel = new CommentReplyFeedModel();

                        commentReplyFeedModel = response.body();
                        FeedCommentOutput replyFeedCommentOutput = new FeedCommentOutput();

                        replyFeedCommentOutput.setCommentImageUrl(Uri.parse("h"));
                        replyFeedCommentOutput.setCommentName(commentReplyFeedModel.getData().getUser().getName());
                        // The user's type, not a timestamp, is shown in the comment time field.
                        replyFeedCommentOutput.setCommentTime(commentReplyFeedModel.getData().getUser().getType());

                        replyFeedCommentOutput.setCommentLike(false);

                        // Rebuilds the adapter from replyFeedCommentOutputList on the main thread,
                        // where Retrofit delivers Android callbacks.
                        setAdapter();

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // Network or parsing failures are only logged; the screen shows nothing to the
                    // user.
                    Log.d("response", "onFailure: " + t.getMessage());

                }
            });
        }
    }}

    @Override
    public void onBackPressed() {
        // Closes the screen directly with finish() instead of calling the default back handling.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home/up button closes the screen, and the item still goes on to
                // the superclass handler afterwards.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
