/*
 * Binds one row of the transation_item_layout layout: a course image, a refund button and four
 * text views under a RelativeLayout root. The inflate overloads create the row and hand it to
 * bind. Bind finds the six children by id in a fixed order and either returns a holder with all of
 * them or throws a NullPointerException naming the first missing id. Callers then fill the row
 * through the public fields.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class TransationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final Button refund;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private TransationItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyCourse, @NonNull Button refund, @NonNull TextView tvCoursesName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.ivMyCourse = ivMyCourse;
    this.refund = refund;
    this.tvCoursesName = tvCoursesName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only lends layout params. The addView below
    // attaches the row and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The order of lookups is iv_my_course, refund, tv_courses_name, tv_price, tv_status, then
      // tv_trans_id. The first failure ends the search and decides the reported id.
      id = R.id.iv_my_course;
      ImageView ivMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.refund;
      // The declared type comes from this assignment, so a view with this id that is not a Button
      // fails with ClassCastException instead of reaching the null check.
      Button refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.tv_courses_name;
      TextView tvCoursesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesName == null) {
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new TransationItemLayoutBinding((RelativeLayout) rootView, ivMyCourse, refund,
          tvCoursesName, tvPrice, tvStatus, tvTransId);
    }
    // Example: if tv_price is absent, id still holds R.id.tv_price, so the message ends with that
    // id's resource name and tv_status and tv_trans_id are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
