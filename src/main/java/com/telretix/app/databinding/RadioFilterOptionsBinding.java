/*
 * Binds radio_filter_options, a ConstraintLayout root holding one radio button under
 * radio_filter_Button, to a typed field; the inflate overloads load the layout and hand the root
 * to bind, which throws when that button is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RadioFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioFilterButton;

  /**
   * Reached only through bind, so radioFilterButton is never null.
   */
  private RadioFilterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioFilterButton) {
    this.rootView = rootView;
    this.radioFilterButton = radioFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only addView attaches; a null parent with attachToParent true fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.radio_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFilterOptionsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.radio_filter_Button;
      RadioButton radioFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (radioFilterButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new RadioFilterOptionsBinding((ConstraintLayout) rootView, radioFilterButton);
    }
    // With a single lookup, the reported name is always that of radio_filter_Button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
