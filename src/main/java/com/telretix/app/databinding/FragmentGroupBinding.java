/*
 * Binds seventeen views of the fragment_group layout to typed fields so callers can reach them
 * without their own lookups. Both inflate methods end in bind, and a caller that already holds the
 * inflated root can call bind directly. bind resolves every required id before it calls the
 * private constructor. An instance therefore exists only when all of those views were found, so
 * each field stays non-null for the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class FragmentGroupBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot.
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
  public final ConstraintLayout groupContainer;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final ImageView noPostImage;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final ConstraintLayout viewAll;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores each reference as
   * given and relies on bind having already rejected nulls.
   */
  private FragmentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull ImageView filterBtn,
      @NonNull ConstraintLayout groupContainer, @NonNull RecyclerView groupList,
      @NonNull Spinner homeCatgList, @NonNull LinearLayout linNoResult,
      @NonNull NestedScrollView nestedScrollView5, @NonNull ImageView noPostImage,
      @NonNull RecyclerView rvFeedList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ProgressBar topProgress, @NonNull TextView viewActivity,
      @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.groupContainer = groupContainer;
    this.groupList = groupList;
    this.homeCatgList = homeCatgList;
    this.linNoResult = linNoResult;
    this.nestedScrollView5 = nestedScrollView5;
    this.noPostImage = noPostImage;
    this.rvFeedList = rvFeedList;
    this.swipeToRefresh = swipeToRefresh;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from and the root's own
   * layout attributes are not applied; the caller adds the view later with whatever params it
   * supplies.
   */
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams. attachToRoot
    // stays false because attaching through the inflater would make it return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    // A true attachToParent with a null parent makes the addView call below throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every missing view. Each step writes its id before
    // searching, so after a break the id variable names exactly the view that was absent.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if filter_btn were
      // absent, the first five views are found, the sixth lookup returns null, and the remaining
      // eleven are never checked.
      id = R.id.bottom_progress;
      // findChildViewById returns the match already cast to the declared type, so a view with this
      // id that is not a ProgressBar fails with a ClassCastException, not through the null check.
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

      id = R.id.group_container;
      ConstraintLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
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

      id = R.id.nestedScrollView5;
      NestedScrollView nestedScrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView5 == null) {
        break missingId;
      }

      id = R.id.noPostImage;
      ImageView noPostImage = ViewBindings.findChildViewById(rootView, id);
      if (noPostImage == null) {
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

      id = R.id.view_all;
      ConstraintLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; this cast also requires the layout's
      // root element to be a LinearLayout.
      return new FragmentGroupBinding((LinearLayout) rootView, bottomProgress, constraintLayout6,
          dropDownBtn, empty, feedAddThings, filterBtn, groupContainer, groupList, homeCatgList,
          linNoResult, nestedScrollView5, noPostImage, rvFeedList, swipeToRefresh, topProgress,
          viewActivity, viewAll);
    }
    // getResourceName turns the saved integer into a package:type/entry name, such as one ending
    // in id/view_all, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
