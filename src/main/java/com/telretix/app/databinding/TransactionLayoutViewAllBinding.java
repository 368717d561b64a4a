/*
 * Binds the transaction_layout_view_all screen under a ConstraintLayout root: quiz buttons, filter
 * controls, a category spinner, a list, a progress bar, a swipe-refresh container, a label and an
 * included toolbar. Both inflate overloads end in bind. Bind fetches the twelve required children
 * by id in a fixed order and wraps the included toolbar in its own ToolBar1Binding. It returns a
 * holder with every field set, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class TransactionLayoutViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyQuiz;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RelativeLayout filterContr;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding built from the included toolbar, not the toolbar view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtLblFilter;

  /**
   * Private, so instances come only from bind, after every lookup and the nested toolbar bind have
   * succeeded.
   */
  private TransactionLayoutViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyQuiz, @NonNull Button btnQuiz, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull RelativeLayout filterContr,
      @NonNull Spinner homeCatgList, @NonNull ImageView imgFilter, @NonNull RecyclerView listItem,
      @NonNull ProgressBar progressBar, @NonNull ToolBar1Binding rootLayoutToolbar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtLblFilter) {
    this.rootView = rootView;
    this.btnMyQuiz = btnMyQuiz;
    this.btnQuiz = btnQuiz;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.homeCatgList = homeCatgList;
    this.imgFilter = imgFilter;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.txtLblFilter = txtLblFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionLayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent and no attachment. Callers add the root to a container
    // themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionLayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. The addView below attaches the root and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.transaction_layout_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionLayoutViewAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Twelve lookups run in this fixed order, and each failure breaks out with id left on the
      // failing entry. For example, if list_item and progress_bar are both absent, the error names
      // list_item and the later ids are never searched.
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

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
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
      // Fetched as a plain View because the stored field is a binding type rather than a widget
      // type.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a present view.
      // The binding it returns, not the raw view, is what goes into the constructor.
      ToolBar1Binding binding_rootLayoutToolbar = ToolBar1Binding.bind(rootLayoutToolbar);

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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new TransactionLayoutViewAllBinding((ConstraintLayout) rootView, btnMyQuiz, btnQuiz,
          dropDownBtn, filterBtn, filterContr, homeCatgList, imgFilter, listItem, progressBar,
          binding_rootLayoutToolbar, swipeToRefresh, txtLblFilter);
    }
    // Converts the failing int id into its package:type/entry resource name, so the exception
    // tells which entry of transaction_layout_view_all was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
