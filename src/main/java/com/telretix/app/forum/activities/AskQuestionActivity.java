/*
 * Builds the screen for composing a question. On open it shows the MCQ layout and wires up dialogs
 * for question type and time, a link to an interest screen, and nine option image views. Each
 * image tap runs checkCamera, which opens a camera/gallery chooser right away or first asks for
 * runtime permissions. After a grant, onRequestPermissionsResult opens the same chooser. The
 * chooser starts the camera with request code 1 or the gallery picker with code 2. Both
 * alert-dialog methods share the alert and alertDialog fields, so each call replaces the previous
 * references.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telretix.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * intrest is not looked up in onCreate with the other views; it is assigned in interest(), so
     * it is null until that method runs.
     */
    LinearLayout mcqClick, layoutMcq, layoutMrq, layoutTF, intrest;
    /**
     * selectMcqDialog and selectTimeDialog both overwrite this and the builder below, so only the
     * most recently shown dialog stays reachable through these fields.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder alert;
    TextView timeClick, selectedMCQText;
    ImageView camAClick, camBClick, camCClick, camDClick, camEClick;
    ImageView aClick, bClick, cClick, dClick;
    /**
     * Only compared with requestCode in onRequestPermissionsResult to match the permission request
     * made in requestPermissionCameraGallery.
     */
    private static final int PERMISSIONS_REQUEST_ACCOUNTS = 1090;
    /**
     * Set only in the pre-Marshmallow camera branch of checkCamera. It first holds a bare file
     * name, then the absolute path of the file handed to the camera app.
     */
    private String captured_image;
    /**
     * Same lifetime as captured_image: created only when the pre-Marshmallow camera option is
     * tapped.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, since those look up views in this
        // inflated layout.
        setContentView(R.layout.activity_ask_question);

        mcqClick=(LinearLayout)findViewById(R.id.ll_mcq_click);
        timeClick=(TextView)findViewById(R.id.tv_hh_mm_click);
        selectedMCQText=(TextView)findViewById(R.id.tv_selected_text);

        camAClick=(ImageView)findViewById(R.id.iv_cam_opt_a);
        camBClick=(ImageView)findViewById(R.id.iv_cam_opt_b);
        camCClick=(ImageView)findViewById(R.id.iv_cam_opt_c);
        camDClick=(ImageView)findViewById(R.id.iv_cam_opt_d);
        camEClick=(ImageView)findViewById(R.id.iv_cam_opt_e);
        aClick=(ImageView)findViewById(R.id.iv_opt_a);
        bClick=(ImageView)findViewById(R.id.iv_opt_b);
        cClick=(ImageView)findViewById(R.id.iv_opt_c);
        dClick=(ImageView)findViewById(R.id.iv_opt_d);

        layoutMcq=(LinearLayout) findViewById(R.id.ll_layout_mcq);
        layoutMrq=(LinearLayout) findViewById(R.id.ll_layout_mrq);
        layoutTF=(LinearLayout) findViewById(R.id.ll_layout_true_false);

        // Start state is MCQ: its label is set and only the MCQ layout is visible, while the MRQ
        // and true/false layouts are hidden.
        selectedMCQText.setText("MCQ");
        layoutMrq.setVisibility(View.GONE);
        layoutMcq.setVisibility(View.VISIBLE);
        layoutTF.setVisibility(View.GONE);

        // All nine image views share this activity as listener, so their taps all arrive in
        // onClick(View) and are told apart by view id.
        camAClick.setOnClickListener(this);
        camBClick.setOnClickListener(this);
        camCClick.setOnClickListener(this);
        camDClick.setOnClickListener(this);
        camEClick.setOnClickListener(this);

        aClick.setOnClickListener(this);
        bClick.setOnClickListener(this);
        cClick.setOnClickListener(this);
        dClick.setOnClickListener(this);


        // Runs after the views above are bound, because mcqClick and timeClick set listeners on
        // fields assigned earlier in onCreate.
        interest();
        mcqClick();
        timeClick();
    }

    private void interest() {
        intrest=(LinearLayout)findViewById(R.id.ll_intrest);
        intrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the interest screen with no extras and expects no result back.
                startActivity(new Intent(AskQuestionActivity.this, IntrestQuestionActivity.class));
            }
        });
    }

     private void mcqClick() {
        mcqClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMcqDialog();
            }
        });
     }

    private void timeClick() {
        timeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTimeDialog();
            }
        });
    }

    /**
     * Inflates the type dialog with a null root and builds a new dialog on every tap. Cancelable
     * means back or an outside touch dismisses it.
     */
    private void selectMcqDialog() {
        View dialogView= LayoutInflater.from(this).inflate(R.layout.dialog_mcq, null);
        final RadioButton trueFalse=(RadioButton)dialogView.findViewById(R.id.true_false);
        alert=new AlertDialog.Builder(this);
        alert.setView(dialogView);
        alertDialog=alert.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    private void selectTimeDialog() {
        View dialogView= LayoutInflater.from(this).inflate(R.layout.dialog_add_more_post, null);
        // The time lists start with a placeholder, so hours holds 25 entries ("HH", then "0" to
        // "23") and hour h sits at index h+1. Minutes holds 61 entries ("MM", then "0" to "59").
        // Values are not zero-padded, so five minutes appears as "5".
        List<String> hours = new ArrayList<String>();
        List<String> minutes = new ArrayList<String>();
        hours.add("HH");
        minutes.add("MM");
        for (int i = 0; i <24; i++) { hours.add(String.valueOf(i));}
        for (int i = 0; i <60; i++) { minutes.add(String.valueOf(i));}
        ArrayAdapter<String> hoursAdapter = new ArrayAdapter<String>(getApplicationContext(),  android.R.layout.simple_spinner_dropdown_item, hours);
        hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> minutesAdapter = new ArrayAdapter<String>(getApplicationContext(),  android.R.layout.simple_spinner_dropdown_item, minutes);
        minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Like selectMcqDialog, this builds a fresh builder and dialog on every call and replaces
        // the shared fields.
        alert=new AlertDialog.Builder(this);
        alert.setView(dialogView);
        alertDialog=alert.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Every listed id leads to the same checkCamera call, so which option was tapped is not
        // recorded. Ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_opt_a:
                checkCamera();
                break;
            case R.id.iv_opt_b:
               checkCamera();
                break;
            case R.id.iv_opt_c:
                checkCamera();
                break;
            case R.id.iv_opt_d:
                checkCamera();
                break;
            case R.id.iv_cam_opt_a:
               checkCamera();
                break;
            case R.id.iv_cam_opt_b:
               checkCamera();
                break;
            case R.id.iv_cam_opt_c:
               checkCamera();
                break;
            case R.id.iv_cam_opt_d:
               checkCamera();
                break;
            case R.id.iv_cam_opt_e:
               checkCamera();
                break;
            default:
                break;
        }
    }

    public void checkCamera() {
        // From Marshmallow on, camera and storage are runtime permissions. If either is missing,
        // the chooser is not shown here; it appears later from onRequestPermissionsResult once
        // both are granted. Below that level, install-time grants apply, so the chooser is shown
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                final LinearLayout ImgClick_camera = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                final LinearLayout ImgClick_galllery = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                TextView txt_ChooseOptionsText = (TextView) dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_button = (TextView) dialog.findViewById(R.id.camera_button);
                TextView gallery_button = (TextView) dialog.findViewById(R.id.gallery_button);
                ImgClick_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // No output file is given in this branch, unlike the pre-Marshmallow
                        // branch, so the capture app delivers its result through the returned
                        // intent.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 1 marks a camera capture and 2 a gallery pick; any result
                        // handler has to tell them apart by these values.
                        startActivityForResult(intent, 1);
                    }
                });
                ImgClick_galllery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // ACTION_PICK on the external image media URI lets the user choose an
                        // existing image instead of taking a new one.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
            final LinearLayout ImgClick_camera = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
            final LinearLayout ImgClick_galllery = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
            ImgClick_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The name comes from the current time in milliseconds; for example, a clock
                    // value of 1234 gives "1234.jpg". The next lines place it in the external
                    // storage root and replace the name with the full path.
                    captured_image = System.currentTimeMillis() + ".jpg";
                    file = new File(Environment.getExternalStorageDirectory(), captured_image);
                    captured_image = file.getAbsolutePath();
                    // Passes a file Uri as the output, so the camera app writes the full image to
                    // that path rather than returning it in the intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(intent, 1);
                }
            });
            ImgClick_galllery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                }
            });
            dialog.show();
        }
    }


    /**
     * Checks each permission on its own, so a missing camera grant and a missing storage grant
     * both lead to a false result.
     */
    private boolean checkPermissionCameraGallery() {
        int cameraPermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // true only when both camera and storage are granted
        boolean permissionsGranted = true;
        if (cameraPermissionState != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + permissionsGranted);
            permissionsGranted = false;
        }
        if (storagePermissionState != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", "" + permissionsGranted);
            permissionsGranted = false;
        }
        return permissionsGranted;
    }

    /**
     * Asks for both permissions even if one is already granted. The order matters because
     * onRequestPermissionsResult reads index 0 as camera and index 1 as storage.
     */
    private void requestPermissionCameraGallery() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSIONS_REQUEST_ACCOUNTS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code matches no case and is ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCOUNTS: {
                // an interrupted request delivers empty results
                if (grantResults.length < 2) {
                    return;
                }
                // Indexes follow the order in requestPermissionCameraGallery: 0 is CAMERA and 1 is
                // READ_EXTERNAL_STORAGE.
                boolean permissionCamera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean permissionReadGallery = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // When both are granted, the chooser opens here with the same request codes 1 and
                // 2, so the user does not have to tap the option again.
                if (permissionCamera && permissionReadGallery) {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.chooser_dialogue);
                    final LinearLayout ImgClick_camera = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                    final LinearLayout ImgClick_galllery = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                    // camera
                    ImgClick_camera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, 1);
                        }
                    });
                    // gallery
                    ImgClick_galllery.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 2);
                        }
                    });
                    dialog.show();
                } else {
                    // If either permission is denied, nothing is shown. The next option tap runs
                    // checkCamera again, which requests the permissions again.
                    return;
                }
            }
            break;
        }
    }
}
