/*
 * Binds the views of the lo_couse_user_reviewd layout to typed final fields, so callers can reach
 * them without their own ID lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, and then pass the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding through the private constructor
 * only when every lookup succeeds. If any child is missing, bind throws instead of returning a
 * partial binding, and the root must be a LinearLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, so a
 * binding keeps the exact views it was built with.
 */
public final class LoCouseUserReviewdBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot; unlike the child fields it is
   * private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgLrEdit;

  @NonNull
  public final ImageView imgRrEdit;

  @NonNull
  public final ProgressBar oneStarProgress;

  /**
   * This field and its ID are both named progressBar, which is camelCase unlike the other
   * snake_case IDs, so renaming it in the layout XML changes both this field and the R.id constant
   * used in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtFiveStar;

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
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * Only the reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView userReviewdList;

  private LoCouseUserReviewdBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull ProgressBar oneStarProgress, @NonNull ProgressBar progressBar, @NonNull TextView rate,
      @NonNull RatingBar rbAvgRating, @NonNull ProgressBar threeStarProgress,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtFiveStar,
      @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUserRatedCount,
      @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.oneStarProgress = oneStarProgress;
    this.progressBar = progressBar;
    this.rate = rate;
    this.rbAvgRating = rbAvgRating;
    this.threeStarProgress = threeStarProgress;
    this.twoStarProgress = twoStarProgress;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewdList = userReviewdList;
  }

  /**
   * This returns LinearLayout rather than View, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false, so the view is not attached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static LoCouseUserReviewdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView fails with a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LoCouseUserReviewdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the view it expects; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.lo_couse_user_reviewd, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation gives the same end result as attachToRoot true while
      // keeping the returned view the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can be used on a view inflated elsewhere, but the cast to LinearLayout runs only after
   * all lookups pass, so a wrong root type surfaces as a ClassCastException rather than a
   * missing-ID error.
   */
  @NonNull
  public static LoCouseUserReviewdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the ID that was just looked up and not found.
    missingId: {
      // findChildViewById searches below rootView, so a view whose own ID matches but sits at the
      // root is not counted as a child here.
      id = R.id.author_name;
      // The generic return type is inferred from the variable, so a view whose XML type differs
      // from TextView fails with a ClassCastException rather than being reported as missing.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = ViewBindings.findChildViewById(rootView, id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_lr_edit;
      ImageView imgLrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgLrEdit == null) {
        break missingId;
      }

      id = R.id.img_rr_edit;
      ImageView imgRrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgRrEdit == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveStar == null) {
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

      // This is the last check; reaching the return means all required views were found in this
      // order.
      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewdList == null) {
        break missingId;
      }

      // All lookups succeeded at this point, so every argument is non-null; only the root cast can
      // still fail.
      return new LoCouseUserReviewdBinding((LinearLayout) rootView, authorName, clAvgRatingContr,
          fiveStarProgress, fourStarProgress, imgAuthorLarge, imgLrEdit, imgRrEdit, oneStarProgress,
          progressBar, rate, rbAvgRating, threeStarProgress, twoStarProgress, txtFiveStar,
          txtFourStar, txtOneStar, txtTagLatestReviews, txtTagRatingReviews, txtThreeStar,
          txtTotalRating, txtTwoStar, txtUserRatedCount, userReviewdList);
    }
    // getResourceName gives the full name including package and type, for example ending in
    // id/txt_two_star, which identifies the missing view better than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so callers fail at bind time with the missing ID named, not
    // later when they dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
