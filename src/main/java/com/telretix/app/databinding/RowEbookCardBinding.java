/*
 * Binds the row_ebook_card layout, a ConstraintLayout root with seven id-tagged children: three
 * text views, an AspectRatioImageView, an ImageView and two views typed only as View. inflate
 * produces the root and delegates to bind, which looks the children up in a fixed order and throws
 * naming the first missing id. A binding is therefore either complete or not created, and all its
 * references are final and set once.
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

public final class RowEbookCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  /**
   * Typed only as View, so any widget under this id binds without a type check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shareEbook;

  @NonNull
  public final TextView titleText;

  private RowEbookCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRead,
      @NonNull AspectRatioImageView ebookImageView, @NonNull View line, @NonNull View line2,
      @NonNull TextView priceText, @NonNull ImageView shareEbook, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.line = line;
    this.line2 = line2;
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
  public static RowEbookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the card; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.row_ebook_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      // The result is cast to AspectRatioImageView on assignment, so a plain ImageView under this
      // id throws ClassCastException instead of breaking out.
      AspectRatioImageView ebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Reached only after all seven lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new RowEbookCardBinding((ConstraintLayout) rootView, btnRead, ebookImageView, line,
          line2, priceText, shareEbook, titleText);
    }
    // For example, if only titleText is missing, the six earlier lookups succeed, id ends as
    // R.id.titleText and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
