/*
 * Binds the spinner_common_txt layout, a ConstraintLayout root with one TextView, to final fields;
 * inflate builds the view tree, and bind checks that the TextView exists before creating the
 * object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class SpinnerCommonTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCommonRowItem;

  private SpinnerCommonTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCommonRowItem) {
    this.rootView = rootView;
    this.txtCommonRowItem = txtCommonRowItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCommonTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCommonTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_common_txt, parent, false);
    // A true attachToParent needs a non-null parent; the view is added after inflation so that
    // bind still gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCommonTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block has one exit: a missing txt_common_row_item skips the
    // return, and id still holds its ID for the error message.
    missingId: {
      id = R.id.txt_common_row_item;
      TextView txtCommonRowItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonRowItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SpinnerCommonTxtBinding((ConstraintLayout) rootView, txtCommonRowItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
