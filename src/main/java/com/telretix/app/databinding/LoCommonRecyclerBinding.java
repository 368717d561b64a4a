/*
 * Binds the lo_common_recycler layout, holding its seven child views in final public fields with a
 * private ConstraintLayout root. The inflate overloads create the layout and delegate to bind.
 * bind resolves each id in turn and stops with an exception at the first one not found. Only a
 * fully resolved binding is ever constructed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class LoCommonRecyclerBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; it must be a ConstraintLayout or bind's cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final SwipeRefreshLayout pullDownRefresh;

  @NonNull
  public final RecyclerView recyclerNotfyPublishedList;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private LoCommonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linNoResult, @NonNull SwipeRefreshLayout pullDownRefresh,
      @NonNull RecyclerView recyclerNotfyPublishedList, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.frameLayout = frameLayout;
    this.linNoResult = linNoResult;
    this.pullDownRefresh = pullDownRefresh;
    this.recyclerNotfyPublishedList = recyclerNotfyPublishedList;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching here would make inflate return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.lo_common_recycler, parent, false);
    // Caller must pass a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoCommonRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each missing view breaks out of this block with id set to it; falling through to the return
    // means all seven were found.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = ViewBindings.findChildViewById(rootView, id);
      if (feedAddThings == null) {
        break missingId;
      }

      // Ids are used exactly as named in the layout, mixing camelCase such as frameLayout with
      // snake_case such as pull_down_refresh, and each field maps to one of them.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh;
      SwipeRefreshLayout pullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_notfy_published_list;
      RecyclerView recyclerNotfyPublishedList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotfyPublishedList == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // The constructor receives the views in its own parameter order; changing one list without
      // the other swaps fields.
      return new LoCommonRecyclerBinding((ConstraintLayout) rootView, empty, feedAddThings,
          frameLayout, linNoResult, pullDownRefresh, recyclerNotfyPublishedList, viewActivity);
    }
    // Only reached after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
