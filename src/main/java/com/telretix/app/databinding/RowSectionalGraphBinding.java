/*
 * Binds the row_sectional_graph layout, a LinearLayout root whose ten required children are a
 * PieChart from the MPAndroidChart library, six text views and three progress bars. The inflate
 * overloads build the tree and pass it to bind. bind resolves each child by id in a fixed order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * absent id. Callers then use the chart and views straight from the public final fields.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;

public final class RowSectionalGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the charting library's PieChart, so the layout must declare that class under id
   * pieChart. A plain View there fails the assignment in bind.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView txtAttempts;

  @NonNull
  public final TextView txtCorrect;

  /**
   * Despite the Color suffix, this field and txtUnattemptedColor and txtWrongColor are ProgressBar
   * views. Their ids in the layout must point at ProgressBar widgets.
   */
  @NonNull
  public final ProgressBar txtCorrectColor;

  @NonNull
  public final TextView txtObtainedScore;

  @NonNull
  public final TextView txtUnattempted;

  @NonNull
  public final ProgressBar txtUnattemptedColor;

  @NonNull
  public final TextView txtWrong;

  @NonNull
  public final ProgressBar txtWrongColor;

  /**
   * Many parameters share the type TextView or ProgressBar, so passing them in the wrong order
   * still compiles but binds the wrong view to a field.
   */
  private RowSectionalGraphBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
      @NonNull TextView tvSecTitle, @NonNull TextView txtAttempts, @NonNull TextView txtCorrect,
      @NonNull ProgressBar txtCorrectColor, @NonNull TextView txtObtainedScore,
      @NonNull TextView txtUnattempted, @NonNull ProgressBar txtUnattemptedColor,
      @NonNull TextView txtWrong, @NonNull ProgressBar txtWrongColor) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvSecTitle = tvSecTitle;
    this.txtAttempts = txtAttempts;
    this.txtCorrect = txtCorrect;
    this.txtCorrectColor = txtCorrectColor;
    this.txtObtainedScore = txtObtainedScore;
    this.txtUnattempted = txtUnattempted;
    this.txtUnattemptedColor = txtUnattemptedColor;
    this.txtWrong = txtWrong;
    this.txtWrongColor = txtWrongColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionalGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionalGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_sectional_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionalGraphBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the id of that view.
    int id;
    missingId: {
      // pieChart is checked first and txt_wrong_color last. If both tv_sec_title and txt_wrong are
      // missing, the exception names tv_sec_title, since that lookup fails first.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      TextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.txt_attempts;
      TextView txtAttempts = ViewBindings.findChildViewById(rootView, id);
      if (txtAttempts == null) {
        break missingId;
      }

      id = R.id.txt_correct;
      TextView txtCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrect == null) {
        break missingId;
      }

      id = R.id.txt_correct_color;
      ProgressBar txtCorrectColor = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectColor == null) {
        break missingId;
      }

      id = R.id.txt_obtained_score;
      TextView txtObtainedScore = ViewBindings.findChildViewById(rootView, id);
      if (txtObtainedScore == null) {
        break missingId;
      }

      id = R.id.txt_unattempted;
      TextView txtUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattempted == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_color;
      ProgressBar txtUnattemptedColor = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattemptedColor == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtWrong == null) {
        break missingId;
      }

      id = R.id.txt_wrong_color;
      ProgressBar txtWrongColor = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongColor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments follow the constructor's
      // parameter order one for one.
      return new RowSectionalGraphBinding((LinearLayout) rootView, pieChart, tvSecTitle, txtAttempts,
          txtCorrect, txtCorrectColor, txtObtainedScore, txtUnattempted, txtUnattemptedColor,
          txtWrong, txtWrongColor);
    }
    // Reached only by a break, with id left at the lookup that returned null. A missing
    // wrong-count bar gives "Missing required view with ID: com.telretix.app:id/txt_wrong_color".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
