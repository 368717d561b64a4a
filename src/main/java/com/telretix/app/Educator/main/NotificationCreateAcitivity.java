/*
 * Runs the screen where an educator composes a notification and sends it to the server. The type
 * spinner picks one of six categories by position. That choice swaps the action spinner's choices
 * and fetches the matching items into the name spinner. The chosen action can then reveal a second
 * spinner of lessons, assignments or scheduled live videos. Every spinner reports through the one
 * onItemSelected method, which records choices in selected_id, selected_asgn_lesson_video_id and
 * the shared nfyReqModel. The finish button validates the form, fills the rest of nfyReqModel and
 * posts it. For the general type, a cover image is picked, cropped to 16:9, compressed and held as
 * a multipart part.
 */
package com.telretix.app.Educator.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.Educator.main.Model.BaseResponse;
import com.telretix.app.Educator.main.Model.CourseListData;
import com.telretix.app.Educator.main.Model.EducatorNotificationList_ViewModel;
import com.telretix.app.Educator.main.Model.NotificationRequestModel;
import com.telretix.app.EducatorUtil.NotificationInterface;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemSelectedListener so that one method can serve all five spinners, which are told
 * apart by view id.
 */
public class NotificationCreateAcitivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Scratch string for the Gson round trip that turns a loosely typed response payload into a
     * typed list; it is overwritten on each load.
     */
    private String json_str;
    Spinner spinner_type, spinner_action_type,spinner_type_name,spinner_les_assign_name;
    Spinner spinner_schedule_type;
    private CheckBox chk_dry_run;
    private LinearLayout dry_run_contr,sel_lesson_assign_live_contr;
    private ImageView img_preview;
    List<YoutubeLiveModel> youtubeLiveModelList;
    /**
     * These constants are compared directly with spinner_type positions, so they must keep the
     * order of that spinner's entries; GENERAL is also written as the literal 1 in onItemSelected.
     */
    final int COURSE = 0, GENERAL = 1, QUIZ = 2, YOUTUBE = 3, MOCKTEST = 4, EBOOK = 5;
    private ConstraintLayout img_upload_contr;
    EditText edit_title, edt_description;
    TextView txt_upload,txt_lbl_finish,txt_lbl_sel_lesson;
    EditText edit_dry_run_phone;
    private EducatorNotificationList_ViewModel educatorNotificationList_viewModel;
    TextView txt_lbl_sel_type_name;
    private NotificationInterface refreshInterface;
    List<CourseQuiz> quizListDataList;
    List<CourseListData> courseListDataList;
    /**
     * Request code that separates the picker's result from UCrop.REQUEST_CROP in onActivityResult.
     */
    final int PICK_IMAGE_REQ = 100;
    /**
     * Starts at 0, which is COURSE, and is updated only in the spinner_type case of
     * onItemSelected.
     */
    private int type_selected_pos;
    private ImageChooser_Crop imageChooser_crop;
    /**
     * One request object is shared by every listener and kept after a send, so each field must be
     * set or cleared explicitly before the next submission.
     */
    NotificationRequestModel nfyReqModel = new NotificationRequestModel();
    private Gson gson = new Gson();
    /**
     * This holds the id of the item chosen in spinner_type_name. Its meaning depends on the type:
     * a course id, a quiz, mock test or e-book id, or a YouTube channel id. It is reset to null
     * whenever the type changes.
     */
    private String selected_id = null;
    /**
     * Holds the id chosen in the second spinner, which is a lesson id, an assignment id or a live
     * video id depending on the current action.
     */
    private String selected_asgn_lesson_video_id = null;
    /**
     * Scheduled live videos of the chosen channel, filled by getClassList and indexed by position
     * in the spinner_les_assign_name case.
     */
    List<YoutubeSnippet> youtube_video_list;
    List<ChapterVideo> lessonList;
    List<Assignment> assignmentsList;
    LinearLayout sel_type_name_contr;
    /**
     * Display text of the chosen action; other code matches it by lower-cased substring
     * ("publish", "lesson", "assignment") or by exact "live".
     */
    private String str_action;
    /**
     * Set after a cropped image is compressed to 1000 KB or less, and set back to null when the
     * result is larger.
     */
    private MultipartBody.Part imageUrlMultiPath = null;

    private YoutubeClassesViewModel youtubeClassesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lo_edu_notfy_create);

        spinner_type = findViewById(R.id.spinner_type);
        spinner_type_name = findViewById(R.id.spinner_type_name);
        spinner_action_type = findViewById(R.id.spinner_action);
        txt_lbl_sel_lesson = findViewById(R.id.txt_lbl_sel_lesson);

        spinner_schedule_type = findViewById(R.id.spinner_schedule_type);
        dry_run_contr = findViewById(R.id.dry_run_contr);
        chk_dry_run = findViewById(R.id.chk_dry_run);
        edit_dry_run_phone = findViewById(R.id.edit_dry_run_phone);
        img_preview = findViewById(R.id.img_preview);
        img_upload_contr = findViewById(R.id.img_upload_contr);
        txt_lbl_sel_type_name = findViewById(R.id.txt_lbl_sel_type_name);
        sel_lesson_assign_live_contr = findViewById(R.id.sel_lesson_assign_contr);
        spinner_les_assign_name = findViewById(R.id.spinner_les_assign_name);
        txt_lbl_finish = findViewById(R.id.txt_lbl_finish);
        edit_title = findViewById(R.id.edit_nfy_title);
        edt_description = findViewById(R.id.edit_nfy_desc);
        txt_upload = findViewById(R.id.txt_lbl_upload_cover_image);
        sel_type_name_contr = findViewById(R.id.sel_type_name_contr);
        youtubeClassesViewModel = new ViewModelProvider(NotificationCreateAcitivity.this).get(YoutubeClassesViewModel.class);
        educatorNotificationList_viewModel = new ViewModelProvider(NotificationCreateAcitivity.this).get(EducatorNotificationList_ViewModel.class);

        // All five spinners share this activity as their listener, and onItemSelected switches on
        // parent.getId() to tell them apart.
        spinner_type.setOnItemSelectedListener(this);
        spinner_type_name.setOnItemSelectedListener(this);
        spinner_action_type.setOnItemSelectedListener(this);
        spinner_schedule_type.setOnItemSelectedListener(this);
        spinner_les_assign_name.setOnItemSelectedListener(this);

        imageChooser_crop = new ImageChooser_Crop(this);

        final TextView txt_description_count = findViewById(R.id.txt_description_count);
        edt_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text rather than using the callback arguments, so a
                // 37-character description shows "37/200".
                txt_description_count.setText(String.format("%d/200", edt_description.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        chk_dry_run.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The phone field stays hidden unless the box is checked, and the finish handler
                // reads that phone only while the box is checked.
                if (isChecked) {
                    dry_run_contr.setVisibility(View.VISIBLE);
                } else {
                    dry_run_contr.setVisibility(View.GONE);
                }
            }
        });

        txt_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chooserIntent = imageChooser_crop.getPickImageChooserIntent();
                // The helper can return no intent, in which case nothing is launched and no result
                // arrives.
                if (chooserIntent != null) {
                    startActivityForResult(chooserIntent, PICK_IMAGE_REQ);
                }
            }
        });

        txt_lbl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads all three fields up front so that each check below can flag its own error
                // in the same pass.
                String str_title = edit_title.getText().toString();
                String str_desc = edt_description.getText().toString();
                String str_dry_run_phoneno = edit_dry_run_phone.getText().toString();

                // Stays true only if every check passes; the checks do not stop at the first
                // failure, so all missing fields show errors together.
                boolean is_done = true;
                if (!AppUtils.isEmpty(str_title)) {
                    nfyReqModel.setTitle(str_title);
                } else {
                    edit_title.setError(getString(R.string.title));
                    is_done = false;
                }

                if (!AppUtils.isEmpty(str_desc)) {
                    nfyReqModel.setDescription(str_desc);

                } else {
                    edt_description.setError(getString(R.string.description));
                    is_done = false;
                }

                if (chk_dry_run.isChecked()) {
                    if (!AppUtils.isEmpty(str_dry_run_phoneno)) {
                        nfyReqModel.setDry_run(true);
                        nfyReqModel.setDry_run_phone(str_dry_run_phoneno);

                    } else {
                        edit_dry_run_phone.setError(getString(R.string.enter_dry_run_phone_no));
                        is_done = false;
                    }

                } else {
                    // Clears both dry-run fields because nfyReqModel is reused, so a phone number
                    // from an earlier send would otherwise go out again.
                    nfyReqModel.setDry_run(false);
                    nfyReqModel.setDry_run_phone(null);
                }

                // Only the general type needs a cover image, which must already have passed the
                // size check in onActivityResult; every other type sends no promo_url.
                if (type_selected_pos == GENERAL) {
                    if (imageUrlMultiPath != null) {
                        List<MultipartBody.Part> imageUpload= new ArrayList<>();
                        imageUpload.add(imageUrlMultiPath);
                        nfyReqModel.setPromo_url(imageUpload);
                    }else {
                        txt_upload.setError(getString(R.string.upload_cover_photo));
                        is_done = false;
                    }

                } else{
                    nfyReqModel.setPromo_url(null);

                    // Course, quiz and YouTube types need an item picked in the name spinner; the
                    // error is shown on the label above that spinner.
                    if (type_selected_pos == COURSE && selected_id == null) {
                        txt_lbl_sel_type_name.setError(getString(R.string.select_course));
                        is_done = false;
                    }

                    if (type_selected_pos == QUIZ && selected_id == null) {
                        txt_lbl_sel_type_name.setError(getString(R.string.select_quiz));
                        is_done = false;
                    }

                    if (type_selected_pos == YOUTUBE && selected_id == null) {
                        txt_lbl_sel_type_name.setError(getString(R.string.select_channel));
                        is_done = false;
                    }
                }

                if (is_done) {
                    // The creator is the signed-in user id held by the application object, turned
                    // into a string.
                    nfyReqModel.setCreated_by(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));

                    // The action text decides which id is sent. "publish" sends the item from the
                    // name spinner; "assignment" or "lesson" sends the second spinner's id; "live"
                    // sends it as live_id with id null; anything else sends no id. The order
                    // matters, because an action containing both "publish" and "lesson" takes the
                    // first branch.
                    if(str_action.trim().toLowerCase().contains("publish")){
                        nfyReqModel.setId(selected_id);
                    }else if(str_action.trim().toLowerCase().contains("assignment") ||
                                str_action.trim().toLowerCase().contains("lesson")) {
                            nfyReqModel.setId(selected_asgn_lesson_video_id);
                    }else if(str_action.trim().toLowerCase().contains("live")){
                            nfyReqModel.setLive_id(selected_asgn_lesson_video_id);
                            nfyReqModel.setId(null);
                    }else {
                        nfyReqModel.setId(null);
                    }
                    submitNotifiicationReq();

                } else {
                    Toast.makeText(NotificationCreateAcitivity.this, "Please enter all the details", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_type:
                selected_id = null;
                // Position 1 is GENERAL, which shows the cover upload and hides the name spinner,
                // since general notifications target no item.
                if (position == 1) {
                    img_upload_contr.setVisibility(View.VISIBLE);
                    sel_type_name_contr.setVisibility(View.GONE);

                } else {
                    img_upload_contr.setVisibility(View.GONE);
                    sel_type_name_contr.setVisibility(View.VISIBLE);
                }

                // Hidden on every type change because its lessons, assignments or videos belong to
                // the previous type's selection.
                sel_lesson_assign_live_contr.setVisibility(View.GONE);
                // Quizzes, mock tests and e-books are listed in quizListDataList, so the list is
                // dropped on the way into or out of a mock test or e-book, and each loads its own.
                if (position != type_selected_pos && (position == MOCKTEST || position == EBOOK || type_selected_pos == MOCKTEST || type_selected_pos == EBOOK)) {
                    quizListDataList = null;
                }
                // Updated only after the check above, which needs the previous type to decide
                // whether the shared list must be dropped.
                type_selected_pos = position;

                // The type is sent as the spinner's display text, not as its position.
                nfyReqModel.setType(spinner_type.getSelectedItem().toString());

                switch (position) {
                    case COURSE:

                        txt_lbl_sel_type_name.setText(getString(R.string.select_course));
                        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                                R.array.nfy_crt_action_array, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(adapter);
                        // A non-empty cached list is reused, and the server is asked only when the
                        // list is null or empty.
                        if(AppUtils.isEmpty(courseListDataList)){
                            loadCommonData("course");
                        }else {
                            setCourseAdapter();
                        }

                        break;
                    case GENERAL:


                        // The general type gets its own actions and loads no list, because its
                        // name spinner is hidden.
                        ArrayAdapter<CharSequence> generalActionAdapter = ArrayAdapter.createFromResource(this,
                                R.array.general, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(generalActionAdapter);

                        break;
                    case QUIZ:

                        txt_lbl_sel_type_name.setText(getString(R.string.select_quiz));
                        ArrayAdapter<CharSequence> quizActionAdapter = ArrayAdapter.createFromResource(this,
                                R.array.quiz_publish,
                                android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(quizActionAdapter);
                        // Quizzes share quizListDataList with mock tests and e-books, which is why
                        // that list is dropped when moving to or from those types.
                        if(AppUtils.isEmpty(quizListDataList)){
                            loadCommonData("quiz");
                        }else {
                            setQuizAdapter();
                        }

                        break;
                    case YOUTUBE:

                        txt_lbl_sel_type_name.setText(getString(R.string.select_channel));
                        ArrayAdapter<CharSequence> youtubeActionAdapter = ArrayAdapter.createFromResource(this,
                                R.array.youtube_action,
                                android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(youtubeActionAdapter);
                        // Channels are fetched once and cached in youtubeLiveModelList; choosing a
                        // channel later triggers the live video fetch.
                        if(AppUtils.isEmpty(youtubeLiveModelList)){
                            loadCommonData("youtube");
                        }else {
                            setYoutubeAdapter();
                        }

                        break;

                    case MOCKTEST:

                        txt_lbl_sel_type_name.setText(getString(R.string.select_mocktest));
                        ArrayAdapter<CharSequence> mockTestActionAdapter = ArrayAdapter.createFromResource(this,
                                R.array.ebook_mock_publish,
                                android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(mockTestActionAdapter);
                        // MOCKTEST and EBOOK list their items in quizListDataList, which is
                        // dropped above when the type changes, so their own items are loaded.
                        if(AppUtils.isEmpty(quizListDataList)){
                            loadCommonData("mocktest");
                        }else {
                            setQuizAdapter();
                        }

                        break;

                    case EBOOK:

                        txt_lbl_sel_type_name.setText(getString(R.string.select_ebook));
                        ArrayAdapter<CharSequence> ebookActionAdapter = ArrayAdapter.createFromResource(this,
                                R.array.ebook_mock_publish,
                                android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(ebookActionAdapter);
                        if(AppUtils.isEmpty(quizListDataList)){
                            loadCommonData("ebook");
                        }else {
                            setQuizAdapter();
                        }

                        break;

                }

                break;

            case R.id.spinner_type_name:

                /* For course name click*/
                if (type_selected_pos == COURSE && !AppUtils.isEmpty(courseListDataList)) {
                    // The position indexes the course list directly, so the list must be the one
                    // backing the adapter. The action is reset to its first entry and the lesson
                    // or assignment spinner is emptied, because those items belong to the previous
                    // course.
                    selected_id = courseListDataList.get(position).getId();
                    spinner_action_type.setSelection(0);
                    setEmpty_LessonAssignmentAdapter();
                }

                /* End for course name click*/

                /* For quiz  click*/
                if ((type_selected_pos == QUIZ || type_selected_pos == MOCKTEST || type_selected_pos == EBOOK) && !AppUtils.isEmpty(quizListDataList)) {
                    // Quiz, mock test and e-book items all come from quizListDataList, and their
                    // numeric ids are stored as strings.
                    selected_id = String.valueOf(quizListDataList.get(position).getId());
                }

                /* end For quiz  click*/

                /* For youtube click*/
                if (type_selected_pos == YOUTUBE && !AppUtils.isEmpty(youtubeLiveModelList)) {
                    // selected_id is set before the request is built, because getYoutubeRequest
                    // reads it as the channel to search.
                    selected_id = String.valueOf(youtubeLiveModelList.get(position).getChannelId());

                    if(youtubeClassesViewModel != null){
                        getClassList(youtubeClassesViewModel,getYoutubeRequest(YoutubeRequest.EventType.scheduled));
                    }
                }

                /* end For youtube click*/

                break;
            case R.id.spinner_schedule_type:
                // The schedule type is sent as the spinner's display text.
                nfyReqModel.setSchedule_type(spinner_schedule_type.getSelectedItem().toString());
                break;

            case R.id.spinner_action:
                // str_action is set here and read later by the finish handler, by the
                // second-spinner case and by the lesson and assignment loaders.
                str_action = spinner_action_type.getSelectedItem().toString();
                nfyReqModel.setAction(str_action);

                // Position 0 shows the live video picker only for YouTube. Positions 1 and 2 load
                // lessons or assignments, but only for courses; other types leave the second
                // spinner as it was for those positions.
                switch (position){
                    case 0:
                        if(type_selected_pos == YOUTUBE) {
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Live Video");

                        } else {
                            sel_lesson_assign_live_contr.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if(type_selected_pos == COURSE){
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Lesson");
                            // The lesson request uses selected_id as the course, so a course must
                            // already be chosen.
                            loadLessonAssignement("LESSON");
                        }
                        break;
                    case 2:
                        if(type_selected_pos == COURSE){
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Assignment");
                            loadLessonAssignement("ASSIGNMENT");
                        }
                        break;
                }
                break;
            case R.id.spinner_les_assign_name:

                // The list read here follows the action text. Lessons and assignments match by
                // substring, but live must equal "live" exactly after trimming and lower-casing;
                // for example "Live" matches and "Go live" does not.
                if(str_action.trim().toLowerCase().contains("assignment") && !AppUtils.isEmpty(assignmentsList)){
                    selected_asgn_lesson_video_id = String.valueOf(assignmentsList.get(position).getId());

                }else if (str_action.trim().toLowerCase().contains("lesson") && !AppUtils.isEmpty(lessonList)){
                    selected_asgn_lesson_video_id = String.valueOf(lessonList.get(position).getId());

                }else if (str_action.trim().toLowerCase().equals("live") && !AppUtils.isEmpty(youtube_video_list)){
                    selected_asgn_lesson_video_id = String.valueOf(youtube_video_list.get(position).getVideoId());

                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void submitNotifiicationReq() {
        // Progress is shown right after the call is built and dismissed in either callback;
        // Retrofit on Android runs these callbacks on the main thread, so they can touch views
        // directly.
        Call<CommonBaseResponse> commonBaseResponseCall = EducatorCommunicationManager.getInstance().sendNotificationRequest(nfyReqModel);
        PathshalaApplication.getInstance().showProgressDialog(this);
        if (commonBaseResponseCall != null) {
            commonBaseResponseCall.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    CommonBaseResponse commonBaseResponse = response.body();
                    // A send counts as a success only with code 201 and a non-null response body,
                    // whose message is shown to the user.
                    if (commonBaseResponse != null && commonBaseResponse.getCode() == 201 && commonBaseResponse.getResponse() != null) {
                        Toast.makeText(NotificationCreateAcitivity.this, commonBaseResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                        // Tells the list view model that a send finished; it is the instance this
                        // activity's provider returned in onCreate.
                        educatorNotificationList_viewModel.setUpdateSendDone(true);
                        resetView();
                    } else {
                        Toast.makeText(NotificationCreateAcitivity.this, getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();

                        // On a rejected send, the refresh hook is called only when one has been
                        // set.
                        if (refreshInterface != null) {
                            refreshInterface.refresh();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // A network failure is only logged, and the form stays as it was for another
                    // attempt.
                    Log.e("Error", "Exception:" + t.getMessage());
                }
            });
        }
    }

    /**
     * This fetches the item list for a type. A reply is used only if the type it was requested for
     * is still selected when it arrives; a reply for a type the user has since left is dropped.
     * Failures leave the spinner as it was.
     */
    private void loadCommonData(String type) {
        final int requested_pos = type_selected_pos;
        // The type argument is one of "course", "quiz", "youtube", "mocktest" or "ebook", always
        // with the "teacher" role.
        Call<BaseResponse> beseApiResponseCall = EducatorCommunicationManager.getInstance().getEducatorCourseList(type, "teacher");
        if (beseApiResponseCall != null) {
            beseApiResponseCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    BaseResponse baseResponse = response.body();
                    if (requested_pos != type_selected_pos) {
                        return;
                    }

                    if (baseResponse != null && !AppUtils.isEmpty(baseResponse.getResponse())) {
                        if(type_selected_pos == COURSE) {
                            courseListDataList = new ArrayList<>();
                            // The response payload is serialized and parsed again with a TypeToken
                            // to get typed elements; the empty list built on the line above is
                            // replaced at once.
                            json_str = gson.toJson(baseResponse.getResponse());
                            courseListDataList = gson.fromJson(json_str, new TypeToken<List<CourseListData>>() {
                            }.getType());
                            setCourseAdapter();
                        }else if(type_selected_pos == QUIZ || type_selected_pos == MOCKTEST || type_selected_pos == EBOOK){
                            quizListDataList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            quizListDataList = gson.fromJson(json_str, new TypeToken<List<CourseQuiz>>() {
                            }.getType());
                            setQuizAdapter();
                        }else if(type_selected_pos == YOUTUBE){
                            youtubeLiveModelList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            youtubeLiveModelList = gson.fromJson(json_str, new TypeToken<List<YoutubeLiveModel>>() {
                            }.getType());
                            setYoutubeAdapter();
                        }

                    } else {
                        // On an empty reply, COURSE and QUIZ get their own empty adapters, and
                        // every other type falls to the YouTube one, which clears
                        // youtubeLiveModelList and selected_id.
                        if(type_selected_pos == COURSE) {
                            setEmptyCourseAdapter();
                        }else if(type_selected_pos == QUIZ){
                            setEmptyQuizAdapter();
                        }else{
                            setEmptyYoutubeAdapter();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Puts the form back to its first type and first item, clears the text fields and both ids,
     * and moves focus to the title.
     */
    public void resetView(){
        spinner_type.setSelection(0);
        spinner_type_name.setSelection(0);
        edit_title.setText("");
        edit_title.requestFocus();
        edt_description.clearFocus();
        edit_dry_run_phone.clearFocus();
        edt_description.setText("");
        edit_dry_run_phone.setText("");
        selected_id = null;
        selected_asgn_lesson_video_id = null;
    }

    /**
     * Needs a non-empty list for the current action, since the first entry's id is read to
     * preselect it; the caller checks emptiness before this runs. Preselecting means a send made
     * without touching the spinner still carries an id.
     */
    private void setLessonAssignmentAdapter() {
        if(str_action.toLowerCase().trim().contains("assignment")) {
            ArrayAdapter adapter = new ArrayAdapter<Assignment>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, assignmentsList);
            spinner_les_assign_name.setAdapter(adapter);
            selected_asgn_lesson_video_id = String.valueOf(assignmentsList.get(0).getId());
        }else {
            ArrayAdapter adapter = new ArrayAdapter<ChapterVideo>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, lessonList);
            spinner_les_assign_name.setAdapter(adapter);
            selected_asgn_lesson_video_id = String.valueOf(lessonList.get(0).getId());
        }
    }

    private void setEmpty_LessonAssignmentAdapter() {
        if(str_action.toLowerCase().trim().contains("assignment")) {
            // A placeholder row keeps the spinner usable, and the backing list is dropped so the
            // spinner_les_assign_name case, which checks for emptiness, ignores that row.
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
            spinner_les_assign_name.setAdapter(adapter);
            selected_asgn_lesson_video_id = null;
            assignmentsList = null;
        }else {
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
            spinner_les_assign_name.setAdapter(adapter);
            selected_asgn_lesson_video_id = null;
            lessonList = null;
        }
    }

    /**
     * ArrayAdapter shows each item's toString() in the row's text view; the first quiz is
     * preselected, so the list must not be empty.
     */
    private void setQuizAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<CourseQuiz>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, quizListDataList);
        spinner_type_name.setAdapter(adapter);
        selected_id = String.valueOf(quizListDataList.get(0).getId());
    }

    /**
     * Shows a single "No data" row and clears the list and the id, so the finish check for quizzes
     * reports the missing selection.
     */
    public void setEmptyQuizAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adapter);
        quizListDataList = null;
        selected_id = null;
    }


    /**
     * Preselects the first course so a course id exists even if the user never opens the spinner;
     * the list must be non-empty.
     */
    private void setCourseAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<CourseListData>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, courseListDataList);
        spinner_type_name.setAdapter(adapter);
        selected_id = courseListDataList.get(0).getId();
    }

    /**
     * With no courses, the id is cleared so the finish handler flags the missing course.
     */
    public void setEmptyCourseAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adapter);
        courseListDataList = null;
        selected_id = null;
    }

    /**
     * Preselects the first channel entry's id; picking an entry in the spinner overwrites it in
     * onItemSelected.
     */
    private void setYoutubeAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<YoutubeLiveModel>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, youtubeLiveModelList);
        spinner_type_name.setAdapter(adapter);
        selected_id = String.valueOf(youtubeLiveModelList.get(0).getId());
    }

    /**
     * Used for every non-course, non-quiz empty reply; it clears the channel list and the current
     * selection.
     */
    private void setEmptyYoutubeAdapter() {
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adapter);
        selected_id = null;
        youtubeLiveModelList = null;
    }

    /**
     * Asks for the "LESSON" or "ASSIGNMENT" items of the course in selected_id. The reply is
     * routed by str_action at the time it arrives, not by the type that was requested.
     */
    private void loadLessonAssignement(String type) {
        Call<BaseResponse> beseApiResponseCall = EducatorCommunicationManager.getInstance().
                getLessonAssignment(type,selected_id);
        if (beseApiResponseCall != null) {
            beseApiResponseCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    BaseResponse baseResponse = response.body();

                    if (baseResponse != null && !AppUtils.isEmpty(baseResponse.getResponse())) {
                        if(str_action.toLowerCase().trim().contains("lesson")) {
                            lessonList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            lessonList = gson.fromJson(json_str, new TypeToken<List<ChapterVideo>>() {
                            }.getType());
                            setLessonAssignmentAdapter();
                        }

                        // The two checks are independent, so an action text containing both words
                        // would fill both lists, and the adapter then follows "assignment".
                        if(str_action.toLowerCase().trim().contains("assignment")){
                            assignmentsList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            assignmentsList = gson.fromJson(json_str, new TypeToken<List<Assignment>>() {
                            }.getType());
                            setLessonAssignmentAdapter();
                        }

                    } else {
                       // An empty reply shows "No data" and drops the list that matches the
                       // current action.
                       setEmpty_LessonAssignmentAdapter();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                Uri resultUri = imageChooser_crop.getPickImageResultUri(data);

                if (resultUri != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // The crop output is capped at the screen's pixel size; on a 1080x2340 screen,
                    // a 16:9 crop is held to about 1080x607.
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    // The helper supplies the file the cropped image is written to.
                    Uri croppedUri = imageChooser_crop.getCropUri();
                    try {

                        UCrop.of(resultUri, croppedUri)
                                .withAspectRatio(16, 9)
                                .withMaxResultSize(width, height)
                                .start(this);

                    } catch (Exception e) {
                        Log.e("Error", "er" + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // This is a separate if rather than an else, because the crop result comes back later
        // under its own request code.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            File file = new File(resultUri.getEncodedPath());
            // Sizes are logged in whole kilobytes by integer division, so 1,536,000 bytes becomes
            // 1500.
            long fileSize = file.length() / 1024;
            Log.d("Compressfile", "onActivityResult: " + fileSize);
            String compressFilePath = new ImageCompresionUtill(NotificationCreateAcitivity.this).compressImage(resultUri.toString());
            File compressedFile = new File(Uri.parse(compressFilePath).getEncodedPath());
            long compressedSize = compressedFile.length() / 1024;
            Log.d("Compressfile", "onActivityResult: " + compressedSize);

            // The uploaded part is built from the compressed file, whose size decides whether
            // the upload is accepted.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            imageUrlMultiPath = MultipartBody.Part.createFormData("attachment", compressedFile.getName(), requestBody);
            // The limit is 1000 KB: an 850 KB result is kept and previewed, while a 1200 KB result
            // clears the part and shows the size alert.
            if (compressedSize <= 1000) {
                img_preview.setVisibility(View.VISIBLE);
                // The preview decodes the cropped file, not the compressed copy that is uploaded.
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                img_preview.setImageBitmap(myBitmap);
            } else {
                imageUrlMultiPath = null;
                alertDialog();
                img_preview.setVisibility(View.GONE);
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is read from the intent, and the previously held image part is left
            // unchanged.
            UCrop.getError(data);
        }
    }

    /**
     * Shows the size-exceeded message; its only button dismisses the dialog, and the user must
     * pick another image.
     */
    private void alertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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

    /**
     * Runs only when the network is up. A non-empty reply fills the second spinner with scheduled
     * videos and preselects the first video id, while an empty reply leaves the previous adapter
     * and id in place.
     */
    private void getClassList(YoutubeClassesViewModel viewModel, YoutubeRequest request) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            viewModel.getYoutubeLiveClasses(request, new AsyncListener<List<YoutubeSnippet>>() {
                @Override
                public void onResponse(final List<YoutubeSnippet> youtube_video_list) {
                    if(!AppUtils.isEmpty(youtube_video_list)) {
                        NotificationCreateAcitivity.this.youtube_video_list = youtube_video_list;

                        ArrayAdapter adapter = new ArrayAdapter<YoutubeSnippet>(NotificationCreateAcitivity.this,
                                R.layout.spinner_common_txt, R.id.txt_common_row_item, NotificationCreateAcitivity.this.youtube_video_list);
                        spinner_les_assign_name.setAdapter(adapter);
                        selected_asgn_lesson_video_id = String.valueOf(NotificationCreateAcitivity.this.youtube_video_list.get(0).getVideoId());
                    }
                }

            });
        }

    }

    /**
     * Builds a search for videos of the channel in selected_id with the given event type, asking
     * for the snippet part only; selected_id must be set before this is called.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(selected_id);
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }

    /**
     * The override does nothing, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
