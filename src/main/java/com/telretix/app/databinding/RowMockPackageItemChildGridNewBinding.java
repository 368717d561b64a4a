/*
 * Binds the row_mock_package_item_child_grid_new layout to typed fields. These are nine direct
 * child views plus a nested LoTutorBasicFollowBinding built from the view whose id is
 * tutorDetails. Both inflate overloads create the view tree and pass it to bind, which looks up
 * each required view in a fixed order. bind stops at the first view it cannot find and throws an
 * exception naming that view's resource. The private constructor runs only when every lookup
 * succeeds, and the root must be a RelativeLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowMockPackageItemChildGridNewBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the object returned by LoTutorBasicFollowBinding.bind for the tutorDetails view, not the
   * view itself.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorDetails;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no public field
   * is ever null.
   */
  private RowMockPackageItemChildGridNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mtProgressBar, @NonNull TextView mtProgressText,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar ratingBar, @NonNull TextView titleText,
      @NonNull LoTutorBasicFollowBinding tutorDetails, @NonNull TextView txtRateCount,
      @NonNull TextView validityText, @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.tutorDetails = tutorDetails;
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
  public static RowMockPackageItemChildGridNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes have no parent from which to build
    // layout parameters; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemChildGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout parameters and addView
    // below does the attaching. Passing true with a null parent makes that addView call throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_mock_package_item_child_grid_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemChildGridNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    // Views are checked in this order, so only the earliest absent view is reported.
    missingId: {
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

      id = R.id.tutorDetails;
      View tutorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tutorDetails == null) {
        break missingId;
      }
      // The nested bind runs as soon as tutorDetails is found, which is after the six lookups
      // above have succeeded and before txt_rate_count is checked.
      LoTutorBasicFollowBinding binding_tutorDetails = LoTutorBasicFollowBinding.bind(tutorDetails);

      // The layout id is txt_rate_count, while the field holding the view is named txtRateCount.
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

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new RowMockPackageItemChildGridNewBinding((RelativeLayout) rootView, mtProgressBar,
          mtProgressText, packageImageView, priceText, ratingBar, titleText, binding_tutorDetails,
          txtRateCount, validityText, validityValueText);
    }
    // Converts id into its full resource name in package:type/entry form. For example, if
    // tutorDetails is found but txt_rate_count is not, the message ends in id/txt_rate_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
