/*
 * Shows a rating popup for an item and sends the chosen stars and comment through
 * CommunicationManager. showDialog builds a new Dialog from the rating layout, works out the
 * user's initials, picks a title from the type and wires up the buttons. The rating bar writes
 * each change into user_rated_val, which the submit button checks before it calls
 * call_submit_rating. That method routes the request by type to one of three calls and, on a 200
 * or 201 reply, closes the popup and notifies the listener. The popup shown is the dialog field,
 * not this object, so showDialog must run before any submit callback dismisses it.
 */
package com.telretix.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingDialog extends Dialog {

    /**
     * showDialog creates a fresh Dialog here on each call, and both the buttons and the network
     * callbacks dismiss whichever one is stored last.
     */
    private Dialog dialog;
    private Context context;
    private String txt_caption_str = null;
    /**
     * It starts at 0.0, so pressing submit before touching the rating bar is rejected by the check
     * against 1.0.
     */
    private Double user_rated_val = 0.0;
    private Integer position;

    /**
     * It is called only after a 200 or 201 reply and is not null-checked there, so it must be
     * non-null.
     */
    private RatingDialogInterface mListener;

    public interface RatingDialogInterface {
        void onSubmitSuccess();
    }

    /**
     * The context must be an Activity, because call_submit_rating casts it to one before showing
     * the progress dialog.
     */
    public RatingDialog(Context context, RatingDialogInterface Listener) {
        super(context);
        this.context = context;
        this.mListener = Listener;
    }

    public void setCaption(boolean isMockTest) {
        if (isMockTest) {
            txt_caption_str = "Mock Test Package";
        } else {
            txt_caption_str = "Ebook Package";
        }
    }

    /**
     * type_id and type are captured by the click listener and passed on unchanged. type must be
     * non-null, since equals is called on it to pick both the title and the request.
     */
    public void showDialog(String type_id, String type) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.lo_rating_dialog, null);

        dialog.setContentView(view);

        dialog.show();
        RatingBar rb_author_rating = view.findViewById(R.id.rb_author);
        EditText edt_comments = view.findViewById(R.id.edit_comments);
        TextView txt_SUBMIT = view.findViewById(R.id.txtSubmit);
        TextView txt_initial = view.findViewById(R.id.txt_initial);
        ImageView close_dialog = view.findViewById(R.id.close_dialog);
        TextView txt_remindMe = view.findViewById(R.id.txt_remind_me);
        TextView txt_author_title = view.findViewById(R.id.rating_title);

        // Runs of two or more whitespace characters become one space and the ends are trimmed, so
        // splitting on a space yields no empty parts except for an empty name. For example, "
        // Ravi   Kumar Singh " becomes "Ravi Kumar Singh", which gives the initials "RK".
        String userName = PathshalaApplication.getInstance().getUserName().replaceAll("\\s{2,}", " ").trim();
        String[] split = userName.split(" ");
        String namePart = "";
        String strInit = "";
        // initials from the first letters of up to two name parts
        for (int i = 0; i < 2 && i < split.length; i++) {
            namePart = split[i];
            if (!namePart.isEmpty()) {
                strInit = strInit + namePart.charAt(0);
            }
        }
        // namePart holds the last word examined. When there is a single word, such as "Ravi", the
        // second letter is added, giving "Ra". When the name is empty, strInit stays empty.
        if(strInit.length() == 1 && namePart.length() > 1){
            strInit = strInit+namePart.charAt(1);
        }
        txt_initial.setText(strInit);

        TextView txt_review = view.findViewById(R.id.txt_review);
        // Any type other than "course" or "quiz" keeps the title the layout already holds.
        if(type.equals("course")){
            txt_author_title.setText("Please review this course");
        }
        if(type.equals("quiz")){
            txt_author_title.setText("Please review this quiz");
        }
        txt_SUBMIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar can report fractions such as 0.5, and any value below 1.0 is refused
                // with a toast and no request.
                if (user_rated_val < 1.0) {
                    Toast.makeText(context, "Please give your rating", Toast.LENGTH_SHORT).show();
                } else {
                    // The rating is sent as the text of a double, so four stars go out as "4.0".
                    call_submit_rating(type_id, type, edt_comments.getText().toString(),
                            String.valueOf(user_rated_val));
                }
            }
        });
        // It only closes the popup; no request is sent and the listener is not called.
        txt_remindMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // fromUser is ignored, so programmatic changes to the bar also update the stored rating.
        rb_author_rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> user_rated_val = (double) rating);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Nothing happens when the network check fails: no toast, no progress dialog and no request.
     * Otherwise the progress dialog is shown first and both callbacks dismiss it.
     */
    public void call_submit_rating(String courseId, String type, String comments, String ratings) {

        if (NetworkUtil.checkNetworkStatus(context)) {
            PathshalaApplication.getInstance().showProgressDialog((Activity) context);
            Call<CommonBaseResponse> call = null;
            CommunicationManager mCommunicationManager = CommunicationManager.getInstance();

            // "course" and "quiz" share one endpoint, "subscription" uses another, and any other
            // type string falls through to the package call.
            if (type.equals("course")||type.equals("quiz")) {
                call = mCommunicationManager.call_course_rating(courseId,type,ratings,comments);
            } else if (type.equals("subscription")) {
                call = mCommunicationManager.call_subscription_rating(courseId,type,ratings,comments);
            } else {
                call = mCommunicationManager.call_package_rating(courseId,type,ratings,comments);
            }

            if (call != null) {
                call.enqueue(new Callback<CommonBaseResponse>() {

                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only 200 and 201 count as success; any other code shows a toast and
                        // closes the popup without notifying the listener.
                        if ((response.code() == 200) || (response.code() == 201)) {
                            CommonBaseResponse mCommonBaseResponse = response.body();
                            if (mCommonBaseResponse != null) {
                                if(type.equals("course")||type.equals("quiz")) {
                                }
                                else {
                                }
                            }
                            // On success the popup closes and the listener is notified even when
                            // the body is null.
                            dialog.dismiss();
                            mListener.onSubmitSuccess();

                        } else
                        {
                            Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(context, context.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }
}
