/*
 * Lets the user rate a course with a rating bar and a comment, and sends both to the server. The
 * rating bar keeps its latest value in a field, and the caller supplies the course id through
 * setCourse_id. The submit button reads the comment and posts all three as a course rating. The
 * request runs asynchronously behind a progress dialog. A 201 reply shows the server's message,
 * and a failure shows a generic one.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user rate a course and submit a review for it.
 */

public class CourseRatingFragment extends Fragment {

    /**
     * Set by setCourse_id; it is null if that was never called before submit.
     */
    private String course_id;
    /**
     * Latest value from the rating bar; it stays 0 until the bar changes, so an untouched bar
     * submits "0.0".
     */
    private float user_rated_val;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.lo_course_rating, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RatingBar rb_author = view.findViewById(R.id.rb_author);
        EditText edit_comments = view.findViewById(R.id.edit_comments);
        TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        ImageView close_dialog = view.findViewById(R.id.close_dialog);
        TextView txt_review = view.findViewById(R.id.txt_review);


        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is always "course"; a rating of 4.5 is sent as the string "4.5".
                call_submit_rating(course_id, "course", edit_comments.getText().toString(), String.valueOf(user_rated_val));
            }
        });
        rb_author.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stored on every change, whether or not it came from the user.
                user_rated_val = rating;

            }
        });


    }


    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void call_submit_rating(String id, String type, String msg, String rating) {
        // When offline, the submit does nothing and shows nothing.
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            // call_course_rating takes the rating before the message, the reverse of this method's
            // own parameter order.
            Call<CommonBaseResponse> call = CommunicationManager.getInstance().call_course_rating(id, type, rating, msg);
            if (call != null) {
                call.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only 201 counts as success; any other code just closes the dialog
                        // without a message.
                        if (response.code() == 201) {
                            CommonBaseResponse courseRatingResponse = response.body();
                            Toast.makeText(getContext(), courseRatingResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // getContext() is null once the fragment is detached, so a late failure
                        // callback shows no message.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), getContext().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }


}
