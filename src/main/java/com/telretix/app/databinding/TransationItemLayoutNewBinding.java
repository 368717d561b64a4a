/*
 * Binds one row of the transation_item_layout_new layout: a date text, a status image, and course
 * name, price, status and transaction-id texts under a ConstraintLayout root. The inflate
 * overloads create the row and pass it to bind. Bind finds the six children by id in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class TransationItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  /**
   * Private, so only bind creates instances, and only after all six lookups return non-null views.
   */
  private TransationItemLayoutNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView statusImage, @NonNull TextView tvCoursesName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.date = date;
    this.statusImage = statusImage;
    this.tvCoursesName = tvCoursesName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent, no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by addView below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transation_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationItemLayoutNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run date, status_image, tv_courses_name, tv_price, tv_status, then
      // tv_trans_id. A failure at any step leaves id on that entry and skips the rest.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status_image;
      // The ImageView type comes from this assignment, so a view with this id of another class
      // throws ClassCastException before the null check.
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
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

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException at
      // this cast.
      return new TransationItemLayoutNewBinding((ConstraintLayout) rootView, date, statusImage,
          tvCoursesName, tvPrice, tvStatus, tvTransId);
    }
    // Example: with date and status_image found but tv_courses_name missing, id holds
    // R.id.tv_courses_name, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
