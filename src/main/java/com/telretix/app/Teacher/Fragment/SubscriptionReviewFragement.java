/*
 * Shows a subscription's rating summary and its list of reviews, loaded from the server by
 * subscription id. Both argument-taking constructors store the id, author name and photo URL in
 * the arguments (the second also stores the rate flag), and onCreate reads them back so a fragment
 * recreated by the system behaves the same. onViewCreated binds the views, shows the author and
 * starts the request, and a successful reply fills the average, the per-star bars and the review
 * list in setData. Callers refresh the data with getLatestData or RatingSuccess, and a tap on the
 * rate view is reported to the ResponseListener.
 */
package com.telretix.app.Teacher.Fragment;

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

/**
 * Shows the rating summary and user reviews of a subscription.
 */

public class SubscriptionReviewFragement extends Fragment implements ReviewAdapter.ReviewAdapterInterface {

    /**
     * Assigned from the RatingResponse constructor, but the screen always loads fresh data by its
     * id in getCourseDetailData and never reads this field.
     */
    private RatingResponse courseDetailResponse;
    /**
     * Author name and photo URL are shown by onViewCreated and again by setData, each only when it
     * is not null.
     */
    private String authorName;
    private String authorUrl;
    /**
     * Created empty in onViewCreated and bound to the review RecyclerView. setData clears and
     * refills it on every successful load.
     */
    private ReviewAdapter userReviewAdapter;
    private ProgressBar progressBar;
    private RatingBar rb_overall_rating;
    private ImageView img_author_large;
    private TextView author_name, txt_rate_count, txt_user_rated_count;
    ReviewAdapter user_reviewed_adapter;
    /**
     * Subscription id used for the rating request: given to the rateMeEnable constructor, or taken
     * from the passed rating response.
     */
    private int id;
    private RecyclerView recyclerView_usr_rev_list, user_reviewd_list;
    private View rootView;
    private ProgressBar five_progress, four_progress, three_progress, two_progress, one_progress;
    private boolean response_has_rated;
    /**
     * The view the user taps to rate, shown only when rateMeEnable is true.
     */
    private View rate;
    /**
     * Not stored in the arguments, so a fragment recreated by the system has this null and a tap
     * on the rate view does nothing.
     */
    private ResponseListener responseListener;
    private boolean rateMeEnable;
    /**
     * Reviews handed in through setUserReviewedList before the view exists. onViewCreated shows
     * them until a server reply replaces them.
     */
    List<UserRatedModel> userReviewedList;

    /**
     * The system restores fragments through this empty constructor; the id, author details and
     * rate flag then come from the arguments.
     */
    public SubscriptionReviewFragement() {
    }

    /**
     * Takes the id from the passed response. No rate flag is stored, so onCreate reads false and
     * the rate view stays hidden.
     */
    public SubscriptionReviewFragement(RatingResponse ratingResponse, String authorName, String authorUrl
            , ResponseListener listener) {
        this.responseListener = listener;
        this.courseDetailResponse = ratingResponse;
        this.id = ratingResponse.getResponse().getId();
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putString("author_name", authorName);
        arguments.putString("author_url", authorUrl);
        setArguments(arguments);
    }

