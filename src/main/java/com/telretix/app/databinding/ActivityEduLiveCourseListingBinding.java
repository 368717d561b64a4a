/*
 * Binds the views of the activity_edu_live_course_listing layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds each required child by id and throws on the first one absent. Only
 * when all are found does it call the private constructor.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class ActivityEduLiveCourseListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createClasses;

  @NonNull
  public final TextView empty;

  /**
   * Holds the nested binding that ToolbarWithTextBinding.bind returns for the view found under
   * include14, not the raw view, so that layout's children are reached through this object.
   */
  @NonNull
  public final ToolbarWithTextBinding include14;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  private ActivityEduLiveCourseListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createClasses, @NonNull TextView empty,
      @NonNull ToolbarWithTextBinding include14, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.createClasses = createClasses;
    this.empty = empty;
    this.include14 = include14;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduLiveCourseListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduLiveCourseListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than parent,
    // which is the view bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edu_live_course_listing, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduLiveCourseListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so after a break id names the view that was
      // not found; with several missing, the earliest in this order is reported.
      id = R.id.create_classes;
      // The lookup is generic, so the cast to FloatingActionButton happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of breaking out.
      FloatingActionButton createClasses = ViewBindings.findChildViewById(rootView, id);
      if (createClasses == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.include14;
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      ToolbarWithTextBinding binding_include14 = ToolbarWithTextBinding.bind(include14);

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout, so a
      // layout whose root is another type throws ClassCastException here.
      return new ActivityEduLiveCourseListingBinding((ConstraintLayout) rootView, createClasses,
          empty, binding_include14, linNoResult, linearLayout13, recyclerView, searchView,
          swipeToRefresh, viewActivity);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. a missing
    // searchView gives a name ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
