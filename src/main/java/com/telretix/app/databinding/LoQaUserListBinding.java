/*
 * Binds the lo_qa_user_list layout, whose only required child is a SearchableSpinner, to a typed
 * field alongside its ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind returns the holder, or throws a NullPointerException naming spinner_type_name
 * when that id is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoQaUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchableSpinner spinnerTypeName;

  private LoQaUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchableSpinner spinnerTypeName) {
    this.rootView = rootView;
    this.spinnerTypeName = spinnerTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoQaUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoQaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs the layout params. With attachToRoot true, the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lo_qa_user_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoQaUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.spinner_type_name;
      SearchableSpinner spinnerTypeName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeName == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LoQaUserListBinding((ConstraintLayout) rootView, spinnerTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
