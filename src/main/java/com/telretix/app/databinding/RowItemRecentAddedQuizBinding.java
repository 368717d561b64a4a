/*
 * Wraps the row_item_recent_added_quiz layout, whose root is a ConstraintLayout, in typed fields
 * for nine child views. These include an AspectRatioImageView from the app's utils package. The
 * inflate overloads create the view tree and hand its root to bind, and bind can also be called
 * directly on an existing row. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first view it cannot find. A returned binding therefore holds no
 * null views.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemRecentAddedQuizBinding implements ViewBinding {
  /**
   * Top-level view of the row; getRoot returns it for callers to insert into a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Declared as AspectRatioImageView, not plain ImageView, so the layout must use that class for
   * iv_youtube.
   */
  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  /**
   * Reached only from bind, once every lookup has produced a view.
   */
  private RowItemRecentAddedQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull AspectRatioImageView ivYoutube,
      @NonNull TextView lastAttempt, @NonNull RatingBar rbPopular, @NonNull TextView score,
      @NonNull TextView shareButton, @NonNull TextView status, @NonNull TextView tvPopularRating,
      @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.lastAttempt = lastAttempt;
    this.rbPopular = rbPopular;
    this.score = score;
    this.shareButton = shareButton;
    this.status = status;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if present, only supplies layout params, and
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_item_recent_added_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order runs from img_menu to tv_youtube_class_title; the first absent id in this
      // order is the one reported.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      // The found view is cast to AspectRatioImageView on assignment, so a view with this id of
      // another class throws ClassCastException rather than returning null.
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = ViewBindings.findChildViewById(rootView, id);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout.
      return new RowItemRecentAddedQuizBinding((ConstraintLayout) rootView, imgMenu, ivYoutube,
          lastAttempt, rbPopular, score, shareButton, status, tvPopularRating, tvYoutubeClassTitle);
    }
    // Converts the failed id to its package:id/entry name; a missing status view, for example, is
    // reported by the name ending in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
