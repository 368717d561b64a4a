/*
 * Binds the row_item_view_all layout, whose root is a CardView, to its child views. inflate builds
 * the tree and calls bind. bind first takes the root as cardRow, then finds eight children by ID
 * in a fixed order, and throws with the first missing ID's resource name. All fields are final and
 * set once in the private constructor, so an instance always reflects the tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemViewAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the cast root instead of searching for it.
   */
  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivNewPic;

  /**
   * Typed as LinearLayout; the generic lookup returns whatever view carries this ID, so a
   * different type in the layout would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularOfferPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizName;

  private RowItemViewAllBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivNewPic, @NonNull LinearLayout layoutRating,
      @NonNull RatingBar rbPopular, @NonNull TextView tvPopularOfferPrice,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvQuizDescription, @NonNull TextView tvQuizName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivNewPic = ivNewPic;
    this.layoutRating = layoutRating;
    this.rbPopular = rbPopular;
    this.tvPopularOfferPrice = tvPopularOfferPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizName = tvQuizName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent shapes only the layout params; the root is added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemViewAllBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup; a root that is not a CardView throws ClassCastException
    // here, before any child is checked.
    CardView cardRow = (CardView) rootView;
    int id;
    // Each lookup assigns id first, so a break leaves id holding the first missing view's ID. With
    // eight lookups, if iv_new_pic and tv_quiz_name were both missing, only iv_new_pic would be
    // reported.
    missingId: {
      id = R.id.iv_new_pic;
      ImageView ivNewPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPic == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_offer_price;
      TextView tvPopularOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardRow.
      return new RowItemViewAllBinding((CardView) rootView, cardRow, ivNewPic, layoutRating,
          rbPopular, tvPopularOfferPrice, tvPopularOriginalPrice, tvPopularRating,
          tvQuizDescription, tvQuizName);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
