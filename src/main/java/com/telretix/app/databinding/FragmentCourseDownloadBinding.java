/*
 * Binds the fragment_course_download layout, whose root is a ConstraintLayout, to fields for its
 * children: the downloaded and downloading RecyclerViews, a LinearLayout, the noDownloading
 * TextView and a SwipeRefreshLayout. Construction runs inflate, then bind, then the private
 * constructor. bind resolves the five children one at a time and stops at the first missing id.
 * getRoot returns the root typed as a ConstraintLayout, so callers need no cast.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCourseDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView downloadedRecyclerView;

  @NonNull
  public final RecyclerView downloadingRecyclerView;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final TextView noDownloading;

  @NonNull
  public final SwipeRefreshLayout swipetoRefresh;

  /**
   * The fields are final and set once here, so a binding always refers to the same view objects,
   * and reinflating the layout needs a new binding.
   */
  private FragmentCourseDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView downloadedRecyclerView, @NonNull RecyclerView downloadingRecyclerView,
      @NonNull LinearLayout linearLayout24, @NonNull TextView noDownloading,
      @NonNull SwipeRefreshLayout swipetoRefresh) {
    this.rootView = rootView;
    this.downloadedRecyclerView = downloadedRecyclerView;
    this.downloadingRecyclerView = downloadingRecyclerView;
    this.linearLayout24 = linearLayout24;
    this.noDownloading = noDownloading;
    this.swipetoRefresh = swipetoRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater set the root's layout parameters
    // from the parent while leaving the tree unattached. When attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_course_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.downloadedRecyclerView;
      RecyclerView downloadedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadedRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloadingRecyclerView;
      RecyclerView downloadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.noDownloading;
      TextView noDownloading = ViewBindings.findChildViewById(rootView, id);
      if (noDownloading == null) {
        break missingId;
      }

      // The layout id is swipeto_refresh, and the field name swipetoRefresh is its camel-case
      // form.
      id = R.id.swipeto_refresh;
      SwipeRefreshLayout swipetoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipetoRefresh == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new FragmentCourseDownloadBinding((ConstraintLayout) rootView, downloadedRecyclerView,
          downloadingRecyclerView, linearLayout24, noDownloading, swipetoRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
