/*
 * Inflates fragment_recently_added, or binds a root that is already inflated, and keeps a
 * LinearLayout root together with one RecyclerView, two LinearLayouts and one TextView as final
 * fields. Both inflate paths finish in bind. bind walks the four IDs in a fixed order,
 * home_recent_list, ll_feature, menu_layout, newCourseViewAll, and throws a NullPointerException
 * naming the first one absent. It has the same IDs and field types as
 * FragmentRecentlyAdded1Binding, but it inflates a different layout resource.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentRecentlyAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  /**
   * The constructor is only reachable from bind, which guarantees that all four views are
   * non-null.
   */
  private FragmentRecentlyAddedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llFeature = llFeature;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching in the code's own hands. Passing true for
    // attachToParent together with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_recently_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any attach, so a missing ID throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_recent_list;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      // For example, a root lacking ll_feature passes the home_recent_list lookup and then breaks
      // with id equal to R.id.ll_feature; menu_layout and newCourseViewAll are skipped.
      id = R.id.ll_feature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // Casting requires the root given to bind to be a LinearLayout, otherwise a
      // ClassCastException follows.
      return new FragmentRecentlyAddedBinding((LinearLayout) rootView, homeRecentList, llFeature,
          menuLayout, newCourseViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
