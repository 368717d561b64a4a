/*
 * Lets the user compose and publish a true/false question, optionally with one cropped and
 * compressed picture. onCreate wires the views. The two answer tiles rewrite the shared options
 * map and answerFlag, the camera tile opens an image chooser, and the send button checks the input
 * before calling PostTrue0rFalseQuestion. A picture passes through onActivityResult twice: first
 * from the chooser into a 16:9 crop, then from the crop result into compression and a multipart
 * part kept in imageUrlMultiPath. PostTrue0rFalseQuestion packs the text, options map, optional
 * attachment and group id into one request, and on HTTP 200 it leaves the screen.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.fragments.ImagePreviewDialogFragment;
import com.telretix.app.forum.model.MrqFeedModel;
import com.telretix.app.forum.model.create_new_post.mcq_data_input_model.McqMrqDataInputModel;
import com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model.SimplePostBaseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State moves through fields rather than arguments. options, answerFlag and imageUrlMultiPath are
 * written by click listeners and onActivityResult, and they are read only when the post is sent.
 */
public class TrueFalsePostQuestionActivity extends AppCompatActivity implements ImagePreviewDialogFragment.ImagePreviewInterface {
    LinearLayout trueClick, falseClick, cameraTf;
    EditText questionTf;
    TextView nextButtonTf;
    ImageView crossButton;
    FloatingActionButton floatingActionButton_send;
    /**
     * Stays 0 until either answer tile is tapped, then stays 1. The send listener refuses to post
     * while it is not 1, and no code sets it back to 0.
     */
    int answerFlag = 0;
    ImagePreviewDialogFragment imagePreviewDialog;
    private ImageView previewImage;

    private ImageView ivProfilePic;
    private TextView tvProfile;
    /**
     * Holds the compressed attachment part ready for upload. Null means there is no image, either
     * because none was picked or because the last crop failed the size limit.
     * PostTrue0rFalseQuestion adds it to the part list only when it is non-null.
     */
    private MultipartBody.Part imageUrlMultiPath;
    ImageChooser_Crop imageChooser_crop;
    /**
     * Request code used for the chooser, both by the camera tile (which passes the literal 100)
     * and by onRequestPermissionsResult. onActivityResult matches on it to start the crop step.
     */
    final int PICK_IMAGE_REQ = 100;
    final int PICK_PDF_FILE = 101;
    /**
     * Insertion order keeps True ahead of False whenever the map is iterated, and put on an
     * existing key keeps that key's position. Before any tap both values are false; after a tap
     * exactly one is true.
     */
    private LinkedHashMap<String, Boolean> options;
    /**
     * Zero when the launching intent carries no group_id. A value above 0 is sent as the group,
     * and it also stops the jump to the feed after posting.
     */
    private int groupId;
    private String captured_image;
    private File file;

