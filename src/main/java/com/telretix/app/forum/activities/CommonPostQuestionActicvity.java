/*
 * Lets the user compose a question post with text options and send it to the server, with an
 * optional cropped image. The post is either single-answer (isMCQuestion), one where several
 * options may be marked correct, or a poll. onCreate reads the mode flags from the launching
 * Intent, builds two QuestionOptionAdapter lists over the same option objects and wires the
 * buttons. Option text reaches mReq_post_question_model through onUpdateText and getOptionValue,
 * and answer marks arrive through onMakeAns. Both send buttons validate and then call
 * PostMrqMcqQuestion, which collects the options, attaches the image part left by onActivityResult
 * and posts through callPostApi.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.adapters.QuestionOptionAdapter;
import com.telretix.app.forum.fragments.ImagePreviewDialogFragment;
import com.telretix.app.forum.model.MrqFeedModel;
import com.telretix.app.forum.model.PostQuestionModel;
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the listener for both option adapters and for the image preview dialog, so row
 * edits, removals and answer marks all come back into the callbacks below.
 */
public class CommonPostQuestionActicvity extends AppCompatActivity implements QuestionOptionAdapter.QuestionOptionsListener, ImagePreviewDialogFragment.ImagePreviewInterface {
    ImageView crossMrq;
    EditText questionMrq;
    LinearLayout cameraMrq;
    RecyclerView recycler_options;
    QuestionOptionAdapter mQuestionOptionAdapter;
    QuestionOptionAdapter mQuestionAddedAdapter;
    FloatingActionButton floating_action_send;
    RecyclerView recycler_options_added;
    TextView nextMrq;
    private ImageView ivProfilePic;
    private TextView tvProfile;
    /**
     * Options in display order. Each entry is the same instance that add_options hands to both
     * adapters' onAddItem, and index i here is kept equal to adapter position i.
     */
    List<PostQuestionModel> mReq_post_question_model;
    int optionCount = 2;
    private ImageView previewImage;
    LinearLayout addMoreOptionCick;
    int et1Count = 0;
    /**
     * Index of the option last marked as the answer, or -1 when none. onMakeAns sets it and
     * onCloseClicked shifts it when rows are removed.
     */
    int PreviousPosSelected = -1;
    private int groupId;
    private boolean isLiveQuiz;
    private int liveQuizId;
    private boolean isAnswerSelected;

