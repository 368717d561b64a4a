/*
 * Wraps one inflated row_view_all_mock_test_new layout and holds its eleven required children:
 * four images, one LinearLayout and six text views. Callers get an instance from an inflate
 * overload or from bind. bind looks up each id in order and throws on the first one that is
 * absent. The private constructor therefore only ever receives non-null views.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowViewAllMockTestNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMockTestName;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * The constructor is private and called solely from bind, which has already checked every
   * argument for null.
   */
  private RowViewAllMockTestNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout12,
      @NonNull TextView tvAction, @NonNull TextView txtMaxValue, @NonNull TextView txtMockTestName,
      @NonNull TextView txtQuestionCount, @NonNull TextView txtTotalSection,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout12 = linearLayout12;
    this.tvAction = tvAction;
    this.txtMaxValue = txtMaxValue;
    this.txtMockTestName = txtMockTestName;
    this.txtQuestionCount = txtQuestionCount;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  /**
   * Gives back the ConstraintLayout root with its concrete type, narrowing ViewBinding's View
   * return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static RowViewAllMockTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllMockTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params while the
    // inflater still returns the row root.
    View root = inflater.inflate(R.layout.row_view_all_mock_test_new, parent, false);
    // Attaching happens only here, and it dereferences the parent, so passing true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view tree whose root is a ConstraintLayout and which contains all eleven ids
   * beneath it. Ids such as tv_action are resolved only within rootView, so the same id in other
   * layouts does not interfere.
   */
  @NonNull
  public static RowViewAllMockTestNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The resource id is txt_Max_value, while the field is txtMaxValue; the exception message
      // uses the resource name, not the field name.
      id = R.id.txt_Max_value;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_mock_test_name;
      TextView txtMockTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTestName == null) {
        break missingId;
      }

      id = R.id.txt_question_count;
      TextView txtQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_total_section;
      TextView txtTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSection == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all
      // lookups have passed.
      return new RowViewAllMockTestNewBinding((ConstraintLayout) rootView, imageView4, imageView5,
          imageView6, imageView7, linearLayout12, tvAction, txtMaxValue, txtMockTestName,
          txtQuestionCount, txtTotalSection, txtTotalTime);
    }
    // getResourceName converts the failing id into its package:type/entry form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
