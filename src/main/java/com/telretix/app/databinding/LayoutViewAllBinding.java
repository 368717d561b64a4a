/*
 * Binds layout_view_all, a ConstraintLayout screen with two Buttons, a Spinner, filter controls, a
 * SearchView, a RecyclerView inside a SwipeRefreshLayout, a ProgressBar, an empty-state TextView
 * and an included toolbar. inflate builds the view tree and then calls bind. bind resolves fifteen
 * children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. The included toolbar is not kept as a plain view; it is
 * wrapped in its own ViewallToolbarBinding, so callers reach its children through
 * rootLayoutToolbar.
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
import android.widget.RelativeLayout;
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

public final class LayoutViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyQuiz;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final RelativeLayout filterContr;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding rather than a View. It is built by ViewallToolbarBinding.bind on the
   * view found under root_layout_toolbar.
   */
  @NonNull
  public final ViewallToolbarBinding rootLayoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtLblFilter;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private; the only caller is bind, after all fifteen lookups have succeeded.
   */
  private LayoutViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMyQuiz,
      @NonNull Button btnQuiz, @NonNull ImageView dropDownBtn, @NonNull TextView emptyText,
      @NonNull FrameLayout filterBtn, @NonNull RelativeLayout filterContr,
      @NonNull Spinner homeCatgList, @NonNull ImageView imgFilter,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listItem,
      @NonNull ProgressBar progressBar, @NonNull ViewallToolbarBinding rootLayoutToolbar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtLblFilter,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.btnMyQuiz = btnMyQuiz;
    this.btnQuiz = btnQuiz;
    this.dropDownBtn = dropDownBtn;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.homeCatgList = homeCatgList;
    this.imgFilter = imgFilter;
    this.linearLayout13 = linearLayout13;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.txtLblFilter = txtLblFilter;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and the XML root's layout attributes are not
    // turned into layout params, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done afterwards only when requested. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Each step sets id before searching, so when the block is left early id still names the view
    // that was not found. For example, if btn_my_quiz and btn_quiz exist but drop_down_btn does
    // not, the exception names drop_down_btn and nothing after it is searched.
    missingId: {
      id = R.id.btn_my_quiz;
      Button btnMyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQuiz == null) {
        break missingId;
      }

      id = R.id.btn_quiz;
      Button btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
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

      id = R.id.filter_contr;
      RelativeLayout filterContr = ViewBindings.findChildViewById(rootView, id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = ViewBindings.findChildViewById(rootView, id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Found as a plain View because only its presence is checked here; the nested binding built
      // next gives the typed access.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // The wrapping happens before swipe_to_refresh is searched. Any exception thrown by
      // ViewallToolbarBinding.bind therefore comes out ahead of the later lookups and leaves this
      // method directly, not through the labelled block.
      ViewallToolbarBinding binding_rootLayoutToolbar = ViewallToolbarBinding.bind(rootLayoutToolbar);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_lbl_filter;
      TextView txtLblFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtLblFilter == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      // Because every child is checked first, a missing child is reported before a wrong root
      // type.
      return new LayoutViewAllBinding((ConstraintLayout) rootView, btnMyQuiz, btnQuiz, dropDownBtn,
          emptyText, filterBtn, filterContr, homeCatgList, imgFilter, linearLayout13, listItem,
          progressBar, binding_rootLayoutToolbar, swipeToRefresh, txtLblFilter, viewAllSearchView);
    }
    // getResourceName gives the qualified package:id/name form for the id recorded when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
