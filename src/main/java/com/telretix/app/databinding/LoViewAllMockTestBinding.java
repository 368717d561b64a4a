/*
 * Binds the lo_view_all_mock_test layout, whose root is a ConstraintLayout holding an included
 * toolbar, a SearchView, a SwipeRefreshLayout and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and wraps the included toolbar
 * in its own ToolbarMockDetailBinding. Callers therefore reach the toolbar's views through
 * include, not through this class.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoViewAllMockTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarMockDetailBinding include;

  @NonNull
  public final SearchView mockSearchView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView viewAllMockList;

  private LoViewAllMockTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMockDetailBinding include, @NonNull SearchView mockSearchView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView viewAllMockList) {
    this.rootView = rootView;
    this.include = include;
    this.mockSearchView = mockSearchView;
    this.pullToRefresh = pullToRefresh;
    this.viewAllMockList = viewAllMockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewAllMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewAllMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time, and the view is added to it
    // afterwards when asked. That keeps the return value the layout root, but it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lo_view_all_mock_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewAllMockTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from
      // ToolbarMockDetailBinding.bind leaves this method before mockSearchView is searched for.
      ToolbarMockDetailBinding binding_include = ToolbarMockDetailBinding.bind(include);

      id = R.id.mockSearchView;
      SearchView mockSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mockSearchView == null) {
        break missingId;
      }

      // Ids and field names are spelled differently here, so a failure message shows
      // pull_to_refresh or view_all_mock_list rather than the field name.
      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_all_mock_list;
      RecyclerView viewAllMockList = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMockList == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new LoViewAllMockTestBinding((ConstraintLayout) rootView, binding_include,
          mockSearchView, pullToRefresh, viewAllMockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
