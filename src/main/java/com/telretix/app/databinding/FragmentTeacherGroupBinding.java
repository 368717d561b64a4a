/*
 * Gives typed access to the fifteen child views of the fragment_teacher_group layout, including
 * two lists, a spinner, a floating action button, top and bottom progress bars, a refresh wrapper
 * and views for the empty state. inflate creates the tree and delegates to bind. bind resolves
 * each required ID in the order the fields are declared and builds the binding only when every
 * lookup succeeds. The first absent ID ends binding with an exception that carries its resource
 * name. The same root LinearLayout is then exposed through getRoot.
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

/**
 * Each public field is final and non-null once construction finishes. Code that holds this binding
 * can therefore read fields such as rvFeedList or swipeToRefresh without null checks, for as long
 * as it keeps the tree it was built from.
 */
public final class FragmentTeacherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ConstraintLayout constraintLayout17;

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
  public final LinearLayout groupContainer;

  @NonNull
  public final RecyclerView groupList;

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

  private FragmentTeacherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView empty, @NonNull FloatingActionButton feedAddThings,
      @NonNull ImageView filterBtn, @NonNull LinearLayout groupContainer,
      @NonNull RecyclerView groupList, @NonNull Spinner homeCatgList,
      @NonNull LinearLayout linNoResult, @NonNull RecyclerView rvFeedList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ProgressBar topProgress,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.groupContainer = groupContainer;
    this.groupList = groupList;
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

  @NonNull
  public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout parameters from the parent while leaving the attach
    // decision to the flag below. The single-argument overload passes a null parent and false, so
    // its root has no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.fragment_teacher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This path shares the same checks as a direct bind call, so a layout change that drops any
    // required ID fails here at inflation time instead of later, when the field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block without returning always means a lookup came back null. At that point id
    // holds the failing ID, because each step assigns id before it searches.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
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
      // The result of findChildViewById is typed by the variable it is assigned to. A view with
      // this ID but of another class raises ClassCastException rather than reaching the null
      // check.
      FloatingActionButton feedAddThings = ViewBindings.findChildViewById(rootView, id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.group_container;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The lookups follow field order, not their order in the layout. If both home_catg_list and
      // rv_feed_list were missing, the exception would name home_catg_list because it is checked
      // first.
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

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout root for this
      // binding to be built; the fifteen child references are passed in declaration order.
      return new FragmentTeacherGroupBinding((LinearLayout) rootView, bottomProgress,
          constraintLayout17, constraintLayout6, dropDownBtn, empty, feedAddThings, filterBtn,
          groupContainer, groupList, homeCatgList, linNoResult, rvFeedList, swipeToRefresh,
          topProgress, viewActivity);
    }
    // This line runs only after a break. It looks up the full resource name of the missing ID and
    // throws NullPointerException with that name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
