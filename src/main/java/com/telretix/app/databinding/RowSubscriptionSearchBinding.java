/*
 * Wraps one inflated row_subscription_search layout and keeps a direct reference to each of its
 * twenty required child views, so callers read fields instead of repeating findViewById lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves every child
 * id in a fixed order, stops at the first one not found, and throws with that id's resource name.
 * Only bind calls the private constructor, so an instance exists only after the root and all
 * twenty children have been found.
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

public final class RowSubscriptionSearchBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  /**
   * The declared type is AspectRatioImageView, so the view under R.id.image must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvLive;

  /**
   * The constructor is private so that bind is the only way in. It stores the arguments without
   * checks because bind has already turned every null lookup into an exception.
   */
  private RowSubscriptionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView author, @NonNull TextView category, @NonNull ImageView course,
      @NonNull LinearLayout courseContainer, @NonNull ImageView ebook,
      @NonNull LinearLayout ebookContainer, @NonNull AspectRatioImageView image,
      @NonNull ImageView imgMenu, @NonNull LinearLayout linearLayout23,
      @NonNull ImageView liveClasses, @NonNull LinearLayout liveClassesContainer,
      @NonNull ImageView mock, @NonNull LinearLayout mockContainer, @NonNull RatingBar rating,
      @NonNull TextView ratingText, @NonNull ImageView share, @NonNull TextView shareButton,
      @NonNull TextView title, @NonNull TextView tvCourseLevel, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.author = author;
    this.category = category;
    this.course = course;
    this.courseContainer = courseContainer;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgMenu = imgMenu;
    this.linearLayout23 = linearLayout23;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.rating = rating;
    this.ratingText = ratingText;
    this.share = share;
    this.shareButton = shareButton;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.tvLive = tvLive;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static RowSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding always wraps the row root, not the parent, whether or not attachToParent
   * is set.
   */
  @NonNull
  public static RowSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still use it to create the
    // root's layout params. Attaching is left to the explicit addView below, which keeps root as
    // the value returned here.
    View root = inflater.inflate(R.layout.row_subscription_search, parent, false);
    // When attachToParent is true, the parent is dereferenced, so a caller passing true must also
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree that has already been inflated. Each id is looked up under
   * rootView in the order below, so when several views are absent, only the first in that order is
   * reported. For example, if author and category are found but course is not, id still holds
   * R.id.course when the block is left.
   */
  @NonNull
  public static RowSubscriptionSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labelled block and skips the return, so control only reaches the
    // exception code below when a lookup came back null.
    missingId: {
      id = R.id.author;
      // The lookup is generic and infers its type from the variable. A view that exists under this
      // id but has another class throws ClassCastException here instead of taking the null path.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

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

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout23 == null) {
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

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new RowSubscriptionSearchBinding((ConstraintLayout) rootView, author, category, course,
          courseContainer, ebook, ebookContainer, image, imgMenu, linearLayout23, liveClasses,
          liveClassesContainer, mock, mockContainer, rating, ratingText, share, shareButton, title,
          tvCourseLevel, tvLive);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message names the view that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
