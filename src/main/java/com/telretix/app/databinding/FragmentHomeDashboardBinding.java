/*
 * Inflates the fragment_home_dashboard layout, or wraps a view that is already inflated, and
 * exposes its nested scroll view, sections container and pull-to-refresh root. The
 * SwipeRefreshLayout is both the binding root and the swipeToRefresh field. bind finds the two
 * inner children by id, and inflate always routes through it, so each public field is non-null
 * once construction returns.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * Same object as rootView, since bind casts the root to fill it, so refresh listeners can be set
   * on either the field or getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentHomeDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout sectionsContainer,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.sectionsContainer = sectionsContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      // Looked up by id inside the root, unlike the dashboard1 layout, where the scroll view is
      // the root itself.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentHomeDashboardBinding((SwipeRefreshLayout) rootView, nestedScrollView,
          sectionsContainer, swipeToRefresh);
    }
    // id is the last lookup attempted, for example sections_container if nestedScrollView was
    // found and the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
