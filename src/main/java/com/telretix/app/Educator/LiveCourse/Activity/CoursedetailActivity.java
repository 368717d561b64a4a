package com.telretix.app.Educator.LiveCourse.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.Educator.LiveCourse.Fragment.ClassesFragment;
import com.telretix.app.Educator.LiveCourse.Fragment.StudentFragment;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityCoursedetailBinding;

/**
 * One live course of the educator: its details and two tabs, the classes (create, edit, go live,
 * quizzes) and the enrolled students. The class dialog starts its pickers through this activity,
 * which passes their results to the classes tab.
 */
public class CoursedetailActivity extends AppCompatActivity {

    private ClassesFragment classesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCoursedetailBinding binding = ActivityCoursedetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int courseId = getIntent().getIntExtra("course_id", 0);
        String videoType = getIntent().getStringExtra("video_type");
        String status = getIntent().getStringExtra("status");
        // Classes of a course are YouTube classes unless the course runs on Zoom.
        boolean isYoutube = videoType == null || !videoType.equalsIgnoreCase("zoom");

        binding.include14.title.setText(getIntent().getStringExtra("batch_name"));
        binding.include14.info.setVisibility(View.GONE);
        binding.include14.backPress.setOnClickListener(v -> finish());
        binding.category.setText(getIntent().getStringExtra("category"));
        binding.subCategory.setText(getIntent().getStringExtra("sub_category"));
        binding.videoType.setText(videoType);
        binding.webEnable.setText(getIntent().getBooleanExtra("enable_web", false) ? R.string.p6_yes : R.string.p6_no);

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassesFragment) {
                classesFragment = (ClassesFragment) fragment;
            }
        }
        if (classesFragment == null) {
            classesFragment = new ClassesFragment(courseId, this, isYoutube, status);
        }
        CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager(), classesFragment, new StudentFragment(courseId));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout2.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (classesFragment != null && classesFragment.isAdded()) {
            classesFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (classesFragment != null && classesFragment.isAdded()) {
            classesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private class CoursePagerAdapter extends FragmentPagerAdapter {
        private final Fragment classes;
        private final Fragment students;

        CoursePagerAdapter(FragmentManager fragmentManager, Fragment classes, Fragment students) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.classes = classes;
            this.students = students;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? classes : students;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.p6_tab_classes : R.string.p6_tab_students);
        }
    }
}
