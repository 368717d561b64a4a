/*
 * Gives typed access to the fragment_view_all_popular layout: a CoordinatorLayout root with a
 * collapsing app bar, a search view inside a search container, and a RecyclerView. Both inflate
 * overloads end in bind. bind finds the five required children in turn and builds the binding only
 * when all are present. Otherwise it throws with the name of the first ID it could not find.
 * getRoot returns the CoordinatorLayout as the view to attach.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telretix.app.R;

/**
 * Every field is final and set only by the private constructor, so each instance is tied to one
 * inflated tree, and every public field refers to a view found in it.
 */
public final class FragmentViewAllPopularBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final SearchView courseSearch;

  @NonNull
  public final RecyclerView recyclerViewAllPopular;

  @NonNull
  public final LinearLayout searchLayout;

  private FragmentViewAllPopularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull SearchView courseSearch, @NonNull RecyclerView recyclerViewAllPopular,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapse = collapse;
    this.courseSearch = courseSearch;
    this.recyclerViewAllPopular = recyclerViewAllPopular;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, when given, only supplies layout parameters.
    // With attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_view_all_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllPopularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the failing view. For
    // example, a layout without course_search leaves id equal to R.id.course_search, even if later
    // IDs would also be missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.course_search;
      SearchView courseSearch = ViewBindings.findChildViewById(rootView, id);
      if (courseSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_popular;
      RecyclerView recyclerViewAllPopular = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllPopular == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The cast requires a
      // CoordinatorLayout root, or it throws ClassCastException.
      return new FragmentViewAllPopularBinding((CoordinatorLayout) rootView, appBarLayout, collapse,
          courseSearch, recyclerViewAllPopular, searchLayout);
    }
    // This line runs only when the block was left through a break. getResourceName gives the
    // readable name of the ID stored in id, which the thrown exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
