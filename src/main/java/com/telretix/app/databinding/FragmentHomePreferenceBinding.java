/*
 * Inflates the fragment_home_preference layout, or wraps a view that is already inflated, and
 * exposes its category icons, explore row, recent list, menu row and empty-state text as typed
 * fields. The root LinearLayout doubles as llCategory. bind walks the required ids in a fixed
 * order and stops at the first absent one. Both inflate overloads end there, so callers get either
 * a complete binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryDelete;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final LinearLayout homePreferenceExplore;

  @NonNull
  public final RecyclerView homeRecentList;

  /**
   * Same object as rootView: bind fills it by casting the root, so it is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Required like every other field, so the layout must always contain this text view even when it
   * is hidden.
   */
  @NonNull
  public final TextView noDataView;

  private FragmentHomePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryDelete, @NonNull ImageView categoryFilter,
      @NonNull LinearLayout homePreferenceExplore, @NonNull RecyclerView homeRecentList,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout menuLayout,
      @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.categoryDelete = categoryDelete;
    this.categoryFilter = categoryFilter;
    this.homePreferenceExplore = homePreferenceExplore;
    this.homeRecentList = homeRecentList;
    this.llCategory = llCategory;
    this.menuLayout = menuLayout;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePreferenceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order: category_delete, category_filter,
      // home_preference_explore, home_recent_list, menu_layout, no_data_view. If several are
      // missing, the earliest one in that order is named.
      id = R.id.category_delete;
      ImageView categoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (categoryDelete == null) {
        break missingId;
      }

      id = R.id.category_filter;
      ImageView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.home_preference_explore;
      LinearLayout homePreferenceExplore = ViewBindings.findChildViewById(rootView, id);
      if (homePreferenceExplore == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      // The root cast sits between lookups, so with a non-LinearLayout root a missing menu_layout
      // or no_data_view is never reported; ClassCastException is thrown first.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the cast above has already
      // succeeded.
      return new FragmentHomePreferenceBinding((LinearLayout) rootView, categoryDelete,
          categoryFilter, homePreferenceExplore, homeRecentList, llCategory, menuLayout,
          noDataView);
    }
    // For example, if only no_data_view is absent, id holds R.id.no_data_view and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
