/*
 * Wraps the activity_intrest_question layout as final fields; its root and five required children
 * are all LinearLayouts. Both inflate overloads feed into bind. bind finds each child in declared
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityIntrestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeForum;

  @NonNull
  public final LinearLayout llOpption1Click;

  @NonNull
  public final LinearLayout llOpption2Click;

  @NonNull
  public final LinearLayout llRow1Exp;

  @NonNull
  public final LinearLayout llRow2Exp;

  /**
   * Only bind calls this, after confirming all five children exist.
   */
  private ActivityIntrestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull LinearLayout llOpption1Click,
      @NonNull LinearLayout llOpption2Click, @NonNull LinearLayout llRow1Exp,
      @NonNull LinearLayout llRow2Exp) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.llOpption1Click = llOpption1Click;
    this.llOpption2Click = llOpption2Click;
    this.llRow1Exp = llRow1Exp;
    this.llRow2Exp = llRow2Exp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is then done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intrest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrestQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if ll_opption1_click is missing, id still holds
    // that value when the block is left, and the three later views are not searched.
    missingId: {
      id = R.id.close_forum;
      LinearLayout closeForum = ViewBindings.findChildViewById(rootView, id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.ll_opption1_click;
      LinearLayout llOpption1Click = ViewBindings.findChildViewById(rootView, id);
      if (llOpption1Click == null) {
        break missingId;
      }

      id = R.id.ll_opption2_click;
      LinearLayout llOpption2Click = ViewBindings.findChildViewById(rootView, id);
      if (llOpption2Click == null) {
        break missingId;
      }

      id = R.id.ll_row1_exp;
      LinearLayout llRow1Exp = ViewBindings.findChildViewById(rootView, id);
      if (llRow1Exp == null) {
        break missingId;
      }

      id = R.id.ll_row2_exp;
      LinearLayout llRow2Exp = ViewBindings.findChildViewById(rootView, id);
      if (llRow2Exp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityIntrestQuestionBinding((LinearLayout) rootView, closeForum,
          llOpption1Click, llOpption2Click, llRow1Exp, llRow2Exp);
    }
    // The resource name of the failed id becomes the exception message, naming which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
