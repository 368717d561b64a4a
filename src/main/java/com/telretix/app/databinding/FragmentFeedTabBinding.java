/*
 * Gives typed access to the views of the fragment_feed_tab layout, whose root is a LinearLayout.
 * inflate builds the view tree and always passes it to bind. bind searches the tree for twelve
 * views by id, one after another, and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id. Because the fields are final and set
 * once, a binding stays tied to the one view tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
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

public final class FragmentFeedTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the top of the tree through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  /**
   * Only stores references; being private, it is reached only from bind after every lookup has
   * passed.
   */
  private FragmentFeedTabBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull ImageView filterBtn,
      @NonNull Spinner homeCatgList, @NonNull LinearLayout linNoResult,
      @NonNull RecyclerView rvFeedList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ProgressBar topProgress, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.homeCatgList = homeCatgList;
    this.linNoResult = linNoResult;
    this.rvFeedList = rvFeedList;
    this.swipeToRefresh = swipeToRefresh;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout params without adding the view; the
   * manual addView follows only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Each step sets id before its lookup, so on any break id names the view that failed: if
    // bottom_progress and constraintLayout6 are found but drop_down_btn is not, the error reports
    // drop_down_btn and the nine later lookups never run.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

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

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = ViewBindings.findChildViewById(rootView, id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.rv_feed_list;
      RecyclerView rvFeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // Arguments are matched by position and several share a type, such as two ProgressBars, two
      // ImageViews and two TextViews, so a swapped pair would still compile yet bind the wrong
      // views. The root cast runs only after all lookups pass.
      return new FragmentFeedTabBinding((LinearLayout) rootView, bottomProgress, constraintLayout6,
          dropDownBtn, empty, feedAddThings, filterBtn, homeCatgList, linNoResult, rvFeedList,
          swipeToRefresh, topProgress, viewActivity);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
