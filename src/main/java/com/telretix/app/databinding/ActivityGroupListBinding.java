/*
 * Binds the activity_group_list layout: a searchable, pull-to-refresh list with an empty-state
 * block, a progress bar, an add button and an included toolbar bound through
 * ToolbarWithTextBinding. inflate creates the hierarchy and passes it to bind, which finds each
 * required view by id in order. bind returns a complete binding or throws naming the first id it
 * could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Holds the same views the layout contains, so changing a view's type or id in the layout XML
 * requires matching changes to both a field and its lookup here.
 */
public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView groupList;

  /**
   * A nested binding for the included toolbar layout rather than a View, reached as include11
   * followed by its own fields.
   */
  @NonNull
  public final ToolbarWithTextBinding include11;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null.
   */
  private ActivityGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addButton, @NonNull TextView empty, @NonNull RecyclerView groupList,
      @NonNull ToolbarWithTextBinding include11, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull SearchView searchView, @NonNull ProgressBar topProgress,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.empty = empty;
    this.groupList = groupList;
    this.include11 = include11;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.pullToRefresh = pullToRefresh;
    this.searchView = searchView;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, suited to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when requested, is done with the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id in it for the
    // message below.
    missingId: {
      id = R.id.add_button;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the remaining views are
      // checked.
      ToolbarWithTextBinding binding_include11 = ToolbarWithTextBinding.bind(include11);

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityGroupListBinding((ConstraintLayout) rootView, addButton, empty, groupList,
          binding_include11, linNoResult, linearLayout13, pullToRefresh, searchView, topProgress,
          viewActivity);
    }
    // The resource name, not the raw integer, goes into the message so that the missing view can
    // be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
