/*
 * Builds a form for creating or updating a live course: showDialog inflates a separate Dialog,
 * wires its spinners and buttons, and fires three asynchronous requests whose replies fill the
 * progressive-course, video-type and category spinners. Spinner listeners write the chosen ids and
 * values into fields such as selectedcategory, selectedSubCategory, selectedValidity, selectedType
 * and progressId, and the done button sends those fields to the create or update request. The
 * constructor used decides the mode: the long one sets isUpdate and stores the course's current
 * values so each spinner can preselect them once its data arrives. onActivityResult takes the
 * chooser and crop results, then crops, compresses and stores the image part that the next create
 * or update call uploads. showDialog must run before categoryMethod or onActivityResult, because
 * it assigns every view field they use.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.LiveCourse.Model.progressiveModel.ProgressiveBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.progressiveModel.ProgressiveData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views live in the separate Dialog held in the dialog field, which showDialog creates and
 * shows; only that window is shown in this code, not this instance's own.
 */
public class CreateUpdateDialog extends Dialog {

    private TextView batch_text;
    private Context context;
    private Button done;
    private Button cancel;
    private CheckBox enable_on_web;
    private clickListerner onDoneClickListerner;
    private EduLiveCourseListingActivity eduLiveCourseListingActivity;
    private ImageView img_preview;
    private View Course_image_text;
    /**
     * Holds the compressed, cropped image as a multipart "image" part; it stays null until a crop
     * succeeds, is reset to null when the compressed file exceeds the size limit, and is passed as
     * is to both create and update.
     */
    public MultipartBody.Part imageUrlMultiPath = null;
    /**
     * The window that is actually shown and cancelled; every view field is looked up inside it.
     */
    private Dialog dialog;
    private Spinner category_spinner;
    private Spinner sub_category_spinner;
    private Spinner Validity_spinner;
    private CustomSpinnerAdapter categoryCustomSpinnerAdapter;
    private CustomSpinnerAdapter subCategoryCustomSpinnerAdapter;
    private CustomSpinnerAdapter validitySpinnerAdopter;
    private CustomSpinnerAdapter videoTypeAdopter;
    private CustomSpinnerAdapter progressiveCourseAdopter;
    private Spinner progressive_course_spinner;
    private Spinner video_type_spinner;
    private View progressive_course_container;
    /**
     * Holds only the categories that have at least one option, so its indexes line up with the
     * category spinner's rows.
     */
    private List<CategoryResponse> categoryResponseList = new ArrayList<>();
    /**
     * Holds the options of the selected category, in the same order as the subcategory spinner's
     * rows, so a spinner position indexes it directly.
     */
    private List<CategoryOption> subCategoryResponseList = new ArrayList<>();
    /**
     * Filled by the zoom check reply with the names shown in the video type spinner; its order
     * matches the spinner's positions.
     */
    private List<String> videoList = new ArrayList<>();
    /**
     * Replaced by the progressive course reply; positions match the progressive course spinner.
     */
    private List<ProgressiveData> progressList = new ArrayList<>();
    private DateModel startDateModel;
    private DateModel endDateModel;
    /**
     * These selections start null in create mode and are set only by spinner listeners;
     * checkCondition refuses to create while any of them is still null.
     */
    private Integer selectedcategory;
    private Integer selectedSubCategory;
    private Integer selectedValidity;
    private String selectedType;
    /**
     * Stays 0 until the progressive course spinner reports a selection, and is sent as 0 if the
     * course list never loads.
     */
    private int progressId;

    /**
     * Set only by the update constructor; it switches spinner preselection on and makes the done
     * button call the update request.
     */
    private boolean isUpdate = false;
    private String batchName;
    /**
     * Ids to preselect in update mode; each is reset to 0 once its match is selected, so a later
     * selection is not forced back to it.
     */
    private int selectedCategoryId;
    private int selectedSubCategoryId;
    private Integer selectedProgressiveCourseId;
    private boolean enableWeb;
    private String imageUrl;
    private int courseId;


