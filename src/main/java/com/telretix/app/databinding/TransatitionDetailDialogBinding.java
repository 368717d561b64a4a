/*
 * Binds the transatition_detail_dialog layout to an object holding typed references to its views.
 * inflate creates the view tree without attaching it, optionally adds it to a parent, then calls
 * bind. bind collects thirteen child views by id and passes them with the root to the private
 * constructor. The binding keeps references only, so text set through its TextView fields changes
 * the live views. All fields are final, and bind never constructs with a null, so they stay
 * non-null for the binding's lifetime.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class TransatitionDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mapped from the capitalised id Courses and kept in that form. It is separate from tvCourses,
   * which comes from tv_courses.
   */
  @NonNull
  public final TextView Courses;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button done;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is looked up like any other child. A
   * layout lacking guideline2 or guideline3 makes bind throw even if no caller reads these fields.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  private TransatitionDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView Courses,
      @NonNull TextView amount, @NonNull TextView discount, @NonNull Button done,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView tax,
      @NonNull TextView total, @NonNull TextView tvAmount, @NonNull TextView tvCourses,
      @NonNull TextView tvDiscount, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.Courses = Courses;
    this.amount = amount;
    this.discount = discount;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tax = tax;
    this.total = total;
    this.tvAmount = tvAmount;
    this.tvCourses = tvCourses;
    this.tvDiscount = tvDiscount;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransatitionDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransatitionDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The actual attach happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transatition_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransatitionDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order and each records its id first. If done is missing, Courses,
    // amount and discount are found, id becomes R.id.done, the null check breaks out, and the
    // lines after the block report that id.
    missingId: {
      id = R.id.Courses;
      TextView Courses = ViewBindings.findChildViewById(rootView, id);
      if (Courses == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_courses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed. The cast requires the dialog layout's top
      // view to be a LinearLayout, otherwise ClassCastException is thrown.
      return new TransatitionDetailDialogBinding((LinearLayout) rootView, Courses, amount, discount,
          done, guideline2, guideline3, tax, total, tvAmount, tvCourses, tvDiscount, tvTax,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the resolved resource name, not the
    // raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
