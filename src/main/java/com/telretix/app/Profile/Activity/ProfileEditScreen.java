/*
 * Lets the user edit their profile. Current details are loaded from the server into labels,
 * editors and a baseline ProfileModel; tapping a label swaps it for an editor, and a global-layout
 * listener folds edits back into the labels when the soft keyboard closes. A picked image goes
 * through a square crop and a 512 KB size check before it becomes a multipart part. Save compares
 * the current text against the baseline and either returns home or sends only the changed fields,
 * with the category fragment's selection, then caches the returned values in preferences. Password
 * changes go through PasswordDialog and a separate request.
 */
package com.telretix.app.Profile.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telretix.app.Profile.Model.PasswordModel;
import com.telretix.app.Profile.Model.ProfileModel;
import com.telretix.app.R;
import com.telretix.app.account.model.user.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.fragment.HomeCategoryFragment;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.response.chat.User;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.PermissionUtil;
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

public class ProfileEditScreen extends AppCompatActivity {

    private ImageView profileImage;
    private ImageView editImage;
    /**
     * Request code that ties the chooser, launched from editImage or after a permission grant, to
     * its result in onActivityResult.
     */
    private int PICK_IMAGE_REQ = 100;
    private ImageChooser_Crop imageChooser_crop;
    private EditText etUserName,etAbout;
    private FrameLayout category;
    private TextView tvUserName,tvAbout;
    private View addCategory;
    private View changePassword;
    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged runs only
     * when the state flips.
     */
    private boolean isKeyboardShowing = false;
    private HomeCategoryFragment fragment;
    /**
     * Baseline of the name and about text as loaded by getUserDetails; save compares the current
     * text against it to decide what to send.
     */
    private ProfileModel profileModelCopy = new ProfileModel();

    private TextView tvEmail,mobileNumber;


    /**
     * Stays null until a cropped image passes the size check; a non-null value alone counts as a
     * change on save.
     */
    private MultipartBody.Part _imageUrlMultiPath;
    private String imageUrl;

    private View save;

