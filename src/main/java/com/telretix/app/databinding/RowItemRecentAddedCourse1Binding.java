/*
 * Holds typed references to the views of the row_item_recent_added_course1 layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also take a row that has
 * already been inflated. bind looks up seven child views by id in a fixed order. It throws a
 * NullPointerException naming the first one that is absent, so a binding that does get built never
 * holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemRecentAddedCourse1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private RowItemRecentAddedCourse1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRow, @NonNull ImageView ivYoutube, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivYoutube = ivYoutube;
    this.rbPopular = rbPopular;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested, so the parent
    // only supplies layout params; the addView below then attaches the row, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_recent_added_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order; if both card_row and rb_popular are absent, the error names
      // card_row, because the block is left at the first failure.
      id = R.id.card_row;
      CardView cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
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

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowItemRecentAddedCourse1Binding((RelativeLayout) rootView, cardRow, ivYoutube,
          rbPopular, tvPopularOriginalPrice, tvPopularRating, tvTimeRemaining, tvYoutubeClassTitle);
    }
    // Turns the numeric id into a readable name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
