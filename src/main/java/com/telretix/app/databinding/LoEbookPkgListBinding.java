/*
 * Gives typed access to the views of the layout R.layout.lo_ebook_pkg_list that carry an ID, so
 * callers read fields instead of repeating lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which looks up each required ID once, binds the nested toolbar
 * through its own binding class, and passes all results to the private constructor. Every field is
 * final and set only in that constructor, so a binding never changes after it is built. If any ID
 * is absent, bind throws a NullPointerException that names that ID, so a partly filled binding is
 * never returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LoEbookPkgListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which
   * ViewBinding requires to return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner catgSelection;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerPkgList;

  @NonNull
  public final SearchView searchPackage;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ToolBarEbookBinding toolbarEbook;

  @NonNull
  public final TextView txtSelectedCatg;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null. Arguments are positional, and several share a type, so swapping two of the
   * same type would still compile but would bind the wrong views.
   */
  private LoEbookPkgListBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner catgSelection,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull FrameLayout filterBtn, @NonNull FrameLayout filterContr,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerPkgList,
      @NonNull SearchView searchPackage, @NonNull Spinner sectionSpinnerMock,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ToolBarEbookBinding toolbarEbook,
      @NonNull TextView txtSelectedCatg, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.catgSelection = catgSelection;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.linearLayout13 = linearLayout13;
    this.recyclerPkgList = recyclerPkgList;
    this.searchPackage = searchPackage;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarEbook = toolbarEbook;
    this.txtSelectedCatg = txtSelectedCatg;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static LoEbookPkgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEbookPkgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // false and done below, so both cases return through bind.
    View root = inflater.inflate(R.layout.lo_ebook_pkg_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. That root must itself be a
   * ConstraintLayout, or the cast when constructing throws ClassCastException.
   */
  @NonNull
  public static LoEbookPkgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break out of this labelled block leaves id
    // holding the ID that failed. For example, if drop_down_btn is absent, the first two lookups
    // succeed, id stays R.id.drop_down_btn, and the error below names that resource.
    missingId: {
      id = R.id.catg_selection;
      // Assigning the generic result to a typed local adds a cast, so a view with this ID but of
      // another class fails with ClassCastException, not with the missing-view error.
      Spinner catgSelection = ViewBindings.findChildViewById(rootView, id);
      if (catgSelection == null) {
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

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = ViewBindings.findChildViewById(rootView, id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recycler_pkg_list;
      RecyclerView recyclerPkgList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPkgList == null) {
        break missingId;
      }

      id = R.id.search_package;
      SearchView searchPackage = ViewBindings.findChildViewById(rootView, id);
      if (searchPackage == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarEbook;
      // Found as a plain View because it is handed to ToolBarEbookBinding.bind, which does its own
      // lookups inside the included layout and can fail for its own children.
      View toolbarEbook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEbook == null) {
        break missingId;
      }
      ToolBarEbookBinding binding_toolbarEbook = ToolBarEbookBinding.bind(toolbarEbook);

      id = R.id.txt_selected_catg;
      TextView txtSelectedCatg = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCatg == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LoEbookPkgListBinding((ConstraintLayout) rootView, catgSelection,
          constraintLayout6, dropDownBtn, filterBtn, filterContr, linearLayout13, recyclerPkgList,
          searchPackage, sectionSpinnerMock, swipeToRefresh, binding_toolbarEbook, txtSelectedCatg,
          viewAllSearchView);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // com.telretix.app:id/catg_selection, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