    /**
     * Called only on keyboard transitions. Opening hides the name label and the save button.
     * Closing copies the visible editor's text into its label and hides that editor, checking the
     * name editor first, so only one editor is folded back per close.
     */
    private void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {

            tvUserName.setVisibility(View.GONE);
            save.setVisibility(View.GONE);

        } else {
            if(etUserName.getVisibility() == View.VISIBLE) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(etUserName.getText().toString());
                etUserName.setVisibility(View.GONE);

            }else if(etAbout.getVisibility() == View.VISIBLE){
                tvAbout.setVisibility(View.VISIBLE);
                tvAbout.setText(etAbout.getText().toString());
                etAbout.setVisibility(View.GONE);
            }
            // The name label is shown again even when the about editor was the one in use, because
            // opening the keyboard hid it in either case.
            tvUserName.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
        }
        Log.d("ProfileEditScreen", "keyboard" + opened);

    }


    private static final String TAG ="ProfileEditScreen";
    /**
     * Set from the server's password flag in getUserDetails; it stays false until that response
     * arrives.
     */
    private boolean isPasswordAvaliable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_screen);

        // initUI must run first, because getUserDetails and the listeners below read the fields it
        // assigns.
        initUI();

        getUserDetails();

        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label swaps it for the editor, focuses the editor and forces the
                // keyboard open; the keyboard-close path later copies the edited text back into
                // the label.
                etUserName.setVisibility(View.VISIBLE);
                etUserName.setFocusable(true);
                etUserName.requestFocus();
                // Any failure while showing the keyboard is ignored, so the editor still appears
                // with the label's text.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }catch (Exception e){

                }
                etUserName.setText(tvUserName.getText().toString());
                tvUserName.setVisibility(View.GONE);

            }
        });
        tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAbout.setVisibility(View.VISIBLE);
                etAbout.setFocusable(true);
                etAbout.requestFocus();
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }catch (Exception e){

                }
                etAbout.setText(tvAbout.getText().toString());
                tvAbout.setVisibility(View.GONE);

            }
        });

        editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = imageChooser_crop.getPickImageChooserIntent();
                if (intent != null) {
                    startActivityForResult(intent, PICK_IMAGE_REQ);
                }
            }
        });

        addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileEditScreen.this, CategoryCardPreferenceActivity.class).putExtra("fromProfile",true));
            }
        });

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made per tap. The password flag decides whether the old-password
                // field is shown, and the entered pair goes straight to callPasswordApi.
                PasswordDialog passwordDialog = new PasswordDialog(ProfileEditScreen.this);
                passwordDialog.SetListerner(new PasswordDialog.DoneListerner() {
                    @Override
                    public void passwordsEntered(String oldPassword, String newPassword) {
                        callPasswordApi(oldPassword,newPassword);

                    }
                });
                passwordDialog.showDialog(isPasswordAvaliable);
            }
        });

        // The fragment reference is kept because save reads its isRemoved flag and its selected
        // list.
        this.fragment = new HomeCategoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.category,fragment).commit();

        // Watches the base layout to detect the keyboard, which drives the label and editor swaps.
        rootView(findViewById(R.id.baseLayout));

        //goBack
        findViewById(R.id.goBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkProfileUpdateCondition();
            }
        });


    }

    private void initUI() {
        profileImage = findViewById(R.id.profileImage);
        editImage = findViewById(R.id.imageEdit);
        imageChooser_crop = new ImageChooser_Crop(this);
        etUserName = findViewById(R.id.etUserName);
        etAbout = findViewById(R.id.etAbout);
        tvAbout = findViewById(R.id.tvAbout);
        tvUserName = findViewById(R.id.tvUserName);
        category = findViewById(R.id.category);
        addCategory = findViewById(R.id.add_category);
        changePassword = findViewById(R.id.change_password);
        tvEmail = findViewById(R.id.email);
        mobileNumber = findViewById(R.id.phoneNumber);
        save = findViewById(R.id.save);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // a null result means every requested permission was granted
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            // With the permissions granted, the chooser is opened again just as a tap on editImage
            // would open it.
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stage one hands the picked image to UCrop with a 1:1 aspect and a maximum size equal to
        // the display's pixel dimensions, for example 1080 by 2340. Its result comes back under
        // UCrop.REQUEST_CROP.
        if (requestCode == PICK_IMAGE_REQ && resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);

                    int height = dm.heightPixels;
                    int width = dm.widthPixels;

                    Uri destinationUri = imageChooser_crop.getCropUri();
                    try {
                        UCrop.of(imageUri, destinationUri)
                                .withMaxResultSize(width, height)
                                .withAspectRatio(1,1)
                                .start(ProfileEditScreen.this);
                    } catch (Exception e) {
                        Log.e("Error","er"+e.getMessage());
                    }
                }
            }catch (Exception e){
                Toast.makeText(this, "Error"+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Stage two compresses the crop result, then reads the cropped file's size in whole
        // kilobytes by integer division. So 524800 bytes gives 512 and is accepted, while 525312
        // bytes gives 513 and shows the size alert.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            File imgFile = new File(resultUri.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: "+imgFile.length()/1024);
            String imageFilePath = new ImageCompresionUtill(ProfileEditScreen.this).compressImage(resultUri.toString());
            Log.d("Compressfile", "onActivityResult: "+imgFile.length()/1024);
            float imgSize = imgFile.length()/1024;
            if (imgSize <=512){
                // Once accepted, the bitmap is shown at once, the compressed path is kept in
                // imageUrl, and the upload part named profile_pic is built from the cropped file.
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                profileImage.setVisibility(View.VISIBLE);
                profileImage.setImageBitmap(myBitmap);
                this.imageUrl =imageFilePath;
                RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"),imgFile);
                _imageUrlMultiPath = MultipartBody.Part.createFormData("profile_pic",imgFile.getName(), fbody);
            }else {
                alertDialog();
            }


        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    /**
     * Modal notice for an image over the size limit; dismissing it leaves any image part accepted
     * earlier in place.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProfileEditScreen.this);

// Setting Dialog Title
        alertDialog.setTitle("Alert!!!");

// Setting Dialog Message
        alertDialog.setMessage(getString(R.string.size_exceed_64));


// On pressing Ok button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
// Showing Alert Message
        alertDialog.show();
    }


    /**
     * Registers a layout listener that compares the bottom of the visible frame with the root
     * view's height on every layout pass.
     */
    private void rootView(final View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight =  rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                // For a 2000-pixel root, a visible bottom of 1200 gives 800, which is above the
                // 300 threshold, so the keyboard counts as open; a bottom of 1900 gives 100 and
                // counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                }
                else {
                    // keyboard is closed
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    /**
     * Sends the old and new passwords. A 200 response shows the message from the response body,
     * while any other code or a failed call shows a fixed notice; the screen's fields are left
     * unchanged either way.
     */
    private void callPasswordApi(String oldPasswordValue,String newPasswordValue){
        CommunicationManager.getInstance()
                .changePassword(oldPasswordValue,newPasswordValue).enqueue(new Callback<PasswordModel>() {
            @Override
            public void onResponse(Call<PasswordModel> call, Response<PasswordModel> response) {
                if(response.code() == 200){
                    Toast.makeText(ProfileEditScreen.this, response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(ProfileEditScreen.this, "Password not Updated", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PasswordModel> call, Throwable t) {
                Toast.makeText(ProfileEditScreen.this, "Password not Updated", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The name is read from the label, which the keyboard-close path keeps in step with its
     * editor, while the about text is read straight from its editor. When nothing has changed,
     * there is no new image and the fragment's isRemoved is false, the screen goes home without a
     * request.
     */
    private void checkProfileUpdateCondition(){
        if(profileModelCopy.getName().equals(tvUserName.getText().toString())
                && profileModelCopy.getAbout().equals(etAbout.getText().toString()) && _imageUrlMultiPath==null
                && fragment.isRemoved == false){
            navigateToHomeScreen();
        }else{
            // Otherwise only changed text is sent and unchanged text becomes null. With the
            // baseline name X changed to Y and the about text unchanged, the call is
            // callUpdateProfileApi("Y", null, part), where part may itself be null.
            callUpdateProfileApi(!profileModelCopy.getName().equals(tvUserName.getText().toString())
                            ?tvUserName.getText().toString():null,
                    !profileModelCopy.getAbout().equals(etAbout.getText().toString())
                            ?etAbout.getText().toString():null, _imageUrlMultiPath);
        }
    }

    /**
     * Starts HomeActivity and finishes this screen, so pressing back does not return here.
     */
    private void navigateToHomeScreen(){
        startActivity(new Intent(ProfileEditScreen.this, HomeActivity.class));
        finish();
    }


    private void callUpdateProfileApi(String name, String about,MultipartBody.Part profile_pic) {

        // The fragment is always set in onCreate; its selected category list (null until a
        // category is tapped, and then left out) goes with every profile update.
        List categoryModelList = new ArrayList<>();
        if(fragment!=null){
            categoryModelList =  fragment.getSelectedList();
        }

       // When updateProfile returns null, no progress dialog is shown and nothing is sent.
       Call<FollowBaseResponse> call = CommunicationManager.getInstance()
                .updateProfile(name ,about ,categoryModelList,profile_pic);
        if(call!=null) {
            PathshalaApplication.getInstance().showProgressDialog(ProfileEditScreen.this);
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    // The cache update runs for any HTTP response, but UpdateLocalCache itself
                    // writes only on 200; navigation happens only on 200.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    UpdateLocalCache(response);
                    if (response.code() == 200) {
                        navigateToHomeScreen();
                    } else {
                        Toast.makeText(ProfileEditScreen.this, "Profile not Updated", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    // Failure keeps the user on this screen and tells them the update failed.
                    Toast.makeText(ProfileEditScreen.this, "Profile not Updated", Toast.LENGTH_SHORT).show();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Copies name, avatar and about from a 200 response into preferences under those keys. Each
     * value is written only when present, and the avatar only when non-empty, so missing values
     * keep their cached entries.
     */
    private void UpdateLocalCache(Response<FollowBaseResponse> response) {
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
        if (response.code() == 200 && response.body().getResponse() != null) {
            if(response.body().getResponse().getName() != null) {
                telreTixPreferences.addOrUpdateString("name",response.body().getResponse().getName());
            }

            if (response.body().getResponse().getUserInfo() != null &&
                    response.body().getResponse().getUserInfo().profilePic!=null
                    && !response.body().getResponse().getUserInfo().profilePic.isEmpty()) {

                telreTixPreferences.addOrUpdateString("avatar",response.body().getResponse()
                        .getUserInfo().profilePic);

            }

            if (response.body().getResponse().getUserInfo() != null &&
                    response.body().getResponse().getUserInfo().getAbout()!=null) {

                telreTixPreferences.addOrUpdateString("about",response.body().getResponse()
                        .getUserInfo().getAbout());

            }
        }

    }

    /**
     * Shows the progress dialog and fetches the user by the stored id; both callbacks dismiss the
     * dialog whatever the response code.
     */
    private void getUserDetails() {
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<FollowBaseResponse> userInfoCall = CommunicationManager.getInstance().getUserDetails(PathshalaApplication.getInstance().getPathshalaUserId());

        if(userInfoCall!=null){
            userInfoCall.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if(response.code() == 200) {
                        FollowBaseResponse followBaseResponse = response.body();
                        if (followBaseResponse != null) {
                            User user = followBaseResponse.getResponse();
                            if (user != null) {
                                // Name and about fill the label, the editor and the baseline
                                // together, so a field the user leaves untouched compares equal on
                                // save.
                                if (user.getName() != null) {
                                    tvUserName.setText(user.getName());
                                    etUserName.setText(user.getName());
                                    profileModelCopy.setName(user.getName());
                                }
                                if (user.getEmail() != null) {
                                    tvEmail.setText(user.getEmail());
                                }
                                if (user.getPhone() != null) {
                                    mobileNumber.setText(user.getPhone());
                                }

                                if (user.getUserInfo() != null) {
                                    // The picture is loaded by appending the profile picture's
                                    // file name to a fixed base path.
                                    Glide.with(ProfileEditScreen.this)
                                            .load("https://media.example/prod/images/profiles/" + user.getUserInfo().getProfilePic())
                                            .into(profileImage);
                                }

                                if (user.getUserInfo() != null && user.getUserInfo().getAbout() != null) {
                                    tvAbout.setText(user.getUserInfo().getAbout());
                                    etAbout.setText(user.getUserInfo().getAbout());
                                    profileModelCopy.setAbout(user.getUserInfo().getAbout());
                                }

                                // A flag of 1 means a password exists; any other value hides the
                                // old-password field in PasswordDialog.
                                isPasswordAvaliable = user.getPassword_flag()==1?true:false;
                            }
                        }
                    }

                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });

        }
    }

}
