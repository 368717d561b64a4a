package com.telretix.app.mycourse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityCourseDetailProgressBinding;
import com.telretix.app.mycourse.fragment.CourseDetailProgressQuizFragment;
import com.telretix.app.mycourse.fragment.CourseDetailProgressVideoFragment;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.mycourse.model.progress.QuizProgressBaseResponse;
import com.telretix.app.mycourse.model.progress.QuizProgressResponse;
import com.telretix.app.mycourse.model.progress.VideoProgressBaseResponse;
import com.telretix.app.mycourse.model.progress.VideoProgressResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Progress of an enrolled course, opened from the course player with the "CourseId" extra: a
 * header with the course, its rating and purchase date, then a Videos tab (watch progress chart
 * and list) and a Quizzes tab (quiz attempts). Pull to refresh reloads both.
 */
public class CourseDetailProgressActivity extends AppCompatActivity {

    private ActivityCourseDetailProgressBinding binding;
    private int courseId;
    private CourseDetailProgressVideoFragment videoFragment;
    private CourseDetailProgressQuizFragment quizFragment;
    // Responses are kept until the matching tab's view exists, then handed to it.
    private VideoProgressResponse videoProgressResponse;
    private QuizProgressResponse quizProgressResponse;
    private boolean videoDelivered;
    private boolean quizDelivered;
    private Call<VideoProgressBaseResponse> videoCall;
    private Call<QuizProgressBaseResponse> quizCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseDetailProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getIntExtra("CourseId", 0);
        binding.courseTitle.setText(R.string.lbl_course_progress);
        binding.goBack.setOnClickListener(v -> finish());

        videoFragment = new CourseDetailProgressVideoFragment();
        quizFragment = new CourseDetailProgressQuizFragment();
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof CourseDetailProgressVideoFragment) {
                    videoFragment = (CourseDetailProgressVideoFragment) f;
                } else if (f instanceof CourseDetailProgressQuizFragment) {
                    quizFragment = (CourseDetailProgressQuizFragment) f;
                }
                deliverData();
            }
        }, false);

        ProgressPagerAdapter adapter = new ProgressPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(videoFragment, getString(R.string.lbl_videos));
        adapter.addFragment(quizFragment, getString(R.string.lbl_quizzes));
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewpager);
        DesignMethod.setTabLayout(this, binding.tabs, binding.viewpager);

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.swipeToRefresh.setRefreshing(false);
            loadProgress();
        });

        loadProgress();
    }

    @Override
    protected void onDestroy() {
        if (videoCall != null) {
            videoCall.cancel();
        }
        if (quizCall != null) {
            quizCall.cancel();
        }
        super.onDestroy();
    }

    private void loadProgress() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        if (videoCall != null) {
            videoCall.cancel();
        }
        videoCall = CommunicationManager.getInstance().getVideoProgress(courseId);
        if (videoCall != null) {
            videoCall.enqueue(new Callback<VideoProgressBaseResponse>() {
                @Override
                public void onResponse(Call<VideoProgressBaseResponse> call, Response<VideoProgressBaseResponse> response) {
                    if (response.body() != null && response.body().getResponse() != null) {
                        videoProgressResponse = response.body().getResponse();
                        videoDelivered = false;
                        setHeader(videoProgressResponse);
                        deliverData();
                    }
                }

                @Override
                public void onFailure(Call<VideoProgressBaseResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    Toast.makeText(CourseDetailProgressActivity.this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (quizCall != null) {
            quizCall.cancel();
        }
        quizCall = CommunicationManager.getInstance().getQuizProgress(courseId);
        if (quizCall != null) {
            quizCall.enqueue(new Callback<QuizProgressBaseResponse>() {
                @Override
                public void onResponse(Call<QuizProgressBaseResponse> call, Response<QuizProgressBaseResponse> response) {
                    if (response.body() != null && response.body().getResponse() != null) {
                        quizProgressResponse = response.body().getResponse();
                        quizDelivered = false;
                        deliverData();
                    }
                }

                @Override
                public void onFailure(Call<QuizProgressBaseResponse> call, Throwable t) {
                }
            });
        }
    }

    private void setHeader(VideoProgressResponse response) {
        binding.packageName.setText(response.getCourse_name());
        if (response.getImage() != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.noimage);
            options.error(R.drawable.noimage);
            Glide.with(this).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/courses/" + response.getImage()).into(binding.packageImage);
        }
        Avg_rating[] avgRatings = response.getAvg_rating();
        if (avgRatings != null && avgRatings.length > 0 && avgRatings[0].getAggregate() != null) {
            float rating = Float.parseFloat(avgRatings[0].getAggregate());
            binding.packageRatingBar.setRating(rating);
            binding.packageRatingText.setText(String.format("%.1f", rating));
        } else {
            binding.packageRatingText.setText("");
        }
        if (response.getPurchased_at() != null && response.getPurchased_at().getCreated_at() != null) {
            binding.purchasedText.setText(String.format("Purchased on %s", response.getPurchased_at().getCreated_at()));
        }
        if (response.getVideo_progress() != null) {
            binding.videoStatus.setText(String.format("%d/%d videos completed",
                    response.getVideo_progress().getCompleted_count(), response.getVideo_progress().getVideo_count()));
        }
    }

    private void deliverData() {
        if (videoProgressResponse != null && !videoDelivered && videoFragment.getView() != null) {
            videoDelivered = true;
            videoFragment.setPieChart(videoProgressResponse);
            videoFragment.setData(videoProgressResponse);
        }
        if (quizProgressResponse != null && !quizDelivered && quizFragment.getView() != null) {
            quizDelivered = true;
            quizFragment.setData(quizProgressResponse.getQuiz_attempts());
        }
    }

    private static class ProgressPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        ProgressPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
