/*
 * Binds the member view-all screen layout and exposes its list, search field, filter button, empty
 * and no-result views and an included toolbar as typed fields. inflate loads the layout and hands
 * the root to bind. bind checks each required child in a fixed order and builds the instance only
 * if every one is present. The included toolbar is wrapped in its own ToolbarWithTextBinding, so
 * its inner views are reached through include12 rather than directly.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class MemberDesignViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  /**
   * A nested binding rather than a View; its root is the view found under the include12 ID.
   */
  @NonNull
  public final ToolbarWithTextBinding include12;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private MemberDesignViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull ToolbarWithTextBinding include12,
      @NonNull LinearLayout linNoResult, @NonNull LinearLayout linearLayout13,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.include12 = include12;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDesignViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDesignViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives parent-appropriate layout params.
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.member_design_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDesignViewAllBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved. On any break it is still set to the missing one, which the
    // exception message then reports.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.include12;
      // Looked up as a plain View because the include's root is handed to its own binding below.
      View include12 = ViewBindings.findChildViewById(rootView, id);
      if (include12 == null) {
        break missingId;
      }
      // If this nested bind throws, it does so before the checks for later IDs such as linNoResult
      // and recyclerView have run.
      ToolbarWithTextBinding binding_include12 = ToolbarWithTextBinding.bind(include12);

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      return new MemberDesignViewAllBinding((ConstraintLayout) rootView, empty, filterBtn,
          binding_include12, linNoResult, linearLayout13, recyclerView, viewActivity,
          viewAllSearchView);
    }
    // getResourceName gives the ID in package:type/entry form, with the entry being the layout
    // name of the view, such as filter_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
