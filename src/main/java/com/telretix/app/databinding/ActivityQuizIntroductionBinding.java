/*
 * Holds typed references to the views of R.layout.activity_quiz_introduction, so callers reach
 * them as fields instead of calling findViewById. Either inflate overload inflates that layout and
 * passes the resulting root to bind. bind looks up each required id beneath the root and wraps the
 * included toolbar in its own binding. It then builds the object through the private constructor.
 * Every field is final and set once, so a binding stays tied to the view tree it was bound
 * against, and a layout lacking any listed id makes bind throw instead of returning a partly
 * filled binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Implementing ViewBinding lets code that handles any binding get the root through getRoot without
 * knowing this class.
 */
public final class ActivityQuizIntroductionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CardView buttonLayout;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final RelativeLayout followContr;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgFollow;

  /**
   * Unlike the other fields, this is a nested binding rather than a widget: the included layout's
   * views are reached through its own fields, and it is built from the view found under
   * R.id.include5.
   */
  @NonNull
  public final ToolbarWithTextBinding include5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final NestedScrollView nlQuizDtlContr;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final ConstraintLayout packageProfContr;

  @NonNull
  public final LinearLayout quizContainer;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final TextView tvDurMin;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvQuesDes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagRatingReviews;

  @NonNull
  public final TextView txtThreeStar;

  @NonNull
  public final TextView txtTotalRated;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * No adapter or layout manager is attached anywhere in this class; whoever uses the binding has
   * to configure the list.
   */
  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which ensures
   * every argument was found and non-null. Parameters follow the field order. Adding a view means
   * touching the field list, this parameter list, the assignments and the constructor call at the
   * end of bind together.
   */
  private ActivityQuizIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull CardView buttonLayout, @NonNull ConstraintLayout clAvgRatingContr,
      @NonNull ProgressBar fiveStarProgress, @NonNull RelativeLayout followContr,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthor,
      @NonNull ImageView imgAuthorLarge, @NonNull ImageView imgFollow,
      @NonNull ToolbarWithTextBinding include5, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout llMyCourse, @NonNull NestedScrollView nlQuizDtlContr,
      @NonNull ProgressBar oneStarProgress, @NonNull ConstraintLayout packageProfContr,
      @NonNull LinearLayout quizContainer, @NonNull RatingBar rbAuthor,
      @NonNull RatingBar rbAvgRating, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull ProgressBar threeStarProgress, @NonNull TextView tvDurMin,
      @NonNull TextView tvMinScore, @NonNull TextView tvNext, @NonNull TextView tvPrevious,
      @NonNull TextView tvQues, @NonNull TextView tvQuesDes, @NonNull TextView tvScore,
      @NonNull TextView tvStart, @NonNull ProgressBar twoStarProgress,
      @NonNull TextView txtAuthorName, @NonNull TextView txtFiveStar, @NonNull TextView txtFolllow,
      @NonNull TextView txtFollowersCount, @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRated,
      @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.buttonLayout = buttonLayout;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.followContr = followContr;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthor = imgAuthor;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgFollow = imgFollow;
    this.include5 = include5;
    this.linearLayout8 = linearLayout8;
    this.llMyCourse = llMyCourse;
    this.nlQuizDtlContr = nlQuizDtlContr;
    this.oneStarProgress = oneStarProgress;
    this.packageProfContr = packageProfContr;
    this.quizContainer = quizContainer;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.threeStarProgress = threeStarProgress;
    this.tvDurMin = tvDurMin;
    this.tvMinScore = tvMinScore;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvQues = tvQues;
    this.tvQuesDes = tvQuesDes;
    this.tvScore = tvScore;
    this.tvStart = tvStart;
    this.twoStarProgress = twoStarProgress;
    this.txtAuthorName = txtAuthorName;
    this.txtFiveStar = txtFiveStar;
    this.txtFolllow = txtFolllow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Returns the root that was passed to bind, already narrowed to ConstraintLayout; this is the
   * view an activity hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout parameters for the root. The root's own
   * width and height attributes therefore take effect only once it is added to a container that
   * supplies parameters.
   */
  @NonNull
  public static ActivityQuizIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // used to generate matching layout parameters, and the view is added by hand below, so the
    // value bound is the inflated root itself rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_quiz_introduction, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent and stays attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants, so an id carried by the
   * root itself is not matched. id is reassigned before every lookup so it always holds the id
   * being searched for at the moment of a break.
   */
  @NonNull
  public static ActivityQuizIntroductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block gives one exit for failure: any failed lookup jumps past the return to the
    // throw, and the return is reached only when all 45 lookups succeed.
    missingId: {
      id = R.id.ad_container;
      // The found view is assigned straight to the declared type. If a view with this id exists
      // but has another class, a ClassCastException is raised here instead of the missing-view
      // exception.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.button_layout;
      CardView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = ViewBindings.findChildViewById(rootView, id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      // When this id and a later one are both absent, only this one is reported; supplying it may
      // then expose the next missing id on the following run.
      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.follow_contr;
      RelativeLayout followContr = ViewBindings.findChildViewById(rootView, id);
      if (followContr == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.include5;
      // Fetched as a plain View, because the include is stored as a nested binding, not as a
      // widget field.
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so any exception from
      // ToolbarWithTextBinding.bind propagates from here before later ids are checked.
      ToolbarWithTextBinding binding_include5 = ToolbarWithTextBinding.bind(include5);

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.nl_quiz_dtl_contr;
      NestedScrollView nlQuizDtlContr = ViewBindings.findChildViewById(rootView, id);
      if (nlQuizDtlContr == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.package_prof_contr;
      ConstraintLayout packageProfContr = ViewBindings.findChildViewById(rootView, id);
      if (packageProfContr == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      LinearLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tv_dur_min;
      TextView tvDurMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDurMin == null) {
        break missingId;
      }

      id = R.id.tv_min_score;
      TextView tvMinScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextView tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_ques_des;
      TextView tvQuesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesDes == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      // This id is distinct from author_name looked up earlier; the layout must define both.
      id = R.id.txt_author_name;
      TextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveStar == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = ViewBindings.findChildViewById(rootView, id);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.txt_followers_count;
      TextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txt_four_star;
      TextView txtFourStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFourStar == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = ViewBindings.findChildViewById(rootView, id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_rating_reviews;
      TextView txtTagRatingReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagRatingReviews == null) {
        break missingId;
      }

      id = R.id.txt_three_star;
      TextView txtThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeStar == null) {
        break missingId;
      }

      id = R.id.txt_total_rated;
      TextView txtTotalRated = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRated == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_two_star;
      TextView txtTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (txtTwoStar == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which the constructor's @NonNull
      // parameters rely on.
      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewdList == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass. A root whose top element is not a
      // ConstraintLayout therefore fails with ClassCastException, even though every child view was
      // found.
      return new ActivityQuizIntroductionBinding((ConstraintLayout) rootView, adContainer,
          authorName, buttonLayout, clAvgRatingContr, fiveStarProgress, followContr,
          fourStarProgress, imgAuthor, imgAuthorLarge, imgFollow, binding_include5, linearLayout8,
          llMyCourse, nlQuizDtlContr, oneStarProgress, packageProfContr, quizContainer, rbAuthor,
          rbAvgRating, textView10, textView11, threeStarProgress, tvDurMin, tvMinScore, tvNext,
          tvPrevious, tvQues, tvQuesDes, tvScore, tvStart, twoStarProgress, txtAuthorName,
          txtFiveStar, txtFolllow, txtFollowersCount, txtFourStar, txtOneStar, txtTagLatestReviews,
          txtTagRatingReviews, txtThreeStar, txtTotalRated, txtTotalRating, txtTwoStar,
          txtUserRatedCount, userReviewdList);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv_next is
    // reported as something ending in :id/tv_next rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the message, not the exception type, tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