    /**
     * Update mode: stores the course's current values so the spinners can preselect them and so an
     * unchanged field is still sent. courseTypeId becomes the progressive course id to preselect,
     * and selectedValidity is set here already, so validity is filled even before the spinner
     * reports.
     */
    public CreateUpdateDialog(int courseId, @NonNull Context context, clickListerner onDoneClickListerner, EduLiveCourseListingActivity eduLiveCourseListingActivity, String batchName, int selectedCategoryId, int selectedSubCategoryId, int selectedValidity, int courseTypeId, String videoType, boolean enableOnWeb, String imageUrl) {
        super(context);
        this.context = context;
        this.onDoneClickListerner = onDoneClickListerner;
        this.eduLiveCourseListingActivity = eduLiveCourseListingActivity;
        isUpdate = true;
        this.batchName = batchName;
        this.selectedCategoryId = selectedCategoryId;
        this.selectedSubCategoryId = selectedSubCategoryId;
        this.selectedValidity = selectedValidity;
        this.selectedProgressiveCourseId = courseTypeId;
        this.selectedType = videoType;
        this.enableWeb = enableOnWeb;
        this.imageUrl = imageUrl;
        this.courseId = courseId;
    }


    /**
     * Create mode: isUpdate stays false and every selection field starts empty, to be filled only
     * from the spinners.
     */
    public CreateUpdateDialog(@NonNull Context context, clickListerner onDoneClickListerner, EduLiveCourseListingActivity eduLiveCourseListingActivity) {
        super(context);
        this.context = context;
        this.onDoneClickListerner = onDoneClickListerner;
        this.eduLiveCourseListingActivity = eduLiveCourseListingActivity;

    }

