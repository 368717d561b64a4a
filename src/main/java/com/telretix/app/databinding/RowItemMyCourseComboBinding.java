/*
 * Holds typed references to the views of the row_item_my_course_combo layout, whose root is a
 * FrameLayout. The fields form two parallel sets, suffixed 1 and 2. Each set has an image, a
 * RatingBar, name, teacher and rating text, and offer and original price text, alongside
 * unsuffixed offer and original price texts. inflate creates the tree and passes it to bind. bind
 * finds all sixteen children by id in field order and builds the instance through the private
 * constructor. The first absent id aborts the whole bind with an exception that names it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemMyCourseComboBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings here, no public field aliases the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOffer1;

  @NonNull
  public final ImageView ivOffer2;

  @NonNull
  public final RatingBar rbOffer1;

  @NonNull
  public final RatingBar rbOffer2;

  @NonNull
  public final TextView tvOfferName1;

  @NonNull
  public final TextView tvOfferName2;

  @NonNull
  public final TextView tvOfferTeacher1;

  @NonNull
  public final TextView tvOfferTeacher2;

  /**
   * Bound from tv_recent_offer_price, a view distinct from the suffixed price views, so setting it
   * changes neither numbered set.
   */
  @NonNull
  public final TextView tvRecentOfferPrice;

  @NonNull
  public final TextView tvRecentOfferPrice1;

  @NonNull
  public final TextView tvRecentOfferPrice2;

  @NonNull
  public final TextView tvRecentOriginalPrice;

  @NonNull
  public final TextView tvRecentOriginalPrice1;

  @NonNull
  public final TextView tvRecentOriginalPrice2;

  @NonNull
  public final TextView tvRecentRatingOffer1;

  @NonNull
  public final TextView tvRecentRatingOffer2;

  /**
   * Called only from bind once all sixteen lookups have returned non-null views.
   */
  private RowItemMyCourseComboBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOffer1,
      @NonNull ImageView ivOffer2, @NonNull RatingBar rbOffer1, @NonNull RatingBar rbOffer2,
      @NonNull TextView tvOfferName1, @NonNull TextView tvOfferName2,
      @NonNull TextView tvOfferTeacher1, @NonNull TextView tvOfferTeacher2,
      @NonNull TextView tvRecentOfferPrice, @NonNull TextView tvRecentOfferPrice1,
      @NonNull TextView tvRecentOfferPrice2, @NonNull TextView tvRecentOriginalPrice,
      @NonNull TextView tvRecentOriginalPrice1, @NonNull TextView tvRecentOriginalPrice2,
      @NonNull TextView tvRecentRatingOffer1, @NonNull TextView tvRecentRatingOffer2) {
    this.rootView = rootView;
    this.ivOffer1 = ivOffer1;
    this.ivOffer2 = ivOffer2;
    this.rbOffer1 = rbOffer1;
    this.rbOffer2 = rbOffer2;
    this.tvOfferName1 = tvOfferName1;
    this.tvOfferName2 = tvOfferName2;
    this.tvOfferTeacher1 = tvOfferTeacher1;
    this.tvOfferTeacher2 = tvOfferTeacher2;
    this.tvRecentOfferPrice = tvRecentOfferPrice;
    this.tvRecentOfferPrice1 = tvRecentOfferPrice1;
    this.tvRecentOfferPrice2 = tvRecentOfferPrice2;
    this.tvRecentOriginalPrice = tvRecentOriginalPrice;
    this.tvRecentOriginalPrice1 = tvRecentOriginalPrice1;
    this.tvRecentOriginalPrice2 = tvRecentOriginalPrice2;
    this.tvRecentRatingOffer1 = tvRecentRatingOffer1;
    this.tvRecentRatingOffer2 = tvRecentRatingOffer2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static RowItemMyCourseComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyCourseComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so bind always
    // receives the inflated FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.row_item_my_course_combo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyCourseComboBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the labeled break.
      id = R.id.iv_offer1;
      ImageView ivOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer1 == null) {
        break missingId;
      }

      id = R.id.iv_offer2;
      ImageView ivOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer2 == null) {
        break missingId;
      }

      id = R.id.rb_offer1;
      RatingBar rbOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOffer1 == null) {
        break missingId;
      }

      id = R.id.rb_offer2;
      RatingBar rbOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOffer2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_name1;
      TextView tvOfferName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName1 == null) {
        break missingId;
      }

      id = R.id.tv_offer_name2;
      TextView tvOfferName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_teacher1;
      TextView tvOfferTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTeacher1 == null) {
        break missingId;
      }

      id = R.id.tv_offer_teacher2;
      TextView tvOfferTeacher2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTeacher2 == null) {
        break missingId;
      }

      // Three offer-price lookups follow, the unsuffixed one first. A layout that drops only the
      // unsuffixed view still fails here even if both numbered views exist.
      id = R.id.tv_recent_offer_price;
      TextView tvRecentOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price1;
      TextView tvRecentOfferPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOfferPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price2;
      TextView tvRecentOfferPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOfferPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price;
      TextView tvRecentOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price1;
      TextView tvRecentOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price2;
      TextView tvRecentOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating_offer1;
      TextView tvRecentRatingOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRatingOffer1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating_offer2;
      TextView tvRecentRatingOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRatingOffer2 == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a FrameLayout throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new RowItemMyCourseComboBinding((FrameLayout) rootView, ivOffer1, ivOffer2, rbOffer1,
          rbOffer2, tvOfferName1, tvOfferName2, tvOfferTeacher1, tvOfferTeacher2, tvRecentOfferPrice,
          tvRecentOfferPrice1, tvRecentOfferPrice2, tvRecentOriginalPrice, tvRecentOriginalPrice1,
          tvRecentOriginalPrice2, tvRecentRatingOffer1, tvRecentRatingOffer2);
    }
    // For example, if only tv_offer_teacher2 is absent, seven lookups succeed, the eighth breaks,
    // and the message ends with "id/tv_offer_teacher2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
