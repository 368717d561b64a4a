/*
 * Composes and submits a question post made of a title, details and at most one attachment, which
 * is either a cropped image or a PDF. The camera button starts an image chooser, and
 * onActivityResult sends the picked image to a 16:9 crop and then compresses it. The attachment
 * button opens a PDF picker whose result is turned into a file path and passed to uploadDocument.
 * Either path, after a size check, stores a single multipart part in attachment_uriMultipath and
 * sets isAttachementType. The send button then calls PostAttachment or PostCommonQuestion, and the
 * activity finishes when the Retrofit callback reports success. The text watchers keep et1Count
 * and et2Count, which every submit button checks before posting.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.telretix.app.forum.model.create_new_post.AttachmentPostInputModel;
import com.telretix.app.forum.model.create_new_post.SimplePostDataInputModel;
import com.telretix.app.forum.model.create_new_post.simple_mcq_attachment_post_model.SimplePostBaseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the preview dialog's callback interface, but attachments actually reach this screen
 * through onActivityResult rather than through those callbacks.
 */
public class AskDoubtActivity extends AppCompatActivity implements ImagePreviewDialogFragment.ImagePreviewInterface {
    /**
     * Set only by the pre-Marshmallow camera branch of checkCamera. It first holds a
     * millisecond-timestamp file name and then that file's absolute path.
     */
    private String captured_image;
    private File file;
    /**
     * Has the same value as the literal 1090 that requestPermissionCameraGallery passes to
     * requestPermissions.
     */
    private static final int PERMISSIONS_REQUEST_ACCOUNTS = 1090;
    /**
     * Request codes that onActivityResult uses to tell the image picker result from the PDF picker
     * result; the crop step uses UCrop's own code.
     */
    final int PICK_IMAGE_REQ = 100;
    final int PICK_PDF_FILE = 101;
    LinearLayout cameraClickAddPost, attachmentClickAddPost;
    FloatingActionButton floatingActionButton_send;
    TextView postAddMore, nextButtonAskDoubt;
    ImageView crossAskDoubt, profileImage;
    EditText typeQuestion, detailsQuestion;
    Uri crop_result_uri = null, doc_attachment_file = null;
    ImagePreviewDialogFragment imagePreviewDialogFragment;
    /**
     * Current lengths of the title and details fields, kept by the two text watchers. Both must be
     * at least 1 before any submit button posts.
     */
    int et1Count = 0, et2Count = 0;
    /**
     * Holds the parts to upload. Each accepted image or PDF replaces it with a new one-element
     * list, so a later pick overwrites an earlier one instead of adding to it.
     */
    List<MultipartBody.Part> attachment_uriMultipath = new ArrayList();
    private ImageView ivProfilePic, previewImage;
    private TextView tvProfile, previewPdf;
    /**
     * Set to true when an image or PDF is staged and never set back to false in this class. It
     * makes the send button choose PostAttachment.
     */
    private boolean isAttachementType;
    String selectedAttachmentType = "";
    ImageChooser_Crop imageChooser_crop;
    /**
     * Read from the "group_id" extra with a default of 0. A positive value makes posts target that
     * group and changes what happens after a success.
     */
    private int groupId;

    /**
     * Deliberately a no-op: image and PDF files are staged from onActivityResult, not from this
     * callback.
     */
    @Override
    public void onAttachmentSync(String message, File imagefile) {
    }

    /**
     * Only closes the preview dialog; the message argument is ignored.
     */
    @Override
    public void onSendClicked(String message) {
        imagePreviewDialogFragment.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null return from PermissionUtil.checkPermissionResult is taken as the go-ahead, so the
        // image chooser is launched right after the grant without a second tap.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();

            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }

