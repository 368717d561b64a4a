/*
 * Binds the row_item_attempt_mock_test_new layout to typed fields: an image, two plain View
 * children and six text labels. The layout is a linear-layout row whose root also serves as the
 * card. Callers get an instance from inflate, which builds the tree and delegates to bind, or they
 * call bind directly on an existing root. bind resolves the children in a fixed order and throws
 * naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemAttemptMockTestNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root rather than looking up a child, so there is no
   * separate card view that could be missing.
   */
  @NonNull
  public final LinearLayout cardRow;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed only as View, so callers get no widget-specific methods on it or on line2. Only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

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

  private RowItemAttemptMockTestNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRow, @NonNull ImageView imageView4, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvAction, @NonNull TextView txtMaxValue,
      @NonNull TextView txtMockTestName, @NonNull TextView txtQuestionCount,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imageView4 = imageView4;
    this.line = line;
    this.line2 = line2;
    this.tvAction = tvAction;
    this.txtMaxValue = txtMaxValue;
    this.txtMockTestName = txtMockTestName;
    this.txtQuestionCount = txtQuestionCount;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root while it stays
    // detached. addView attaches it only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_attempt_mock_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken before any lookup and needs no null check, since the root is the view passed in. A
      // root that is not a LinearLayout fails here with ClassCastException before any id is tried.
      LinearLayout cardRow = (LinearLayout) rootView;

      // From here the lookups follow field order, imageView4 first and txt_total_time last. If
      // several views are missing, only the earliest is reported.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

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

      return new RowItemAttemptMockTestNewBinding((LinearLayout) rootView, cardRow, imageView4,
          line, line2, tvAction, txtMaxValue, txtMockTestName, txtQuestionCount, txtTotalSection,
          txtTotalTime);
    }
    // Reached only by a break, so id holds the lookup that returned null. For example, it is
    // txt_total_time when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
