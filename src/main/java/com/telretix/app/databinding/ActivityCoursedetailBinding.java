/*
 * Binds the activity_coursedetail layout's views, including one included sub-layout, to typed
 * final fields under a ConstraintLayout root. The inflate methods inflate the layout and forward
 * to bind, which looks up eleven ids in a fixed order. bind wraps the view found for
 * R.id.include14 in a ToolbarWithTextBinding, then either builds the instance or throws naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityCoursedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout categoryView;

  /**
   * Holds the binding returned by ToolbarWithTextBinding.bind for the view found under
   * R.id.include14, not that view itself.
   */
  @NonNull
  public final ToolbarWithTextBinding include14;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final LinearLayout subCategoryView;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView videoType;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView webEnable;

  @NonNull
  public final LinearLayout webEnableView;

  @NonNull
  public final LinearLayout youtubeView;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; the argument
   * order must match the call at the end of bind.
   */
  private ActivityCoursedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull LinearLayout categoryView,
      @NonNull ToolbarWithTextBinding include14, @NonNull TextView subCategory,
      @NonNull LinearLayout subCategoryView, @NonNull TabLayout tabLayout2,
      @NonNull TextView videoType, @NonNull ViewPager viewPager, @NonNull TextView webEnable,
      @NonNull LinearLayout webEnableView, @NonNull LinearLayout youtubeView) {
    this.rootView = rootView;
    this.category = category;
    this.categoryView = categoryView;
    this.include14 = include14;
    this.subCategory = subCategory;
    this.subCategoryView = subCategoryView;
    this.tabLayout2 = tabLayout2;
    this.videoType = videoType;
    this.viewPager = viewPager;
    this.webEnable = webEnable;
    this.webEnableView = webEnableView;
    this.youtubeView = youtubeView;
  }

  /**
   * Narrowed from View to ConstraintLayout so callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root; parent
    // only supplies layout params, and when attachToParent is true, it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_coursedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_view;
      LinearLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.include14;
      // Looked up as a plain View because it is not stored directly but handed on to its own
      // binding class.
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      // Runs only after R.id.include14 was found; what happens if the included layout lacks one of
      // its own views is decided by ToolbarWithTextBinding.bind, not by this method.
      ToolbarWithTextBinding binding_include14 = ToolbarWithTextBinding.bind(include14);

      id = R.id.sub_category;
      TextView subCategory = ViewBindings.findChildViewById(rootView, id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.sub_category_view;
      LinearLayout subCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryView == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.video_type;
      TextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_enable;
      TextView webEnable = ViewBindings.findChildViewById(rootView, id);
      if (webEnable == null) {
        break missingId;
      }

      id = R.id.web_enable_view;
      LinearLayout webEnableView = ViewBindings.findChildViewById(rootView, id);
      if (webEnableView == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      LinearLayout youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCoursedetailBinding((ConstraintLayout) rootView, category, categoryView,
          binding_include14, subCategory, subCategoryView, tabLayout2, videoType, viewPager,
          webEnable, webEnableView, youtubeView);
    }
    // id still holds the failed lookup's value, so the message names the first missing view in
    // lookup order, for example "Missing required view with ID: com.telretix.app:id/view_pager"
    // when category through video_type were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
