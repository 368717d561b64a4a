/*
 * Binds the row_item_user_rated layout to its child views. inflate builds the tree and calls bind.
 * bind first takes the ConstraintLayout root as cardRow, then finds six children by ID, and throws
 * with the missing ID's resource name if any is absent. Because cardRow is the root itself, it and
 * getRoot return the same object.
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

public final class RowItemUserRatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching by ID.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtReviewedTime;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserRatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull ImageView imgProfile,
      @NonNull RatingBar rbPopular, @NonNull TextView tvPopularRating,
      @NonNull TextView txtReview, @NonNull TextView txtReviewedTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imgProfile = imgProfile;
    this.rbPopular = rbPopular;
    this.tvPopularRating = tvPopularRating;
    this.txtReview = txtReview;
    this.txtReviewedTime = txtReviewedTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_user_rated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserRatedBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing view can be reported.
    ConstraintLayout cardRow = (ConstraintLayout) rootView;
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, if img_profile exists but rb_popular does not, the message names rb_popular.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_reviewed_time;
      TextView txtReviewedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewedTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and again as cardRow.
      return new RowItemUserRatedBinding((ConstraintLayout) rootView, cardRow, imgProfile, rbPopular,
          tvPopularRating, txtReview, txtReviewedTime, txtUserName);
    }
    // Builds the message from the resource name of the ID left in id; throwing keeps the @NonNull
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
