/*
 * Gives typed access to the row_filter_value layout's option label and radio button. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also wrap a root
 * inflated elsewhere; it resolves each child and returns the instance, or throws if a child is
 * missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowFilterValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot returns and not a
   * separate child.
   */
  @NonNull
  public final LinearLayout rootItem;

  private RowFilterValueBinding(@NonNull LinearLayout rootView, @NonNull TextView optionText,
      @NonNull RadioButton radioButton, @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.radioButton = radioButton;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens on the next step. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.row_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterValueBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Views are checked in field order, so if both are missing the error names optionText.
    missingId: {
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      LinearLayout rootItem = (LinearLayout) rootView;

      return new RowFilterValueBinding((LinearLayout) rootView, optionText, radioButton, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
