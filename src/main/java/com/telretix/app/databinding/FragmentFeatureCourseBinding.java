/*
 * Gives typed access to the views of the fragment_feature_course layout: inflate builds the view
 * tree and passes it to bind, which finds five child views by id, takes the root LinearLayout as a
 * sixth, and hands them all to the private constructor. bind either returns a binding whose every
 * field is non-null or throws naming the first id it could not find.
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

public final class FragmentFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * Holds the same object as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView viewAllFeature;

  private FragmentFeatureCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout menuLayout, @NonNull LinearLayout newCourseViewAll,
      @NonNull LinearLayout root, @NonNull TextView viewAllFeature) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llFeature = llFeature;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.viewAllFeature = viewAllFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false, so parent only lends layout params; the view is then added
   * here when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order; if home_recent_list and ll_feature are found but menu_layout is
    // not, the block is left with id still R.id.menu_layout, later ids go unchecked, and that one
    // is reported.
    missingId: {
      id = R.id.home_recent_list;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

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
      LinearLayout newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.view_all_feature;
      TextView viewAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFeature == null) {
        break missingId;
      }

      return new FragmentFeatureCourseBinding((LinearLayout) rootView, homeRecentList, llFeature,
          menuLayout, newCourseViewAll, root, viewAllFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