    /**
     * Opens the system content picker limited to PDFs. The MIME type goes into both setType and
     * EXTRA_MIME_TYPES, and CATEGORY_OPENABLE asks for results that can be opened as streams. The
     * pick comes back to onActivityResult under PICK_PDF_FILE.
     */
    private void checkAttachment() {
        String[] mimetypes = {"application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimetypes[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), PICK_PDF_FILE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_doubt);

        // 0 when the extra is missing, which the post methods treat as "no group".
        groupId = getIntent().getIntExtra("group_id", 0);
        cameraClickAddPost = findViewById(R.id.iv_camera_add_post);
        attachmentClickAddPost = findViewById(R.id.iv_attachment_add_post);
        floatingActionButton_send = findViewById(R.id.floating_btn_send);
        nextButtonAskDoubt = findViewById(R.id.tv_next_button_ask_a_doubt);
        crossAskDoubt = findViewById(R.id.iv_cross_ask_a_doubt);
        typeQuestion = findViewById(R.id.et_title_ask_a_doubt);
        detailsQuestion = findViewById(R.id.et_details_add_post);
        previewImage = findViewById(R.id.previewImage);
        previewPdf = findViewById(R.id.previewPdf);
        // Created before any listener can fire, because the camera click,
        // onRequestPermissionsResult and onActivityResult all call into this object.
        imageChooser_crop = new ImageChooser_Crop(AskDoubtActivity.this);
        ivProfilePic = findViewById(R.id.ivProfilePic);
        tvProfile = findViewById(R.id.tvProfile);
        crossAskDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cameraClickAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous crop result, so a new crop is the only one that can follow
                // this pick.
                crop_result_uri = null;
                Intent intent = imageChooser_crop.getPickImageChooserIntent();

                if (intent != null) {
                    startActivityForResult(intent, PICK_IMAGE_REQ);
                }
            }
        });
        attachmentClickAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAttachment();
            }
        });
        floatingActionButton_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields need at least one character. With a staged attachment the multipart
                // post is used; otherwise the text-only post.
                if (et1Count >= 1 && et2Count >= 1) {
                    if (!isAttachementType) {
                        PostCommonQuestion();
                    } else {
                        PostAttachment(attachment_uriMultipath);
                    }
                    // The response callbacks finish the activity once the post succeeds.
                } else {
                    Toast.makeText(AskDoubtActivity.this, "Type alteast 1 characters", Toast.LENGTH_SHORT).show();
                }
            }
        });
        nextButtonAskDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button always sends a text-only post, even when an image or PDF is staged.
                if (et1Count >= 1 && et2Count >= 1) {
                    PostCommonQuestion();
                } else {
                    Toast.makeText(AskDoubtActivity.this, "Type alteast 1 characters", Toast.LENGTH_SHORT).show();
                }
            }
        });
        typeQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the new length, and 0 once the field is cleared, so et1Count always
                // reflects the current title length.
                if (charSequence.length() != 0) {
                    et1Count = charSequence.length();
                    if (et1Count >= 1 && et2Count >= 1) {
                    }
                } else {
                    et1Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detailsQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same bookkeeping for the details field, feeding et2Count.
                if (charSequence.length() != 0) {
                    et2Count = charSequence.length();
                    if (et1Count >= 1 && et2Count >= 1) {
                    }
                } else {
                    et2Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The default avatar is shown while the image loads and also when loading fails, for
        // example when no avatar is stored.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_profile_default);
        requestOptions.error(R.drawable.ic_profile_default);
        requestOptions.dontAnimate();

        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
        // The avatar URL is a fixed profile-image base plus the "avatar" preference value.
        String imageUrl = "https://storage.example/prod/images/profiles/" + telreTixPreferences.getString("avatar");
        Glide.with(this)
                .setDefaultRequestOptions(requestOptions)
                .load(imageUrl)
                .into(ivProfilePic);
        // The display name comes from the same preferences object as the avatar.
        tvProfile.setText(telreTixPreferences.getString("name"));
    }

    /**
     * Posts a text-only question with type 0, and a group id only when groupId is positive. The
     * progress dialog is shown before the network check and is dismissed on an offline early
     * return.
     */
    private void PostCommonQuestion() {
        PathshalaApplication.getInstance().showProgressDialog(AskDoubtActivity.this);
        // Type 0 marks a text-only post; PostAttachment uses 1. The group argument becomes null
        // unless groupId is positive: groupId 0 gives null, groupId 7 gives 7.
        SimplePostDataInputModel simplePostDataInputModel = new SimplePostDataInputModel(0,
                PathshalaApplication.getInstance().getSelectedPreferenceId(),
                typeQuestion.getText().toString(),
                detailsQuestion.getText().toString(), (groupId > 0) ? groupId : null);

        // The call is built before the connectivity check, and a null call is handled the same way
        // as being offline.
        Call<SimplePostBaseModel> mSimplePost = CommunicationManager.getInstance().sendSimplePost(simplePostDataInputModel);

        if (!NetworkUtil.checkNetworkStatus(AskDoubtActivity.this) || mSimplePost == null) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }

        mSimplePost.enqueue(new Callback<SimplePostBaseModel>() {
            @Override
            public void onResponse(Call<SimplePostBaseModel> call, Response<SimplePostBaseModel> response) {
                // Only HTTP 200 counts as success here. Any other code just dismisses the dialog
                // and leaves the screen open with its text.
                if (response.code() == 200) {
                    SimplePostBaseModel simplePostBaseModel = response.body();
                    Toast.makeText(AskDoubtActivity.this, "Post uploaded successful", Toast.LENGTH_SHORT).show();
                    // Feed posts open FeedActivity before finishing. Group posts only finish,
                    // which returns to the screen that started this one.
                    if (groupId <= 0) {
                        Intent intent = new Intent(AskDoubtActivity.this, FeedActivity.class);
                        startActivity(intent);
                    }
                    finish();
                    Log.d("simple_share", "onsucces: " + simplePostBaseModel.getStatus());
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<SimplePostBaseModel> call, Throwable t) {
                // On failure the screen stays open, so the user can retry with the same text.
                Toast.makeText(AskDoubtActivity.this, "Post upload failed", Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("simple_share", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * From Marshmallow on, the chooser dialog is shown only when camera and storage permissions
     * are both held; otherwise they are requested. Below Marshmallow the dialog is shown directly.
     * Camera results come back with request code 1 and gallery results with code 2.
     */
    private void checkCamera() {
        final Dialog dialog;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                dialog = new Dialog(AskDoubtActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);

                LinearLayout cameraLL = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout galleryLL = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                TextView textView = dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_text = dialog.findViewById(R.id.camera_button);
                TextView gallery_text = dialog.findViewById(R.id.gallery_button);

                cameraLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        final Intent camera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                        startActivityForResult(camera, 1);
                    }
                });
                galleryLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        startActivityForResult(i, 2);
                    }
                });

                dialog.show();
            } else {
                requestPermissionCameraGallery();
            }
        } else {
            dialog = new Dialog(AskDoubtActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chooser_dialogue);

            LinearLayout cameraLL = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
            LinearLayout galleryLL = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);

            cameraLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                    // The file name is the current time in milliseconds plus ".jpg", placed at the
                    // root of external storage. The camera app writes the photo there through
                    // EXTRA_OUTPUT.
                    captured_image = System.currentTimeMillis() + ".jpg";
                    file = new File(Environment.getExternalStorageDirectory(), captured_image);
                    captured_image = file.getAbsolutePath();
                    Uri outputFileUri = Uri.fromFile(file);

                    i.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

                    startActivityForResult(i, 1);
                }
            });
            galleryLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(i, 2);
                }
            });

            dialog.show();
        }
    }

    /**
     * Returns true only when both permissions are granted. For example, if camera is granted but
     * storage is denied, value becomes true and the method returns false.
     */
    private boolean checkPermissionCameraGallery() {
        boolean value = false;

        int result_camera = ContextCompat.checkSelfPermission(AskDoubtActivity.this, Manifest.permission.CAMERA);
        int result_gallery = ContextCompat.checkSelfPermission(AskDoubtActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (result_camera != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", true + "");
            value = true;
        }

        if (result_gallery != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", !value + "");
            value = true;
        }

        return value == false;
    }

    /**
     * Asks for camera and storage together in one request, so onRequestPermissionsResult gets both
     * answers at once.
     */
    private void requestPermissionCameraGallery() {
        List<String> permissions = new ArrayList<>();

        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        ActivityCompat.requestPermissions(AskDoubtActivity.this, permissions.toArray(new String[permissions.size()]), 1090);
    }

    /**
     * Writes the bitmap as a PNG into the app cache directory, named "IMG_1" plus the current
     * milliseconds. The whole image is encoded in memory first and then written in one go.
     */
    public File convertBitmapToFile(Bitmap bitmap) {
        String filename = "IMG_1" + System.currentTimeMillis() + ".png";
        File f = new File(AskDoubtActivity.this.getCacheDir(), filename);

        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG /*PNG*/, 0 /*ignored for PNG*/, bos);
        byte[] bitMapData = bos.toByteArray();

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            fos.write(bitMapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return f;
    }

    /**
     * Turns a URI into a file-system path. It returns null for a null URI, returns the URI path
     * for file URIs and URIs with no scheme, and for content URIs reads the DATA column of the
     * first row. Any other scheme, an empty cursor or a missing column gives null. The cursor is
     * closed whenever one was returned.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;

        final String scheme = uri.getScheme();
        String data = null;

        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }

                cursor.close();
            }
        }

        return data;
    }

    /**
     * The three result checks below are independent ifs rather than an else chain, so each request
     * code is tested on every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                // The chooser may return either a camera capture or a gallery pick;
                // getPickImageResultUri resolves both into one URI.
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);

                if (imageUri != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    // Crops to 16:9 with the output capped at the screen size; on a 1080x2340
                    // screen the result is at most 1080 wide and 2340 high. The crop result
                    // returns here under UCrop.REQUEST_CROP.
                    UCrop.of(imageUri, imageChooser_crop.getCropUri())
                            .withAspectRatio(16, 9)
                            .withMaxResultSize(width, height)
                            .start(AskDoubtActivity.this);
                }
            } catch (Exception e) {
                Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            crop_result_uri = UCrop.getOutput(data);
            Toast.makeText(AskDoubtActivity.this, "Image is cropped", Toast.LENGTH_SHORT).show();

            // The uncompressed crop output. Its size is only logged, and it is the file decoded
            // for the preview below.
            final File file = new File(crop_result_uri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + file.length() / 1024);

            // The compressor takes and returns URI strings, so the result is parsed back into a
            // File before upload.
            String comprresseduri = new ImageCompresionUtill(AskDoubtActivity.this).compressImage(crop_result_uri.toString());
            File compressedFile = new File(Uri.parse(comprresseduri).getEncodedPath());

            Log.d("Compressfile", "onActivityResult: " + compressedFile.length() / 1024);

            // The part is built from the compressed file, the same one the size check below
            // measures.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);

            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("attachment[]", compressedFile.getName(), requestFile);

            long fileSizeInKB = compressedFile.length() / 1024;
            long fileSizeInMB = fileSizeInKB / 1024 / 1024;
            Log.d("Compressfile", "onActivityResult: " + fileSizeInKB);
            // Only the compressed size is checked, against 1000 KB. An 850 KB result is staged,
            // while a 1200 KB result shows the size alert and hides the preview.
            if (fileSizeInKB <= 1000) {
                isAttachementType = true;
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                previewImage.setImageBitmap(myBitmap);
                // The previous attachment, whether image or PDF, is dropped in favour of this
                // image.
                attachment_uriMultipath = new ArrayList<>();
                attachment_uriMultipath.add(fileToUpload);
                previewImage.setVisibility(View.VISIBLE);
                previewPdf.setVisibility(View.GONE);
            } else {
                // When the image is too large, the list and the flag are left as they were, so any
                // earlier staged attachment is still sent.
                alertDialog();
                previewImage.setVisibility(View.GONE);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }

        // A PDF pick is turned into a real file path, first from the document id and then, if that
        // fails, from the raw URI path.
        if (resultCode == RESULT_OK && requestCode == PICK_PDF_FILE) {
            if (data != null) {
                Uri uri = data.getData();
                // getRealPathFromURI throws if the provider has no DATA column, so the toast is
                // skipped in that case.
                try {
                    // Shows the resolved path when the provider exposes a DATA column.
                    Toast.makeText(this, getRealPathFromURI(uri), Toast.LENGTH_SHORT).show();
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
                getRealFilePath(this, data.getData());
                try {
                    // Resolve a file path from the document id of the picked file
                    if (DocumentsContract.getDocumentId(uri) != null) {
                        String documentId = DocumentsContract.getDocumentId(uri);

                        // The document id is read as "volume:relative/path". For
                        // "primary:Download/a.pdf" the path becomes the external storage dir plus
                        // "/Download/a.pdf". For other volumes the content is copied to a file in
                        // the cache directory.
                        String[] split = documentId.split(":");
                        String fullPath = "";
                        if ("primary".equalsIgnoreCase(split[0])) {
                            Log.e("primary", "true");
                            fullPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            Log.e("primary", "false");
                            // Non-primary volumes have no direct path, so the content is copied
                            // into the cache and that copy is uploaded.
                            fullPath = FeedCommentActivity.copyToCache(this, uri);
                        }
                        Log.e("filePath", "" + fullPath);
                        uploadDocument(fullPath);
                    } else {
                        Log.e("UriError", "else part called");
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    try {
                        // Fallback for providers whose path starts with "/external_files/". That
                        // prefix is replaced with the external storage root, so
                        // "/external_files/Docs/a.pdf" becomes the storage root plus
                        // "/Docs/a.pdf".
                        if (data.getData().getPath() != null) {
                            String filePath = data.getData().getPath();
                            String fullPath = filePath.replace("/external_files/",
                                    Environment.getExternalStorageDirectory() + "/");
                            uploadDocument(fullPath);
                        }
                    } catch (NullPointerException exe) {
                        exe.printStackTrace();
                    } catch (IllegalArgumentException exep) {
                        exep.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the title, details and staged parts as a type 1 post. It returns without a message
     * when either field is empty. The constructor that takes a group is used only when groupId is
     * positive.
     */
    private void PostAttachment(List<MultipartBody.Part> fileToUpload) {
        AttachmentPostInputModel attachmentPostInputModel = null;
        if (typeQuestion.getText().toString().isEmpty() || detailsQuestion.getText().toString().isEmpty()) {
            return;
        }
        if (groupId > 0) {
            attachmentPostInputModel = new AttachmentPostInputModel(1, PathshalaApplication.getInstance().getSelectedPreferenceId(),
                    typeQuestion.getText().toString(), detailsQuestion.getText().toString(), fileToUpload, groupId);
        } else {
            attachmentPostInputModel = new AttachmentPostInputModel(1, PathshalaApplication.getInstance().getSelectedPreferenceId(),
                    typeQuestion.getText().toString(), detailsQuestion.getText().toString(), fileToUpload);
        }

        Call<SimplePostBaseModel> mSimplePost = CommunicationManager.getInstance().sendAttachmentPost(attachmentPostInputModel, fileToUpload);

        // Unlike PostCommonQuestion, the progress dialog is shown only after this check, so an
        // offline return needs nothing dismissed.
        if (!NetworkUtil.checkNetworkStatus(this) || mSimplePost == null) {
            return;
        }

        PathshalaApplication.getInstance().showProgressDialog(this);

        mSimplePost.enqueue(new Callback<SimplePostBaseModel>() {
            @Override
            public void onResponse(Call<SimplePostBaseModel> call, Response<SimplePostBaseModel> response) {
                // Both 200 and 201 count as success. On success the screen always opens
                // FeedActivity, even for group posts.
                if (response.code() == 201 || response.code() == 200) {
                    SimplePostBaseModel simplePostBaseModel = response.body();
                    finish();
                    Intent intent = new Intent(AskDoubtActivity.this, FeedActivity.class);
                    startActivity(intent);
                    Log.d("simple_share", "onsucces: " + simplePostBaseModel.getStatus());
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
            }

            // No toast is shown on failure; the screen stays open with its staged attachment.
            @Override
            public void onFailure(Call<SimplePostBaseModel> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("simple_share", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA column,
     * and the PDF branch catches that around its toast.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Nothing is sent here. The file is wrapped as a part with a wildcard media type and staged
     * for PostAttachment, and the preview shows its name before the size check.
     */
    public void uploadDocument(String filename) {
        File file = new File(filename);
        Toast.makeText(this, "File uploaded" + file.getPath(), Toast.LENGTH_SHORT).show();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("attachment[]", file.getName(), requestFile);

        long fileSizeInKB = file.length() / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        long fileSizeInGB = fileSizeInMB / 1024;

        isAttachementType = true;
        previewPdf.setText(file.getName());
        previewPdf.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.GONE);

        Log.e("FileLength", "" + file.length());
        // The limit is 1048576 bytes, which is 1 MiB. A 900,000-byte PDF is staged, while a
        // 2,000,000-byte one shows the alert and hides the preview.
        if (file.length() <= 1048576) {
            isAttachementType = true;
            attachment_uriMultipath = new ArrayList<>();
            attachment_uriMultipath.add(fileToUpload);
            Log.e("Length", "true");
        } else {
            alertDialog();
            previewPdf.setVisibility(View.GONE);
        }
    }

    /**
     * Warns that the chosen file is over the size limit, using the size_exceed string; Ok only
     * closes the dialog.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AskDoubtActivity.this);
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(getString(R.string.size_exceed));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }
}