    /**
     * Used when the caller decides whether the rate view is shown.
     */
    public SubscriptionReviewFragement(boolean rateMeEnable,int id, String authorName, String authorUrl
            , ResponseListener listener) {
        this.responseListener = listener;
        this.id = id;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.rateMeEnable = rateMeEnable;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putString("author_name", authorName);
        arguments.putString("author_url", authorUrl);
        arguments.putBoolean("rate_me_enable", rateMeEnable);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments override the constructor fields, so both constructors and system restore end
        // up with the same values. requireArguments throws if no arguments were set, as happens
        // with the empty constructor used directly.
        id = requireArguments().getInt("id");
        authorName = requireArguments().getString("author_name");
        authorUrl = requireArguments().getString("author_url");
        rateMeEnable = requireArguments().getBoolean("rate_me_enable");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_couse_user_reviewd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        rb_overall_rating = view.findViewById(R.id.rb_avg_rating);
        rate = view.findViewById(R.id.rate);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView_usr_rev_list = view.findViewById(R.id.user_reviewd_list);
        txt_rate_count = view.findViewById(R.id.txt_total_rating);
        userReviewAdapter = new ReviewAdapter(getContext(), new ArrayList<>(), this);
        recyclerView_usr_rev_list.setAdapter(userReviewAdapter);

        // Reviews given earlier through setUserReviewedList are shown at once while the request
        // runs.
        if (!AppUtils.isEmpty(userReviewedList)) {
            userReviewAdapter.addToList(userReviewedList);
        }

        img_author_large = view.findViewById(R.id.img_author_large);
        author_name = view.findViewById(R.id.author_name);
        txt_rate_count = view.findViewById(R.id.txt_total_rating);
        rb_overall_rating = view.findViewById(R.id.rb_avg_rating);

        five_progress = view.findViewById(R.id.five_star_progress);
        four_progress = view.findViewById(R.id.four_star_progress);
        three_progress = view.findViewById(R.id.three_star_progress);
        two_progress = view.findViewById(R.id.two_star_progress);
        one_progress = view.findViewById(R.id.one_star_progress);

        txt_user_rated_count = view.findViewById(R.id.txt_user_rated_count);
        user_reviewd_list = view.findViewById(R.id.user_reviewd_list);
        // Hidden here and set again below from rateMeEnable once the request has started.
        rate.setVisibility(View.GONE);

        if (author_name != null && authorName != null) {
            author_name.setText(authorName);
        }
        if (authorUrl != null && img_author_large != null) {
            Glide.with(getActivity()).load(authorUrl).into(img_author_large);
        }

        // The spinner stays up until getCourseDetailData hides it on success, on failure or when
        // there is no network.
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
        if(rateMeEnable){
            rate.setVisibility(View.VISIBLE);
        }else{
            rate.setVisibility(View.GONE);
        }

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (responseListener != null) {
                    responseListener.onResponse(true);
                }
            }
        });

    }

    /**
     * Reloads the rating data with the spinner shown. It must run after onViewCreated because it
     * uses progressBar.
     */
    public void getLatestData() {
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
    }

    private void getCourseDetailData() {
        Call<RatingResponse> call = CommunicationManager.getInstance().getSubRatingDetails(id);
        // With no call object or no network, no request is made and the spinner is hidden at once,
        // leaving the screen as it was.
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<RatingResponse>() {
                @Override
                public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    // An unsuccessful status keeps the displayed data and only hides the spinner.
                    if (response.isSuccessful()) {
                        setData(response.body());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<RatingResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the screen from one reply. Sections whose data is missing keep what they showed
     * before, except the review list, which is hidden when the reply has no reviews.
     */
    private void setData(RatingResponse courseDetailResponse) {
        if (author_name != null && authorName != null) {
            author_name.setText(authorName);
        }
        if (authorUrl != null && img_author_large != null) {
            Glide.with(getContext()).load(authorUrl).into(img_author_large);
        }

        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getAvgRating())) {
            try {
                // The first average-rating entry's aggregate string drives both the stars and the
                // text: "4.26" gives 4.26 stars and the text "4.3". A value that does not parse
                // shows 0 stars and "0.0".
                rb_overall_rating.setRating(Float.parseFloat(courseDetailResponse.getResponse().getAvgRating().get(0).getAggregate()));
                txt_rate_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(courseDetailResponse.getResponse()
                        .getAvgRating().get(0).getAggregate()))));
            } catch (Exception ex) {
                rb_overall_rating.setRating(0);
                txt_rate_count.setText("0.0");
            }
        }
        if (courseDetailResponse.getResponse().getRatingCount() != null) {
            Gson gson = new Gson();
            // The rating counts are turned into a string and parsed as JSON into an untyped map
            // keyed by total_rating_count and the star values 5 to 1. Gson makes every JSON number
            // there a Double, so a total of 12 shows as "Based on 12.0 ratings".
            HashMap<String, Double> map = gson.fromJson(courseDetailResponse.getResponse().getRatingCount().toString(), HashMap.class);
            String totalRateCount = String.valueOf(map.get("total_rating_count"));

            if (!AppUtils.isEmpty(totalRateCount)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", totalRateCount));
            } else {
                txt_user_rated_count.setText("");
            }
            // Each star count is rounded to a whole number for its bar, so 37.6 gives 38. A
            // missing key gives 0 through getPercentage.
            five_progress.setProgress(getPercentage(map.get("5")));
            four_progress.setProgress(getPercentage(map.get("4")));
            three_progress.setProgress(getPercentage(map.get("3")));
            two_progress.setProgress(getPercentage(map.get("2")));
            one_progress.setProgress(getPercentage(map.get("1")));
        }
        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getReview())) {
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
            // The adapter is cleared first so a reload does not append the same reviews a second
            // time.
            userReviewAdapter.clearlist();
            userReviewAdapter.addToList(courseDetailResponse.getResponse().getReview());
            user_reviewd_list.setAdapter(userReviewAdapter);
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
            user_reviewd_list.setVisibility(View.VISIBLE);
        }

        else {
            ((TextView) rootView.findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.GONE);
            user_reviewd_list.setVisibility(View.GONE);
        }
    }


    /**
     * Rounds to the nearest int. A null value fails on unboxing and the catch returns 0, so a
     * missing count shows as an empty bar.
     */
    public int getPercentage(Double value) {
        try {
            return (int) Math.round(value);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public void onBottomReached() {

    }

    /**
     * Reloads the data in the same way as getLatestData.
     */
    public void RatingSuccess() {
        getLatestData();
    }

    /**
     * Takes effect only if called before onViewCreated. A later call stores the list, but nothing
     * displays it.
     */
    public void setUserReviewedList(List<UserRatedModel> userReviewedList) {
        this.userReviewedList = userReviewedList;
    }


}
