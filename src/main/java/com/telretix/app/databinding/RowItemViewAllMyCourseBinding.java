/*
 * Wraps one inflated course row whose root is a card, holding typed references to its image,
 * progress bar and six text views so callers can reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind resolves the required child ids in field order and builds the
 * instance only when every one is found. Because the root card also serves as the card field,
 * getRoot and cardRow return the same view object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemViewAllMyCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the root for this and for cardRow, so both fields name one
   * view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final ProgressBar refund;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvMyCourseEnroll;

  @NonNull
  public final TextView tvMyCourseValid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private RowItemViewAllMyCourseBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivMyCourse, @NonNull ProgressBar refund, @NonNull TextView tvCoursesName,
      @NonNull TextView tvMyCourseEnroll, @NonNull TextView tvMyCourseValid,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivMyCourse = ivMyCourse;
    this.refund = refund;
    this.tvCoursesName = tvCoursesName;
    this.tvMyCourseEnroll = tvMyCourseEnroll;
    this.tvMyCourseValid = tvMyCourseValid;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching happens below, and
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_view_all_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the card, so no lookup is made for it. A root that is not a CardView
      // fails this cast with a ClassCastException.
      CardView cardRow = (CardView) rootView;

      id = R.id.iv_my_course;
      ImageView ivMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.refund;
      ProgressBar refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.tv_courses_name;
      TextView tvCoursesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesName == null) {
        break missingId;
      }

      id = R.id.tv_my_course_enroll;
      TextView tvMyCourseEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseEnroll == null) {
        break missingId;
      }

      id = R.id.tv_my_course_valid;
      TextView tvMyCourseValid = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseValid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      return new RowItemViewAllMyCourseBinding((CardView) rootView, cardRow, ivMyCourse, refund,
          tvCoursesName, tvMyCourseEnroll, tvMyCourseValid, tvPrice, tvStatus, tvTransId);
    }
    // Reached only through a break, when id holds the first lookup that returned null. A layout
    // missing both refund and tv_price, for example, reports only refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
