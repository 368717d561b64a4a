/*
 * Holds typed references to the views of the follow_item_view layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and hand the root to bind, which looks
 * up eleven child views in order. bind either builds the binding or throws, naming the first
 * missing id. Unlike in the full-screen variant, rootLayout here is a LinearLayout found by its
 * own id inside the root, so it is a different view from getRoot().
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class FollowItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView followBtn;

  /**
   * Typed as the app's AspectRatioImageView, so the layout's iv_youtube must be that class; a view
   * of another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * A child LinearLayout looked up by root_layout, not the binding's root; a missing root_layout
   * id makes bind throw.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvSpecialBadges;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  private FollowItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseCount,
      @NonNull TextView followBtn, @NonNull AspectRatioImageView ivYoutube,
      @NonNull ProgressBar progressBar, @NonNull RatingBar rbPopular,
      @NonNull LinearLayout rootLayout, @NonNull TextView studentsCount,
      @NonNull TextView tvPopularRating, @NonNull TextView tvSpecialBadges,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.followBtn = followBtn;
    this.ivYoutube = ivYoutube;
    this.progressBar = progressBar;
    this.rbPopular = rbPopular;
    this.rootLayout = rootLayout;
    this.studentsCount = studentsCount;
    this.tvPopularRating = tvPopularRating;
    this.tvSpecialBadges = tvSpecialBadges;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached instance with no parent layout params; the caller adds getRoot() where
   * it is needed.
   */
  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects, not
    // the parent the inflater returns when attaching.
    View root = inflater.inflate(R.layout.follow_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which missing view is reported; only the first failure is named, so
   * the others stay unknown until it is fixed.
   */
  @NonNull
  public static FollowItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the missing view and continues to the throw.
    missingId: {
      id = R.id.course_count;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.students_count;
      TextView studentsCount = ViewBindings.findChildViewById(rootView, id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_special_badges;
      TextView tvSpecialBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialBadges == null) {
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

      // All eleven lookups succeeded here; the root itself must still be a ConstraintLayout for
      // the cast.
      return new FollowItemViewBinding((ConstraintLayout) rootView, courseCount, followBtn,
          ivYoutube, progressBar, rbPopular, rootLayout, studentsCount, tvPopularRating,
          tvSpecialBadges, tvTimeRemaining, tvYoutubeClassTitle);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
