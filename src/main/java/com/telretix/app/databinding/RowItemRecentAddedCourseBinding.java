/*
 * Binds the row_item_recent_added_course layout to typed fields: a RelativeLayout root with an
 * image, a rating bar and five text views. Callers can inflate the layout through either inflate
 * overload, both of which hand the new root to bind, or call bind on a row they inflated
 * themselves. bind searches under the root for each id in turn and stops at the first one it
 * cannot find, throwing a NullPointerException that carries that view's resource name. The
 * constructor is private, so a binding exists only once all seven views have been found.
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

public final class RowItemRecentAddedCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller adds to a list or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final RatingBar rbRecent;

  @NonNull
  public final TextView tvRecentCourseName;

  @NonNull
  public final TextView tvRecentOfferPrice;

  @NonNull
  public final TextView tvRecentOriginalPrice;

  @NonNull
  public final TextView tvRecentRating;

  @NonNull
  public final TextView tvRecentTeacherName;

  private RowItemRecentAddedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecent, @NonNull RatingBar rbRecent,
      @NonNull TextView tvRecentCourseName, @NonNull TextView tvRecentOfferPrice,
      @NonNull TextView tvRecentOriginalPrice, @NonNull TextView tvRecentRating,
      @NonNull TextView tvRecentTeacherName) {
    this.rootView = rootView;
    this.ivRecent = ivRecent;
    this.rbRecent = rbRecent;
    this.tvRecentCourseName = tvRecentCourseName;
    this.tvRecentOfferPrice = tvRecentOfferPrice;
    this.tvRecentOriginalPrice = tvRecentOriginalPrice;
    this.tvRecentRating = tvRecentRating;
    this.tvRecentTeacherName = tvRecentTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching happens only through the addView below, so
    // passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.row_item_recent_added_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order here sets which id the message reports: with iv_recent present but rb_recent
      // missing, id holds R.id.rb_recent when the block is left.
      id = R.id.iv_recent;
      ImageView ivRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.rb_recent;
      RatingBar rbRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbRecent == null) {
        break missingId;
      }

      id = R.id.tv_recent_course_name;
      TextView tvRecentCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentCourseName == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price;
      TextView tvRecentOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price;
      TextView tvRecentOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating;
      TextView tvRecentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRating == null) {
        break missingId;
      }

      id = R.id.tv_recent_teacher_name;
      TextView tvRecentTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTeacherName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowItemRecentAddedCourseBinding((RelativeLayout) rootView, ivRecent, rbRecent,
          tvRecentCourseName, tvRecentOfferPrice, tvRecentOriginalPrice, tvRecentRating,
          tvRecentTeacherName);
    }
    // getResourceName maps the id back to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