    /**
     * Network status is checked before and after building the call; a failure is ignored, leaving
     * both category spinners empty. A reply with an error status gives a null body, which
     * categoryMethod rejects.
     */
    private void getCategories() {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<CategoryExploreResponse> categoryList = CommunicationManager.getInstance().getCategoryList();
            if (NetworkUtil.checkNetworkStatus(context)) {
                if (categoryList != null) {
                    categoryList.enqueue(new Callback<CategoryExploreResponse>() {
                        @Override
                        public void onResponse(Call<CategoryExploreResponse> call, Response<CategoryExploreResponse> response) {
                            CategoryExploreResponse categoryExploreResponse = response.body();
                            categoryMethod(categoryExploreResponse);
                        }

                        @Override
                        public void onFailure(Call<CategoryExploreResponse> call, Throwable t) {

                        }
                    });

                }
            }
        }

    }

    /**
     * Does nothing unless the body is non-null, its status equals "success" ignoring case and the
     * list is non-empty. Categories without options are dropped from both the names and
     * categoryResponseList.
     */
    public void categoryMethod(CategoryExploreResponse category) {
        if (category != null && category.getStatus().equalsIgnoreCase("success")) {
            if (!AppUtils.isEmpty(category.getResponse())) {
                List<String> aCategoryName = new ArrayList<>();
                List<String> aSubCategoryName = new ArrayList<>();
                categoryResponseList.clear();
                for (CategoryResponse categoryResponse : category.getResponse()) {
                    if (!AppUtils.isEmpty(categoryResponse.getOptions())) {
                        aCategoryName.add(categoryResponse.getValue());
                        categoryResponseList.add(categoryResponse);

                    }
                }
                subCategoryResponseList.clear();
                // Seeds the subcategory list from the first entry of the unfiltered response; the
                // category listener replaces it when the spinner reports a selection.
                subCategoryResponseList.addAll(category.getResponse().get(0).getOptions());
                for (CategoryOption categoryOption : category.getResponse().get(0).getOptions()) {
                    aSubCategoryName.add(categoryOption.getValue());
                }

                categoryCustomSpinnerAdapter = new CustomSpinnerAdapter(context, aCategoryName, new CustomSpinnerAdapter.HomeCategoryListener() {
                    @Override
                    public void onHomeCategoryTapped(Integer categoryId, String categoryname) {

                    }
                });

                // On every category selection the subcategory names and options are rebuilt and a
                // fresh adapter is set, so the subcategory spinner always shows the options of the
                // current category.
                category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        aSubCategoryName.clear();
                        subCategoryResponseList.clear();
                        // The spinner shows only categories that have options, so index the filtered list
                        subCategoryResponseList.addAll(categoryResponseList.get(i).getOptions());
                        for (CategoryOption categoryOption : categoryResponseList.get(i).getOptions()) {
                            aSubCategoryName.add(categoryOption.getValue());
                        }

                        subCategoryCustomSpinnerAdapter = new CustomSpinnerAdapter(context, aSubCategoryName, new CustomSpinnerAdapter.HomeCategoryListener() {
                            @Override
                            public void onHomeCategoryTapped(Integer categoryId, String categoryname) {


                            }
                        });

                        sub_category_spinner.setAdapter(subCategoryCustomSpinnerAdapter);
                        if (categoryResponseList.get(i) != null) {
                            // Records the category id that create and update send.
                            selectedcategory = categoryResponseList.get(i).getId();
                        }
                        // Preselects the stored subcategory by id, then clears it. Example: stored
                        // id 42 and options with ids 10 and 42 select position 1 and set the
                        // stored id to 0, so choosing another category and coming back starts at
                        // position 0.
                        if (isUpdate) {
                            for (int j = 0; j < subCategoryResponseList.size(); j++) {
                                if (subCategoryResponseList.get(j).getId().equals(selectedSubCategoryId)) {
                                    sub_category_spinner.setSelection(j);
                                    selectedSubCategoryId = 0;
                                }
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // The adapter is set after the listener, so the spinner's first reported selection
                // already fills the subcategories.
                category_spinner.setAdapter(categoryCustomSpinnerAdapter);
                // Preselects the stored category by id; the category listener then fills the
                // subcategories, where the stored subcategory id is still set and gets selected.
                if (isUpdate) {
                    for (int k = 0; k < categoryResponseList.size(); k++) {
                        if (categoryResponseList.get(k).getId().equals(selectedCategoryId)) {
                            category_spinner.setSelection(k);
                            selectedCategoryId = 0;
                        }
                    }
                }

            }
        }
    }

    public void showDialog() {

        // The layout goes into a new Dialog built here, so all later view lookups and cancel calls
        // go through that object.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.create_update_course_filter_dialog);
        batch_text = (TextView) dialog.findViewById(R.id.batch_text);
        done = (Button) dialog.findViewById(R.id.done);
        cancel = (Button) dialog.findViewById(R.id.cancel);
        enable_on_web = (CheckBox) dialog.findViewById(R.id.enable_on_web);
        progressive_course_container = dialog.findViewById(R.id.progressive_course_container);
        img_preview = (ImageView) dialog.findViewById(R.id.Course_image_preview);
        Course_image_text = dialog.findViewById(R.id.Course_image_text);
        category_spinner = (Spinner) dialog.findViewById(R.id.category_spinner);
        sub_category_spinner = (Spinner) dialog.findViewById(R.id.sub_category_spinner);
        Validity_spinner = (Spinner) dialog.findViewById(R.id.Validity_spinner);
        progressive_course_spinner = (Spinner) dialog.findViewById(R.id.progressive_course_spinner);
        video_type_spinner = (Spinner) dialog.findViewById(R.id.video_type_spinner);
        dialog.show();
        // The layout size is set after show so the window spans the full width and fits its
        // content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        List<String> aValidity = Arrays.asList(eduLiveCourseListingActivity.getResources().getStringArray(R.array.validity_months));
        validitySpinnerAdopter = new CustomSpinnerAdapter(context, aValidity, new CustomSpinnerAdapter.HomeCategoryListener() {
            @Override
            public void onHomeCategoryTapped(Integer categoryId, String categoryname) {

            }
        });
        Validity_spinner.setAdapter(validitySpinnerAdopter);
        // Matches the stored number to an entry by its text, so a stored 6 selects the entry "6"
        // if the array has one.
        if (isUpdate) {
            for (int k = 0; k < aValidity.size(); k++) {

                if (aValidity.get(k).equalsIgnoreCase(String.valueOf(selectedValidity))) {
                    Validity_spinner.setSelection(k);

                }
            }
        }
        // The three requests are asynchronous and their replies may arrive in any order; each
        // reply only fills its own spinner and its own list.
        getProgressApi();
        getZoomApi();
        getCategories();

        sub_category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The index comes from the adapter built from subCategoryResponseList, so it
                // points at the same option.
                if (subCategoryResponseList.size() > 0) {
                    if (subCategoryResponseList.get(i) != null) {
                        selectedSubCategory = subCategoryResponseList.get(i).getId();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Validity_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the array again and parses the chosen entry; every entry must be a plain
                // integer or parseInt throws NumberFormatException.
                List<String> aValidity = Arrays.asList(eduLiveCourseListingActivity.getResources().getStringArray(R.array.validity_months));
                if (aValidity.size() > 0) {
                    if (aValidity.get(i) != null) {
                        selectedValidity = Integer.parseInt(aValidity.get(i));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        video_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The check skips selections reported before the zoom check reply has filled
                // videoList.
                if (!AppUtils.isEmpty(videoList)) {
                    selectedType = videoList.get(i);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Course_image_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser runs from the activity with request code 100, so its result arrives
                // in the activity, not in this dialog.
                Intent chooserIntent = eduLiveCourseListingActivity.imageChooser_crop.getPickImageChooserIntent();
                if (chooserIntent != null) {
                    eduLiveCourseListingActivity.startActivityForResult(chooserIntent, 100);
                }
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update sends the current fields without checkCondition; create runs only if
                // every required field is set and does nothing visible otherwise.
                if (isUpdate) {
                    callUpdateApi();
                } else {
                    if (checkCondition()) {
                        callApi();
                    }
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // Fills the course name and checkbox right away; spinner values are preselected later,
        // when each reply arrives.
        if (isUpdate) {
            updatedialog();
        }

    }

    /**
     * Fills the progressive course spinner from a successful non-empty reply; an empty, error or
     * failed reply hides the whole container, so progressId stays as it was.
     */
    private void getProgressApi() {
        Call<ProgressiveBaseResponse> progressiveCourse = EducatorCommunicationManager.getInstance().getProgressiveCourse();
        if (progressiveCourse != null) {
            if (NetworkUtil.checkNetworkStatus(context)) {
                progressiveCourse.enqueue(new Callback<ProgressiveBaseResponse>() {
                    @Override
                    public void onResponse(Call<ProgressiveBaseResponse> call, Response<ProgressiveBaseResponse> response) {
                        // The body is read only after isSuccessful, since an error reply carries
                        // no body.
                        if (response.isSuccessful() && !AppUtils.isEmpty(response.body().getResponse())) {
                            progressList = response.body().getResponse();
                            List<String> progressVideo = new ArrayList<>();
                            for (ProgressiveData data : response.body().getResponse()) {
                                progressVideo.add(data.getCourseName());
                            }
                            progressiveCourseAdopter = new CustomSpinnerAdapter(context, progressVideo, new CustomSpinnerAdapter.HomeCategoryListener() {
                                @Override
                                public void onHomeCategoryTapped(Integer categoryId, String categoryname) {

                                }
                            });
                            progressive_course_spinner.setAdapter(progressiveCourseAdopter);
                            if (isUpdate) {
                                // Preselects the entry whose id equals the stored course type id,
                                // using Integer equals so the values are compared, not the
                                // objects.
                                for (int k = 0; k < progressList.size(); k++) {
                                    if (progressList.get(k) != null && selectedProgressiveCourseId.equals(progressList.get(k).getId())) {
                                        progressive_course_spinner.setSelection(k);
                                    }
                                }
                            }
                            // The listener is set after the adapter and preselection, so the
                            // spinner's reported position sets progressId to that entry's id.
                            progressive_course_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (progressList.size() > 0) {
                                        if (progressList.get(i) != null) {
                                            progressId = progressList.get(i).getId();
                                        }
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        } else{
                            progressive_course_container.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProgressiveBaseResponse> call, Throwable t) {
                        progressive_course_container.setVisibility(View.GONE);
                    }
                });
            }

        }
    }

    private void updatedialog() {
        if (batchName != null)
            batch_text.setText(batchName);
        // The checkbox starts unchecked in the layout, so it is only touched when the stored flag
        // is true.
        if (enableWeb) {
            enable_on_web.setChecked(enableWeb);
        }
    }

    /**
     * A successful zoom check offers "Youtube" and "Zoom", while an error reply or a failed
     * request offers only "Youtube".
     */
    private void getZoomApi() {
        Call<Object> call = EducatorCommunicationManager.getInstance().checkZoom();
        if (call != null) {
            if (NetworkUtil.checkNetworkStatus(context)) {
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        videoList.clear();
                        if (!response.isSuccessful()) {
                            videoList.add("Youtube");
                        } else {
                            videoList.add("Youtube");
                            videoList.add("Zoom");

                        }
                        videoTypeAdopter = new CustomSpinnerAdapter(context, videoList, new CustomSpinnerAdapter.HomeCategoryListener() {
                            @Override
                            public void onHomeCategoryTapped(Integer categoryId, String categoryname) {

                            }
                        });
                        video_type_spinner.setAdapter(videoTypeAdopter);
                        // Matching ignores case, so a stored "zoom" selects "Zoom"; with no match
                        // the spinner keeps position 0.
                        if (isUpdate) {
                            for (int i = 0; i < videoList.size(); i++) {
                                if (videoList.get(i).equalsIgnoreCase(selectedType)) {
                                    video_type_spinner.setSelection(i);
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // A failed request still fills the spinner, so a video type can be chosen
                        // and checkCondition can pass.
                        videoList.clear();
                        videoList.add("Youtube");
                        videoTypeAdopter = new CustomSpinnerAdapter(context, videoList, new CustomSpinnerAdapter.HomeCategoryListener() {
                            @Override
                            public void onHomeCategoryTapped(Integer categoryId, String categoryname) {

                            }
                        });
                        video_type_spinner.setAdapter(videoTypeAdopter);
                        if (isUpdate) {
                            for (int i = 0; i < videoList.size(); i++) {
                                if (videoList.get(i).equalsIgnoreCase(selectedType)) {
                                    video_type_spinner.setSelection(i);
                                }

                            }
                        }

                    }
                });
            }
        }
    }

    private void callApi() {
        // The progress dialog is shown before sending; every reply path below dismisses it.
        PathshalaApplication.getInstance().showProgressDialog(eduLiveCourseListingActivity);
        // The video type goes lowercased, so "Zoom" is sent as "zoom"; a null image part means no
        // picked image.
        Call<Object> call = EducatorCommunicationManager.getInstance().createCourse(batch_text.getText().toString(), selectedcategory,
                selectedSubCategory, selectedValidity, progressId, selectedType.toLowerCase(), enable_on_web.isChecked(), imageUrlMultiPath);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The listener is told of a change only on a successful reply; an error reply
                    // or a network failure keeps the dialog open and shows a message.
                    if (response.isSuccessful()) {
                        onDoneClickListerner.dateUpdated();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        dialog.cancel();
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(eduLiveCourseListingActivity, "Error" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(eduLiveCourseListingActivity, "Error" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Same as callApi but sends courseId; the fields hold the constructor's values unless a
     * spinner changed them.
     */
    private void callUpdateApi() {
        PathshalaApplication.getInstance().showProgressDialog(eduLiveCourseListingActivity);
        Call<Object> call = EducatorCommunicationManager.getInstance().updateCourse(courseId, batch_text.getText().toString(), selectedcategory,
                selectedSubCategory, selectedValidity, progressId, selectedType.toLowerCase(), enable_on_web.isChecked(), imageUrlMultiPath);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        // The listener runs before the form closes, so the caller can refresh
                        // while the dialog is still being dismissed.
                        onDoneClickListerner.dateUpdated();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        dialog.cancel();
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(eduLiveCourseListingActivity, "Error" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(eduLiveCourseListingActivity, "Error" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any OK result other than the crop result is treated as a picked image and passed to the
        // cropper; the crop branch below handles the crop output.
        if (resultCode == Activity.RESULT_OK && requestCode != UCrop.REQUEST_CROP) {
            try {
                // Gets the picked image from the activity's chooser helper; a null result leaves
                // the form unchanged.
                Uri imageUri = eduLiveCourseListingActivity.imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    // The screen size caps the crop output, so the cropped image is never larger
                    // than the display in either dimension.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    eduLiveCourseListingActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    Uri uri = eduLiveCourseListingActivity.imageChooser_crop.getCropUri();
                    try {
                        // The crop runs from the activity with a fixed 16:9 frame; its result
                        // comes back with UCrop.REQUEST_CROP and reaches the branch below.
                        UCrop.of(imageUri, uri).withAspectRatio(16, 9).withMaxResultSize(width, height).start(eduLiveCourseListingActivity);
                    } catch (Exception e) {
                        Log.e("Error", "er" + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Toast.makeText(eduLiveCourseListingActivity, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // Handles the cropped image: it is compressed, and the compressed file is what gets
        // size-checked and uploaded, while the cropped file is previewed.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            final Uri resultUri = UCrop.getOutput(data);
            // The cropped file is kept for the preview and for logging its size in KB.
            File file = new File(resultUri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + file.length() / 1024);
            String filePath = resultUri.toString();
            ImageCompresionUtill imageCompresionUtill = new ImageCompresionUtill(eduLiveCourseListingActivity);
            // The compressor gets the URI text of the crop and returns the path of a new file,
            // which is turned back into a File through its encoded path.
            String imagePath = imageCompresionUtill.compressImage(filePath);
            Uri uri = Uri.parse(imagePath);
            File compressedFile = new File(uri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + compressedFile.length() / 1024);
            // The part is built before the size check; an oversized file clears it again below.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            imageUrlMultiPath = MultipartBody.Part.createFormData("image", compressedFile.getName(), requestFile);
            // Integer division rounds the KB down: 1,025,000 bytes gives 1000 and passes, while
            // 1,025,024 bytes gives 1001 and is rejected.
            if (compressedFile.length() / 1024 <= 1000) {
                img_preview.setVisibility(View.VISIBLE);
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                img_preview.setImageBitmap(myBitmap);
            } else {
                // Rejecting clears the image part, so a later create or update sends no image, and
                // the preview is hidden.
                imageUrlMultiPath = null;
                alertDialog();
                img_preview.setVisibility(View.GONE);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }

    }

    private void alertDialog() {
        // Built on the activity, so the warning shows over the activity while the form stays open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(eduLiveCourseListingActivity);
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(eduLiveCourseListingActivity.getString(R.string.size_exceed));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * True only when the course name is non-empty and category, subcategory, validity and video
     * type are all set; progressId, the web checkbox and the image are not checked.
     */
    private boolean checkCondition() {
        if (!batch_text.getText().toString().isEmpty()) {
            if (selectedcategory != null) {
                if (selectedSubCategory != null) {
                    if (selectedValidity != null) {
                        if (selectedType != null) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * dateUpdated is called after a successful create or update, just before the form closes.
     */
    public interface clickListerner {
        void dateUpdated();
    }
}
