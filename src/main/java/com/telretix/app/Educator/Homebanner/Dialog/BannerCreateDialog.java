package com.telretix.app.Educator.Homebanner.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.Educator.main.Model.BannerDefaultResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that creates a home banner or, after editBannerdata, edits one: its mode (image or
 * video), the type of content it links to, the link, and the image or video file. Pickers are
 * started through HomeBannerActivity, which passes their results back here. A video banner is
 * saved first and its video uploaded afterwards under the banner's id.
 */
public class BannerCreateDialog {

    private static final int PICK_IMAGE_REQ = 100;
    private static final int REQUEST_TAKE_GALLERY_VIDEO = 111;
    private static final List<String> MODES = Arrays.asList("image", "video");
    private static final List<String> TYPES = Arrays.asList("course", "mocktest", "ebook", "link");

    private final Context context;
    private final HomeBannerActivity homeBannerActivity;
    private final ImageChooser_Crop imageChooser_crop;
    private Dialog dialog;
    private Spinner modeSpinner;
    private Spinner typeSpinner;
    private EditText urlText;
    private TextView fileName;
    private ImageView preview;
    private TutorBannerResponse editBanner;
    private MultipartBody.Part imagePart;
    private MultipartBody.Part videoPart;
    private Integer createdBannerId;

    public BannerCreateDialog(@NonNull Context context, HomeBannerActivity homeBannerActivity) {
        this.context = context;
        this.homeBannerActivity = homeBannerActivity;
        this.imageChooser_crop = new ImageChooser_Crop(homeBannerActivity);
    }

    /**
     * Switches the dialog to edit mode for this banner; its values are filled in by showDialog.
     */
    public void editBannerdata(TutorBannerResponse tutorBannerResponse) {
        this.editBanner = tutorBannerResponse;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.banner_create_dialog);
        TextView title = dialog.findViewById(R.id.banner_dialog_title);
        modeSpinner = dialog.findViewById(R.id.banner_mode);
        typeSpinner = dialog.findViewById(R.id.banner_type);
        urlText = dialog.findViewById(R.id.banner_url);
        fileName = dialog.findViewById(R.id.banner_file_name);
        preview = dialog.findViewById(R.id.banner_preview);
        Button save = dialog.findViewById(R.id.banner_save);
        Button cancel = dialog.findViewById(R.id.banner_cancel);

        modeSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_common_txt, R.id.txt_common_row_item, MODES));
        typeSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_common_txt, R.id.txt_common_row_item, TYPES));

        if (editBanner != null) {
            title.setText(R.string.p6_edit_banner);
            if (editBanner.getMode() != null && MODES.contains(editBanner.getMode().toLowerCase())) {
                modeSpinner.setSelection(MODES.indexOf(editBanner.getMode().toLowerCase()));
            }
            if (editBanner.getType() != null && TYPES.contains(editBanner.getType().toLowerCase())) {
                typeSpinner.setSelection(TYPES.indexOf(editBanner.getType().toLowerCase()));
            }
            urlText.setText(editBanner.getUrl());
            fileName.setText(editBanner.getImage());
        }

        dialog.findViewById(R.id.banner_pick_file).setOnClickListener(v -> pickFile());
        save.setOnClickListener(v -> save());
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private String selectedMode() {
        return MODES.get(Math.max(modeSpinner.getSelectedItemPosition(), 0));
    }

    private void pickFile() {
        if ("video".equals(selectedMode())) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            homeBannerActivity.startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_TAKE_GALLERY_VIDEO);
        } else {
            Intent chooserIntent = imageChooser_crop.getPickImageChooserIntent();
            if (chooserIntent != null) {
                homeBannerActivity.startActivityForResult(chooserIntent, PICK_IMAGE_REQ);
            }
        }
    }

    /**
     * A link is always needed; a new banner also needs the file of its mode. Edits keep the old
     * file when none is picked.
     */
    private void save() {
        String url = urlText.getText().toString().trim();
        if (url.isEmpty()) {
            urlText.setError(context.getString(R.string.p6_enter_banner_url));
            return;
        }
        boolean isVideo = "video".equals(selectedMode());
        if (editBanner == null && (isVideo ? videoPart == null : imagePart == null)) {
            Toast.makeText(context, isVideo ? R.string.p6_select_banner_video : R.string.p6_select_banner_image, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtil.checkNetworkStatus(context)) {
            return;
        }
        String type = TYPES.get(Math.max(typeSpinner.getSelectedItemPosition(), 0));
        PathshalaApplication.getInstance().showProgressDialog(homeBannerActivity);
        if (editBanner == null && createdBannerId != null && isVideo && videoPart != null) {
            uploadVideo(createdBannerId);
            return;
        }
        if (editBanner == null) {
            Call<CreateBannerResponse> call = EducatorCommunicationManager.getInstance().createBanner(selectedMode(), type, url, isVideo ? null : imagePart);
            if (call == null) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                return;
            }
            call.enqueue(new Callback<CreateBannerResponse>() {
                @Override
                public void onResponse(Call<CreateBannerResponse> call, Response<CreateBannerResponse> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        if (isVideo && videoPart != null) {
                            createdBannerId = response.body().getResponse().getId();
                            uploadVideo(createdBannerId);
                        } else {
                            onSaved();
                        }
                    } else {
                        onFailed();
                    }
                }

                @Override
                public void onFailure(Call<CreateBannerResponse> call, Throwable t) {
                    onFailed();
                }
            });
        } else {
            Call<CommonBaseResponse> call = EducatorCommunicationManager.getInstance().updateBanner(String.valueOf(editBanner.getId()), editBanner.getImage(), selectedMode(), type, url, isVideo ? null : imagePart);
            if (call == null) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                return;
            }
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (isVideo && videoPart != null) {
                            uploadVideo(editBanner.getId());
                        } else {
                            onSaved();
                        }
                    } else {
                        onFailed();
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    onFailed();
                }
            });
        }
    }

    private void uploadVideo(int bannerId) {
        Call<BannerDefaultResponse> call = EducatorCommunicationManager.getInstance().uploadData(bannerId, videoPart);
        if (call == null) {
            onFailed();
            return;
        }
        call.enqueue(new Callback<BannerDefaultResponse>() {
            @Override
            public void onResponse(Call<BannerDefaultResponse> call, Response<BannerDefaultResponse> response) {
                if (response.isSuccessful()) {
                    onSaved();
                } else {
                    onFailed();
                }
            }

            @Override
            public void onFailure(Call<BannerDefaultResponse> call, Throwable t) {
                onFailed();
            }
        });
    }

    private void onSaved() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(context, editBanner == null ? R.string.p6_banner_created : R.string.p6_banner_updated, Toast.LENGTH_SHORT).show();
        createdBannerId = null;
        dialog.cancel();
        homeBannerActivity.refresh();
    }

    private void onFailed() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                Log.e("BannerCreateDialog", "crop failed", UCrop.getError(data));
            }
            return;
        }
        if (requestCode == PICK_IMAGE_REQ) {
            Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
            if (imageUri != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                homeBannerActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                UCrop.of(imageUri, imageChooser_crop.getCropUri()).withAspectRatio(16, 9)
                        .withMaxResultSize(displayMetrics.widthPixels, displayMetrics.heightPixels).start(homeBannerActivity);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                return;
            }
            File file = new File(resultUri.getPath());
            imagePart = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            fileName.setText(file.getName());
            preview.setVisibility(View.VISIBLE);
            preview.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } else if (requestCode == REQUEST_TAKE_GALLERY_VIDEO && data != null && data.getData() != null) {
            String path = homeBannerActivity.getPath(data.getData());
            if (path != null) {
                File file = new File(path);
                videoPart = MultipartBody.Part.createFormData("video", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                fileName.setText(file.getName());
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The image chooser asked for permissions; once they are granted it is opened again.
        if (requestCode == ImageChooser_Crop.PERMISSION_REQUEST_CODE && PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            pickFile();
        }
    }
}
