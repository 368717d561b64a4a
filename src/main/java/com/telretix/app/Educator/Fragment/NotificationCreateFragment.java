/*
 * Builds a notification request from a form and posts it to the server. The educator picks a
 * target type (course, general, quiz or YouTube), an item of that type, an action, a schedule
 * type, an optional dry-run phone, and a cover image for general notifications. Every spinner
 * reports to onItemSelected, which fills the shared NotificationRequestModel and the selected_id
 * and selected_asgn_lesson_video_id fields; choosing a type can fetch that type's items, and
 * choosing a course action or a channel can fetch lessons, assignments or scheduled videos. The
 * finish button validates the form, maps the selections into the model by action text, and submits
 * it; a 201 reply signals the shared view model and resets the form.
 */
package com.telretix.app.Educator.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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
 * One fragment listens to all five spinners and tells them apart by the view id of the spinner
 * that fired.
 */
public class NotificationCreateFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    Spinner spinner_type, spinner_type_name, spinner_schedule_type, spinner_les_assign_name, spinner_action_type;
    TextView txt_lbl_sel_type_name, txt_lbl_sel_lesson, txt_lbl_finish, txt_upload;
    EditText edit_dry_run_phone, edit_title, edt_description;
    /**
     * Cached course list for the item spinner; it is fetched once and reused on later course
     * selections, and set to null when a fetch comes back empty.
     */
    List<CourseListData> courseListDataList;
    private ImageChooser_Crop imageChooser_crop;
    private LinearLayout sel_lesson_assign_live_contr, dry_run_contr;
    private ConstraintLayout img_upload_contr;
    private ImageView img_preview;
    /**
     * Scratch JSON used when a generic response payload is re-read as a typed list.
     */
    private String json_str;
    private EducatorNotificationList_ViewModel educatorNotificationList_viewModel;
    private NotificationInterface refreshInterface;
    /**
     * Per-type caches, each filled from its own fetch; a null or empty cache makes the next
     * selection of that type fetch again.
     */
    List<YoutubeLiveModel> youtubeLiveModelList;
    List<CourseQuiz> quizListDataList;
    List<ChapterVideo> lessonList;
    List<Assignment> assignmentsList;
    LinearLayout sel_type_name_contr;

    /**
     * Display text of the chosen action; the code matches it by substring ("publish", "lesson",
     * "assignment", "live") to decide which id goes into the request.
     */
    private String str_action;
    private CheckBox chk_dry_run;
    /**
     * Position last chosen in the type spinner; it stays 0 (COURSE) until that spinner reports a
     * selection.
     */
    private int type_selected_pos;
    /**
     * The code treats type-spinner positions 0 to 3 as these four types, so the entries of the
     * type array must stay in this order.
     */
    final int COURSE = 0, GENERAL = 1, QUIZ = 2, YOUTUBE = 3;
    /**
     * Request code for the image chooser; onActivityResult tells it apart from UCrop.REQUEST_CROP.
     */
    final int PICK_IMAGE_REQ = 100;
    private Gson gson = new Gson();
    private YoutubeClassesViewModel youtubeClassesViewModel;
    /**
     * One model is reused for every submission, so values set by earlier selections (type, action,
     * schedule type) stay until they are overwritten.
     */
    NotificationRequestModel nfyReqModel = new NotificationRequestModel();
    /**
     * Id of the chosen course, quiz or channel; null means no valid item and fails validation for
     * every type except general.
     */
    private String selected_id = null;
    /**
     * Id of the chosen lesson, assignment or live video, used only for actions that name one of
     * those.
     */
    private String selected_asgn_lesson_video_id = null;
    /**
     * Scheduled videos of the selected channel, replaced whenever getClassList gets a non-empty
     * result.
     */
    List<YoutubeSnippet> youtube_video_list;
    /**
     * Cover image part, built after crop and compression; null when no image was picked or the
     * compressed image was over the size limit.
     */
    private MultipartBody.Part imageUrlMultiPath = null;

    public NotificationCreateFragment() {
    }

    /**
     * The refresh callback is invoked only when a submission reply is not a success.
     */
    public NotificationCreateFragment(NotificationInterface refreshInterface) {
        this.refreshInterface = refreshInterface;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflates here; views and listeners are wired in onViewCreated.
        return inflater.inflate(R.layout.lo_edu_notfy_create, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinner_type = view.findViewById(R.id.spinner_type);
        spinner_type_name = view.findViewById(R.id.spinner_type_name);
        spinner_action_type = view.findViewById(R.id.spinner_action);
        txt_lbl_sel_lesson = view.findViewById(R.id.txt_lbl_sel_lesson);
        spinner_schedule_type = view.findViewById(R.id.spinner_schedule_type);
        dry_run_contr = view.findViewById(R.id.dry_run_contr);
        chk_dry_run = view.findViewById(R.id.chk_dry_run);
        edit_dry_run_phone = view.findViewById(R.id.edit_dry_run_phone);
        img_preview = view.findViewById(R.id.img_preview);
        img_upload_contr = view.findViewById(R.id.img_upload_contr);
        txt_lbl_sel_type_name = view.findViewById(R.id.txt_lbl_sel_type_name);
        sel_lesson_assign_live_contr = view.findViewById(R.id.sel_lesson_assign_contr);
        spinner_les_assign_name = view.findViewById(R.id.spinner_les_assign_name);
        txt_lbl_finish = view.findViewById(R.id.txt_lbl_finish);
        edit_title = view.findViewById(R.id.edit_nfy_title);
        edt_description = view.findViewById(R.id.edit_nfy_desc);
        txt_upload = view.findViewById(R.id.txt_lbl_upload_cover_image);
        sel_type_name_contr = view.findViewById(R.id.sel_type_name_contr);
        // All spinners share this fragment as their listener, so onItemSelected must handle each
        // of their ids.
        spinner_type.setOnItemSelectedListener(this);
        spinner_type_name.setOnItemSelectedListener(this);
        spinner_action_type.setOnItemSelectedListener(this);
        spinner_schedule_type.setOnItemSelectedListener(this);
        spinner_les_assign_name.setOnItemSelectedListener(this);
        // Picker helper shared by the upload click and the result handling in onActivityResult.
        imageChooser_crop = new ImageChooser_Crop(getActivity());

        final TextView txt_description_count = view.findViewById(R.id.txt_description_count);
        edt_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length against 200, for example 37 characters shows "37/200";
                // it only displays the count and does not cap the input.
                txt_description_count.setText(String.format("%d/200", NotificationCreateFragment.this.edt_description.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        chk_dry_run.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the phone field's visibility changes here; on finish the checkbox state
                // decides whether a phone is required.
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
                Intent chooseImageIntent = imageChooser_crop.getPickImageChooserIntent();
                // No chooser intent is available, so the click does nothing.
                if (chooseImageIntent == null) {
                    return;
                }
                // The picked image comes back to onActivityResult under PICK_IMAGE_REQ.
                startActivityForResult(chooseImageIntent, PICK_IMAGE_REQ);

            }
        });
        txt_lbl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = edit_title.getText().toString();
                String description = edt_description.getText().toString();
                String dry_run_ph = edit_dry_run_phone.getText().toString();
                // Every check runs even after one fails, so all empty fields show their errors
                // together.
                boolean validate = true;
                // Values are written into the model while validating, so a failed attempt still
                // leaves the fields that passed in the model.
                if (!AppUtils.isEmpty(title)) {
                    nfyReqModel.setTitle(title);
                } else {
                    validate = false;
                    edit_title.setError(getActivity().getString(R.string.title));
                }
                if (!AppUtils.isEmpty(description)) {
                    nfyReqModel.setDescription(description);
                } else {
                    validate = false;
                    edt_description.setError(getActivity().getString(R.string.description));
                }
                // A dry run needs a phone number; when unchecked, both dry-run fields are cleared
                // so an earlier dry run is not carried into this request.
                if (chk_dry_run.isChecked()) {
                    if (!AppUtils.isEmpty(dry_run_ph)) {
                        nfyReqModel.setDry_run(true);
                        nfyReqModel.setDry_run_phone(dry_run_ph);
                    } else {
                        validate = false;
                        edit_dry_run_phone.setError(getActivity().getString(R.string.enter_dry_run_phone_no));

                    }
                } else {
                    nfyReqModel.setDry_run(false);
                    nfyReqModel.setDry_run_phone(null);
                }
                // General needs a cover image and no target item; every other type clears
                // promo_url and needs selected_id, with an error label that names the missing
                // item.
                if (type_selected_pos == GENERAL) {

                    if (imageUrlMultiPath != null) {
                        List<MultipartBody.Part> promoUrlList = new ArrayList<>();
                        promoUrlList.add(imageUrlMultiPath);
                        nfyReqModel.setPromo_url(promoUrlList);
                    } else {
                        validate = false;
                        txt_upload.setError(getActivity().getString(R.string.upload_cover_photo));
                    }
                } else {
                    nfyReqModel.setPromo_url(null);
                    if (type_selected_pos == COURSE) {
                        if (selected_id == null) {
                            validate = false;
                            txt_lbl_sel_type_name.setError(getActivity().getString(R.string.select_course));
                        }

                    }
                    if (type_selected_pos == QUIZ) {
                        if (selected_id == null) {
                            validate = false;
                            txt_lbl_sel_type_name.setError(getActivity().getString(R.string.select_quiz));
                        }
                    }
                    if (type_selected_pos == YOUTUBE) {
                        if (selected_id == null) {
                            validate = false;
                            txt_lbl_sel_type_name.setError(getActivity().getString(R.string.select_channel));
                        }

                    }

                }
                if (validate) {

                    // The creator is the logged-in user id, converted to a string.
                    nfyReqModel.setCreated_by(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
                    // live_id is cleared on every submit and set again only for a live action.
                    nfyReqModel.setLive_id(null);
                    // The action text picks the id, tested in this order: "publish" sends the item
                    // id, "assignment" or "lesson" sends the lesson or assignment id, "live" moves
                    // the video id into live_id and clears id, and anything else clears id. For
                    // example, "Publish Course" sends the course id, while "Live" sends only
                    // live_id.
                    if (str_action.trim().toLowerCase().contains("publish")) {
                        nfyReqModel.setId(selected_id);
                    } else if (str_action.trim().toLowerCase().contains("assignment") || str_action.trim().toLowerCase().contains("lesson")) {
                        nfyReqModel.setId(selected_asgn_lesson_video_id);
                    } else if (str_action.trim().toLowerCase().contains("live")) {
                        nfyReqModel.setLive_id(selected_asgn_lesson_video_id);
                        nfyReqModel.setId(null);
                    } else {
                        nfyReqModel.setId(null);

                    }
                    submitNotifiicationReq();
                } else {
                    Toast.makeText(getContext(), "Please enter all the details", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of that activity share
        // them; they are created here, after the view is set up, which is why the YouTube branch
        // checks for null first.
        youtubeClassesViewModel = new ViewModelProvider(this.requireActivity()).get(YoutubeClassesViewModel.class);
        educatorNotificationList_viewModel = new ViewModelProvider(this.requireActivity()).get(EducatorNotificationList_ViewModel.class);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_action:
                // The action text is saved both in the model and in str_action, because the finish
                // handler and the lesson and assignment loaders read it later.
                str_action = spinner_action_type.getSelectedItem().toString();
                nfyReqModel.setAction(str_action);
                // Positions follow the action array of the current type: position 0 shows the live
                // video picker only for YouTube (type 3); positions 1 and 2 load lessons or
                // assignments only for a course (type 0). For any other type, positions 1 and 2
                // leave the picker as the type change left it, which is hidden.
                switch (position) {
                    case 0:
                        if (type_selected_pos == 3) {
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Live Video");
                        } else {
                            sel_lesson_assign_live_contr.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (type_selected_pos == 0) {
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Lesson");
                            // The lesson request uses selected_id as the course, so a course must
                            // be chosen before this action.
                            loadLessonAssignement("LESSON");

                        }
                        break;
                    case 2:
                        if (type_selected_pos == 0) {
                            sel_lesson_assign_live_contr.setVisibility(View.VISIBLE);
                            txt_lbl_sel_lesson.setText("Select Assignment");
                            loadLessonAssignement("ASSIGNMENT");
                        }
                        break;
                }
                break;
            case R.id.spinner_les_assign_name:
                // Assignment wins only when the action names assignments, and the lesson list is
                // used only when the action names lessons; otherwise the live video list is used.
                if (str_action.trim().toLowerCase().contains("assignment") && !AppUtils.isEmpty(assignmentsList)) {
                    // The spinner position indexes whichever list was used to build this spinner's
                    // adapter.
                    selected_asgn_lesson_video_id = String.valueOf(assignmentsList.get(position).getId());
                } else if (str_action.trim().toLowerCase().contains("lesson") && !AppUtils.isEmpty(lessonList)) {
                    selected_asgn_lesson_video_id = String.valueOf(lessonList.get(position).getId());
                } else if (str_action.trim().toLowerCase().equals("live")) {
                    if (!AppUtils.isEmpty(youtube_video_list)) {
                        selected_asgn_lesson_video_id = String.valueOf(youtube_video_list.get(position).getVideoId());
                    }
                }

                break;
            case R.id.spinner_schedule_type:
                // The schedule type is sent as the text the spinner shows.
                nfyReqModel.setSchedule_type(spinner_schedule_type.getSelectedItem().toString());
                break;
            case R.id.spinner_type:
                ArrayAdapter<CharSequence> adapter;
                // Changing type drops the previous item id; the new list's adapter or a later item
                // pick sets it again.
                selected_id = null;
                // Position 1 (GENERAL) shows the cover upload and hides the item picker; every
                // other type does the reverse.
                if (position != 1) {
                    img_upload_contr.setVisibility(View.GONE);
                    sel_type_name_contr.setVisibility(View.VISIBLE);
                } else {
                    img_upload_contr.setVisibility(View.VISIBLE);
                    sel_type_name_contr.setVisibility(View.GONE);

                }

                // The lesson, assignment or live picker stays hidden until an action asks for it.
                sel_lesson_assign_live_contr.setVisibility(View.GONE);

                type_selected_pos = position;
                // The type is sent as the text the spinner shows, not as its position.
                nfyReqModel.setType(spinner_type.getSelectedItem().toString());
                switch (position) {

                    case GENERAL:
                        // General only swaps the action list; it has no item list to fetch.
                        adapter = ArrayAdapter.createFromResource(getContext(), R.array.general, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(adapter);
                        break;
                    case COURSE:
                        txt_lbl_sel_type_name.setText(getActivity().getString(R.string.select_course));
                        adapter = ArrayAdapter.createFromResource(getContext(), R.array.nfy_crt_action_array, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(adapter);
                        // The course list is fetched only when it is not cached; a cached list is
                        // rebound, and setCourseAdapter preselects the first course again.
                        if (AppUtils.isEmpty(courseListDataList)) {
                            loadCommonData("course");
                        } else {
                            setCourseAdapter();
                        }
                        break;

                    case QUIZ:
                        txt_lbl_sel_type_name.setText(getActivity().getString(R.string.select_quiz));
                        adapter = ArrayAdapter.createFromResource(getContext(), R.array.quiz_publish, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(adapter);
                        if (AppUtils.isEmpty(quizListDataList)) {
                            loadCommonData("quiz");
                        } else {
                            setQuizAdapter();
                        }
                        break;
                    case YOUTUBE:
                        txt_lbl_sel_type_name.setText(getActivity().getString(R.string.select_channel));
                        adapter = ArrayAdapter.createFromResource(getContext(), R.array.youtube_action, android.R.layout.simple_spinner_dropdown_item);
                        spinner_action_type.setAdapter(adapter);
                        if (AppUtils.isEmpty(youtubeLiveModelList)) {
                            loadCommonData("youtube");
                        } else {
                            setYoutubeAdapter();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.spinner_type_name:
                if (type_selected_pos == COURSE) {
                    if (!AppUtils.isEmpty(courseListDataList)) {
                        // Course ids are stored as they are; quiz and channel ids go through
                        // String.valueOf.
                        selected_id = courseListDataList.get(position).getId();
                        // Picking another course moves the action back to its first entry, so
                        // lessons or assignments must be asked for again.
                        spinner_action_type.setSelection(0);
                        setEmpty_LessonAssignmentAdapter(); // clear lessons/assignments of the previously selected course
                    }

                }
                if (type_selected_pos == QUIZ) {
                    if (!AppUtils.isEmpty(quizListDataList)) {
                        selected_id = String.valueOf(quizListDataList.get(position).getId());
                    }
                }
                if (type_selected_pos == YOUTUBE) {
                    if (!AppUtils.isEmpty(youtubeLiveModelList)) {
                        // For YouTube, the channel id becomes selected_id and the channel's
                        // scheduled videos are then requested for the live picker.
                        selected_id = String.valueOf(youtubeLiveModelList.get(position).getChannelId());
                        if (youtubeClassesViewModel != null) {
                            // The request reads selected_id, so it must be built after the channel
                            // id is stored.
                            YoutubeRequest youtubeRequest = getYoutubeRequest(YoutubeRequest.EventType.scheduled);
                            getClassList(youtubeClassesViewModel, youtubeRequest);
                        }

                    }
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Posts the shared model and shows a progress dialog while the request runs; each callback
     * dismisses that dialog.
     */
    private void submitNotifiicationReq() {
        Call<CommonBaseResponse> call = EducatorCommunicationManager.getInstance().sendNotificationRequest(nfyReqModel);
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    CommonBaseResponse courseResponse = response.body();
                    // Only code 201 with a non-null payload counts as success; a 200 reply, for
                    // example, takes the error branch.
                    if (courseResponse != null && courseResponse.getCode() == 201 && null != courseResponse.getResponse()) {
                        Toast.makeText(getContext(), courseResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        // The shared view model tells the notification list that a send completed,
                        // and the form is then cleared for the next notification.
                        educatorNotificationList_viewModel.setUpdateSendDone(true);
                        resetView();
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        // On an unsuccessful reply the form keeps its values, and the optional
                        // refresh callback runs.
                        if (null != refreshInterface) {
                            refreshInterface.refresh();
                        }
                    }


                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // A network failure only logs the message; the form and the model keep their
                    // values.
                    Log.e("Error", "Exception:" + t.getMessage());
                }
            });

        }

    }

    /**
     * A reply is used only if the type it was requested for is still selected when it arrives; a
     * reply for a type the user has since left is dropped.
     */
    private void loadCommonData(String type) {
        // Asks for the list of the given type ("course", "quiz" or "youtube") with the role
        // "teacher".
        Call<BaseResponse> call = EducatorCommunicationManager.getInstance().getEducatorCourseList(type, "teacher");

        if (call != null) {
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                    BaseResponse details_response = response.body();
                    // Maps the current position back to the type string; general maps to null, so
                    // any reply that arrives while general is selected is dropped. For example, a
                    // "quiz" request answered after the user has switched to course returns here.
                    String current_type = type_selected_pos == COURSE ? "course" : type_selected_pos == QUIZ ? "quiz" : type_selected_pos == YOUTUBE ? "youtube" : null;
                    if (!type.equals(current_type)) {
                        return;
                    }
                    if (details_response != null && !AppUtils.isEmpty(details_response.getResponse())) {

                        if (type_selected_pos == COURSE) {
                            courseListDataList = new ArrayList<>();
                            // The generic payload is written back to JSON and read again as a
                            // typed list using a TypeToken.
                            json_str = gson.toJson(details_response.getResponse());
                            courseListDataList = gson.fromJson(json_str, new TypeToken<List<CourseListData>>() {
                            }.getType());
                            setCourseAdapter();
                        } else if (type_selected_pos == QUIZ) {
                            quizListDataList = new ArrayList<>();
                            json_str = gson.toJson(details_response.getResponse());
                            quizListDataList = gson.fromJson(json_str, new TypeToken<List<CourseQuiz>>() {
                            }.getType());
                            setQuizAdapter();
                        } else if (type_selected_pos == YOUTUBE) {
                            youtubeLiveModelList = new ArrayList<>();
                            json_str = gson.toJson(details_response.getResponse());
                            youtubeLiveModelList = gson.fromJson(json_str, new TypeToken<List<YoutubeLiveModel>>() {
                            }.getType());
                            setYoutubeAdapter();
                        }
                    } else {
                        // An empty or null reply shows a "No data" placeholder, clears the cache
                        // and selected_id; the last branch can only be YouTube, since the type
                        // check above already dropped general.
                        if (type_selected_pos == COURSE) {
                            setEmptyCourseAdapter();
                        } else if (type_selected_pos == QUIZ) {
                            setEmptyQuizAdapter();
                        } else {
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
     * Clears the form after a successful send, moving the type and item spinners back to their
     * first entries and the focus to the title.
     */
    public void resetView() {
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
        // With course active and a cached list, the first course id is restored, matching what
        // setCourseAdapter preselects.
        if (type_selected_pos == COURSE && !AppUtils.isEmpty(courseListDataList)) {
            selected_id = courseListDataList.get(0).getId();
        }

    }

    /**
     * Binds lessons or assignments according to the current action and preselects the first
     * entry's id; callers reach it only after a non-empty reply.
     */
    private void setLessonAssignmentAdapter() {
        if (str_action.toLowerCase().trim().contains("assignment")) {
            ArrayAdapter<Assignment> adp_assign = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, assignmentsList);
            spinner_les_assign_name.setAdapter(adp_assign);
            selected_asgn_lesson_video_id = String.valueOf(assignmentsList.get(0).getId());
        } else {
            ArrayAdapter<ChapterVideo> adp_video = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, lessonList);
            spinner_les_assign_name.setAdapter(adp_video);
            selected_asgn_lesson_video_id = String.valueOf(lessonList.get(0).getId());
        }
    }

    /**
     * Shows a "No data" placeholder and clears the chosen id together with the list of the current
     * action's kind; the other kind's list is left as it is.
     */
    private void setEmpty_LessonAssignmentAdapter() {
        if (str_action.toLowerCase().trim().contains("assignment")) {
            ArrayAdapter<String> adp_assign = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
            spinner_les_assign_name.setAdapter(adp_assign);
            selected_asgn_lesson_video_id = null;
            assignmentsList = null;
        } else {
            ArrayAdapter<String> adp_video = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
            spinner_les_assign_name.setAdapter(adp_video);
            selected_asgn_lesson_video_id = null;
            lessonList = null;
        }
    }


    /**
     * Binds the quiz list and preselects the first quiz; callers first make sure the list is
     * non-empty.
     */
    private void setQuizAdapter() {
        ArrayAdapter<CourseQuiz> adp_quiz = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, quizListDataList);
        spinner_type_name.setAdapter(adp_quiz);
        selected_id = String.valueOf(quizListDataList.get(0).getId());
    }

    /**
     * Placeholder for an empty quiz reply; the null cache makes the next quiz selection fetch
     * again.
     */
    public void setEmptyQuizAdapter() {
        ArrayAdapter<String> adp_empty_quiz = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adp_empty_quiz);
        quizListDataList = null;
        selected_id = null;

    }

    /**
     * Binds the course list and preselects the first course; callers first make sure the list is
     * non-empty.
     */
    private void setCourseAdapter() {
        ArrayAdapter<CourseListData> adp_course = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, courseListDataList);
        spinner_type_name.setAdapter(adp_course);
        selected_id = courseListDataList.get(0).getId();
    }

    /**
     * Placeholder for an empty course reply; the null cache makes the next course selection fetch
     * again.
     */
    public void setEmptyCourseAdapter() {
        ArrayAdapter<String> adp_empty = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adp_empty);
        courseListDataList = null;
        selected_id = null;

    }

    /**
     * Binds the channel list and takes selected_id from the first entry's getId().
     */
    private void setYoutubeAdapter() {
        ArrayAdapter<YoutubeLiveModel> adp_youtube = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, youtubeLiveModelList);
        spinner_type_name.setAdapter(adp_youtube);
        selected_id = String.valueOf(youtubeLiveModelList.get(0).getId());
    }

    /**
     * Placeholder for an empty YouTube reply; the null cache makes the next YouTube selection
     * fetch again.
     */
    private void setEmptyYoutubeAdapter() {
        ArrayAdapter<String> adp_empty_youtube = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, new String[]{"No data"});
        spinner_type_name.setAdapter(adp_empty_youtube);
        selected_id = null;
        youtubeLiveModelList = null;
    }

    /**
     * Fetches lessons or assignments ("LESSON" or "ASSIGNMENT") for the course in selected_id. The
     * reply is parsed according to str_action when it arrives, not according to the type that was
     * requested.
     */
    private void loadLessonAssignement(String type) {
        Call<BaseResponse> call = EducatorCommunicationManager.getInstance().getLessonAssignment(type, selected_id);
        if (call != null) {
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null && !AppUtils.isEmpty(baseResponse.getResponse())) {

                        if (str_action.toLowerCase().trim().contains("lesson")) {
                            lessonList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            lessonList = gson.fromJson(json_str, new TypeToken<List<ChapterVideo>>() {
                            }.getType());
                            setLessonAssignmentAdapter();

                        }
                        if (str_action.toLowerCase().trim().contains("assignment")) {
                            assignmentsList = new ArrayList<>();
                            json_str = gson.toJson(baseResponse.getResponse());
                            assignmentsList = gson.fromJson(json_str, new TypeToken<List<Assignment>>() {
                            }.getType());
                            setLessonAssignmentAdapter();
                        }


                    } else {
                        // An empty reply shows the placeholder for whatever kind the current
                        // action names.
                        setEmpty_LessonAssignmentAdapter();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                }
            });

        }

    }

    /**
     * Handles two stages: the chooser result starts a UCrop session, and the crop result is
     * compressed, size-checked and stored as the upload part.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == Activity.RESULT_OK) {
            try {
                // The helper resolves the picked or captured image into a URI; a null URI skips
                // cropping.
                Uri mImageCaptureUri = imageChooser_crop.getPickImageResultUri(data);
                if (mImageCaptureUri != null) {
                    // The crop output is capped at the screen size in pixels; on a 1080 by 2340
                    // display, for example, the result is at most 1080 wide and 2340 high.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    Uri destinationUri = imageChooser_crop.getCropUri();
                    try {
                        // A 16:9 crop is started with this fragment as the target, so the crop
                        // result returns to this method under UCrop.REQUEST_CROP.
                        UCrop.of(mImageCaptureUri, destinationUri)
                                .withAspectRatio(16, 9)
                                .withMaxResultSize(width, height)
                                .start(getActivity(), NotificationCreateFragment.this);
                    } catch (Exception er) {
                        Log.e("Error", "er" + er.getMessage());
                    }

                }

            } catch (Exception e) {
                Toast.makeText(getActivity(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            File file = new File(resultUri.getEncodedPath());
            long file_size = file.length();
            // Integer division truncates to whole kilobytes, for example 1,536,500 bytes logs as
            // 1500.
            long kb = file_size / 1024;
            Log.d("Compressfile", "onActivityResult: " + kb);

            ImageCompresionUtill imageCompressionTask = new ImageCompresionUtill(getContext());
            // compressImage returns a path string, which is parsed into a URI to find the
            // compressed file.
            final String fileName = imageCompressionTask.compressImage(resultUri.toString());
            Uri content = Uri.parse(fileName);
            File file_com = new File(content.getEncodedPath());
            long file_size_com = file_com.length();
            long kb_com = file_size_com / 1024;
            Log.d("Compressfile", "onActivityResult: " + kb_com);
            // The multipart body is built from the compressed file, whose size decides whether
            // the part is kept.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file_com);
            imageUrlMultiPath = MultipartBody.Part.createFormData("attachment", file_com.getName(), requestFile);
            // The limit includes 1000 KB itself: 1000 KB is kept, 1001 KB is dropped. The preview
            // is decoded from the cropped file.
            if (kb_com <= 1000) {

                img_preview.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                img_preview.setImageBitmap(bitmap);
            } else {
                // A part that is too large is discarded, so a general notification fails
                // validation until a smaller image is picked.
                imageUrlMultiPath = null;
                alertDialog();
                img_preview.setVisibility(View.GONE);
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);

        }
    }

    /**
     * Shows a one-button warning with the size-limit message; pressing Ok only closes it.
     */
    private void alertDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(getContext().getString(R.string.size_exceed));
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Loads the scheduled videos only when the network is available; a non-empty result replaces
     * the list and the adapter and preselects the first video id, while an empty result leaves the
     * previous list in place.
     */
    private void getClassList(YoutubeClassesViewModel channelViewModel, YoutubeRequest youtubeRequest) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            channelViewModel.getYoutubeLiveClasses(youtubeRequest, youtube_video_list -> {
                if (!AppUtils.isEmpty(youtube_video_list)) {
                    this.youtube_video_list = youtube_video_list;
                    ArrayAdapter<YoutubeSnippet> adp_video = new ArrayAdapter<>(getContext(), R.layout.spinner_common_txt, R.id.txt_common_row_item, this.youtube_video_list);
                    spinner_les_assign_name.setAdapter(adp_video);
                    selected_asgn_lesson_video_id = String.valueOf(this.youtube_video_list.get(0).getVideoId());

                }
            });
        }

    }

    /**
     * Builds a video search for the channel in selected_id with the given event type, asking for
     * the snippet part.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(selected_id);
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }
}
