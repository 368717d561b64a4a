/*
 * Gives typed references to the activity_my_courses layout, whose root is a RelativeLayout. Either
 * inflate overload builds the tree and passes its root to bind. bind performs a single child
 * lookup and throws a NullPointerException naming that ID if it fails.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityMyCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityMyCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_courses, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoursesBinding bind(@NonNull View rootView) {
    // container is the root view itself, not a child lookup. It is therefore the same object
    // getRoot returns, and it needs no missing-view check. The cast throws ClassCastException for
    // a non-RelativeLayout root.
    RelativeLayout container = (RelativeLayout) rootView;

    // The only child lookup. If it fails, the message names the ID in the form
    // "package:id/sections_container".
    LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, R.id.sections_container);
    if (sectionsContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sections_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMyCoursesBinding((RelativeLayout) rootView, container, sectionsContainer);
  }
}
