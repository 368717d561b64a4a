/*
 * Shows one feed post above its comment thread and lets the user add text, image or PDF comments
 * to it. onCreate reads the post id from the intent, builds the two lists, and starts fetching
 * both the post and page 1 of its comments. Pages go through callGetCommentListService into
 * setAdapter, with the shared fields Page, isStop, mIsReqSend and isNotification deciding which
 * page comes next and how it is shown. Each send first adds a local comment at adapter position 0
 * and then posts it. On success the list is cleared and page 1 is reloaded, and on failure
 * position 0 is removed. Images go from the chooser through crop, compression and a preview dialog
 * to onAttachmentSync, while PDFs go from the document picker through path resolution to
 * uploadDocument.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.NewFeedCommentAdapter;
import com.telretix.app.forum.fragments.ImagePreviewDialogFragment;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.forum.model.create_edit_comment_model.CreateCommentInputModel;
import com.telretix.app.forum.model.createcommentModel.CreateCommentBaseModel;
import com.telretix.app.forum.model.createcommentModel.CreateCommentResponse;
import com.telretix.app.forum.model.getcommentmodel.CommentModel;
import com.telretix.app.forum.model.getcommentmodel.GetCommentListModel;
import com.telretix.app.forum.model.getcommentmodel.User;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.forum.model.post.Info;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the callback target for the image preview dialog and both adapters, so the adapters
 * report taps, replies and post actions back here.
 */
