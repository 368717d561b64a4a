/*
 * Binds the row_item_my_course_single layout, a RelativeLayout root with one image, one RatingBar
 * and five text views. inflate creates the tree and passes the root to bind. bind looks up the
 * seven children by id in field order and builds the instance through the private constructor. The
 * first missing id aborts the bind with an exception naming it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemMyCourseSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularCourseName;

  @NonNull
  public final TextView tvPopularOfferPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvPopularTeacherName;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private RowItemMyCourseSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopular, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularCourseName, @NonNull TextView tvPopularOfferPrice,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvPopularTeacherName) {
    this.rootView = rootView;
    this.ivPopular = ivPopular;
    this.rbPopular = rbPopular;
    this.tvPopularCourseName = tvPopularCourseName;
    this.tvPopularOfferPrice = tvPopularOfferPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvPopularTeacherName = tvPopularTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied against any
   * container.
   */
  @NonNull
  public static RowItemMyCourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyCourseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below so that bind
    // receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_item_my_course_single, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyCourseSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so the labeled break leaves it holding the id that failed.
      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_course_name;
      TextView tvPopularCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCourseName == null) {
        break missingId;
      }

      id = R.id.tv_popular_offer_price;
      TextView tvPopularOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      // tvPopularRating is separate from rbPopular, so a caller that fills both sets the text and
      // the bar's value independently.
      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_popular_teacher_name;
      TextView tvPopularTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularTeacherName == null) {
        break missingId;
      }

      // The cast is checked only here. A root that is not a RelativeLayout throws
      // ClassCastException even though all seven lookups succeeded.
      return new RowItemMyCourseSingleBinding((RelativeLayout) rootView, ivPopular, rbPopular,
          tvPopularCourseName, tvPopularOfferPrice, tvPopularOriginalPrice, tvPopularRating,
          tvPopularTeacherName);
    }
    // For example, if only tv_popular_rating is absent, five lookups succeed, the sixth breaks,
    // and the message ends with "id/tv_popular_rating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
