/*
 * Exposes the views of the fragment_category1 layout through final fields on a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up five of the six fields among the root's
 * children; the sixth, llCategory, is the root itself. A missing child stops bind with an
 * exception naming that child's id. Because all fields are set once in the constructor, a binding
 * stays tied to the tree it came from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final ImageView dropDownBtn;

  /**
   * In this layout home_recent_list is a Spinner, so the field type follows the view declared
   * under that id here.
   */
  @NonNull
  public final Spinner homeRecentList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout menuLayout;

  private FragmentCategory1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryFilter, @NonNull ImageView dropDownBtn,
      @NonNull Spinner homeRecentList, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llExplore, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.dropDownBtn = dropDownBtn;
    this.homeRecentList = homeRecentList;
    this.llCategory = llCategory;
    this.llExplore = llExplore;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The root is attached afterwards by
    // addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategory1Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order fixes which id is reported when several views are missing. For example,
    // with both category_filter and ll_explore absent, only category_filter is named, because the
    // first break skips the rest.
    missingId: {
      id = R.id.category_filter;
      ImageView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      Spinner homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      // llCategory is the root view, not a child, so no lookup or id update happens for it. It
      // cannot trigger the missing-view path.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.ll_explore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // rootView and llCategory refer to the same LinearLayout here.
      return new FragmentCategory1Binding((LinearLayout) rootView, categoryFilter, dropDownBtn,
          homeRecentList, llCategory, llExplore, menuLayout);
    }
    // Runs only after a break, when id holds the identifier of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
