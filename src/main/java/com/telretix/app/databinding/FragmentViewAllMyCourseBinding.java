/*
 * Gives typed access to the fragment_view_all_my_course layout, whose root is a CoordinatorLayout
 * holding a single required RecyclerView. inflate creates the tree and hands it to bind, which
 * finds that RecyclerView and builds the binding, or throws an exception naming its ID when it is
 * absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentViewAllMyCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAllMyCourse;

  private FragmentViewAllMyCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewAllMyCourse) {
    this.rootView = rootView;
    this.recyclerViewAllMyCourse = recyclerViewAllMyCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_all_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the sole break means recycler_view_all_my_course is missing, and id
    // already holds that ID for the message below.
    missingId: {
      id = R.id.recycler_view_all_my_course;
      RecyclerView recyclerViewAllMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllMyCourse == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException instead.
      return new FragmentViewAllMyCourseBinding((CoordinatorLayout) rootView,
          recyclerViewAllMyCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
