/*
 * Binds a YouTube class row with a RelativeLayout root to typed fields for a card, an image and
 * four text views. The inflate overloads create the view and pass it to bind. bind looks up each
 * child id in turn and builds the binding once all are found. The first absent id stops it with a
 * NullPointerException carrying that id's resource name. Unlike a card-rooted row, the card here
 * is a child found by id, not the root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemYoutubeClasseBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView tvYoutubeLive;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  private RowItemYoutubeClasseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivYoutube, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView tvYoutubeLive, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivYoutube = ivYoutube;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.tvYoutubeLive = tvYoutubeLive;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeClasseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeClasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, so attaching happens only through the explicit addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_youtube_classe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeClasseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both card_row and txt_time absent,
      // card_row is named.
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

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_youtube_live;
      TextView tvYoutubeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeLive == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout. Otherwise this cast throws a
      // ClassCastException even after every lookup has passed.
      return new RowItemYoutubeClasseBinding((RelativeLayout) rootView, cardRow, ivYoutube,
          tvYoutubeClassTitle, tvYoutubeLive, txtDate, txtTime);
    }
    // id still holds the failed lookup because it was assigned before the search and the break
    // skips everything after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
