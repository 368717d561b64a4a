/*
 * Binds the activity_feed layout, whose root is a RelativeLayout, to typed final fields. inflate
 * inflates the layout and passes its root to bind. bind looks up five children by id in order,
 * throws on the first one absent, and otherwise constructs the instance. The root doubles as the
 * clContainer field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout clContainer;

  /**
   * Typed as the library's ZoomageView, so the view under this id must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final FrameLayout fragemtTcContainer;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clContainer, @NonNull ZoomageView expanded,
      @NonNull FrameLayout fragemtTcContainer, @NonNull LinearLayout linearLayout7,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.expanded = expanded;
    this.fragemtTcContainer = fragemtTcContainer;
    this.linearLayout7 = linearLayout7;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      RelativeLayout clContainer = (RelativeLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the absent view; if several are
      // missing, the first in this order is reported.
      id = R.id.expanded;
      ZoomageView expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.fragemt_tc_container;
      FrameLayout fragemtTcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragemtTcContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityFeedBinding((RelativeLayout) rootView, clContainer, expanded,
          fragemtTcContainer, linearLayout7, pager, tabLayout);
    }
    // Turns the kept numeric id into its resource name for the message, e.g. a missing pager gives
    // a name ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
