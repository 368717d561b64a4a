/*
 * Maps the row_item layout onto typed fields. The layout is a linear-layout row holding a tag
 * image, an aspect-ratio image, a rating bar with its container and ten text labels. inflate
 * produces the view tree and delegates to bind. bind treats the root as the card row, then
 * resolves fourteen children in declaration order and throws on the first one absent. The
 * iv_youtube element must be the app's AspectRatioImageView for its assignment in bind to succeed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root. bind casts rootView into this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayout cardRow;

  @NonNull
  public final ImageView imgNewTag;

  /**
   * Declared as AspectRatioImageView, so a plain ImageView under iv_youtube fails with
   * ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final AspectRatioImageView ivYoutube;

  /**
   * ratingContr and rbAvgRating are each looked up from the root, ratingContr first. bind does not
   * require the rating bar to sit inside this container; both are found anywhere below the root.
   */
  @NonNull
  public final LinearLayout ratingContr;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtCourseSoldQAttempt;

  @NonNull
  public final TextView txtQuizMaxTime;

  @NonNull
  public final TextView txtQuizMaxTimeValue;

  @NonNull
  public final TextView txtTotalQues;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * Private, so instances come only from bind, which supplies every field non-null. That is what
   * makes the NonNull annotations hold.
   */
  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardRow,
      @NonNull ImageView imgNewTag, @NonNull AspectRatioImageView ivYoutube,
      @NonNull LinearLayout ratingContr, @NonNull RatingBar rbAvgRating,
      @NonNull TextView tvActualPrice, @NonNull TextView tvPopularOriginalPrice,
      @NonNull TextView tvPriceText, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtCourseSoldQAttempt,
      @NonNull TextView txtQuizMaxTime, @NonNull TextView txtQuizMaxTimeValue,
      @NonNull TextView txtTotalQues, @NonNull TextView txtUserRatedCount) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imgNewTag = imgNewTag;
    this.ivYoutube = ivYoutube;
    this.ratingContr = ratingContr;
    this.rbAvgRating = rbAvgRating;
    this.tvActualPrice = tvActualPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPriceText = tvPriceText;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtCourseSoldQAttempt = txtCourseSoldQAttempt;
    this.txtQuizMaxTime = txtQuizMaxTime;
    this.txtQuizMaxTimeValue = txtQuizMaxTimeValue;
    this.txtTotalQues = txtTotalQues;
    this.txtUserRatedCount = txtUserRatedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params while the root stays detached. It is attached through
    // addView only when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // No lookup or null check is needed because the root is the view passed in. A
      // non-LinearLayout root throws ClassCastException here before any id is tried.
      LinearLayout cardRow = (LinearLayout) rootView;

      // Each step below stores the id before the lookup so a break leaves it pointing at the
      // failing view. For example, if rb_avg_rating is missing, the first three children are
      // found, id is rb_avg_rating, and later ids are never checked.
      id = R.id.img_new_tag;
      ImageView imgNewTag = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTag == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rating_contr;
      LinearLayout ratingContr = ViewBindings.findChildViewById(rootView, id);
      if (ratingContr == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_course_sold_q_attempt;
      TextView txtCourseSoldQAttempt = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseSoldQAttempt == null) {
        break missingId;
      }

      id = R.id.txt_quiz_max_time;
      TextView txtQuizMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizMaxTime == null) {
        break missingId;
      }

      id = R.id.txt_quiz_max_time_value;
      TextView txtQuizMaxTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizMaxTimeValue == null) {
        break missingId;
      }

      // The last two labels are still required. A row layout without txt_total_ques or
      // txt_user_rated_count cannot be bound even if every earlier view exists.
      id = R.id.txt_total_ques;
      TextView txtTotalQues = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQues == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and cardRow end up as the same
      // LinearLayout.
      return new RowItemBinding((LinearLayout) rootView, cardRow, imgNewTag, ivYoutube, ratingContr,
          rbAvgRating, tvActualPrice, tvPopularOriginalPrice, tvPriceText, tvTimeRemaining,
          tvYoutubeClassTitle, txtCourseSoldQAttempt, txtQuizMaxTime, txtQuizMaxTimeValue,
          txtTotalQues, txtUserRatedCount);
    }
    // Only a break reaches this point, so id always names the first view whose lookup returned
    // null. The resource name keeps the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
