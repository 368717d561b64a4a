package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Binding for the list of a course's Zoom classes: the included normal toolbar, the class list and
 * the progress bar shown while the course is fetched.
 */
public final class ActivityZoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLiveClassesList;

  /**
   * This is the nested binding for the included toolbar, and its views are reached through this
   * field's own members.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  private ActivityZoomListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLiveClassesList, @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvLiveClassesList = rvLiveClassesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    // Binding follows attaching, so a failed bind leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZoomListBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_live_classes_list;
      RecyclerView rvLiveClassesList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveClassesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found by its include id as a plain View and handed to its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the inner bind propagates and is not turned into the missing-id message
      // below.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityZoomListBinding((LinearLayout) rootView, progressBar, rvLiveClassesList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
