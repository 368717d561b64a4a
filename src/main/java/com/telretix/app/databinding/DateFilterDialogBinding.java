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

/**
 * A view binding class for the layout file {@code date_filter_dialog.xml}.
 */
public final class DateFilterDialogBinding implements ViewBinding {
  /**
   * The root of the dialog; it is returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the {@code cancel} resource.
   */
  @NonNull
  public final Button cancel;

  /**
   * The binding field for the {@code done} resource.
   */
  @NonNull
  public final Button done;

  /**
   * The binding field for the {@code endDate} resource.
   */
  @NonNull
  public final TextView endDate;

  /**
   * The binding field for the {@code guideline2} resource.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * The binding field for the {@code guideline3} resource.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * The binding field for the {@code startDate} resource.
   */
  @NonNull
  public final TextView startDate;

  /**
   * Guidelines are bound like any other view, so a layout without guideline2 or guideline3 also
   * makes bind() fail.
   */
  private DateFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull TextView endDate, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.endDate = endDate;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DateFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static DateFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching happens through the
    // explicit addView.
    View root = inflater.inflate(R.layout.date_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static DateFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and the first missing ID is the one reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DateFilterDialogBinding((LinearLayout) rootView, cancel, done, endDate, guideline2,
          guideline3, startDate);
    }
    // Reached only after a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