public class FeedCommentActivity extends AppCompatActivity implements ImagePreviewDialogFragment.ImagePreviewInterface,
        NewFeedCommentAdapter.ResponseListener, FeedPageAdapterNew.FeedAdapterInterface {
    NewFeedCommentAdapter new_feedCommentAdapter;
    /**
     * Holds the body of the most recent comment page; setAdapter reads it, so it must be assigned
     * before setAdapter runs.
     */
    GetCommentListModel getCommentListModelObj;
    /**
     * Taken from the "post_id" intent extra and parsed with Integer.parseInt when sending and
     * Long.valueOf when loading the post, so a non-numeric value throws NumberFormatException at
     * those points.
     */
    String post_id;
    ImageView img_send_comment;

    private TextView tvPost;
    private TextView previewPdf;
    TextView reloadAllComments;
    private ConstraintLayout container;
    List<FeedCommentOutput> feedCommentOutputList;
    private ImageView dropdown;
    private LinearLayout llPost;
    private ImageView zoomImageExpand;
    private ImageView thumbView;
    /**
     * True while a comment page request is in flight; set at the start of
     * callGetCommentListService and cleared in both of its callbacks, so the scroll listener
     * cannot start a second page request meanwhile.
     */
    boolean mIsReqSend;
    List<CreateCommentResponse> createCommentResponseList;
    private EditText commentText;
    ImageChooser_Crop imageChooser_crop;
    /**
     * Request codes that onActivityResult matches to tell the image chooser result apart from the
     * PDF picker result.
     */
    final int PICK_IMAGE_REQ = 100, PICK_PDF_FILE = 101;
    private File file;
    private String captured_image;
    /**
     * Static, so one value is shared by every instance of this activity; getHttpClient returns it
     * when it is set.
     */
    private static OkHttpClient.Builder builder;
    /**
     * Copied into the comment field by the camera and attachment clicks, but only when it is not
     * empty.
     */
    String selectedAttachmentType = "";
    Uri crop_result_uri = null;
    /**
     * Passed to requestPermissions when camera and storage access are asked for together.
     */
    private static final int PERMISSIONS_REQUEST_ACCOUNTS = 1090;

    /**
     * Replaced with a new one-element list each time uploadDocument accepts a document, so it only
     * ever holds the latest document part.
     */
    List<MultipartBody.Part> attachment_uriMultipath = new ArrayList<>();
    private boolean isAttachementType;

    /**
     * Flipped on every tap of the post drop-down row.
     */
    boolean isPostShow = true;
    SwipeRefreshLayout swipe_to_refresh;
    private LinearLayout commentClick;
    private LinearLayout cameraClick;
    private LinearLayout attachmentClick;
    private RecyclerView rvCommentList;
    /**
     * Becomes true once the server reports no next page, which stops the scroll listener from
     * paging; refresh, the reload link and a successful send all set it back to false.
     */
    boolean isStop = false;
    private RecyclerView postRecyclerView;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    /**
     * 1-based page number sent with each comment request; the scroll listener increments it, and
     * refresh, the reload link and a successful send reset it to 1.
     */
    private int Page = 1;
    /**
     * True when the screen was opened with a "comment_id" extra. setAdapter then shows only the
     * first comment of the page plus a reload link. Swipe refresh, the reload link and paging all
     * clear it.
     */
    private boolean isNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_comment);
        // Marks the notification as read as soon as the screen opens.
        NotificationFirebaseUtil.callNotificationRead(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar has just installed the toolbar; before that call
        // getSupportActionBar would return null.
        getSupportActionBar().setTitle("Comments");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imageChooser_crop = new ImageChooser_Crop(this);
        swipe_to_refresh = (SwipeRefreshLayout) findViewById(R.id.swipe_to_refresh);
        rvCommentList = (RecyclerView) findViewById(R.id.rv_comment_list);

        commentText = findViewById(R.id.et_comment_text);
        img_send_comment = (ImageView) findViewById(R.id.img_send_comment);
        previewPdf = findViewById(R.id.pdf_preview);
        llPost = findViewById(R.id.ll_post_drop_down);
        tvPost = findViewById(R.id.tv_post);
        dropdown = findViewById(R.id.iv_drop_down);
        zoomImageExpand = findViewById(R.id.expanded);
        container = findViewById(R.id.cl_container);
        commentClick = findViewById(R.id.ll_comment_send);
        cameraClick = findViewById(R.id.ll_camera_comment);
        attachmentClick = findViewById(R.id.ll_attachment_comment);
        reloadAllComments = findViewById(R.id.reload_all_comments);
        rvCommentList.setHasFixedSize(true);
        // Setting a listener, even an empty one, makes the view clickable, so taps land on it and
        // go no further.
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.bottomContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A present "comment_id" extra switches on notification mode and also changes where back
        // navigation leads.
        post_id = getIntent().getStringExtra("post_id");
        if (getIntent().getStringExtra("comment_id") != null) {
            comment_id = getIntent().getStringExtra("comment_id");
            isNotification =true;
        }

        // reverseLayout is true, so adapter position 0 is drawn at the bottom of the list, next to
        // the input field, and newly inserted first items appear there.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);

        postRecyclerView = (RecyclerView) findViewById(R.id.postRecyclerView);
        // The post list uses normal order and ends up holding the single post that
        // GetNotificcationData adds.
        postRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the post is added once GetNotificcationData gets its response.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(this, new ArrayList<>(), this, PathshalaConstants.FeedScreenType.FEED_SCREEN, this);
        postRecyclerView.setAdapter(mfeedPageAdapterNewObj);
        postRecyclerView.setVisibility(View.VISIBLE);


        rvCommentList.setLayoutManager(layoutManager);
        // Created here with an empty list, so later pages reach setAdapter's else branch and are
        // appended to this adapter.
        new_feedCommentAdapter = new NewFeedCommentAdapter(this, new ArrayList<CommentModel>(), this);
        rvCommentList.setAdapter(new_feedCommentAdapter);

        feedCommentOutputList = new ArrayList<>();
        createCommentResponseList = new ArrayList<>();

        // Attaches the paging listener that loads the next page when the reversed list reaches its
        // top.
        rvCommentList.setOnScrollListener(onScrollListener);

        // The comment page request and the post request run independently, and either one may
        // finish first.
        callGetCommentListService();
        GetNotificcationData();
        // Resets paging state and reloads from page 1. The spinner is switched off straight away
        // instead of waiting for the response.
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isNotification = false;
                swipe_to_refresh.setRefreshing(false);
                new_feedCommentAdapter.clearList();
                Page = 1;
                isStop = false;
                callGetCommentListService();
            }
        });
        llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPostShow) {
                    isPostShow = false;
                } else {
                    isPostShow = true;
                }
            }
        });


        commentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed first, so input made only of whitespace counts as empty and only
                // shows the toast.
                if (!AppUtils.isEmpty(commentText.getText().toString().trim())) {

                    // Builds a text-only request with parent id 0 and no attachment.
                    CreateCommentInputModel model = new CreateCommentInputModel();
                    model.setPostId(Integer.parseInt(post_id));
                    model.setComment(commentText.getText().toString().trim());
                    model.setParentId(0);
                    model.setAttachment(null);
                    // Local entry shown before the server answers. Because of the reversed layout,
                    // position 0 sits at the bottom. If the send fails, send_comment's failure
                    // callback removes position 0.
                    CommentModel modelCmt= new CommentModel(commentText.getText().toString().trim());
                    modelCmt.setIsLiked(0);
                    modelCmt.setUser(new User(PathshalaApplication.getInstance().getUserName(),0,new Info(PathshalaApplication.getInstance().getProfileUrl())));
                    new_feedCommentAdapter.addItemFirstPosition(modelCmt);
                    rvCommentList.scrollToPosition(0);
                    // Scrolls the outer NestedScrollView down after the inner list has jumped to
                    // position 0, so the new comment is in view.
                    scrollToBottom();
                    // The field is cleared before the request is sent; the success callback clears
                    // it again.
                    commentText.setText("");

                    send_comment(model);

                } else {
                    Toast.makeText(FeedCommentActivity.this, "Please enter your comment", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cameraClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input field is overwritten with selectedAttachmentType only when that is not
                // empty, so typed text stays.
                if (!selectedAttachmentType.isEmpty()) {
                    commentText.setText(selectedAttachmentType);
                }
                // The chooser intent may be null, and then nothing is started.
                Intent chooserIntent = imageChooser_crop.getPickImageChooserIntent();
                if (chooserIntent != null) {
                    startActivityForResult(chooserIntent, PICK_IMAGE_REQ);
                }
            }
        });
        attachmentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result arrives later through onActivityResult with PICK_PDF_FILE.
                checkAttachment();
                if (!selectedAttachmentType.isEmpty()) {
                    commentText.setText(selectedAttachmentType);
                }
            }
        });
    }

    /**
     * Only delegates to setAdapter, which in its else branch dereferences getCommentListModelObj,
     * so a page must already have been received.
     */
    private void static_comment_data() {
        setAdapter();
    }


    /**
     * Set only from the intent extra. When it is non-null, back navigation opens FeedActivity
     * before finishing.
     */
    String comment_id;


    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE limited to PDF, both through the type and through
     * EXTRA_MIME_TYPES, so the result URI can be opened as a stream.
     */
    private void checkAttachment() {


        String[] mimeTypes = {"application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), PICK_PDF_FILE);
    }


    /**
     * From API 23 on, the chooser dialog is shown only once camera and storage permissions are
     * granted; otherwise they are requested. Below API 23 the dialog is shown directly. Camera
     * results use request code 1 and gallery results request code 2.
     */
    public void checkCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                LinearLayout cameraLayout = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout galleryLayout = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                TextView txt_chooser = (TextView) dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView txt_camera = (TextView) dialog.findViewById(R.id.camera_button);
                TextView txt_gallery = (TextView) dialog.findViewById(R.id.gallery_button);

                cameraLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent camerachoose = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(camerachoose, 1);

                    }
                });

                galleryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    }
                });

                dialog.show();
            } else {
                requestPermissionCameraGallery();
            }
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chooser_dialogue);

            LinearLayout cameraLayout = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
            LinearLayout galleryLayout = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);

            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent camerachoose = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The file name comes from the current time in milliseconds, for example
                    // 1700000000000.jpg, and captured_image then holds its absolute path under
                    // external storage.
                    captured_image = System.currentTimeMillis() + ".jpg";
                    file = new File(Environment.getExternalStorageDirectory(), captured_image);
                    captured_image = file.getAbsolutePath();
                    camerachoose.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(camerachoose, 1);
                }
            });

            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                }
            });

            dialog.show();

        }
    }

    /**
     * Both permissions must be granted for true. Each log prints the flag before it is set to
     * false.
     */
    private boolean checkPermissionCameraGallery() {
        int cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int fileReadPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        boolean isPermissionGranted = true;
        if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + isPermissionGranted);
            isPermissionGranted = false;
        }

        if (fileReadPermissionResult != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + isPermissionGranted);
            isPermissionGranted = false;
        }

        return isPermissionGranted;
    }

    /**
     * Both permissions are asked for in one request with code 1090. The answer arrives in
     * onRequestPermissionsResult, which opens the image chooser rather than this dialog.
     */
    private void requestPermissionCameraGallery() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), PERMISSIONS_REQUEST_ACCOUNTS);
    }

    /**
     * Called only after a non-empty page has arrived. The adapter branch runs only if the adapter
     * is null. In notification mode just the first comment of the page is appended and a reload
     * link is shown. Otherwise the whole page is appended, for example all 10 comments of page 2,
     * and the link is hidden.
     */
    public void setAdapter() {
        if (new_feedCommentAdapter == null) {
            new_feedCommentAdapter = new NewFeedCommentAdapter(this, getCommentListModelObj.getResponse().getData(), this);
            rvCommentList.setAdapter(new_feedCommentAdapter);
        } else {
           if(isNotification) {
                new_feedCommentAdapter.addItemList(getCommentListModelObj.getResponse().getData().get(0));
                reloadAllComments.setVisibility(View.VISIBLE);
                // The reload link does the same reset as swipe refresh: it leaves notification
                // mode, clears the list and loads page 1 again.
                reloadAllComments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isNotification = false;
                        swipe_to_refresh.setRefreshing(false);
                        new_feedCommentAdapter.clearList();
                        Page = 1;
                        isStop = false;
                        callGetCommentListService();
                    }
                });
            }else {
                reloadAllComments.setVisibility(View.GONE);
                new_feedCommentAdapter.addList(getCommentListModelObj.getResponse().getData());
                rvCommentList.scrollToPosition(0);
                scrollToBottom();
            }
        }
        // Runs after every branch, so the outer view ends at the bottom and the post list at its
        // top.
        scrollToBottom();
        postRecyclerView.scrollToPosition(0);

    }
    /**
     * The scroll is posted so that it runs after the pending layout pass and fullScroll sees the
     * height that includes the new items.
     */
    private void scrollToBottom() {
        final NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent chooserIntent = imageChooser_crop.getPickImageChooserIntent();
            if (chooserIntent != null) {
                startActivityForResult(chooserIntent, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    // Screen size caps the crop output together with a fixed 16:9 ratio. On a 1080
                    // by 2340 screen, for example, the cropped image is at most 1080 pixels wide
                    // and 2340 tall.
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int height = displaymetrics.heightPixels;
                    int width = displaymetrics.widthPixels;
                    // UCrop writes the cropped image to this destination and later returns it with
                    // UCrop.REQUEST_CROP.
                    Uri croppedDesUri = imageChooser_crop.getCropUri();
                    try {
                        UCrop.of(imageUri, croppedDesUri)
                                .withAspectRatio(16, 9)
                                .withMaxResultSize(width, height)
                                .start(FeedCommentActivity.this);
                    } catch (Exception exception) {
                        Log.e("Error", "er" + exception.getMessage());
                    }
                }
            } catch (Exception ex) {
                Toast.makeText(this, "Error" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // The result of the UCrop screen
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Sizes are whole kilobytes from integer division. A compressed file of 1,024,000
            // bytes gives 1000 and opens the preview, while 1,050,000 bytes gives 1025 and shows
            // the size alert. The preview gets the cropped file path; the compressed file is used
            // only for this check.
            crop_result_uri = UCrop.getOutput(data);
            File file = new File(crop_result_uri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + file.length() / 1024);
            ImageCompresionUtill imageCompresionUtill = new ImageCompresionUtill(this);
            String compressedPath = imageCompresionUtill.compressImage(crop_result_uri.toString());
            Uri compressUri = Uri.parse(compressedPath);
            File compressedFile = new File(compressUri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + compressedFile.length() / 1024);
            if (compressedFile.length() / 1024 <= 1000) {
                // Kept in a field so that onAttachmentSync can dismiss the dialog when it reports
                // back.
                imagePreviewDialog = new ImagePreviewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("crop_file_url", file.getAbsolutePath());
                imagePreviewDialog.setArguments(bundle);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                imagePreviewDialog.show(transaction, "ImagePreview");

            } else {
                alertDialog();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }

        // PDF flow: the URI is turned into a local file path, and that path goes to
        // uploadDocument.
        if (resultCode == RESULT_OK && requestCode == PICK_PDF_FILE && null != data) {
            Uri selectedFileUri = data.getData();
            // getRealPathFromURI returns null when the provider gives no cursor or no DATA
            // column. The toast is then skipped.
            String realPath = getRealPathFromURI(selectedFileUri);
            if (realPath != null) Toast.makeText(this, realPath, Toast.LENGTH_SHORT).show();
            AskDoubtActivity.getRealFilePath(this, data.getData());
            try {

                //open selected file by using its documentId
                String documentId = DocumentsContract.getDocumentId(selectedFileUri);
                String filePath = null;

                if (documentId != null) {
                    // Document ids look like "volume:relative/path". Only the "primary" volume is
                    // turned into a path under external storage. For other volumes the content
                    // is copied to a file in the cache directory.
                    String[] documentIdParts = documentId.split(":");
                    if ("primary".equalsIgnoreCase(documentIdParts[0])) {
                        Log.e("primary", "true");

                        // For example "primary:Download/notes.pdf" becomes the external storage
                        // directory followed by "/Download/notes.pdf".
                        filePath = Environment.getExternalStorageDirectory() + "/" + documentIdParts[1];
                    } else {
                        Log.e("primary", "false");

                        // Returns null if copying fails. uploadDocument then builds a File from
                        // null, which throws a NullPointerException that the catch below takes.
                        filePath = copyToCache(this, selectedFileUri);

                    }
                    Log.e("filePath", "" + filePath);
                    uploadDocument(filePath);
                } else {
                    Log.e("UriError", "else part called");
                }


            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

                // Fallback for URIs without a document id: a path segment "/external_files/" is
                // replaced by the external storage directory, so "/external_files/Download/a.pdf"
                // becomes that directory plus "/Download/a.pdf".
                try {
                    if (data.getData().getPath() != null) {
                        String modifiedPath = data.getData().getPath().replace("/external_files/", Environment.getExternalStorageDirectory() + "/");
                        uploadDocument(modifiedPath);
                    }
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                } catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
            }

        }


    }

    /**
     * Accepts files of up to 100000 bytes; anything larger shows the size alert and hides the PDF
     * preview. File.length returns 0 for a path that does not exist, so such a path also passes
     * the check. An accepted file is sent as a comment right away and is also stored as an
     * "attachment[]" part shown in previewPdf.
     */
    private void uploadDocument(String path) {
        File documentFile = new File(path);
        if (documentFile.length() <= 100000) {
            if (documentFile.getName() != null) {

                CreateCommentInputModel model = new CreateCommentInputModel();
                model.setPostId(Integer.parseInt(post_id));
                // A comment is sent with the file name as its text and the document attached.
                // The multipart part built below is stored in attachment_uriMultipath.
                model.setComment(documentFile.getName());
                model.setParentId(0);
                RequestBody documentBody = RequestBody.create(MediaType.parse("*/*"), documentFile);
                MultipartBody.Part documentPart = MultipartBody.Part.createFormData("attachment", documentFile.getName(), documentBody);
                model.setAttachment(documentPart);
                CommentModel modelCmt = new CommentModel(documentFile.getName());
                modelCmt.setIsLiked(0);
                modelCmt.setUser(new User(PathshalaApplication.getInstance().getUserName(),0,new Info(PathshalaApplication.getInstance().getProfileUrl())));
                // Local entry for the document. send_attachement removes position 0 if the request
                // fails.
                new_feedCommentAdapter.addItemFirstPosition(modelCmt);
                send_attachement(model, documentPart);
            }
            File file = new File(path);
            Toast.makeText(this, "File uploaded" + file.getPath(), Toast.LENGTH_SHORT).show();
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            // A second part for the same file, under the field name "attachment[]", kept in
            // attachment_uriMultipath instead of being sent here.
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("attachment[]", file.getName(), requestFile);
            isAttachementType = true;
            previewPdf.setText(file.getName());
            previewPdf.setVisibility(View.VISIBLE);
            attachment_uriMultipath = new ArrayList<>();
            attachment_uriMultipath.add(fileToUpload);
        } else {
            alertDialog();
            previewPdf.setVisibility(View.GONE);
        }
    }
    ImagePreviewDialogFragment imagePreviewDialog;

    /**
     * Streams the URI content into the cache in 8 KB chunks. Both streams are closed by
     * try-with-resources. The fixed name "attachment.pdf" means each call overwrites the previous
     * copy. An IOException gives null.
     */
    static String copyToCache(Context context, Uri uri) {
        File out = new File(context.getCacheDir(), "attachment.pdf");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * One size-exceeded alert serves both the image compression check and the document size check.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(getString(R.string.size_exceed));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * JPEG at quality 100, encoded with Base64.DEFAULT, which inserts line breaks into the output.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);

    }

    @Override
    public void onBackPressed() {
        if (isExpandedImageVisible && thumbView != null) {
            isExpandedImageVisible = false;
            ImageUtil.zoomOut(thumbView, zoomImageExpand);
        } else {
            if(comment_id!=null){
                Intent intent=new Intent(FeedCommentActivity.this,FeedActivity.class);
                if(getIntent().getStringExtra("group_id")!=null){
                    intent.putExtra("is_group", true);
                }
                startActivity(intent);
            }
            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onAttachmentSync(String comment_text, File compressedImageFile) {
        try {
            imagePreviewDialog.dismiss();
            CreateCommentInputModel model = new CreateCommentInputModel();
            model.setPostId(Integer.parseInt(post_id));
            model.setComment(comment_text);
            model.setParentId(0);
            if (compressedImageFile.exists()) {
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        compressedImageFile
                );
                MultipartBody.Part file_part = MultipartBody.Part.createFormData("attachment", compressedImageFile.getName(), requestBody);
                List<MultipartBody.Part> attachment_filelist = new ArrayList<>();
                attachment_filelist.add(file_part);
                model.setAttachment(file_part);
                // The local entry carries the image's absolute path, so the thumbnail can show
                // before the upload finishes.
                CommentModel modelCmt= new CommentModel(comment_text,compressedImageFile.getAbsolutePath(),0);
                modelCmt.setIsLiked(0);
                modelCmt.setUser(new User(PathshalaApplication.getInstance().getUserName(),0,new Info(PathshalaApplication.getInstance().getProfileUrl())));
                new_feedCommentAdapter.addItemFirstPosition(modelCmt);
                commentText.setText("");
                send_attachement(model, file_part);
            } else {
                send_comment(model);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * The call is built before the network check. When offline it is never enqueued, so neither
     * callback runs and the caller's local entry stays in the list.
     */
    public void send_attachement(CreateCommentInputModel createCommentInputModel, MultipartBody.Part attachmentPart) {
        Call<CreateCommentBaseModel> createComment = CommunicationManager.getInstance().sendAttachmentComment(createCommentInputModel, attachmentPart);
        if (NetworkUtil.checkNetworkStatus(this)) {
            createComment.enqueue(new Callback<CreateCommentBaseModel>() {
                @Override
                public void onResponse(Call<CreateCommentBaseModel> call, Response<CreateCommentBaseModel> response) {
                    // Both 200 and 201 count as success. The list is then cleared and page 1
                    // reloaded, so the server's comments replace the local entry. Other codes are
                    // only logged.
                    if (response.code() == 200 || response.code() == 201) {
                        commentText.setText("");
                        Toast.makeText(FeedCommentActivity.this, "Posted successfully", Toast.LENGTH_SHORT).show();
                        Page = 1;
                        isStop = false;
                        new_feedCommentAdapter.clearListWithOutRefresh();
                        callGetCommentListService();

                    } else {
                        Log.e("PostComment", "Code " + response.code());
                    }

                }

                @Override
                public void onFailure(Call<CreateCommentBaseModel> call, Throwable t) {
                    // On failure, the first adapter position is removed, where the optimistic
                    // comment was added with addItemFirstPosition.
                    new_feedCommentAdapter.removeDataWithPosition(0);
                    Log.e("PostComment", "Failure");
                }
            });
        }
    }

    /**
     * Same flow as send_attachement, except that only 201 counts as success; a 200 is only logged,
     * and the local entry stays until the next reload.
     */
    private void send_comment(CreateCommentInputModel createCommentInputModel) {
        String user_id = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        Call<CreateCommentBaseModel> createComment = CommunicationManager.getInstance().post_comment(createCommentInputModel);
        if (NetworkUtil.checkNetworkStatus(this)) {
            createComment.enqueue(new Callback<CreateCommentBaseModel>() {
                @Override
                public void onResponse(Call<CreateCommentBaseModel> call, Response<CreateCommentBaseModel> response) {
                    if (response.code() == 201) {
                        commentText.setText("");
                        Toast.makeText(FeedCommentActivity.this, "Posted successfully", Toast.LENGTH_SHORT).show();
                        Page = 1;
                        isStop = false;
                        new_feedCommentAdapter.clearListWithOutRefresh();
                        callGetCommentListService();

                    } else {
                        Log.e("PostComment", "Code " + response.code());
                    }

                }

                @Override
                public void onFailure(Call<CreateCommentBaseModel> call, Throwable t) {
                    // Same removal as in send_attachement: the first adapter position is removed,
                    // where the optimistic comment sits.
                    new_feedCommentAdapter.removeDataWithPosition(0);
                    Log.e("PostComment", "Failure");
                }
            });
        }
    }



    private boolean isExpandedImageVisible = false;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The layout is reversed, so the end of the list is at the top. The next page is
            // requested once the list cannot scroll further up. mIsReqSend and isStop also
            // keep the page count from running ahead.
            if (!recyclerView.canScrollVertically(-1)) {
                if (!mIsReqSend && !isStop) {
                    // For example, reaching the top while page 1 is shown requests page 2 and
                    // leaves notification mode, so setAdapter appends the whole page.
                    Page = Page + 1;
                    isNotification = false;
                    callGetCommentListService();
                }
            }
        }


    };

    /**
     * Requests the page held in Page. A successful non-empty page goes to setAdapter. An empty
     * page leaves both the list and isStop unchanged, so the next scroll to the top asks for the
     * following page again.
     */
    public void callGetCommentListService() {
        mIsReqSend = true;
        Call<GetCommentListModel> commentListCall = isNotification ? CommunicationManager.getInstance().getCommentFeedList(Page, post_id) : CommunicationManager.getInstance().getCommentFeedList(Page, post_id);

        if (NetworkUtil.checkNetworkStatus(this)) {
            commentListCall.enqueue(new Callback<GetCommentListModel>() {
                @Override
                public void onResponse(Call<GetCommentListModel> call, Response<GetCommentListModel> response) {
                    mIsReqSend = false;
                    // The body is stored before the status check, so on an error code the field
                    // holds whatever response.body() returned.
                    getCommentListModelObj = response.body();
                    if (response.code() == 201 || response.code() == 200) {
                        Log.e("CommentList", "successfull");
                        if (getCommentListModelObj.getResponse() != null
                                && getCommentListModelObj.getResponse().getData() != null
                                && getCommentListModelObj.getResponse().getData().size() > 0) {
                            // The last page has no next page URL. For example, on page 3 of 3
                            // isStop becomes true and scrolling requests nothing more.
                            if (getCommentListModelObj.getResponse().getNextPageUrl() == null) {
                                isStop = true;
                            }
                            setAdapter();
                        }
                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<GetCommentListModel> call, Throwable t) {
                    mIsReqSend = false;
                    Log.e("Failure", t.toString());
                }

            });
        }
    }

    /**
     * Configures logging of full request and response bodies and 600000 ms, that is ten minutes,
     * for write, read and connect timeouts. A newly configured builder is returned when the static
     * field is null, otherwise the stored builder is returned.
     */
    public OkHttpClient.Builder getHttpClient() {
        if (builder == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            newBuilder.addInterceptor(logger);
            newBuilder.writeTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.readTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.connectTimeout(600000, TimeUnit.MILLISECONDS);
            return newBuilder;
        } else {
            return builder;
        }
    }

    @Override
    public void replyClicked(CommentModel commentModel) {
        Intent intent = new Intent(FeedCommentActivity.this, ReplyCommentActivity.class);
        intent.putExtra("comment_obj", commentModel);
        startActivity(intent);
    }


    @Override
    public void onImageTapListener(ImageView imegeView, String url) {
        onImageTap(imegeView, url);
    }

    @Override
    public void onBottomReached() {

    }

    /**
     * These post action callbacks from the feed adapter have empty bodies, so taps on them do
     * nothing for the post shown above the comments.
     */
    @Override
    public void CommentListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void LikeListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void followClickListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void ShareListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataObj) {

    }

    @Override
    public void AddPostListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void DeleteListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void ReportListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void HidePostListerner(FeedDataModel feedDataObj) {

    }

    @Override
    public void RemoveListener(FeedDataModel feedDataObj) {

    }

    public void deleteData(int position) {

    }

    @Override
    public void onSendClicked(String comment_text) {

    }

    @Override
    public void onImageTapListerner(ImageView imegeView, String url) {
        onImageTap(imegeView, url);
    }
    /**
     * Reads MediaStore's DATA column through managedQuery, whose cursor is managed by the activity
     * lifecycle.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        // Returns null if there is no cursor, no DATA column or no row.
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) return null;
        return cursor.getString(column_index);
    }
    /**
     * Loads the post itself by its id, page 1. The answer is converted to FeedDataModel objects by
     * writing it to JSON with Gson and reading it back, and only the first element is added, after
     * the adapter's RemoveBottomTopContainer call.
     */
    public void GetNotificcationData() {
        Call<ViewAllStatusModel> feedCall = CommunicationManager.getInstance().getFeedSelectedList(1, null, null, Long.valueOf(post_id), 1);

        if (NetworkUtil.checkNetworkStatus(this)) {
            feedCall.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    int StatusCode = response.code();
                    Log.d("feeddata", "onResponse: 1st " + StatusCode);
                    ViewAllStatusModel body = response.body();
                    if (StatusCode == 201 || StatusCode == 200) {
                        if (body.getResponse() != null && body.getResponse().getDataModel() != null && body.getResponse().getDataModel().size() > 0) {
                            List<FeedDataModel> feedDataModelListObj = new ArrayList<>();
                            Gson gson = new Gson();

                            // The round trip works only while the response models and
                            // FeedDataModel share the same JSON field names; fields without a
                            // match stay at their defaults.
                            feedDataModelListObj = gson.fromJson(gson.toJson(body.getResponse().getDataModel()),
                                    new TypeToken<List<FeedDataModel>>() {
                                    }.getType());
                            mfeedPageAdapterNewObj.RemoveBottomTopContainer();
                            mfeedPageAdapterNewObj.addItem(feedDataModelListObj.get(0));
                        }
                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    Log.e("Feed Failure", t.toString());
                }
            });
        }

    }
    /**
     * Remembers the tapped thumbnail so that onBackPressed can zoom back into it.
     */
    public void onImageTap(ImageView zoomImageView, String imageUrl) {
        isExpandedImageVisible = true;
        thumbView = zoomImageView;
        zoomImageExpand.setVisibility(View.VISIBLE);
        ImageUtil.zoomImageFromThumb(container, thumbView, zoomImageExpand, imageUrl);
    }



}
