package com.telretix.app.Teacher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.databinding.DialogTeacherDetailsBinding;

import java.util.Locale;

/**
 * Details of an educator shown from the tutor card of the profile page: picture, name,
 * followers, courses sold, rating and the educator's own description.
 */
public class TeacherInfoDialog {

    /**
     * Only the static showDialog is used, so no instances are made.
     */
    private TeacherInfoDialog() {
    }

    public static void showDialog(Activity activity, AuthorResponse tutorInfo) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        DialogTeacherDetailsBinding binding = DialogTeacherDetailsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.tutorType.setText(tutorInfo.getName());
        // Locale.ENGLISH keeps the digits ASCII in any locale, e.g. 1200 gives "1200 Followers".
        binding.followersCount.setText(String.format(Locale.ENGLISH, "%d Followers", tutorInfo.getFollowerCount()));
        // A count of 0 or less shows "Newly added course"; 5 shows "5+ Courses Sold".
        binding.publishedCourseCount.setText(tutorInfo.getCourseSold() > 0
                ? String.format(Locale.ENGLISH, "%d+ Courses Sold", tutorInfo.getCourseSold()) : "Newly added course");
        // When the rating or the about text is absent, the layout's own text stays.
        if (tutorInfo.getEducator_insights() != null && tutorInfo.getEducator_insights().getRating() != null) {
            binding.ratings.setText(tutorInfo.getEducator_insights().getRating());
        }
        if (tutorInfo.getUserInfo() != null && tutorInfo.getUserInfo().getAbout() != null) {
            binding.tutorDescription.setText(tutorInfo.getUserInfo().getAbout());
        }
        if (tutorInfo.getPicture() != null) {
            // getPicture() is a file name appended to the profiles image path; a failed load shows
            // the default picture.
            Glide.with(activity).load("https://images.example/prod/images/profiles/" + tutorInfo.getPicture())
                    .apply(new RequestOptions().placeholder(R.drawable.profile_pic).error(R.drawable.profile_pic))
                    .into(binding.teacherPic);
        }
        binding.menuCardView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
