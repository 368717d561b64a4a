/*
 * Binds a transaction list screen layout and exposes a swipe-to-refresh container, a RecyclerView,
 * a no-result layout and an activity text as typed fields. inflate loads the layout and passes it
 * to bind. bind resolves those four children in order and returns a binding only when all of them
 * exist; otherwise it throws, naming the first missing ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class MyLoTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Holds the view found under the ID transation_recycylerview, spelled exactly as the layout
   * defines it.
   */
  @NonNull
  public final RecyclerView transationRecycylerview;

  @NonNull
  public final TextView viewActivity;

  private MyLoTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linNoResult, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.linNoResult = linNoResult;
    this.swipeToRefresh = swipeToRefresh;
    this.transationRecycylerview = transationRecycylerview;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_lo_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoTransactionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break reports the exact ID that failed, for example
    // swipe_to_refresh if only linNoResult was found.
    int id;
    missingId: {
      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.transation_recycylerview;
      RecyclerView transationRecycylerview = ViewBindings.findChildViewById(rootView, id);
      if (transationRecycylerview == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      return new MyLoTransactionBinding((ConstraintLayout) rootView, linNoResult, swipeToRefresh,
          transationRecycylerview, viewActivity);
    }
    // Turns the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
