/*
 * Inflates the fragment_home_dashboard2 layout, or wraps a view that is already inflated, and
 * exposes the banner frame and the recycler view as typed final fields. The root is kept as a
 * NestedScrollView and returned by getRoot. inflate always delegates to bind, which looks up both
 * children before any binding object is built.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomeDashboard2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout homeBanner;

  @NonNull
  public final RecyclerView homeRecyclerView;

  private FragmentHomeDashboard2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout homeBanner, @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_dashboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboard2Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run banner first, so if both ids are absent the error names homeBanner.
      id = R.id.homeBanner;
      FrameLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // The root's type is only checked by this cast after both lookups succeed, so missing
      // children are reported before a wrong root type would be.
      return new FragmentHomeDashboard2Binding((NestedScrollView) rootView, homeBanner,
          homeRecyclerView);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
