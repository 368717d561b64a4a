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

public final class LoMockCompareBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the incoming view to this type twice, so a root of another
   * class fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * BarChart comes from the charting library imported above; findChildViewById only checks that
   * the found view's ID matches, and the generic return type is then cast to BarChart.
   */
  @NonNull
  public final BarChart compareChart;

  /**
   * Same object as rootView; the root is reused directly because the child search starts beneath
   * the root and would not match the root's own ID.
   */
  @NonNull
  public final LinearLayout compareLinLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView dropDown2;

  @NonNull
  public final ImageView dropDown3;

  @NonNull
  public final Spinner sectionSelSpinner2;

  @NonNull
  public final Spinner topperSelSpinner;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSectionalTime;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * compareLinLayout.
   */
  private LoMockCompareBinding(@NonNull LinearLayout rootView, @NonNull BarChart compareChart,
      @NonNull LinearLayout compareLinLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView dropDown2,
      @NonNull ImageView dropDown3, @NonNull Spinner sectionSelSpinner2,
      @NonNull Spinner topperSelSpinner, @NonNull TextView txtAccuracy, @NonNull TextView txtScore,
      @NonNull TextView txtSectionalTime, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.compareChart = compareChart;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.dropDown2 = dropDown2;
    this.dropDown3 = dropDown3;
    this.sectionSelSpinner2 = sectionSelSpinner2;
    this.topperSelSpinner = topperSelSpinner;
    this.txtAccuracy = txtAccuracy;
    this.txtScore = txtScore;
    this.txtSectionalTime = txtSectionalTime;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoMockCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoMockCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.lo_mock_compare, parent, false);
    // parent is nullable in the signature but must be non-null here, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockCompareBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its search, so after a break id names the view that stopped the
    // sequence; with compareChart and txtTime both missing, only R.id.compareChart is reported.
    missingId: {
      id = R.id.compareChart;
      BarChart compareChart = ViewBindings.findChildViewById(rootView, id);
      if (compareChart == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check, and id is left unchanged, so this step can
      // never reach the missing-view path.
      LinearLayout compareLinLayout = (LinearLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.drop_down_2;
      ImageView dropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.drop_down_3;
      ImageView dropDown3 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown3 == null) {
        break missingId;
      }

      id = R.id.section_sel_spinner2;
      Spinner sectionSelSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelSpinner2 == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner;
      Spinner topperSelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topperSelSpinner == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_sectional_time;
      TextView txtSectionalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionalTime == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the second cast yields the
      // same reference already held in compareLinLayout.
      return new LoMockCompareBinding((LinearLayout) rootView, compareChart, compareLinLayout,
          constraintLayout2, constraintLayout3, dropDown2, dropDown3, sectionSelSpinner2,
          topperSelSpinner, txtAccuracy, txtScore, txtSectionalTime, txtTime);
    }
    // Resolves the integer ID to its resource name so the exception message identifies which view
    // the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
