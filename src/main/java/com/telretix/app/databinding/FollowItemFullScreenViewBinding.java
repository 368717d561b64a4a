/*
 * Holds typed references to the views of the follow_item_full_screen_view layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind looks
 * up fifteen child views by id in order and either builds the binding or throws, naming the first
 * missing id. rootLayout is the one field that is not looked up: it is the root view itself, so
 * rootLayout and getRoot() return the same object. Fields are final and set once by the private
 * constructor, which only bind calls.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FollowItemFullScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ConstraintLayout interestContainer;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child, so anything set
   * through it applies to the whole root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvShowIntrest;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvShowValue;

  @NonNull
  public final TextView tvSpecialBadges;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  /**
   * Receives the root twice, once as rootView and once as rootLayout; bind passes the same object
   * for both.
   */
  private FollowItemFullScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCount, @NonNull TextView followBtn, @NonNull ImageView imgMenu,
      @NonNull ConstraintLayout interestContainer, @NonNull ImageView ivYoutube,
      @NonNull ProgressBar progressBar, @NonNull RatingBar rbPopular,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView studentsCount,
      @NonNull TextView tvPopularRating, @NonNull TextView tvShowIntrest,
      @NonNull TextView tvShowMore, @NonNull TextView tvShowValue, @NonNull TextView tvSpecialBadges,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.followBtn = followBtn;
    this.imgMenu = imgMenu;
    this.interestContainer = interestContainer;
    this.ivYoutube = ivYoutube;
    this.progressBar = progressBar;
    this.rbPopular = rbPopular;
    this.rootLayout = rootLayout;
    this.studentsCount = studentsCount;
    this.tvPopularRating = tvPopularRating;
    this.tvShowIntrest = tvShowIntrest;
    this.tvShowMore = tvShowMore;
    this.tvShowValue = tvShowValue;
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
   * Inflates without a parent and without attaching, so the caller is responsible for adding
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static FollowItemFullScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FollowItemFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, because inflating with true
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.follow_item_full_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view in lookup order; for example, if img_menu and tv_show_more
   * were both absent, the message would name img_menu.
   */
  @NonNull
  public static FollowItemFullScreenViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block bypasses the return and reaches the throw, with id left at the
    // failed lookup.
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

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.interestContainer;
      ConstraintLayout interestContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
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

      // Taken by casting rather than by lookup, so it can never take the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here, before students_count and
      // the later views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_show_intrest;
      TextView tvShowIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIntrest == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_show_value;
      TextView tvShowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowValue == null) {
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

      // The root is cast again for rootView, so both constructor arguments are one object.
      return new FollowItemFullScreenViewBinding((ConstraintLayout) rootView, courseCount,
          followBtn, imgMenu, interestContainer, ivYoutube, progressBar, rbPopular, rootLayout,
          studentsCount, tvPopularRating, tvShowIntrest, tvShowMore, tvShowValue, tvSpecialBadges,
          tvTimeRemaining, tvYoutubeClassTitle);
    }
    // Converts the id of the first missing view to its resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
