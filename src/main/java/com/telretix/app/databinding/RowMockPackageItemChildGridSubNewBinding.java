/*
 * Binds the row_mock_package_item_child_grid_sub_new layout, whose root is a ConstraintLayout, to
 * nine typed fields and includes no nested bindings. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each required view in a fixed order, throws at the first one
 * it cannot find and builds the binding through the private constructor only when all nine are
 * present.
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

public final class RowMockPackageItemChildGridSubNewBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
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

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalMockTest;

  @NonNull
  public final TextView tvPopularRating;

  /**
   * Reached only from bind after all nine lookups have succeeded, so every public field is
   * non-null.
   */
  private RowMockPackageItemChildGridSubNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attempt, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView titleText,
      @NonNull TextView totalMockTest, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.imgMenu = imgMenu;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.totalMockTest = totalMockTest;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML have no parent to
    // be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the addView below performs any attaching.
    // If attachToParent is true with a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_mock_package_item_child_grid_sub_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first view that
    // was not found. Lookup order decides which absent view is reported when several are absent.
    missingId: {
      id = R.id.attempt;
      TextView attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      // The layout ids here are snake_case and the fields are camel case, for example img_menu is
      // held in imgMenu.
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

      id = R.id.total_mock_test;
      TextView totalMockTest = ViewBindings.findChildViewById(rootView, id);
      if (totalMockTest == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new RowMockPackageItemChildGridSubNewBinding((ConstraintLayout) rootView, attempt,
          imgMenu, packageImageView, priceText, rbPopular, shareButton, titleText, totalMockTest,
          tvPopularRating);
    }
    // Builds a readable exception message from id. For example, if every view through rb_popular
    // is found but share_button is not, the message ends in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
