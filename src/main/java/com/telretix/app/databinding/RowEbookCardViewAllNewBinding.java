/*
 * Binds the row_ebook_card_view_all_new layout, a ConstraintLayout root with five children looked
 * up by id. Three of them, btnRead, ebookImageView and titleText, match fields of the other ebook
 * card bindings, and the other two are lastAttempt and score. inflate builds the root and hands it
 * to bind, which resolves the children in order and throws on the first absent one, naming it by
 * resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookCardViewAllNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView titleText;

  private RowEbookCardViewAllNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRead, @NonNull AspectRatioImageView ebookImageView,
      @NonNull TextView lastAttempt, @NonNull TextView score, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.lastAttempt = lastAttempt;
    this.score = score;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookCardViewAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookCardViewAllNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_ebook_card_view_all_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardViewAllNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      // The assignment casts to AspectRatioImageView, so a different view type under this id
      // throws ClassCastException instead of reporting a missing view.
      AspectRatioImageView ebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = ViewBindings.findChildViewById(rootView, id);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only when all five children exist; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new RowEbookCardViewAllNewBinding((ConstraintLayout) rootView, btnRead, ebookImageView,
          lastAttempt, score, titleText);
    }
    // For example, if score is absent, btnRead, ebookImageView and lastAttempt were already found
    // and id is R.id.score when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
