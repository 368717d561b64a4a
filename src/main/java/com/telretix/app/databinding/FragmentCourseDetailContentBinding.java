/*
 * Wraps the fragment_course_detail_content layout. It exposes a LinearLayout root and one required
 * RecyclerView, topics_recycler_view. inflate builds the tree and calls bind, which finds that
 * RecyclerView and returns a binding holding both views. If the RecyclerView is absent, bind
 * throws with its resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCourseDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicsRecyclerView;

  private FragmentCourseDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicsRecyclerView) {
    this.rootView = rootView;
    this.topicsRecyclerView = topicsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then attaches it once when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the break path always ends with id set to
    // R.id.topics_recycler_view.
    missingId: {
      id = R.id.topics_recycler_view;
      RecyclerView topicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException instead of the
      // missing-view error.
      return new FragmentCourseDetailContentBinding((LinearLayout) rootView, topicsRecyclerView);
    }
    // The resource name is resolved from the id kept in id, so the error names the entry in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
