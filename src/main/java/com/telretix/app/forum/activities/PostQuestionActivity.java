/*
 * Builds a screen for composing a multiple-choice question: a question field, two option rows
 * shown at start and up to three more revealed on demand, a row of answer selectors, an image
 * attachment button and a next button. Text watchers on the question and option fields store each
 * field's length in counters, and both the next button's color and its click handler read those
 * counters to decide whether the form is ready: at least five question characters and at least two
 * non-empty options. The attachment button checks camera and storage permissions, asks for them
 * when missing, and then shows a dialog that starts either image capture or the gallery picker.
 * Once the form passes, callMcqFeedService enqueues a Retrofit call and opens SubjectNextActivity
 * on an HTTP 200 reply.
 */
package com.telretix.app.forum.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telretix.app.R;
import com.telretix.app.forum.model.McqFeedModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostQuestionActivity extends AppCompatActivity {
    /**
     * Option rows C, D and E and their answer selectors start hidden; addMoreOptionCick reveals
     * them one at a time and the close icons hide them again.
     */
    LinearLayout optionC,optionD,optionE,addMoreOptionCick,answerAClick,answerBClick,answerCClick,answerDClick,answerEClick,answerDontClick;
    ImageView optionCCloseClick,optionECloseClick,optionDCloseClick;
    TextView nextButton;
    EditText questionMcq,option1Mcq,option2Mcq,option3Mcq,option4Mcq,option5Mcq;
    LinearLayout cameraMcq;
    ImageView crossMcq;
    /**
     * Length of the question text, kept current by the question's TextWatcher and read by the next
     * button's click handler and by every option watcher.
     */
    int et1Count=0;
    /**
     * Number of option rows currently shown; A and B are always visible, so it starts at 2 and the
     * add and close handlers move it up and down.
     */
    int optionCount=2;
    /**
     * option1Count through option5Count hold the current length of each option field; the checks
     * below only ask whether each one is at least 1, meaning the field is non-empty.
     */
    int option1Count=0;
    int option2Count=0;
    int option3Count=0;
    int option4Count=0;
    int option5Count=0;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the answer to this screen's request.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA_GALLERY = 1090;
    private File file;
    private String captured_image;
    /**
     * Binds every view, hides the extra option rows, then attaches all click and text listeners;
     * nothing is validated until the user types or taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_question);
        nextButton = findViewById(R.id.tv_next_button_ask_a_doubt);
        crossMcq = findViewById(R.id.iv_cross_post_question);
        questionMcq = findViewById(R.id.et_question_mcq);
        option1Mcq = findViewById(R.id.et_option_1_mcq);
        option2Mcq = findViewById(R.id.et_option_2_mcq);
        option3Mcq = findViewById(R.id.et_option_3_mcq);
        option4Mcq = findViewById(R.id.et_option_4_mcq);
        option5Mcq = findViewById(R.id.et_option_5_mcq);
        cameraMcq = findViewById(R.id.iv_camera_mcq);

        optionC = findViewById(R.id.ll_et_option_c_mcq);
        optionD = findViewById(R.id.ll_et_option_d_mcq);
        optionE = findViewById(R.id.ll_et_option_e_mcq);


        addMoreOptionCick = findViewById(R.id.ll_more_option_mcq);

        optionCCloseClick = findViewById(R.id.iv_option3_close);
        optionECloseClick = findViewById(R.id.iv_option5_close);
        optionDCloseClick = findViewById(R.id.iv_option4_close);

        answerAClick = findViewById(R.id.ll_answer_option1);
        answerBClick = findViewById(R.id.ll_answer_option2);
        answerCClick = findViewById(R.id.ll_answer_option3);
        answerDClick = findViewById(R.id.ll_answer_option4);
        answerEClick = findViewById(R.id.ll_answer_option5);
        answerDontClick = findViewById(R.id.ll_answer_option6);

        // The close icons are hidden along with their rows so that only the most recently added
        // row can be removed later.
        optionC.setVisibility(View.GONE);
        optionD.setVisibility(View.GONE);
        optionE.setVisibility(View.GONE);
        optionCCloseClick.setVisibility(View.GONE);
        optionDCloseClick.setVisibility(View.GONE);
        optionECloseClick.setVisibility(View.GONE);

        answerCClick.setVisibility(View.GONE);
        answerDClick.setVisibility(View.GONE);
        answerEClick.setVisibility(View.GONE);


        // A second listener is set on crossMcq further down; setOnClickListener keeps only the
        // last one, and both just call finish().
        crossMcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tap reveals the next hidden row and moves the close icon to it. Example:
        // optionCount 2 shows C and becomes 3; the next tap shows D, hides C's close icon and
        // becomes 4; the next shows E and becomes 5.
        addMoreOptionCick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At 2 only A and B are shown, so C is the next row to open.
                if(optionCount == 2){
                    optionC.setVisibility(View.VISIBLE);
                    optionCCloseClick.setVisibility(View.VISIBLE);
                    answerCClick.setVisibility(View.VISIBLE);
                    optionCount++;
                }else if(optionCount == 3){
                    optionD.setVisibility(View.VISIBLE);
                    optionCCloseClick.setVisibility(View.GONE);
                    optionDCloseClick.setVisibility(View.VISIBLE);
                    answerDClick.setVisibility(View.VISIBLE);
                    optionCount++;
                }else{
                    optionE.setVisibility(View.VISIBLE);
                    optionCCloseClick.setVisibility(View.GONE);
                    optionDCloseClick.setVisibility(View.GONE);
                    optionECloseClick.setVisibility(View.VISIBLE);
                    answerEClick.setVisibility(View.VISIBLE);
                    optionCount++;
                }

            }
        });
        // Removes row C, the last extra row left, and lowers the count back to 2.
        optionCCloseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerCClick.setVisibility(View.GONE);
                optionC.setVisibility(View.GONE);
                // Clearing the text fires option3Mcq's TextWatcher with an empty string, which
                // resets option3Count to 0 so a hidden row no longer counts as a filled option.
                option3Mcq.setText("");
                optionCount--;
            }
        });
        // Removes row D and hands the close icon back to row C, so rows keep being removed in
        // reverse order of adding.
        optionDCloseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerDClick.setVisibility(View.GONE);
                optionD.setVisibility(View.GONE);
                option4Mcq.setText("");
                // Row C is now the last shown row, so its close icon comes back.
                optionCCloseClick.setVisibility(View.VISIBLE);
                optionCount--;
            }
        });
        // Removes row E and gives the close icon back to row D; clearing option5Mcq also resets
        // option5Count to 0 through its watcher.
        optionECloseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerEClick.setVisibility(View.GONE);
                optionE.setVisibility(View.GONE);
                option5Mcq.setText("");
                optionDCloseClick.setVisibility(View.VISIBLE);
                optionCount--;
            }
        });
        // Each of the six answer selectors draws itself with icon_selected and the other five with
        // icon_not_selected, so exactly one appears chosen; the choice is kept only in these
        // backgrounds, no field records it.
        answerAClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            }
        });
        answerBClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            }
        });
        answerCClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            }
        });
        answerDClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            }
        });
        answerEClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
            }
        });
        // The sixth selector works the same way and deselects every option letter.
        answerDontClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerAClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerBClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerCClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerEClick.setBackground(getResources().getDrawable(R.drawable.icon_not_selected));
                answerDontClick.setBackground(getResources().getDrawable(R.drawable.icon_selected));
            }
        });

        // Opening the attachment chooser goes through the permission check first.
        cameraMcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCamera();
            }
        });

        crossMcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Re-checks the form on tap instead of trusting the button color. Example: question "What
        // is 2+2?" (12 characters) with option A "4" and option B empty gives check 1 and shows
        // the options toast; typing "5" into B raises check to 2 and calls callMcqFeedService.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Five question characters is the minimum; shorter input skips the option check
                // entirely and shows the length toast.
                if(et1Count >=5){
                    // Counts how many of the five option fields are non-empty, whether or not
                    // their row is visible.
                    int check=0;
                    if (option1Count >=1)
                        check++;
                    if(option2Count >=1)
                        check++;
                    if(option3Count >=1)
                        check++;
                    if(option4Count >=1)
                        check++;
                    if(option5Count >=1)
                        check++;
                    // Two filled options are needed for a multiple-choice question to have a
                    // choice.
                    if(check >=2){
                        callMcqFeedService();
                    }else{
                        Toast.makeText(PostQuestionActivity.this, "Please provide options correctly", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(PostQuestionActivity.this, "Type alteast 5 characters", Toast.LENGTH_SHORT).show();
                }
            }
        });





        // Stores the question length and recolors the next button with the same rule the click
        // handler applies, so the color shows whether the next tap will pass.
        questionMcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Counting starts only once the text is non-empty; an emptied field only resets
                // et1Count to 0.
                if (s.length() != 0){
                    et1Count = s.length();
                    if(et1Count >=5){
                        int check=0;
                        if (option1Count >=1)
                            check++;
                       if(option2Count >=1)
                            check++;
                       if(option3Count >=1)
                            check++;
                       if(option4Count >=1)
                            check++;
                       if(option5Count >=1)
                            check++;
                       // The first color is used when the question and two or more options pass;
                       // the second marks the form as not yet ready.
                       if(check >=2){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    et1Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The five option watchers share one pattern: store this field's length, and if the
        // question has five or more characters, use the ready color when any other option is also
        // non-empty.
        option1Mcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0){
                    option1Count = s.length();
                    if(et1Count >=5){
                        // Because this field is non-empty here, one more non-empty option makes
                        // two, which matches the click handler's check of at least 2.
                        if(option2Count >=1||option3Count>=1||option4Count>=1||option5Count>=1){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    option1Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule as option A's watcher, with option B as the field being edited and the other
        // four checked.
        option2Mcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0){
                    option2Count = s.length();
                    if(et1Count >=5){
                        if(option1Count >=1||option3Count>=1||option4Count>=1||option5Count>=1){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    option2Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for option C; clearing it from the close icon lands in the else branch and
        // sets option3Count to 0.
        option3Mcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0){
                    option3Count = s.length();
                    if(et1Count >=5){
                        if(option2Count >=1||option1Count>=1||option4Count>=1||option5Count>=1){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    option3Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for option D, checking the other four options.
        option4Mcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0){
                    option4Count = s.length();
                    if(et1Count >=5){
                        if(option2Count >=1||option1Count>=1||option3Count>=1||option5Count>=1){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    option4Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for option E, checking options A to D.
        option5Mcq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0){
                    option5Count = s.length();
                    if(et1Count >=5){
                        if(option2Count >=1||option3Count>=1||option4Count>=1||option1Count>=1){
                            nextButton.setBackgroundColor(Color.parseColor("#51BB0F"));
                        }else{
                            nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }else{
                        nextButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }else{
                    option5Count = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * Shows the camera/gallery chooser when both permissions are held, otherwise asks for them;
     * onRequestPermissionsResult shows the same chooser once both are granted.
     */
    private void checkCamera() {
        // The chooser is built only on API 23 and above, where runtime permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissionCameraGallery()) {
                Log.e("Camera", "permission Granted");
                // A title-less dialog whose two rows each dismiss it before starting their
                // activity.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                LinearLayout camera_parent = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout gallery_parent = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                TextView txt_ChooseOptionsText = (TextView) dialog.findViewById(R.id.txt_ChooseOptionsText);
                TextView camera_button = (TextView) dialog.findViewById(R.id.camera_button);
                TextView gallery_button = (TextView) dialog.findViewById(R.id.gallery_button);
                camera_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        // Request code 1 marks a camera capture result for onActivityResult.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    }
                });
                gallery_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Request code 2 marks a gallery pick from external image storage.
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    }
                });
                dialog.show();
            } else {
                requestPermissionCameraGalleryQuestion();
            }
        }
    }

    /**
     * Returns true only when both CAMERA and READ_EXTERNAL_STORAGE are granted; either one missing
     * makes it false.
     */
    private boolean checkPermissionCameraGallery() {
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean flag = true;
        if (result1 != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", flag + "");
            flag = false;
        }
        if (result2 != PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission Camera", flag + "");
            flag = false;
        }
        return flag;
    }

    /**
     * The order of the list fixes the order of grantResults later: CAMERA lands at index 0 and
     * READ_EXTERNAL_STORAGE at index 1.
     */
    private void requestPermissionCameraGalleryQuestion() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        String[] permissionsArray = new String[permissions.size()];
        // toArray fills the presized array and returns it, giving requestPermissions the String[]
        // it needs.
        permissionsArray = (String[]) permissions.toArray(permissionsArray);
        ActivityCompat.requestPermissions(this, permissionsArray, PERMISSIONS_REQUEST_CAMERA_GALLERY);
    }

    /**
     * Answers the request made by requestPermissionCameraGalleryQuestion; when both permissions
     * are granted it opens the chooser straight away so the user need not tap the camera button
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is empty when the permission request was cancelled
        if (requestCode == PERMISSIONS_REQUEST_CAMERA_GALLERY && grantResults.length >= 2) {
            boolean cameraGranted = false, storageGranted = false;
            // Index 0 is CAMERA and index 1 is READ_EXTERNAL_STORAGE, following the order in
            // requestPermissionCameraGalleryQuestion.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                cameraGranted = true;
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                storageGranted = true;
            if (cameraGranted && storageGranted) {
                // Builds the same chooser as checkCamera with the same request codes, 1 for
                // capture and 2 for gallery; if either permission is denied no dialog appears.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chooser_dialogue);
                LinearLayout camera_parent = (LinearLayout) dialog.findViewById(R.id.ll_camera_parent);
                LinearLayout gallery_parent = (LinearLayout) dialog.findViewById(R.id.ll_gallery_parent);
                camera_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    }
                });
                gallery_parent.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Runs only when NetworkUtil reports a connection; the call is enqueued, so its result comes
     * back later in the callbacks rather than in this method.
     */
    private void callMcqFeedService() {
        if(NetworkUtil.checkNetworkStatus(PostQuestionActivity.this)){
            Call<McqFeedModel> call = CommunicationManager.getInstance().getMcqFeedList();

            // The null check guards against CommunicationManager returning no call, and the
            // network status is checked again before sending.
            if(NetworkUtil.checkNetworkStatus(PostQuestionActivity.this) && call != null) {
                call.enqueue(new Callback<McqFeedModel>() {
                    @Override
                    public void onResponse(@NotNull Call<McqFeedModel> call, @NotNull Response<McqFeedModel> response) {
                        // Only status 200 shows the toast and opens SubjectNextActivity; any other
                        // status code produces no visible result.
                        if (response.code() == 200) {
                            McqFeedModel model = response.body();
                            Toast.makeText(PostQuestionActivity.this, "MCQ", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PostQuestionActivity.this, SubjectNextActivity.class));
                        }
                    }
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }

        }
    }
}
