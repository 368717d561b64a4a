/*
 * Gives typed references to the thirteen required views of the activity_mock_home_screen_viewall
 * layout, whose root is a LinearLayout. Either inflate overload builds the tree and hands its root
 * to bind, which resolves each view by ID in declaration order. bind reports the first ID it
 * cannot find by resource name and throws. The private constructor runs only after every lookup
 * succeeds, so all public fields are final and non-null for the life of the binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityMockHomeScreenViewallBinding implements ViewBinding {
  /**
   * The exact View passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockAllRecyclerView;

  @NonNull
  public final LinearLayout mockSideToolbar;

  /**
   * Typed as AppCompatSpinner, so the view under sectionSpinnerMock must be that class or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatSpinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once all
   * thirteen views are in hand.
   */
  private ActivityMockHomeScreenViewallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull FrameLayout filterContr, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockAllRecyclerView, @NonNull LinearLayout mockSideToolbar,
      @NonNull AppCompatSpinner sectionSpinnerMock, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.goBack = goBack;
    this.headerText = headerText;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockAllRecyclerView = mockAllRecyclerView;
    this.mockSideToolbar = mockSideToolbar;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. Attaching is
    // done separately below, so bind always gets this root, never the parent.
    View root = inflater.inflate(R.layout.activity_mock_home_screen_viewall, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView is called on null and
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks straight to the throw after this block, leaving id set
    // to that view's ID. Later lookups are skipped, so only the earliest missing view in this
    // order is reported.
    missingId: {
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

      id = R.id.filter_btn;
      // A view under filter_btn that is not an ImageView makes this assignment throw
      // ClassCastException, because the generic result is cast to the declared type.
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = ViewBindings.findChildViewById(rootView, id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockAllRecyclerView;
      RecyclerView mockAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      AppCompatSpinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only after the last lookup, viewAllSearchView, succeeds. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityMockHomeScreenViewallBinding((LinearLayout) rootView, constraintLayout6,
          dropDownBtn, filterBtn, filterContr, goBack, headerText, loadingBar, loadingText,
          mockAllRecyclerView, mockSideToolbar, sectionSpinnerMock, swipeToRefresh,
          viewAllSearchView);
    }
    // Example: if headerText is missing after the first five views were found, id equals
    // R.id.headerText. The message then names it in the form "package:id/headerText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
