/*
 * Connects the row_ebook_package_list layout to code: inflate builds a RelativeLayout-rooted tree,
 * optionally adds it to a parent and calls bind, which resolves fourteen child views and hands
 * them to the private constructor. One of them, profileContr, is not kept as a raw view; bind
 * wraps it with LoTutorBasicBinding.bind, so callers reach its inner views through that nested
 * binding object. Lookups run in alphabetical order of field name, and the first absent ID ends
 * binding with a NullPointerException that names it. An instance therefore exists only when every
 * listed child was present.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID like the leaf views, so a ConstraintLayout nested anywhere below the root
   * satisfies it.
   */
  @NonNull
  public final ConstraintLayout ebookContainer;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  /**
   * Holds a binding object built over the view found under the profile_contr ID, not the view
   * itself.
   */
  @NonNull
  public final LoTutorBasicBinding profileContr;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalEbook;

  @NonNull
  public final TextView totalEbookCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  /**
   * Receives the nested binding already built, so construction does no lookups of its own.
   */
  private RowEbookPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ebookContainer, @NonNull ImageView imgFavorite,
      @NonNull ProgressBar mtProgressBar, @NonNull TextView mtProgressText,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull LoTutorBasicBinding profileContr, @NonNull RatingBar ratingBar,
      @NonNull TextView titleText, @NonNull TextView totalEbook, @NonNull TextView totalEbookCount,
      @NonNull TextView txtRateCount, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.ebookContainer = ebookContainer;
    this.imgFavorite = imgFavorite;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.profileContr = profileContr;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.totalEbook = totalEbook;
    this.totalEbookCount = totalEbookCount;
    this.txtRateCount = txtRateCount;
    this.validityText = validityText;
    this.validityValueText = validityValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_package_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; the null the annotation allows is valid only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookPackageListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ebook_container;
      ConstraintLayout ebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebookContainer == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.mtProgressBar;
      ProgressBar mtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressBar == null) {
        break missingId;
      }

      id = R.id.mtProgressText;
      TextView mtProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressText == null) {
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

      id = R.id.profile_contr;
      // Found as a plain View and handed to LoTutorBasicBinding.bind, whose result, not the view,
      // is stored.
      View profileContr = ViewBindings.findChildViewById(rootView, id);
      if (profileContr == null) {
        break missingId;
      }
      // Runs before ratingBar and the later lookups, so this nested bind has already happened even
      // if a later ID turns out to be missing and bind throws.
      LoTutorBasicBinding binding_profileContr = LoTutorBasicBinding.bind(profileContr);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_ebook;
      TextView totalEbook = ViewBindings.findChildViewById(rootView, id);
      if (totalEbook == null) {
        break missingId;
      }

      id = R.id.total_ebook_count;
      TextView totalEbookCount = ViewBindings.findChildViewById(rootView, id);
      if (totalEbookCount == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityValueText;
      TextView validityValueText = ViewBindings.findChildViewById(rootView, id);
      if (validityValueText == null) {
        break missingId;
      }

      // The nested binding object takes the place of the raw profile_contr view in the argument
      // list, in its alphabetical slot between priceText and ratingBar.
      return new RowEbookPackageListBinding((RelativeLayout) rootView, ebookContainer, imgFavorite,
          mtProgressBar, mtProgressText, packageImageView, priceText, binding_profileContr,
          ratingBar, titleText, totalEbook, totalEbookCount, txtRateCount, validityText,
          validityValueText);
    }
    // id holds the last ID assigned before the break; for example, with txt_rate_count absent, the
    // message ends in the resource name for R.id.txt_rate_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
