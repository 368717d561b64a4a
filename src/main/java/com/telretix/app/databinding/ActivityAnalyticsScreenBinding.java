/*
 * View binding for activity_analytics_screen, exposing a ConstraintLayout root with a
 * RecyclerView, a card, empty-state text, a filter image, a progress bar, reset text, a
 * SwipeRefreshLayout, a title and an included toolbar. bind looks up nine ids in order, wraps the
 * included view in its own ToolBarNotificationBinding, and throws naming the first id it cannot
 * find. inflate builds the tree from the layout and delegates to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityAnalyticsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView analyticsRecyclerView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filter;

  /**
   * Held as a nested binding for the included toolbar rather than as a plain View, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ToolBarNotificationBinding include3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reset;

  /**
   * Typed as SwipeRefreshLayout, so bind throws ClassCastException at the assignment if the view
   * with this id has a different type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  private ActivityAnalyticsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView analyticsRecyclerView, @NonNull CardView cardView3,
      @NonNull TextView emptyText, @NonNull ImageView filter,
      @NonNull ToolBarNotificationBinding include3, @NonNull ProgressBar progressBar,
      @NonNull TextView reset, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.analyticsRecyclerView = analyticsRecyclerView;
    this.cardView3 = cardView3;
    this.emptyText = emptyText;
    this.filter = filter;
    this.include3 = include3;
    this.progressBar = progressBar;
    this.reset = reset;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_analytics_screen, parent, false);
    // When true, the view is added to parent after inflation; a null parent then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyticsRecyclerView;
      RecyclerView analyticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (analyticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The included view is found by the include3 id, then handed to
      // ToolBarNotificationBinding.bind for its own lookups.
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from that bind surfaces before
      // progressBar, reset, swipe_to_refresh and title are checked.
      ToolBarNotificationBinding binding_include3 = ToolBarNotificationBinding.bind(include3);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The included toolbar is passed as its binding, while every other argument is a view found
      // above.
      return new ActivityAnalyticsScreenBinding((ConstraintLayout) rootView, analyticsRecyclerView,
          cardView3, emptyText, filter, binding_include3, progressBar, reset, swipeToRefresh, title);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
