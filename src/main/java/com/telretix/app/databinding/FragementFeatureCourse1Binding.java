/*
 * Binds the fragement_feature_course1 layout to four typed fields: a RecyclerView, two
 * LinearLayouts and a TextView, with a LinearLayout root. inflate builds the tree and delegates to
 * bind, which resolves each child by id in order and builds the binding only if every child
 * exists. Any missing child ends in an exception that names its id, so no binding is ever returned
 * with an absent view.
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

public final class FragementFeatureCourse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  private FragementFeatureCourse1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llPopular = llPopular;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementFeatureCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementFeatureCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to size the root's layout params. Attachment happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragement_feature_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementFeatureCourse1Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view's
    // identifier, and the remaining lookups are skipped.
    missingId: {
      id = R.id.home_recent_list;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      id = R.id.ll_popular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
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

      // The cast to LinearLayout holds only if the layout file's top element is one. A different
      // root type fails here with a ClassCastException, not with the missing-view message.
      return new FragementFeatureCourse1Binding((LinearLayout) rootView, homeRecentList, llPopular,
          menuLayout, newCourseViewAll);
    }
    // The numeric id is turned into its resource name so the thrown message reads as a layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
