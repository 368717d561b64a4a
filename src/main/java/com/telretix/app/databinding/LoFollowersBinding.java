package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.telretix.app.R;

public final class LoFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than searching,
   * because findChildViewById looks only beneath the root and would not find the root's own ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subscriptionRCView;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private; construction goes through bind, which passes rootView twice, once as the root and
   * once as rootLayout.
   */
  private LoFollowersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subscriptionRCView,
      @NonNull TextView viewActivity, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.subscriptionRCView = subscriptionRCView;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true the inflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.lo_followers, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoFollowersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id set to the first absent view
    // in this order, which the code after the block reports.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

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

      // No lookup and no null check here, and id is not reassigned, so this step cannot trigger
      // the missing-view path; a root that is not a ConstraintLayout fails with ClassCastException
      // instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionRCView;
      RecyclerView subscriptionRCView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRCView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again here, yielding the
      // same reference stored in rootLayout.
      return new LoFollowersBinding((ConstraintLayout) rootView, empty, filterBtn, linNoResult,
          linearLayout13, pullToRefresh, rootLayout, subscriptionRCView, viewActivity,
          viewAllSearchView);
    }
    // Converts the leftover id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
