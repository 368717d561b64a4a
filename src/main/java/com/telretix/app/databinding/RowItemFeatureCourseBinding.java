/*
 * Binds row_item_feature_course, a RelativeLayout root with an image, a RatingBar and five
 * TextViews, to a holder with one final field per view. Both inflate overloads lead into bind,
 * which looks up the seven children by ID in a fixed order and either returns a complete holder or
 * throws. Because the constructor is private and only bind calls it, no holder exists with a
 * missing view.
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

public final class RowItemFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final RatingBar rbFeature;

  @NonNull
  public final TextView tvFeatureCourseName;

  @NonNull
  public final TextView tvFeatureOfferPrice;

  @NonNull
  public final TextView tvFeatureOriginalPrice;

  @NonNull
  public final TextView tvFeatureRating;

  @NonNull
  public final TextView tvFeatureTeacherName;

  private RowItemFeatureCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeature, @NonNull RatingBar rbFeature,
      @NonNull TextView tvFeatureCourseName, @NonNull TextView tvFeatureOfferPrice,
      @NonNull TextView tvFeatureOriginalPrice, @NonNull TextView tvFeatureRating,
      @NonNull TextView tvFeatureTeacherName) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.rbFeature = rbFeature;
    this.tvFeatureCourseName = tvFeatureCourseName;
    this.tvFeatureOfferPrice = tvFeatureOfferPrice;
    this.tvFeatureOriginalPrice = tvFeatureOriginalPrice;
    this.tvFeatureRating = tvFeatureRating;
    this.tvFeatureTeacherName = tvFeatureTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives root the parent's layout params while
    // returning root itself. Passing true would make inflate return the parent, which bind would
    // then search and cast instead.
    View root = inflater.inflate(R.layout.row_item_feature_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required ID with ViewBindings.findChildViewById,
   * which yields null when no view there has that ID.
   */
  @NonNull
  public static RowItemFeatureCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so a break leaves id naming the first missing
      // view. For example, if rb_feature is absent, iv_feature passes, the error names rb_feature,
      // and the later IDs are never checked.
      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.rb_feature;
      RatingBar rbFeature = ViewBindings.findChildViewById(rootView, id);
      if (rbFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_course_name;
      TextView tvFeatureCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCourseName == null) {
        break missingId;
      }

      id = R.id.tv_feature_offer_price;
      TextView tvFeatureOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_feature_original_price;
      TextView tvFeatureOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_feature_rating;
      TextView tvFeatureRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureRating == null) {
        break missingId;
      }

      id = R.id.tv_feature_teacher_name;
      TextView tvFeatureTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTeacherName == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be that type; otherwise a
      // ClassCastException is thrown here.
      return new RowItemFeatureCourseBinding((RelativeLayout) rootView, ivFeature, rbFeature,
          tvFeatureCourseName, tvFeatureOfferPrice, tvFeatureOriginalPrice, tvFeatureRating,
          tvFeatureTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
