/*
 * Shows a popup form that creates a forum group or, when built with the edit constructor, updates
 * an existing one. The title, description, an open/closed type and an optional cropped image are
 * sent through CommunicationManager. The visible window is a separate Dialog built in showDialog,
 * not this object, so showDialog must run before onActivityResult or either submit path. Image
 * picking is handed to whichever host was supplied, and that host must pass the crop result back
 * into onActivityResult. On a successful response the group detail screen opens, and the host
 * either refreshes its data or closes itself.
 */
package com.telretix.app.forum.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telretix.app.R;
import com.telretix.app.Teacher.Fragment.GroupTeacherFragment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.activities.GroupListActivity;
import com.telretix.app.forum.model.CreateGroupResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.NetworkUtil;
import com.yalantis.ucrop.UCrop;

import org.jetbrains.annotations.NotNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateGroupDialog extends Dialog {

    private static final int PICK_IMAGE_REQ = 100;
    private EditText title, description;
    private Spinner spinner;
    private Context context;

    /**
     * Only the edit constructor fills these; titleString, desc and typeString prefill the form in
     * showDialog.
     */
    private String desc, typeString, imageName, titleString;
    /**
     * The window actually shown, created in showDialog and read by onActivityResult and by both
     * network callbacks.
     */
    private Dialog dialog;
    private String imageUrl;
    /**
     * Set by the spinner listener from R.array.group at the selected position; both submit paths
     * map it to "open" or "closed".
     */
    private String spinnerValue;
    private boolean isEditDialog;
    /**
     * Becomes true once a cropped image of at most 512 KB has been accepted in onActivityResult.
     */
    private boolean imageAdded = false;
    /**
     * Stays null until an image is accepted, and is passed unchanged to both the create call and
     * the update call.
     */
    private MultipartBody.Part _imageUrlMultiPath;
    /**
     * The constructors set at most one of the two host fragments; which one is set decides who
     * opens the gallery and who refreshes after success.
     */
    private GroupFragment groupFragment;
    private Activity activity;
    /**
     * Only the edit constructor sets these; the update call uses both of them.
     */
    private int id, categoryId;
    private GroupTeacherFragment groupTeacherFragment;

    /**
     * Host is the group list fragment, which opens the gallery and is refreshed after a successful
     * submit.
     */
    public CreateGroupDialog(Context context, GroupFragment groupFragment, Activity activity) {
        super(context);
        this.context = context;
        this.groupFragment = groupFragment;
        this.activity = activity;


    }


    /**
     * Host is the teacher group fragment, which plays the same role as the group list fragment.
     */
    public CreateGroupDialog(Context context, GroupTeacherFragment fragment, Activity activity) {
        super(context);
        this.context = context;
        this.groupTeacherFragment = fragment;
        this.activity = activity;


    }

    /**
     * Edit mode: no fragment is set, so the image button and the success handler cast activity to
     * GroupDetailActivity.
     */
    public CreateGroupDialog(Context context, Activity activity, boolean isEditScreen, int id, int category_id, String title, String description, String type, String image) {
        super(context);
        this.context = context;
        this.activity = activity;
        isEditDialog = isEditScreen;
        this.titleString = title;
        this.desc = description;
        this.typeString = type;
        this.imageName = image;
        this.id = id;
        this.categoryId = category_id;

    }

    /**
     * Neither a fragment nor the edit flag is set, so activity is cast to GroupListActivity when
     * the gallery opens or after success.
     */
    public CreateGroupDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;

    }


    @SuppressLint("SetTextI18n")
    public void showDialog() {
        // Every view below is looked up on this inner dialog once setContentView has inflated the
        // layout.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.create_group_dialog);
        dialog.show();

        title = dialog.findViewById(R.id.et_title);
        description = dialog.findViewById(R.id.et_description);
        spinner = dialog.findViewById(R.id.type_spinner);
        if (isEditDialog) {
            title.setText(titleString);
            description.setText(desc);
            // typeString must be non-null in edit mode; for example "closed" selects position 1,
            // and any other value leaves the spinner at its initial position.
            if (typeString.equalsIgnoreCase("Closed"))
                spinner.setSelection(1);

            Button btn = dialog.findViewById(R.id.done);
            btn.setText("Update");
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the R.array.group resource, so the spinner entries and that
                // array must stay in the same order.
                String[] group = context.getResources().getStringArray(R.array.group);
                spinnerValue = group[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialog.findViewById(R.id.image_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Host priority is the group fragment, then the teacher fragment, then the detail
                // activity when editing, and otherwise the list activity.
                if (groupFragment != null) {

                    groupFragment.openGalery();

                } else if (groupTeacherFragment != null) {
                    groupTeacherFragment.openGalery();
                } else if (isEditDialog) {
                    ((GroupDetailActivity) activity).openGalery();
                } else {

                    ((GroupListActivity) activity).openGalery();
                }

            }
        });


        dialog.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless CheckFields passes; the edit flag then picks the update
                // call over the create call.
                if (CheckFields()) {
                    if (isEditDialog)
                        callUpdateGroupApi();
                    else callCreateGroupApi();

                }


            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Makes the dialog span the full width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void callUpdateGroupApi() {
        // The progress dialog is shown before the network check, and is dismissed when the
        // check fails.
        PathshalaApplication.getInstance().showProgressDialog(activity);
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        if (NetworkUtil.checkNetworkStatus(context)) {

            // Any spinner value that contains "open" in any case is sent as "open" and anything
            // else as "closed"; for example "Open" gives "open" and "Closed" gives "closed".
            communicationManager.postUpdateGroup(id, title.getText().toString(), description.getText().toString(), spinnerValue.toLowerCase().contains("open") ? "open" : "closed", _imageUrlMultiPath, String.valueOf(categoryId)).enqueue(new Callback<CreateGroupResponse>() {
                @Override
                public void onResponse(@NotNull Call<CreateGroupResponse> call, @NotNull Response<CreateGroupResponse> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(context, "Group created successfully", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(context, GroupDetailActivity.class);
                        // The edited group's own id is passed, boxed as a Long, under the
                        // "group_id" extra.
                        intent.putExtra("group_id", Long.valueOf(id));
                        context.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                        // After success the host is chosen in the same order as for the image
                        // button: fragments reload, and activities close.
                        if (groupFragment != null) {
                            groupFragment.getLatestData(false);
                        } else if (groupTeacherFragment != null) {
                            groupTeacherFragment.getLatestData(false);
                        } else if (isEditDialog) {
                            ((GroupDetailActivity) activity).closeActivity();
                        } else ((GroupListActivity) activity).closeActivity();

                    }
                    // The progress dialog and the form close on every HTTP response, including
                    // unsuccessful ones, which show no message.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    dialog.cancel();
                }

                @Override
                public void onFailure(@NotNull Call<CreateGroupResponse> call, @NotNull Throwable t) {
                    Toast.makeText(context, "Group not created", Toast.LENGTH_SHORT).show();

                    PathshalaApplication.getInstance().dismissProgressDialog();
                    dialog.cancel();
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * There is no network check on this path; a request that cannot be sent ends in onFailure
     * instead.
     */
    private void callCreateGroupApi() {
        PathshalaApplication.getInstance().showProgressDialog(activity);
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        communicationManager.postGroup(title.getText().toString(), description.getText().toString(),

                spinnerValue.toLowerCase().contains("open") ? "open" : "closed", _imageUrlMultiPath).enqueue(new Callback<CreateGroupResponse>() {
            @Override
            public void onResponse(@NotNull Call<CreateGroupResponse> call, @NotNull Response<CreateGroupResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(context, "Group created successfully", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(context, GroupDetailActivity.class);
                    // The new group's id is read from the response body.
                    intent.putExtra("group_id", response.body().getResponse().getId());
                    context.startActivity(intent);
                    if (groupFragment != null) {
                        groupFragment.getLatestData(false);
                    } else if (groupTeacherFragment != null) {
                        groupTeacherFragment.getLatestData(false);
                    } else if (isEditDialog) {
                        ((GroupDetailActivity) activity).closeActivity();
                    } else ((GroupListActivity) activity).closeActivity();
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();
            }

            @Override
            public void onFailure(@NotNull Call<CreateGroupResponse> call, @NotNull Throwable t) {
                Toast.makeText(context, "Group not created", Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();
            }
        });
    }


    /**
     * Passes when the title, the description and spinnerValue are all non-empty; an image is not
     * required. On failure, each empty text field shows an inline error.
     */
    private boolean CheckFields() {
        if (!title.getText().toString().isEmpty() && !description.getText().toString().isEmpty() && !spinnerValue.isEmpty()) {

            return true;
        } else {
            if (title.getText().toString().isEmpty())
                title.setError("Title field is empty");

            if (description.getText().toString().isEmpty())
                description.setError("Description field is empty");

            if (imageAdded) {
                Toast.makeText(context, "Please add Image", Toast.LENGTH_SHORT).show();
            }
            return false;
        }

    }


    /**
     * Forwarded result from the hosting screen. Only UCrop.REQUEST_CROP with RESULT_OK is handled,
     * and an error result is read but not acted on.
     */
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {

        // Only a successful crop result is processed here.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            final Uri resultUri = UCrop.getOutput(data);
            // The file is built from the URI's encoded path, so the crop output is expected to be
            // a file URI.
            final File filePhoto = new File(resultUri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + filePhoto.length() / 1024L);
            ImageCompresionUtill imageCompresionUtill = new ImageCompresionUtill(context);
            // The compressed copy's path is stored in imageUrl, while the upload part is built
            // from the original cropped file.
            String filePath = imageCompresionUtill.compressImage(resultUri.toString());
            // Size is measured in whole KB using integer division; for example, 524,800 bytes
            // gives 512 and passes, and 525,312 bytes gives 513 and is rejected.
            if (filePhoto.length() / 1024 <= 512) {
                final Bitmap myBitmap = BitmapFactory.decodeFile(filePhoto.getAbsolutePath());
                dialog.findViewById(R.id.preview_image).setVisibility(View.VISIBLE);
                imageAdded =true;
                ((ImageView) dialog.findViewById(R.id.preview_image)).setImageBitmap(myBitmap);
                imageUrl = filePath;
                // The image is sent as the multipart field "group_image", using the cropped file's
                // own name.
                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePhoto);
                _imageUrlMultiPath = MultipartBody.Part.createFormData("group_image", filePhoto.getName(), reqFile);
            } else {


                // An oversized image changes nothing, so any image accepted earlier stays
                // attached.
                alertDialog();

            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }

    }

    /**
     * Shows a plain alert with one OK button; its message comes from a string resource read
     * through activity.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(activity.getString(R.string.size_exceed_64));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
