/*
 * Binds the views of the lo_mock_performance layout to typed fields, so callers can reach the bar
 * chart, the spinners, the tag text and the drop-down images without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up every required
 * child by id in a fixed order and builds the holder only when all of them are present. The first
 * missing id stops the lookup and is reported by resource name in a NullPointerException. The
 * layout root must be a LinearLayout, because the same object serves both as getRoot and as
 * compareLinLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telretix.app.R;

public final class LoMockPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout compareLinLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView dropDown4;

  @NonNull
  public final ImageView dropDown5;

  @NonNull
  public final Spinner tagSelSpinner;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Spinner topperSelSpinner2;

  private LoMockPerformanceBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout compareLinLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView dropDown4,
      @NonNull ImageView dropDown5, @NonNull Spinner tagSelSpinner, @NonNull TextView tagText,
      @NonNull Spinner topperSelSpinner2) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout9 = constraintLayout9;
    this.dropDown4 = dropDown4;
    this.dropDown5 = dropDown5;
    this.tagSelSpinner = tagSelSpinner;
    this.tagText = tagText;
    this.topperSelSpinner2 = topperSelSpinner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoMockPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the result is a detached root, and the layout
    // params declared on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoMockPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the next step, so parent must be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.lo_mock_performance, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, if drop_down_4 is absent, the checks for barChart and both constraint layouts
    // pass first, and the exception names drop_down_4.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. The cast throws ClassCastException if
      // the layout root is not a LinearLayout, and it runs only after barChart has been found.
      LinearLayout compareLinLayout = (LinearLayout) rootView;

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.drop_down_4;
      ImageView dropDown4 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown4 == null) {
        break missingId;
      }

      id = R.id.drop_down_5;
      ImageView dropDown5 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown5 == null) {
        break missingId;
      }

      id = R.id.tag_sel_spinner;
      Spinner tagSelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tagSelSpinner == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner2;
      Spinner topperSelSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (topperSelSpinner2 == null) {
        break missingId;
      }

      return new LoMockPerformanceBinding((LinearLayout) rootView, barChart, compareLinLayout,
          constraintLayout3, constraintLayout9, dropDown4, dropDown5, tagSelSpinner, tagText,
          topperSelSpinner2);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
