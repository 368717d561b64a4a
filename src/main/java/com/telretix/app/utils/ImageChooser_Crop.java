package com.telretix.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the "pick an image" chooser (camera or gallery) for screens that then crop the picture
 * with uCrop, and gives the file the crop is written to. The camera writes to a file in the cache
 * directory shared through the app's FileProvider (authority packageName + ".provider").
 */
public class ImageChooser_Crop {

    /**
     * Request code of the permission request made when the chooser is asked for without the
     * camera and storage permissions.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Shared by the camera output and getPickImageResultUri; each capture overwrites the last one.
     */
    private static final String CAPTURE_FILE_NAME = "pickImageResult.jpeg";

    private final Activity activity;

    public ImageChooser_Crop(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the chooser intent, or null after asking for the missing permissions; the screen then
     * asks again from onRequestPermissionsResult once PermissionUtil reports them granted.
     */
    public Intent getPickImageChooserIntent() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // The request is asynchronous; its answer reaches the activity's
            // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            return null;
        }

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();

        Uri outputFileUri = getCaptureImageOutputUri();
        if (outputFileUri != null) {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // One entry per camera app, each pointed at the same output file and allowed to write
            // to it through the provider URI.
            for (ResolveInfo res : packageManager.queryIntentActivities(captureIntent, 0)) {
                Intent intent = new Intent(captureIntent);
                intent.setPackage(res.activityInfo.packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                allIntents.add(intent);
            }
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select source");
        // The gallery is the chooser's main target; camera entries are added beside it, none when
        // no camera app or provider is found.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    /**
     * The picked image: the gallery result's data, or the camera file when the result carries no
     * data (the camera writes to the file it was given).
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        // A result without data counts as a camera capture; with data it is the camera only if its
        // action says so.
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        if (isCamera) {
            // The camera was given a content URI, but the same cache file is returned here as a
            // file URI.
            File file = new File(activity.getCacheDir(), CAPTURE_FILE_NAME);
            return Uri.fromFile(file);
        }
        return data.getData();
    }

    /**
     * A new file in the cache directory for the cropped image.
     */
    public Uri getCropUri() {
        // A timestamped name gives each crop its own file; earlier crops stay in the cache.
        File file = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(file);
    }

    private Uri getCaptureImageOutputUri() {
        try {
            File file = new File(activity.getCacheDir(), CAPTURE_FILE_NAME);
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } catch (Exception e) {
            // Without a FileProvider for the cache directory only the gallery is offered.
            return null;
        }
    }
}
