/*
 * Binds the activity_sub_detail_screen layout: a ConstraintLayout root, a TabLayout, and an
 * included toolbar that is wrapped in its own ToolbarWithTextBinding. bind finds the include's
 * root view by ID and passes it to ToolbarWithTextBinding.bind. Callers therefore reach the
 * toolbar's children through include14 rather than directly.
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

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivitySubDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWithTextBinding include14;

  @NonNull
  public final TabLayout tabLayout2;

  private ActivitySubDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWithTextBinding include14, @NonNull TabLayout tabLayout2) {
    this.rootView = rootView;
    this.include14 = include14;
    this.tabLayout2 = tabLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_sub_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include14;
      // Looked up as a plain View, because its concrete type is set by the included layout, not by
      // this one.
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      // The nested binding is built at once, before tabLayout2 is searched, so it is created even
      // when a later lookup then fails.
      ToolbarWithTextBinding binding_include14 = ToolbarWithTextBinding.bind(include14);

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      return new ActivitySubDetailScreenBinding((ConstraintLayout) rootView, binding_include14,
          tabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
