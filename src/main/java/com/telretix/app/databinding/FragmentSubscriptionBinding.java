/*
 * Gives typed access to the twelve child views of the fragment_subscription layout, among them a
 * list, a search box, a refresh wrapper, a progress bar and views for the no-result state. Both
 * inflate overloads end in bind. bind checks each required ID in turn and hands the results to the
 * private constructor only when all are present. If an ID is missing, the method exits early with
 * an exception naming that ID, so a caller never receives a binding with a null field. The root is
 * exposed through getRoot and also through the rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView subscriptionRCView;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView empty, @NonNull FrameLayout filterBtn,
      @NonNull LinearLayout linNoResult, @NonNull LinearLayout linearLayout13,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView subscriptionRCView,
      @NonNull TextView txtNoDataFound, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.subscriptionRCView = subscriptionRCView;
    this.txtNoDataFound = txtNoDataFound;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent still supplies layout parameters,
    // and it is added only when attachToParent is true. In that case the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for. When a lookup returns null, break jumps
    // past the return to the code after the block, which reads id to build the error.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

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

      // findChildViewById searches the root's descendants and returns null when none of them has
      // the ID; that null is the only way out of the block other than the return.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root view itself, cast to LinearLayout. This
      // step can never break out of the block, and rootLayout and getRoot() refer to the same
      // object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subscriptionRCView;
      RecyclerView subscriptionRCView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRCView == null) {
        break missingId;
      }

      id = R.id.txt_no_data_found;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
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

      // The lookups run in field order, so if several views are missing, only the first in this
      // sequence is reported. The cast of rootView needs a LinearLayout root.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, adContainer, empty,
          filterBtn, linNoResult, linearLayout13, progressBar, pullToRefresh, rootLayout,
          subscriptionRCView, txtNoDataFound, viewActivity, viewAllSearchView);
    }
    // getResourceName converts the failing numeric ID into a full resource name, so the exception
    // reads as a view name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
