/*
 * Shows one course's rating summary and its latest reviews. onCreate restores the course id and
 * author from the arguments, and onViewCreated binds the views and starts getCourseDetailData. On
 * a successful reply, getCourseDetailData hands the body to setData, which fills in the average,
 * the per-star bars and the review list. getLatestData and RatingSuccess run the same fetch again.
 * The progress bar is shown before each fetch and hidden on every outcome, and tapping the rating
 * area reports to the ResponseListener.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserRatedModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseUserReviewedFragment extends Fragment implements ReviewAdapter.ReviewAdapterInterface {
    RecyclerView recyclerView_usr_rev_list;
    private boolean response_has_rated;
    private View rootView;
    private RatingResponse courseDetailResponse;
    private ResponseListener responseListener;
    /*Rating View*/
    private ImageView img_author_large;
    private TextView author_name;
    private TextView txt_rate_count;
    private RatingBar rb_overall_rating;
    private ProgressBar five_progress;
    private ProgressBar four_progress;
    private ProgressBar three_progress;
    private ProgressBar two_progress;
    private ProgressBar one_progress;
    private TextView txt_user_rated_count;
    private RecyclerView user_reviewd_list;
    ReviewAdapter user_reviewed_adapter;
    /**
     * Preloaded reviews given through setUserReviewedList; they are copied into the adapter only
     * in onViewCreated, and the fetched reviews replace them in setData.
     */
    List<UserRatedModel> userReviewedList;
    private View rate;
    private ProgressBar progressBar;
    /**
     * Course id sent to getRatingDetails; it also travels in the arguments under "id" so it
     * survives re-creation.
     */
    private int id;
    private String authorName, authorUrl;
    private ReviewAdapter userReviewAdapter;

    public CourseUserReviewedFragment() {
    }

    /**
     * The id is taken from the passed response, so the fetch in onViewCreated requests that
     * course's ratings.
     */
    public CourseUserReviewedFragment(RatingResponse courseDetailResponse, String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.courseDetailResponse = courseDetailResponse;
        this.id = courseDetailResponse.getResponse().getId();
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        // The bundle keys must match the ones read in onCreate, because a fragment rebuilt by the
        // system loses these fields and keeps only its arguments.
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putString("author_name", authorName);
        arguments.putString("author_url", authorUrl);
        setArguments(arguments);
    }

    /**
     * Same as the other constructor but takes the id directly, so the courseDetailResponse field
     * stays null here.
     */
    public CourseUserReviewedFragment(int id,String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.id=id;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putString("author_name", authorName);
        arguments.putString("author_url", authorUrl);
        setArguments(arguments); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system through the no-argument constructor: the arguments give the course
        // and its author back.
        id = requireArguments().getInt("id");
        authorName = requireArguments().getString("author_name");
        authorUrl = requireArguments().getString("author_url");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.lo_couse_user_reviewd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        /*User Rating View*/
        rb_overall_rating = rootView.findViewById(R.id.rb_avg_rating);
        rate = rootView.findViewById(R.id.rate);
        progressBar=rootView.findViewById(R.id.progressBar);
        recyclerView_usr_rev_list=rootView.findViewById(R.id.user_reviewd_list);
        txt_rate_count = rootView.findViewById(R.id.txt_total_rating);
        // The adapter starts empty with this fragment as its ReviewAdapterInterface; setData later
        // clears and refills this same instance.
        userReviewAdapter = new ReviewAdapter(getContext(), new ArrayList<>(), this);
        recyclerView_usr_rev_list.setAdapter(userReviewAdapter);
        if (!AppUtils.isEmpty(userReviewedList)) {
            userReviewAdapter.addToList(userReviewedList);
        }
        img_author_large = rootView.findViewById(R.id.img_author_large);
        author_name = rootView.findViewById(R.id.author_name);
        txt_rate_count = rootView.findViewById(R.id.txt_total_rating);
        rb_overall_rating = rootView.findViewById(R.id.rb_avg_rating);
        five_progress = rootView.findViewById(R.id.five_star_progress);
        four_progress = rootView.findViewById(R.id.four_star_progress);
        three_progress = rootView.findViewById(R.id.three_star_progress);
        two_progress = rootView.findViewById(R.id.two_star_progress);
        one_progress = rootView.findViewById(R.id.one_star_progress);
        txt_user_rated_count = rootView.findViewById(R.id.txt_user_rated_count);
        user_reviewd_list = rootView.findViewById(R.id.user_reviewd_list);
        // Shown before the request; every branch of getCourseDetailData hides it again.
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
    }

    /**
     * Public refresh entry; it needs onViewCreated to have run, because progressBar is bound
     * there.
     */
    public void getLatestData(){
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
    }

    private void getCourseDetailData() {
        // If the call is null or there is no network, no request is made and the else branch only
        // hides the spinner.
        Call<RatingResponse> responseCall = CommunicationManager.getInstance().getRatingDetails(id);
        if (responseCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            responseCall.enqueue(new Callback<RatingResponse>() {
                @Override
                public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    // A non-2xx reply leaves the views as they were; only a successful body
                    // reaches setData.
                    if (response.isSuccessful()) {
                        setData(response.body());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<RatingResponse> call, Throwable t) {
                    // A transport failure only hides the spinner; no message is shown.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field of the same name, so only the fresh reply is read here.
     */
    private void setData(RatingResponse courseDetailResponse) {
        rate.setVisibility(View.VISIBLE);
        if (author_name != null) {
            if (authorName != null) author_name.setText(authorName);
        }
        if (authorUrl != null && img_author_large != null) {
            // The profile image address is a fixed base path with authorUrl appended.
            Glide.with(getContext()).load("https://media.example/prod/images/profiles/" + authorUrl).into(img_author_large);
        }
        // The average comes from the first element of the avg-rating list, parsed from a string;
        // for "4.26" the bar gets 4.26 and the "0.0" pattern shows "4.3". A bad number or a failed
        // cast falls back to 0 and "0.0". An empty list leaves both views unchanged.
        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getAvgRating())) {
            try {
                rb_overall_rating.setRating(Float.parseFloat(((Avg_rating) courseDetailResponse.getResponse().getAvgRating().get(0)).getAggregate()));
                DecimalFormat df = new DecimalFormat("0.0");
                String formate = df.format(Double.parseDouble(((Avg_rating) courseDetailResponse.getResponse().getAvgRating().get(0)).getAggregate()));
                txt_rate_count.setText(String.valueOf(formate));
            } catch (Exception e) {
                rb_overall_rating.setRating(0);
                txt_rate_count.setText("0.0");
            }
        }
        if (courseDetailResponse.getResponse().getRatingCount() != null) {
            // The rating-count object is turned into text and parsed back by Gson into an untyped
            // map, where Gson's default turns JSON numbers into Double; this is why the star
            // values are cast to Double below.
            String stringStringMap = courseDetailResponse.getResponse().getRatingCount().toString();
            HashMap hashMap = new Gson().fromJson(stringStringMap, HashMap.class);

            // String.valueOf prints whatever the map holds, so a count parsed as Double 12.0 reads
            // "Based on 12.0 ratings".
            String countData = String.valueOf(hashMap.get("total_rating_count"));
            if (!AppUtils.isEmpty(countData)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", countData));
            } else {
                txt_user_rated_count.setText("");
            }

            // Each star value is rounded to an int progress; for example, a value of 37.6 for "5"
            // sets the five-star bar to 38.
            five_progress.setProgress(getPercentage((Double) hashMap.get("5")));
            four_progress.setProgress(getPercentage((Double) hashMap.get("4")));
            three_progress.setProgress(getPercentage((Double) hashMap.get("3")));
            two_progress.setProgress(getPercentage((Double) hashMap.get("2")));
            one_progress.setProgress(getPercentage((Double) hashMap.get("1")));
        }

        // With reviews, the adapter is cleared and refilled, and the heading and list are shown;
        // with none, both are hidden.
        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getReview())) {
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
            userReviewAdapter.clearlist();
            userReviewAdapter.addToList(courseDetailResponse.getResponse().getReview());
            user_reviewd_list.setAdapter(userReviewAdapter);
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
            user_reviewd_list.setVisibility(View.VISIBLE);
        } else {
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.GONE);
            user_reviewd_list.setVisibility(View.GONE);
        }

        // The listener is set again on every setData call and replaces the previous one.
        // responseListener is null in a fragment rebuilt through the no-argument constructor, so
        // taps then do nothing.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (responseListener != null)
                    responseListener.onResponse(true);
            }
        });
    }

    /**
     * Math.round gives a long, which is cast to int, so 62.5 becomes 63. A null count throws
     * during unboxing and is caught, returning 0.
     */
    public int getPercentage(Double count) {
        try {
            return (int) Math.round(count);

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reloads the ratings after a new rating, through the same path as getLatestData.
     */
    public void RatingSuccess() {
        getLatestData();
    }

    /**
     * Reaching the end of the list loads nothing more.
     */
    @Override
    public void onBottomReached() {

    }

    /**
     * Only read in onViewCreated, so it must be called before the view is created to have any
     * effect.
     */
    public void setUserReviewedList(List<UserRatedModel> _userReviewedList){
        userReviewedList=_userReviewedList;
    }
}
