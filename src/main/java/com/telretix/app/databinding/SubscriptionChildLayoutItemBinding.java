/*
 * Binds subscription_child_layout_item, a ConstraintLayout root, to eighteen typed final fields:
 * text views, image views, linear layouts, a RatingBar and an AspectRatioImageView from the app's
 * utils package. Either inflate overload passes the inflated tree to bind. bind finds each child
 * by ID in declaration order and then hands them all to the private constructor. If any ID is
 * absent, bind throws before an object exists, so every field of a live instance refers to a real
 * view of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class SubscriptionChildLayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, only cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  /**
   * Typed as AspectRatioImageView rather than a plain ImageView, so the view under R.id.image must
   * be of that class; otherwise the assignment in bind throws ClassCastException instead of
   * raising the missing-view error.
   */
  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPopularRating;

  /**
   * Private, so instances come only from bind. Arguments must match this parameter list position
   * by position; several neighbours share a type, so the compiler would not catch swapped views.
   */
  private SubscriptionChildLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ImageView course, @NonNull LinearLayout courseContainer,
      @NonNull TextView date, @NonNull ImageView ebook, @NonNull LinearLayout ebookContainer,
      @NonNull AspectRatioImageView image, @NonNull ImageView imgMenu,
      @NonNull ImageView liveClasses, @NonNull LinearLayout liveClassesContainer,
      @NonNull ImageView mock, @NonNull LinearLayout mockContainer, @NonNull RatingBar rbPopular,
      @NonNull TextView shareButton, @NonNull TextView title, @NonNull TextView tvCourseLevel,
      @NonNull TextView tvLive, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.category = category;
    this.course = course;
    this.courseContainer = courseContainer;
    this.date = date;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgMenu = imgMenu;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.tvLive = tvLive;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionChildLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionChildLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind; attaching
    // happens afterward by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_child_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionChildLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks out on null, so the code after the block always sees
    // the ID of the first view not found. Later lookups are skipped: a layout missing both date
    // and title reports only date, because date is searched earlier.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.course;
      ImageView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.courseContainer;
      LinearLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ebook;
      ImageView ebook = ViewBindings.findChildViewById(rootView, id);
      if (ebook == null) {
        break missingId;
      }

      id = R.id.ebookContainer;
      LinearLayout ebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebookContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.live_classes;
      ImageView liveClasses = ViewBindings.findChildViewById(rootView, id);
      if (liveClasses == null) {
        break missingId;
      }

      id = R.id.liveClassesContainer;
      LinearLayout liveClassesContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveClassesContainer == null) {
        break missingId;
      }

      id = R.id.mock;
      ImageView mock = ViewBindings.findChildViewById(rootView, id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mockContainer;
      LinearLayout mockContainer = ViewBindings.findChildViewById(rootView, id);
      if (mockContainer == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLevel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if the layout root is any other type.
      return new SubscriptionChildLayoutItemBinding((ConstraintLayout) rootView, category, course,
          courseContainer, date, ebook, ebookContainer, image, imgMenu, liveClasses,
          liveClassesContainer, mock, mockContainer, rbPopular, shareButton, title, tvCourseLevel,
          tvLive, tvPopularRating);
    }
    // getResourceName yields package:type/entry text for the failing ID, so the message names the
    // exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
