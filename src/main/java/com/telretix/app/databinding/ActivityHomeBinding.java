/*
 * Binds the activity_home layout, whose root is a RelativeLayout holding a movable floating
 * button, a pull-to-refresh view and a sections container. inflate passes the new hierarchy to
 * bind, which resolves each child id in turn. bind throws naming the first missing one.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.MovableFloatingActionButton;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MovableFloatingActionButton floating;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * container and rootView receive the same object from bind, so they are two names for the layout
   * root.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull MovableFloatingActionButton floating, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.floating = floating;
    this.pullToRefresh = pullToRefresh;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or null check; this cast runs
      // before any id lookup, so a root of the wrong type fails with ClassCastException before any
      // missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.floating;
      MovableFloatingActionButton floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field is non-null.
      return new ActivityHomeBinding((RelativeLayout) rootView, container, floating, pullToRefresh,
          sectionsContainer);
    }
    // id still holds the id whose lookup failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