    ImagePreviewDialogFragment imagePreviewDialog;
    final int PICK_IMAGE_REQ = 100;
    final int PICK_PDF_FILE = 101;
    ImageChooser_Crop imageChooser_crop;
    Uri crop_result_uri = null;
    private String captured_image;
    int option1Count = 0, option2Count = 0, option3Count = 0, option4Count = 0, option5Count = 0;
    private static final int PERMISSIONS_REQUEST_ACCOUNTS = 1090;
    /**
     * Multipart part for the compressed cropped image. When null the post carries no attachment.
     * It is cleared again when the compressed file is over the size limit.
     */
    private MultipartBody.Part imageUrlMultiPath;
    /**
     * Rebuilt on each PostMrqMcqQuestion call, mapping option text to its answer flag in insertion
     * order. Options with equal text share one key, so the later flag wins.
     */
    private LinkedHashMap<String ,Boolean> options;
    private File file;
    private boolean isPoll;
    boolean isMCQuestion;
    private View duration_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrq_post_question_activty);
        crossMrq = (ImageView) findViewById(R.id.iv_cross_mrq);
        duration_container = findViewById(R.id.duration_container);
        questionMrq = (EditText) findViewById(R.id.et_question_mrq);
        cameraMrq = (LinearLayout) findViewById(R.id.iv_camera_mrq);
        recycler_options = (RecyclerView) findViewById(R.id.recycler_options);
        floating_action_send = (FloatingActionButton) findViewById(R.id.floating_action_send);
        recycler_options_added = (RecyclerView) findViewById(R.id.recycler_options_added);
        nextMrq = (TextView) findViewById(R.id.tv_next_button_mrq);
        ivProfilePic= (ImageView) findViewById(R.id.ivProfilePic);
        tvProfile= (TextView) findViewById(R.id.tvProfile);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        addMoreOptionCick = (LinearLayout) findViewById(R.id.ll_add_more_option);
        options =new LinkedHashMap<>();
        mReq_post_question_model = new ArrayList<>();
        imageChooser_crop = new ImageChooser_Crop(this);
        // Missing extras fall back to defaults: group 0 means the post is sent without a group id
        // and the feed is opened afterwards, and all mode flags default to false.
        groupId = getIntent().getIntExtra("group_id", 0);
        isPoll = getIntent().getBooleanExtra("is_poll", false);
        isLiveQuiz = getIntent().getBooleanExtra("is_live_quiz", false);
        isMCQuestion=getIntent().getBooleanExtra("isMCQQuestion",false);
        liveQuizId = getIntent().getIntExtra("live_quiz_id", 0);


        // recycler_options is the list that getOptionValue reads option text from.
        // mQuestionAddedAdapter's list is what PostMrqMcqQuestion posts and onMakeAns refreshes.
        mQuestionOptionAdapter = new QuestionOptionAdapter(CommonPostQuestionActicvity.this, true, this,isMCQuestion);
        recycler_options.setAdapter(mQuestionOptionAdapter);

        mQuestionAddedAdapter = new QuestionOptionAdapter(CommonPostQuestionActicvity.this, false, this,isMCQuestion);
        recycler_options_added.setAdapter(mQuestionAddedAdapter);

        // The two calls start the form with two blank options, the fewest the next button accepts.
        add_options();
        add_options();


        floating_action_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is copied from the on-screen rows first, so the checks below see what the
                // user typed.
                getOptionValue();
                boolean cancel = false;

                boolean isValid = true;

                // every option must be filled in
                for (PostQuestionModel post_question : mReq_post_question_model) {
                    // Trimming means an option of only spaces counts as empty. One empty option
                    // stops the send and skips the duplicate check.
                    if (TextUtils.isEmpty(post_question.getOption_value().trim())) {
                        isValid = false;
                        break;
                    }
                }
                if (!isValid) {
                    Toast.makeText(CommonPostQuestionActicvity.this, "Please fill all options", Toast.LENGTH_SHORT).show();
                    cancel = true;

                } else {
                    // options must be unique
                    Set<PostQuestionModel> mPostModel = new TreeSet<>(new Comparator<PostQuestionModel>() {
                        @Override
                        public int compare(PostQuestionModel o1, PostQuestionModel o2) {
                            // The TreeSet keeps one entry per distinct text, using an exact,
                            // case-sensitive compare, so fewer entries than options means a
                            // repeat. For example "Red", "Blue", "Red" give a set of two; since 2
                            // < 3, the send is cancelled. "Red" and "red" are both kept.
                            return o1.getOption_value().compareTo(o2.getOption_value());
                        }
                    });
                    mPostModel.addAll(mReq_post_question_model);

                    ArrayList<PostQuestionModel> mList = new ArrayList<>(mPostModel);
                    if (mList.size() < mReq_post_question_model.size()) {
                        Toast.makeText(CommonPostQuestionActicvity.this, "Options should not be duplicate.", Toast.LENGTH_SHORT).show();
                        cancel = true;
                    }
                }
                if (!cancel) {
                    // The question text is checked only after the options pass. It is trimmed, so
                    // a question of only spaces is refused.
                    if (TextUtils.isEmpty(questionMrq.getText().toString().trim())){
                        Toast.makeText(CommonPostQuestionActicvity.this, "Question should be alteast 1 characters", Toast.LENGTH_SHORT).show();
                    } else {
                        PostMrqMcqQuestion();

                    }
                }
            }
        });
        nextMrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOptionValue();
                // The length is taken without trimming, so spaces count as characters on this
                // path.
                et1Count = questionMrq.getText().length();
                // Only the first five options are measured. optionLength gives 0 past the end of
                // the list, so with two options the counts for slots three to five are 0.
                option1Count = optionLength(0);
                option2Count = optionLength(1);
                option3Count = optionLength(2);
                option4Count = optionLength(3);
                option5Count = optionLength(4);
                if (et1Count < 1) {
                    Toast.makeText(CommonPostQuestionActicvity.this, "Type alteast 1 characters", Toast.LENGTH_SHORT).show();
                } else {
                    // This path needs at least two non-empty options among the first five. For
                    // example "A", "", "C" gives a count of 2 and posts. Empty or repeated texts
                    // do not block it here; PostMrqMcqQuestion leaves empty texts out of the map
                    // and merges repeats.
                    int check_count = 0;
                    if (option1Count >= 1) {
                        check_count++;
                    }
                    if (option2Count >= 1) {
                        check_count++;
                    }

                    if (option3Count >= 1) {
                        check_count++;
                    }

                    if (option4Count >= 1) {
                        check_count++;
                    }

                    if (option5Count >= 1) {
                        check_count++;
                    }



                    if (check_count < 2) {
                        Toast.makeText(CommonPostQuestionActicvity.this, "Please provide options correctly", Toast.LENGTH_SHORT).show();
                    } else {
                        PostMrqMcqQuestion();
                    }
                }
            }
        });

        crossMrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cameraMrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser may be null, and then nothing starts. A picked image returns through
                // onActivityResult with PICK_IMAGE_REQ.
                Intent intent = imageChooser_crop.getPickImageChooserIntent();
                if (intent != null) {
                    startActivityForResult(intent, PICK_IMAGE_REQ);
                }
            }
        });

        addMoreOptionCick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_options();
            }
        });
        // This local RequestOptions hides the options field of the same name. The profile picture
        // shows the default drawable while loading and on error, and the stored avatar name is
        // appended to a fixed image path.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_default);
        options.error(R.drawable.ic_profile_default);
        options.dontAnimate();
        TelreTixPreferences myPreferences = new TelreTixPreferences(this);
        Glide.with(this).setDefaultRequestOptions(options).load("https://storage.example/prod/images/profiles/" + myPreferences.getString("avatar")).into(ivProfilePic);
        tvProfile.setText(myPreferences.getString("name"));

       // A poll has no correct answer, so the answer-marking list and its label are hidden.
       // INVISIBLE keeps their space in the layout.
       if (isPoll){
           recycler_options_added.setVisibility(View.INVISIBLE);
           findViewById(R.id.txt_correct_ans).setVisibility(View.INVISIBLE);

       }
        // The duration controls are shown only for a live quiz.
        if (isLiveQuiz)duration_container.setVisibility(View.VISIBLE);
        else duration_container.setVisibility(View.GONE);
    }


    /**
     * Each row is looked up by its adapter position. Rows that are not attached, or whose EditText
     * is missing, keep their previous value.
     */
    public void getOptionValue() {
        for (int i = 0; i < mReq_post_question_model.size(); i++) {
            // This relies on adapter position i matching list index i, which add_options and
            // onCloseClicked keep by adding and removing at the same index everywhere.
            RecyclerView.ViewHolder holder = recycler_options.findViewHolderForAdapterPosition(i);
            EditText edt_option = holder == null ? null : (EditText) holder.itemView.findViewById(R.id.edt_Q_option);
            if (edt_option != null) {
                String value = edt_option.getText().toString();
                PostQuestionModel post_question = mReq_post_question_model.get(i);
                post_question.setOption_value(value);
                mReq_post_question_model.set(i, post_question);
            }
        }



    }

    private int optionLength(int index) {
        // Out-of-range indexes and null text count as length 0, so callers can ask for fixed slots
        // 0 to 4 whatever the option count.
        if (index >= mReq_post_question_model.size()) return 0;
        String value = mReq_post_question_model.get(index).getOption_value();
        return value == null ? 0 : value.length();
    }

    private void checkCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                final Dialog dialog = new Dialog(CommonPostQuestionActicvity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);

                LinearLayout ll_camera_parent = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout ll_gallery_parent = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);

                TextView txt_choosetxt = (TextView) dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_txt = (TextView) dialog.findViewById(R.id.camera_button);
                TextView gallery_txt = (TextView) dialog.findViewById(R.id.gallery_button);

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
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    }
                });

                dialog.show();
            } else {
                requestPermissionCameraGallery();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When PermissionUtil.checkPermissionResult returns null, the same image chooser the
        // camera button uses is opened, under PICK_IMAGE_REQ.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }

    private boolean checkPermissionCameraGallery() {


        int camera_permission_check = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        boolean isStorage = false;

        boolean camera_permission_result = false, storage_permission_result = false;
        camera_permission_result = camera_permission_check == PackageManager.PERMISSION_GRANTED ? true : false;

        int storage_permission_check = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        storage_permission_result = storage_permission_check == PackageManager.PERMISSION_GRANTED ? true : false;
        if (camera_permission_result != true) {
            camera_permission_result = false;
            Log.e("Permission Camera", !camera_permission_result + "");
        }
        if (storage_permission_result != true) {
            storage_permission_result = false;
            Log.e("Permission Camera", camera_permission_result + "");
        }
        if (camera_permission_result == true && storage_permission_result == true) {
            isStorage = true;
        }

        return isStorage;

    }

    private void requestPermissionCameraGallery() {
        ArrayList<String> permissionList = new ArrayList<>();

        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), PERMISSIONS_REQUEST_ACCOUNTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is step one of the attachment flow: the picked image is sent to UCrop, whose result
        // comes back below with UCrop.REQUEST_CROP.
        if (requestCode == PICK_IMAGE_REQ && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = imageChooser_crop.getPickImageResultUri(data);
                if (uri != null) {
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    // The crop is written to the URI given by ImageChooser_Crop, fixed to 16:9 and
                    // capped at the screen size in pixels. On a 1080x2340 screen, for example, the
                    // result is at most 1080 wide and 2340 tall.
                    Uri crop_uri = imageChooser_crop.getCropUri();
                    try {
                        UCrop.of(uri, crop_uri).withMaxResultSize(width, height)
                                .withAspectRatio(16, 9)
                                .start(CommonPostQuestionActicvity.this);
                    } catch (Exception ex) {
                        Log.e("Error", "er" + ex.getMessage());
                    }
                }
            } catch (Exception ex) {
                Toast.makeText(this, "Error" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // This is step two: the cropped image is compressed, wrapped as the upload part, and kept
        // or dropped by size.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            crop_result_uri = UCrop.getOutput(data);
            imagePreviewDialog = new ImagePreviewDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString( "crop_file_url", crop_result_uri.toString());
            bundle.putBoolean("isNextBtn", true);
            File file = new File(crop_result_uri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + file.length() / 1024);
            // compressImage returns a URI string. The file it names, not the cropped one, is the
            // one uploaded and measured.
            String compressedPath = new ImageCompresionUtill(this).compressImage(crop_result_uri.toString());

            File compressedFile = new File(Uri.parse(compressedPath).getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + compressedFile.length() / 1024);
            RequestBody requestBody;
            // The multipart body wraps the compressed file, the one the size check below
            // measures, under the form field "attachment".
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
             imageUrlMultiPath = MultipartBody.Part.createFormData("attachment", compressedFile.getName(), requestBody);

            // The size is floored to whole KB. For example, 1,024,000 bytes is 1000 KB and is
            // kept, while 1,025,024 bytes is 1001 KB and is refused.
            long KB = compressedFile.length() / 1024;
            LinearLayout ll_attachment_main = ((LinearLayout) findViewById(R.id.iv_camera_mrq));
            if (KB <= 1000) {

                // The preview decodes the cropped file, while the upload part holds the compressed
                // one.
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                previewImage.setVisibility(View.VISIBLE);
                previewImage.setImageBitmap(myBitmap);
            } else {

                // Clearing the part means a later send goes without an image, and the hidden
                // preview matches that.
                imageUrlMultiPath = null;
                alertDialog();
                previewImage.setVisibility(View.GONE);

            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
        if (resultCode == RESULT_OK && requestCode == PICK_PDF_FILE && data != null) {
            Uri uri = data.getData();
        }
    }

    private void callMrqFeedService() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<MrqFeedModel> mrqFeedCall = CommunicationManager.getInstance().getMrqFeedList();
            if (NetworkUtil.checkNetworkStatus(this) && mrqFeedCall != null) {
                mrqFeedCall.enqueue(new Callback<MrqFeedModel>() {
                    @Override
                    public void onResponse(Call<MrqFeedModel> call, Response<MrqFeedModel> response) {
                        if (response.code() == 200) {
                            MrqFeedModel mViewMrqModel = response.body();
                            Toast.makeText(CommonPostQuestionActicvity.this, "MRQ", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(CommonPostQuestionActicvity.this, SubjectNextActivity.class));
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

    /**
     * A blank option is appended at the end of the list and of both adapters, so the three stay
     * index-aligned. Whenever an add brings the option adapter to exactly three items, all of its
     * rows are refreshed.
     */
    private void add_options() {
        PostQuestionModel post_question_model = new PostQuestionModel();
        post_question_model.setOption_value("");
        mReq_post_question_model.add(post_question_model);

        mQuestionAddedAdapter.onAddItem(post_question_model);
        mQuestionOptionAdapter.onAddItem(post_question_model);

        if (mQuestionOptionAdapter.getItemCount() == 3) {
            mQuestionOptionAdapter.notifyDataSetChanged();

        }
    }

    private void add_options_pos() {
        PostQuestionModel post_question_model = new PostQuestionModel();
        mReq_post_question_model.add(mReq_post_question_model.size() - 1, post_question_model);
        mQuestionAddedAdapter.onAddItem(mQuestionAddedAdapter.getItemCount() - 1, post_question_model);
        mQuestionOptionAdapter.onAddItem(mQuestionOptionAdapter.getItemCount(), post_question_model);
    }

    private void addDontKnow() {
        PostQuestionModel post_question_model = new PostQuestionModel();
        post_question_model.setAnswer(false);
        post_question_model.setOption_value("Don't Know");
        mReq_post_question_model.add(post_question_model);
        mQuestionAddedAdapter.onAddItem(post_question_model);
        mQuestionOptionAdapter.onAddItem(post_question_model);
    }

    @Override
    public void onCloseClicked(int position) {
        mReq_post_question_model.remove(position);
        if (position == PreviousPosSelected) {
            PreviousPosSelected = -1;
        } else if (position < PreviousPosSelected) {
            PreviousPosSelected--;
        }
        mQuestionOptionAdapter.onRemoveItem(position);
        mQuestionAddedAdapter.onRemoveItem(position);
    }

    @Override
    public synchronized void onUpdateText(int position, String text) {
        PostQuestionModel post_question_model = mReq_post_question_model.get(position);
        post_question_model.setOption_value(text);
        mReq_post_question_model.set(position, post_question_model);
    }

    @Override
    public void onMakeAns(int pos, PostQuestionModel post_question_model) {
        if (PreviousPosSelected == -1) {
            PreviousPosSelected = pos;
        } else {
            if (isMCQuestion) {
                if (mReq_post_question_model.size() > PreviousPosSelected) {
                    PostQuestionModel removeItem = mReq_post_question_model.get(PreviousPosSelected);
                    removeItem.setAnswer(false);
                    mReq_post_question_model.set(PreviousPosSelected, removeItem);
                    mQuestionAddedAdapter.onUpdateItem(removeItem, PreviousPosSelected);
                }
                PreviousPosSelected = pos;
            }
        }
        mReq_post_question_model.set(pos, post_question_model);
    }

    @Override
    public void onSendClicked(String comment_text) {
        imagePreviewDialog.dismiss();
    }

    @Override
    public void onAttachmentSync(String path, File file) {
    }

    /**
     * Options are taken from mQuestionAddedAdapter.getList(), the answer-marking list, rather than
     * from mReq_post_question_model.
     */
    private void PostMrqMcqQuestion() {

        boolean isSelected=false;
        options.clear();
        for (PostQuestionModel model:mQuestionAddedAdapter.getList()) {
            // isSelected turns true at the first option flagged as an answer and then stays true.
            if(!isSelected) {
                isSelected=model.isAnswer();
            }
            // Empty option texts are left out of the map, so blank rows never reach the request.
            if (!model.getOption_value().isEmpty()){
                options.put(model.getOption_value(),model.isAnswer());
            }

        }
        // A poll needs no marked answer, so it always goes on to build the request.
        if (isPoll) {
            isSelected = true;
        }
        if (isSelected) {
            // The progress dialog shown here is closed on every later path: in callPostApi's
            // callbacks, in its offline branch, or in the live-quiz branch below.
            PathshalaApplication.getInstance().showProgressDialog(this);

            List<MultipartBody.Part> optionList = new ArrayList<>();
            if (imageUrlMultiPath != null) {
                optionList.add(imageUrlMultiPath);
            }

            McqMrqDataInputModel mcqModel;
                // The attachment list holds at most the one image part. groupId is passed only
                // when positive and null otherwise, and the flag after the options is 1 when
                // isMCQuestion is false.
                mcqModel = new McqMrqDataInputModel(
                        2,
                        PathshalaApplication.getInstance().getSelectedPreferenceId(), "",
                        questionMrq.getText().toString(), "",
                        options, !isMCQuestion ? 1 : 0, optionList, groupId > 0 ? groupId : null);

            // The poll flag is sent as 1 or 0.
            mcqModel.setIsPoll(isPoll ? 1 : 0);

            // For a live quiz, the request is built but not sent from here, so the progress
            // dialog shown above is closed again.
            if (!isLiveQuiz) {
                callPostApi(mcqModel);
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }

        } else {
            Toast.makeText(CommonPostQuestionActicvity.this, "Please select your answer", Toast.LENGTH_SHORT).show();
        }
    }

    // sends the question post to the server
    private void callPostApi(McqMrqDataInputModel mcqMrqDataInputModel) {
        // The network check comes after the Call is built. When offline, or when no Call is
        // returned, the dialog is only closed and the screen stays open.
        Call<SimplePostBaseModel> mSimplePostApiCall = CommunicationManager.getInstance().sendMcqPost(mcqMrqDataInputModel);
        if (NetworkUtil.checkNetworkStatus(this) && mSimplePostApiCall != null) {
            mSimplePostApiCall.enqueue(new Callback<SimplePostBaseModel>() {
                @Override
                public void onResponse(Call<SimplePostBaseModel> call, Response<SimplePostBaseModel> response) {
                    // Only a 200 counts as success. Without a group the feed screen is opened
                    // first, then the screen finishes. Any other code leaves the form open with
                    // its content.
                    if (response.code() == 200) {
                        SimplePostBaseModel mparseModel = response.body();
                        if (groupId <=0) {
                            Intent intent = new Intent(CommonPostQuestionActicvity.this, FeedActivity.class);
                            startActivity(intent);
                        }

                        finish();

                        Log.d("simple_share", "onsucces: " + mparseModel.getStatus());
                    }
                    // The progress dialog is closed for every response code, and after finish() on
                    // success.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<SimplePostBaseModel> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Log.d("simple_share", "onFailure: " + t.getMessage());
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }


    /**
     * Shown when the compressed image is over 1000 KB. The message comes from the size_exceed
     * string, and OK only closes the dialog.
     */
    private void alertDialog() {
        AlertDialog.Builder AlertDialogBuilder = new AlertDialog.Builder(this);
        AlertDialogBuilder.setTitle("Alert!!!");
        AlertDialogBuilder.setMessage(getString(R.string.size_exceed));
        AlertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialogBuilder.show();
    }
}
