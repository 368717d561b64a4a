/*
 * Wraps one inflated row_view_all_course_item layout, whose root is a RelativeLayout, and exposes
 * its fourteen required child views as final fields. The inflate overloads create the tree and
 * delegate to bind. bind looks up each child id in turn, and any miss aborts construction with an
 * exception naming that id. Because the constructor is private, every instance holds non-null
 * references to all fourteen views.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowViewAllCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field uses CircleImageView from the de.hdodenhof library, so the view under
   * R.id.authorImageView must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  /**
   * line2 is typed as a plain View, so any view class under R.id.line2 satisfies the lookup; only
   * its absence can fail.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tutorText;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView validity;

  /**
   * This constructor is reached only from bind, after all lookups are done. The field names are
   * camelCase forms of the ids, for example img_follow becomes imgFollow.
   */
  private RowViewAllCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView enrollText,
      @NonNull TextView followerText, @NonNull ImageView imgFollow,
      @NonNull AspectRatioImageView ivYoutube, @NonNull View line2, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView tutorText, @NonNull TextView tvActualPrice,
      @NonNull TextView tvPopularRating, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView txtFolllow, @NonNull TextView validity) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.enrollText = enrollText;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.ivYoutube = ivYoutube;
    this.line2 = line2;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.tutorText = tutorText;
    this.tvActualPrice = tvActualPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtFolllow = txtFolllow;
    this.validity = validity;
  }

  /**
   * Returns the RelativeLayout root itself, typed concretely so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without any container, leaving the root without parent-derived layout params.
   */
  @NonNull
  public static RowViewAllCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, and the parent only supplies
    // layout params. That is why bind receives root and not the parent.
    View root = inflater.inflate(R.layout.row_view_all_course_item, parent, false);
    // The parent is dereferenced only on this branch, so a null parent is acceptable only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks fourteen ids in a fixed sequence and reports only the first one that is absent.
   * For example, if enrollText is missing, followerText and later ids are never looked up.
   */
  @NonNull
  public static RowViewAllCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block, so the return inside it is skipped and execution falls
    // through to the exception code.
    missingId: {
      id = R.id.authorImageView;
      CircleImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.enrollText;
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      id = R.id.followerText;
      TextView followerText = ViewBindings.findChildViewById(rootView, id);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tutorText;
      TextView tutorText = ViewBindings.findChildViewById(rootView, id);
      if (tutorText == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = ViewBindings.findChildViewById(rootView, id);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the inflated tree is anything other
      // than a RelativeLayout.
      return new RowViewAllCourseItemBinding((RelativeLayout) rootView, authorImageView, enrollText,
          followerText, imgFollow, ivYoutube, line2, priceText, rbPopular, tutorText, tvActualPrice,
          tvPopularRating, tvYoutubeClassTitle, txtFolllow, validity);
    }
    // At this point, id holds the lookup that failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
