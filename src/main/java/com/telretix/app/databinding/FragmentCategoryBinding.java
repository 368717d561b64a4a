/*
 * Holds the views of the fragment_category layout in final fields on a LinearLayout root. inflate
 * inflates and then calls bind. bind resolves four children by id and takes llCategory directly
 * from the root. If a child is absent, bind throws with that child's resource name instead of
 * returning a partial binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryFilter;

  /**
   * Here home_recent_list is a RecyclerView, unlike the Spinner under the same id in the
   * fragment_category1 layout.
   */
  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout menuLayout;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryFilter, @NonNull RecyclerView homeRecentList,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llExplore,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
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
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, lets the inflater use parent for
    // layout params while the root is added only once. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the absent view's
    // identifier.
    missingId: {
      id = R.id.category_filter;
      ImageView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      // This is the root cast to LinearLayout, so the same view is stored as both rootView and
      // llCategory. No id is set for it and it never breaks out.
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

      // Every child has been found at this point. The cast requires a LinearLayout root.
      return new FragmentCategoryBinding((LinearLayout) rootView, categoryFilter, homeRecentList,
          llCategory, llExplore, menuLayout);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
