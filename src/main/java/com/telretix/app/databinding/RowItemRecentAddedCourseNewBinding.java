/*
 * Gives typed access to the ten child views of the row_item_recent_added_course_new layout, whose
 * root is a RelativeLayout. The inflate overloads build the view tree and pass its root to bind;
 * bind can also wrap a row inflated elsewhere. bind resolves each required id in a fixed order and
 * stops at the first miss, turning that id into a resource name for a NullPointerException.
 * Because of this check, every public field of a returned binding is non-null.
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

public final class RowItemRecentAddedCourseNewBinding implements ViewBinding {
  /**
   * The row's top view, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseSold;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * A nested RelativeLayout inside the row, looked up like any other child, which is distinct from
   * the root.
   */
  @NonNull
  public final RelativeLayout llContr;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView studentsEnroll;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validity;

  /**
   * Only bind calls this, and only after all ten lookups return non-null views.
   */
  private RowItemRecentAddedCourseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseSold, @NonNull ImageView ivYoutube, @NonNull RelativeLayout llContr,
      @NonNull TextView price, @NonNull RatingBar ratingBar, @NonNull TextView studentsEnroll,
      @NonNull TextView totalPrice, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView txtRateCount, @NonNull TextView validity) {
    this.rootView = rootView;
    this.courseSold = courseSold;
    this.ivYoutube = ivYoutube;
    this.llContr = llContr;
    this.price = price;
    this.ratingBar = ratingBar;
    this.studentsEnroll = studentsEnroll;
    this.totalPrice = totalPrice;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtRateCount = txtRateCount;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when given, only shapes the layout params, and the
    // explicit addView handles attaching, so a null parent with attachToParent set to true fails
    // there.
    View root = inflater.inflate(R.layout.row_item_recent_added_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked from course_sold through validity; if several are absent, only the first
      // one reached in this order is reported.
      id = R.id.course_sold;
      TextView courseSold = ViewBindings.findChildViewById(rootView, id);
      if (courseSold == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      RelativeLayout llContr = ViewBindings.findChildViewById(rootView, id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.students_enroll;
      TextView studentsEnroll = ViewBindings.findChildViewById(rootView, id);
      if (studentsEnroll == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RowItemRecentAddedCourseNewBinding((RelativeLayout) rootView, courseSold, ivYoutube,
          llContr, price, ratingBar, studentsEnroll, totalPrice, tvYoutubeClassTitle, txtRateCount,
          validity);
    }
    // For example, a missing price view leaves id at R.id.price, and the message ends with its
    // package:id/price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
