/*
 * Binds the row_ebook_card_view_all layout, a ConstraintLayout root with five children found by
 * id. It uses the same ids and view types as the matching fields of RowEbookCardBinding. It has no
 * line or line2 fields, so bind does not require those views. inflate creates the root and calls
 * bind, which stops at the first absent child and throws with its resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookCardViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shareEbook;

  @NonNull
  public final TextView titleText;

  private RowEbookCardViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRead,
      @NonNull AspectRatioImageView ebookImageView, @NonNull TextView priceText,
      @NonNull ImageView shareEbook, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.priceText = priceText;
    this.shareEbook = shareEbook;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookCardViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookCardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always gets the card rather
    // than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_ebook_card_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_read;
      // Lookups search only beneath rootView. A view of the wrong type under an id throws
      // ClassCastException at its assignment rather than breaking out of the block.
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      AspectRatioImageView ebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shareEbook;
      ImageView shareEbook = ViewBindings.findChildViewById(rootView, id);
      if (shareEbook == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every child was found by now; the ConstraintLayout cast still throws if the root has
      // another type.
      return new RowEbookCardViewAllBinding((ConstraintLayout) rootView, btnRead, ebookImageView,
          priceText, shareEbook, titleText);
    }
    // For example, with priceText and shareEbook both absent, the block exits at priceText, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
