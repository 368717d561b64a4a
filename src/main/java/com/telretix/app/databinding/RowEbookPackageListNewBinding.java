/*
 * Binds the row_ebook_package_list_new layout, whose root is a ConstraintLayout rather than the
 * RelativeLayout of the other row bindings. inflate builds the tree and passes it to bind, which
 * checks nine child IDs in alphabetical order of field name and stops at the first one not found
 * with a NullPointerException. On success the private constructor stores the root and the nine
 * views as final fields, reached through getRoot and the public fields.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookPackageListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attempt;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * Declared as TextView, so the layout element with this ID must be a TextView or a subclass for
   * binding to succeed.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalEbookCount;

  @NonNull
  public final TextView tvPopularRating;

  private RowEbookPackageListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attempt, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView titleText,
      @NonNull TextView totalEbookCount, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.imgMenu = imgMenu;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.totalEbookCount = totalEbookCount;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookPackageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookPackageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_package_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookPackageListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Leaving this block by break skips the constructor call, so bind never returns a partly
    // filled binding.
    missingId: {
      id = R.id.attempt;
      TextView attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      AspectRatioImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
      if (packageImageView == null) {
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

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_ebook_count;
      TextView totalEbookCount = ViewBindings.findChildViewById(rootView, id);
      if (totalEbookCount == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to the layout's top element type; a
      // different root class throws ClassCastException here.
      return new RowEbookPackageListNewBinding((ConstraintLayout) rootView, attempt, imgMenu,
          packageImageView, priceText, rbPopular, shareButton, titleText, totalEbookCount,
          tvPopularRating);
    }
    // Turns the numeric ID from the failed step into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
