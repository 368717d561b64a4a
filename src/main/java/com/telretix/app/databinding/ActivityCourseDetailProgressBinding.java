/*
 * Wraps the course detail progress layout and gives typed access to its course title, back button,
 * package image, name, rating bar and rating text, purchase and video status texts, a
 * swipe-to-refresh container, tabs and a view pager. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up all twelve children before constructing anything. A binding therefore either exists
 * with every reference filled or is never created.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * The constructor is private, so holding an instance means all twelve lookups in bind succeeded.
 */
public final class ActivityCourseDetailProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final AspectRatioImageView packageImage;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final RatingBar packageRatingBar;

  @NonNull
  public final TextView packageRatingText;

  @NonNull
  public final TextView purchasedText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCourseDetailProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTitle, @NonNull ImageView goBack,
      @NonNull LinearLayout linearLayout14, @NonNull AspectRatioImageView packageImage,
      @NonNull TextView packageName, @NonNull RatingBar packageRatingBar,
      @NonNull TextView packageRatingText, @NonNull TextView purchasedText,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs,
      @NonNull TextView videoStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.goBack = goBack;
    this.linearLayout14 = linearLayout14;
    this.packageImage = packageImage;
    this.packageName = packageName;
    this.packageRatingBar = packageRatingBar;
    this.packageRatingText = packageRatingText;
    this.purchasedText = purchasedText;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.videoStatus = videoStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is left to the next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip
    // construction. Lookups run in a fixed order, so if both tabs and viewpager are absent, only
    // tabs is reported.
    missingId: {
      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.packageImage;
      AspectRatioImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageRatingBar;
      RatingBar packageRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (packageRatingBar == null) {
        break missingId;
      }

      id = R.id.packageRatingText;
      TextView packageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (packageRatingText == null) {
        break missingId;
      }

      id = R.id.purchasedText;
      TextView purchasedText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedText == null) {
        break missingId;
      }

      // The field is swipeToRefresh while the resource id is swipe_to_refresh. Ids in this layout
      // mix snake and camel case, so each one must match the layout file exactly.
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.videoStatus;
      TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all children were already found.
      return new ActivityCourseDetailProgressBinding((LinearLayout) rootView, courseTitle, goBack,
          linearLayout14, packageImage, packageName, packageRatingBar, packageRatingText,
          purchasedText, swipeToRefresh, tabs, videoStatus, viewpager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
