/*
 * Inflates the lo_educator_qa_mainscrn layout, or accepts a view already inflated from it, and
 * resolves nine child views by resource ID into public final fields, so callers get typed
 * references to a SearchView, an ImageView, a SwipeRefreshLayout, a RecyclerView, a
 * SearchableSpinner, a LinearLayout and three TextViews. Both inflate overloads end in bind, which
 * does every lookup. The constructor runs only after all lookups succeed, so a returned binding
 * has no null fields. getRoot returns the ConstraintLayout that bind received, for the caller to
 * place in the view hierarchy.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoEducatorQaMainscrnBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type; bind casts the incoming view
   * to this type, so a layout whose root is some other view class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView editSearchStudent;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerUserList;

  @NonNull
  public final SearchableSpinner spinnerCourse;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView txtLblSearchStudent;

  @NonNull
  public final TextView txtLblSelCourse;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LoEducatorQaMainscrnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView editSearchStudent, @NonNull ImageView goBack,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerUserList,
      @NonNull SearchableSpinner spinnerCourse, @NonNull LinearLayout toolContr,
      @NonNull TextView toolTitle, @NonNull TextView txtLblSearchStudent,
      @NonNull TextView txtLblSelCourse) {
    this.rootView = rootView;
    this.editSearchStudent = editSearchStudent;
    this.goBack = goBack;
    this.pullToRefresh = pullToRefresh;
    this.recyclerUserList = recyclerUserList;
    this.spinnerCourse = spinnerCourse;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.txtLblSearchStudent = txtLblSearchStudent;
    this.txtLblSelCourse = txtLblSelCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from a container, and
   * the result is returned detached.
   */
  @NonNull
  public static LoEducatorQaMainscrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEducatorQaMainscrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from the
    // parent, while inflate keeps returning the layout's own root and not the parent; attachment
    // is then done by hand below.
    View root = inflater.inflate(R.layout.lo_educator_qa_mainscrn, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEducatorQaMainscrnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last assigned ID survives a break and identifies
    // the view that was absent.
    int id;
    // Every lookup assigns id before searching, and the first null result breaks out, skipping
    // construction; lookups run in this order, so if goBack and toolTitle were both missing only
    // R.id.goBack would be reported.
    missingId: {
      id = R.id.edit_search_student;
      SearchView editSearchStudent = ViewBindings.findChildViewById(rootView, id);
      if (editSearchStudent == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_user_list;
      RecyclerView recyclerUserList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserList == null) {
        break missingId;
      }

      id = R.id.spinner_course;
      SearchableSpinner spinnerCourse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCourse == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = ViewBindings.findChildViewById(rootView, id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.txt_lbl_search_student;
      TextView txtLblSearchStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSearchStudent == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_course;
      TextView txtLblSelCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSelCourse == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LoEducatorQaMainscrnBinding((ConstraintLayout) rootView, editSearchStudent,
          goBack, pullToRefresh, recyclerUserList, spinnerCourse, toolContr, toolTitle,
          txtLblSearchStudent, txtLblSelCourse);
    }
    // Turns the integer ID into its full resource name so the message says which view the layout
    // lacks rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
