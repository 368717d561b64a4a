/*
 * Binds tutor_view_all_layout to an object holding typed references to its views. inflate builds
 * the tree under a LinearLayout root and calls bind, which looks up twelve ids in a fixed order
 * and passes the results to the private constructor. One id, root_layout_toolbar, is wrapped by
 * ToolbarTutorAllBinding.bind, so that field holds a nested binding instead of a raw view. The
 * other fields are widgets such as a search view, spinner, swipe-to-refresh container, list,
 * progress bar and empty-state text. All are final and non-null once bind returns.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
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

public final class TutorViewAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a view. Reach the toolbar's own children through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarTutorAllBinding rootLayoutToolbar;

  @NonNull
  public final Spinner spinner;

  /**
   * SwipeRefreshLayout from androidx.swiperefreshlayout. The view under swipe_to_refresh must be
   * that class, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. A view of the other
   * class under viewAllSearchView would fail with ClassCastException in bind.
   */
  @NonNull
  public final SearchView viewAllSearchView;

  private TutorViewAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView emptyText, @NonNull FrameLayout filterBtn,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listItem,
      @NonNull Button preferenceDone, @NonNull ProgressBar progressBar,
      @NonNull ToolbarTutorAllBinding rootLayoutToolbar, @NonNull Spinner spinner,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.linearLayout13 = linearLayout13;
    this.listItem = listItem;
    this.preferenceDone = preferenceDone;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.spinner = spinner;
    this.swipeToRefresh = swipeToRefresh;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so the root is neither measured against nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tutor_view_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorViewAllLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids are checked in declaration order and each is stored before its lookup. If progress_bar
    // is absent, the seven earlier finds succeed, id is R.id.progress_bar, and the toolbar,
    // spinner, swipe container and search view are never looked up.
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

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.preference_done;
      Button preferenceDone = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Its result, not
      // the raw view, is what the constructor stores.
      ToolbarTutorAllBinding binding_rootLayoutToolbar = ToolbarTutorAllBinding.bind(rootLayoutToolbar);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      // Reached when all twelve lookups succeed. The cast requires a LinearLayout root, matching
      // the rootView field and the return type of getRoot.
      return new TutorViewAllLayoutBinding((LinearLayout) rootView, constraintLayout6, dropDownBtn,
          emptyText, filterBtn, linearLayout13, listItem, preferenceDone, progressBar,
          binding_rootLayoutToolbar, spinner, swipeToRefresh, viewAllSearchView);
    }
    // Turns the failing int id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
