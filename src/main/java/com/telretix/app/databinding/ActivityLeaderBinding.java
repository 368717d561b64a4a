/*
 * Wraps the activity_leader layout, rooted at a ConstraintLayout, as final fields for its thirteen
 * named children. One child is an included toolbar, exposed as a nested ToolBar1Binding instead of
 * a raw View. Both inflate overloads pass the inflated root to bind. bind checks each id in
 * declared order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblUrRank;

  @NonNull
  public final RecyclerView recyclerLeaderList;

  /**
   * Binding for the included toolbar. The toolbar's own child views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar1;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Spinner topperSelSpinner;

  @NonNull
  public final TextView txtMocktest;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserRankVal;

  @NonNull
  public final RelativeLayout userContr;

  /**
   * Private. bind is the only caller, and it passes the already-wrapped toolbar binding rather
   * than the toolbar view.
   */
  private ActivityLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblUrRank,
      @NonNull RecyclerView recyclerLeaderList, @NonNull ToolBar1Binding rootLayoutToolbar1,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Spinner topperSelSpinner,
      @NonNull TextView txtMocktest, @NonNull TextView txtPackage, @NonNull TextView txtPercentage,
      @NonNull TextView txtRank, @NonNull TextView txtScore, @NonNull TextView txtUserName,
      @NonNull TextView txtUserRankVal, @NonNull RelativeLayout userContr) {
    this.rootView = rootView;
    this.lblUrRank = lblUrRank;
    this.recyclerLeaderList = recyclerLeaderList;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.swipeToRefresh = swipeToRefresh;
    this.topperSelSpinner = topperSelSpinner;
    this.txtMocktest = txtMocktest;
    this.txtPackage = txtPackage;
    this.txtPercentage = txtPercentage;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtUserName = txtUserName;
    this.txtUserRankVal = txtUserRankVal;
    this.userContr = userContr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but the inflater does not attach it. The
    // addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. For
    // example, a missing swipe_to_refresh produces a message naming it, and topper_sel_spinner
    // through user_contr are not searched.
    missingId: {
      id = R.id.lbl_ur_rank;
      TextView lblUrRank = ViewBindings.findChildViewById(rootView, id);
      if (lblUrRank == null) {
        break missingId;
      }

      id = R.id.recycler_leader_list;
      RecyclerView recyclerLeaderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderList == null) {
        break missingId;
      }

      // Only the toolbar view's presence is checked here. Binding its contents is handed to
      // ToolBar1Binding.bind before the remaining lookups run.
      id = R.id.root_layout_toolbar_1;
      View rootLayoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar1 == null) {
        break missingId;
      }
      ToolBar1Binding binding_rootLayoutToolbar1 = ToolBar1Binding.bind(rootLayoutToolbar1);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner;
      Spinner topperSelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topperSelSpinner == null) {
        break missingId;
      }

      id = R.id.txt_mocktest;
      TextView txtMocktest = ViewBindings.findChildViewById(rootView, id);
      if (txtMocktest == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_rank_val;
      TextView txtUserRankVal = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRankVal == null) {
        break missingId;
      }

      id = R.id.user_contr;
      RelativeLayout userContr = ViewBindings.findChildViewById(rootView, id);
      if (userContr == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException unless the
      // root given to bind is a ConstraintLayout.
      return new ActivityLeaderBinding((ConstraintLayout) rootView, lblUrRank, recyclerLeaderList,
          binding_rootLayoutToolbar1, swipeToRefresh, topperSelSpinner, txtMocktest, txtPackage,
          txtPercentage, txtRank, txtScore, txtUserName, txtUserRankVal, userContr);
    }
    // The id left from the failed step is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