    Uri crop_result_uri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_false_post_question);
        Intent intent = getIntent();
        groupId = intent.getIntExtra("group_id", 0);

        nextButtonTf = findViewById(R.id.tv_next_button_tf);
        crossButton = findViewById(R.id.iv_cross_icon);
        questionTf = findViewById(R.id.et_enter_question_tf);
        floatingActionButton_send =  findViewById(R.id.floatingActionButton_send);
        cameraTf = findViewById(R.id.iv_camera_tf);
        trueClick = findViewById(R.id.ll_true);
        falseClick = findViewById(R.id.ll_false);

        // Both answers start false so the map holds both keys before any choice is made. The send
        // check relies on answerFlag, not on these values.
        options = new LinkedHashMap<>();
        options.put("True", false);
        options.put("False", false);


        imageChooser_crop = new ImageChooser_Crop(this);
        ivProfilePic = findViewById(R.id.ivProfilePic);
        tvProfile = findViewById(R.id.tvProfile);
        previewImage = findViewById(R.id.preview_image);

        // Tapping True highlights its tile, resets the other tile and writes both keys, so the map
        // never holds two true answers. The False listener below mirrors it.
        trueClick.setOnClickListener(v -> {
            trueClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
            falseClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            answerFlag = 1;
            options.put("True", true);
            options.put("False", false);

        });
        falseClick.setOnClickListener(v -> {
            falseClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
            trueClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            answerFlag = 1;
            options.put("True", false);
            options.put("False", true);

        });
        // Launches the chooser with request code 100, which equals PICK_IMAGE_REQ, so the result
        // enters the crop branch of onActivityResult. If the helper returns null, the tap does
        // nothing.
        cameraTf.setOnClickListener(v -> {
                Intent chooseImageIntent = imageChooser_crop.getPickImageChooserIntent();
                if (chooseImageIntent != null) {
                    startActivityForResult(chooseImageIntent, 100);
                }
        });

        crossButton.setOnClickListener(v -> {
            finish();
        });

        floatingActionButton_send.setOnClickListener(v -> {
            // Trimming means text made only of spaces counts as empty. For example, "   " is
            // rejected with a toast and nothing is sent.
            if (questionTf.getText().toString().trim().equals("")) {
                Toast.makeText(TrueFalsePostQuestionActivity.this, "Type alteast 1 characters", Toast.LENGTH_SHORT).show();
                return;
            }
            if (answerFlag != 1) {
                Toast.makeText(TrueFalsePostQuestionActivity.this, "Please select your answer", Toast.LENGTH_SHORT).show();
                return;
            }
            PostTrue0rFalseQuestion();
        });


        // Both the placeholder and the error image are the default profile drawable, so a pending
        // or failed avatar load still shows a picture.
        RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.ic_profile_default)
                .error(R.drawable.ic_profile_default).dontAnimate();

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        // The avatar file name and the display name both come from stored preferences. The avatar
        // name is appended to a fixed profile-images base path.
        Glide.with(this).
                setDefaultRequestOptions(myOptions)
                .load("https://storage.example/prod/images/profiles/" + preferences.getString("avatar"))
                .into(ivProfilePic);
        tvProfile.setText(preferences.getString("name"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The chooser is launched again through PICK_IMAGE_REQ only when the helper returns null
        // for this result. Any other outcome leaves the screen as it is.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
                Intent chooseImageIntent = imageChooser_crop.getPickImageChooserIntent();
                if (chooseImageIntent != null) {
                    startActivityForResult(chooseImageIntent, PICK_IMAGE_REQ);
                }
        }
    }

    private void checkCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkPermissionCameraGallery() == true) {
                Log.e("Camera", "permission Granted");

                final Dialog dialog = new Dialog(TrueFalsePostQuestionActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);

                LinearLayout ll_camera_parent = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout ll_gallery_parent = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_button = (TextView) dialog.findViewById(R.id.camera_button);
                TextView gallery_button = (TextView) dialog.findViewById(R.id.gallery_button);

                ll_camera_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 1);

                    }
                });

                ll_gallery_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent, 2);
                    }
                });

                dialog.show();


            } else {
                requestPermissionCameraGallery();
            }
        } else {

            final Dialog dialog = new Dialog(TrueFalsePostQuestionActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chooser_dialogue);

            LinearLayout ll_camera_parent = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
            LinearLayout ll_gallery_parent = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);

            ll_camera_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captured_image = System.currentTimeMillis() + ".jpg";
                    file = new File(Environment.getExternalStorageDirectory(), captured_image);
                     captured_image = file.getAbsolutePath();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(cameraIntent, 1);
                }
            });

            ll_gallery_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, 2);
                }
            });

            dialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // First stage: the chosen image is handed to UCrop instead of being used directly. The
        // output goes to the helper's crop URI, framed at 16:9 and capped at the screen size in
        // pixels. For example, on a 1080x2280 screen the crop is at most 1080 wide and 2280 high.
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int height = metrics.heightPixels;
                    int width = metrics.widthPixels;
                    Uri crop_img = imageChooser_crop.getCropUri();


                    try {
                        UCrop.of(imageUri, crop_img)
                                .withAspectRatio(16, 9)
                                .withMaxResultSize(width, height)
                                .start(this);

                    } catch (Exception e) {
                        Log.e("Error", "er" + e.getMessage());
                    }

                }

            } catch (Exception e) {
                // A failure while resolving the chosen image is shown as a toast instead of
                // escaping the result handler.
                Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // Second stage, run when UCrop returns. Building a File on the URI's encoded path treats
        // the crop output as a local file path, and this file is used both for the size log and
        // for the preview below.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            crop_result_uri = UCrop.getOutput(data);
            File actualImage = new File(crop_result_uri.getEncodedPath());
            long actualSize = actualImage.length() / 1024; //size in KB
            Log.d("Compressfile", "onActivityResult: " + actualSize);

            ImageCompresionUtill imageCompresionUtill = new ImageCompresionUtill(this);
            // compressImage receives the crop URI as a string and returns a path string. That
            // string is parsed back into a URI to reach the compressed file.
            String compressedPath = imageCompresionUtill.compressImage(crop_result_uri.toString());

            //div because we want 1024 bytes not 1000 bytes
            File compressedFile = new File(Uri.parse(compressedPath).getEncodedPath());
            long compressSize = compressedFile.length() / 1024;
            Log.d("Compressfile", "onActivityResult: " + compressSize);

            // Parsing any Media type file
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            // The form field is named attachment and carries the compressed file's own name. The
            // part is built before the size check but is kept only if the check passes.
            MultipartBody.Part imageMultiPart = MultipartBody.Part.createFormData("attachment", compressedFile.getName(), requestBody);

            // The size comes from integer division, so the check rounds down. A file of 1,025,023
            // bytes gives 1000 and is kept and previewed. A file of 1,025,024 bytes gives 1001, so
            // it clears imageUrlMultiPath, also dropping any image accepted earlier, and shows the
            // size alert.
            if (compressSize <= 1000)// size in kb approx 1000kb = 1 mb
            {
                imageUrlMultiPath = imageMultiPart;
                previewImage.setVisibility(View.VISIBLE);
                // The preview decodes the uncompressed cropped file, not the compressed file that
                // will be uploaded.
                Bitmap imageBitmap = BitmapFactory.decodeFile(actualImage.getAbsolutePath());
                previewImage.setImageBitmap(imageBitmap);
            } else {
                imageUrlMultiPath = null;
                alertDialog();
                previewImage.setVisibility(View.GONE);

            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }

        if (resultCode == RESULT_OK && requestCode == PICK_PDF_FILE) {
            if (data != null) {
                Uri uri = data.getData();

            }
        }
    }

    private boolean checkPermissionCameraGallery() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int galleryPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean permCheck = true;

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + permCheck);

            permCheck = false;

        }

        if (galleryPermission != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + permCheck);

            permCheck = false;

        }


        return permCheck;
    }

    private void requestPermissionCameraGallery() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        String[] permissionArray;

        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        permissionArray = new String[listPermissionsNeeded.size()];
        permissionArray = listPermissionsNeeded.toArray(permissionArray);
        ActivityCompat.requestPermissions(this, permissionArray, PERMISSIONS_REQUEST_ACCOUNTS);
    }

    private static final int PERMISSIONS_REQUEST_ACCOUNTS = 1090;


    private void callTfFeedService() {
        if (NetworkUtil.checkNetworkStatus(this)) {

            Call<MrqFeedModel> call = CommunicationManager.getInstance().getMrqFeedList();

            if (NetworkUtil.checkNetworkStatus(this)) {
                if (call != null) {
                    call.enqueue(new Callback<MrqFeedModel>() {
                        @Override
                        public void onResponse(Call<MrqFeedModel> call, Response<MrqFeedModel> response) {
                            int statusCode = response.code();
                            if (statusCode == 200) {
                                MrqFeedModel body = response.body();
                                Toast.makeText(TrueFalsePostQuestionActivity.this, "TF", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(TrueFalsePostQuestionActivity.this, SubjectNextActivity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }


    @Override
    public void onSendClicked(String comment_text) {
        imagePreviewDialog.dismiss();

    }

    @Override
    public void onAttachmentSync(String comment_text, File imageFile) {

    }

    private void PostTrue0rFalseQuestion() {
        // Every path that reaches enqueue dismisses the progress dialog in onResponse or
        // onFailure. Without network it is dismissed at once. If the call is null, the dialog
        // stays shown.
        PathshalaApplication.getInstance().showProgressDialog(this);
        // The part list holds at most one entry, the accepted image. Without an image, an empty
        // list is passed rather than null.
        List<MultipartBody.Part> imageMultiPathList = new ArrayList<>();
        if (imageUrlMultiPath != null) {
            imageMultiPathList.add(imageUrlMultiPath);
        }
        // Besides the question text and options, the model receives the literal 2 twice, the
        // application's selected preference id and two empty strings. A non-positive group id is
        // replaced by null, so groupId 0 from a missing extra becomes null.
        McqMrqDataInputModel true0rFalseDataInputModel = new McqMrqDataInputModel(2, PathshalaApplication.getInstance().getSelectedPreferenceId(),
                "",questionTf.getText().toString(),
                "",
                options, 2,imageMultiPathList,groupId>0? groupId:null);
        // The call is built before the network check, so the model is assembled even when offline.
        // It is enqueued only when the check passes.
        Call<SimplePostBaseModel> call = CommunicationManager.getInstance().sendMcqPost(true0rFalseDataInputModel);

        if (NetworkUtil.checkNetworkStatus(this)) {
            if (call != null) {
                call.enqueue(new Callback<SimplePostBaseModel>() {
                    @Override
                    public void onResponse(Call<SimplePostBaseModel> call, Response<SimplePostBaseModel> response) {
                        int statusCode = response.code();
                        if (statusCode == 200) {
                            SimplePostBaseModel body = response.body();

                            // Inside a group the activity simply finishes, returning to the screen
                            // below it on the back stack. Outside a group the feed is opened
                            // first, and then this screen finishes.
                            if (groupId<=0){
                            Intent intent = new Intent(TrueFalsePostQuestionActivity.this, FeedActivity.class);
                            startActivity(intent);
                            }
                            finish();


                            Log.d("simple_share", "onsucces: " + body.getStatus());

                        }
                        // Runs for every response, including non-200 codes. Those leave the user
                        // on this screen with the entered question and answer still in place.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<SimplePostBaseModel> call, Throwable t) {
                        // On a transport failure only the progress dialog is cleared and the
                        // message is logged. The user stays on this screen and can press send
                        // again.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("simple_share", "onFailure: " + t.getMessage());


                    }

                });
            }
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Shows the size_exceed string in an alert whose only button closes it. The dialog changes no
     * state; the rejected image was already cleared before it was shown.
     */
    private void alertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert!!!");
        builder.setMessage(getString(R.string.size_exceed));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.show();
    }

}
