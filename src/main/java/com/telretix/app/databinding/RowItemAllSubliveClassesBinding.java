/*
 * Gives typed access to the row_item_all_sublive_classes layout, a relative-layout row whose six
 * child views are a card, a frame, an image and three text labels. The inflate overloads create
 * the view tree and hand the root to bind. bind looks up each child by id and throws as soon as
 * one is absent. The returned instance keeps the root for getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemAllSubliveClassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvClassesCount;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveClassesTitle;

  private RowItemAllSubliveClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRow, @NonNull FrameLayout frameLayout, @NonNull ImageView ivYoutube,
      @NonNull TextView tvClassesCount, @NonNull TextView tvLive,
      @NonNull TextView tvLiveClassesTitle) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.frameLayout = frameLayout;
    this.ivYoutube = ivYoutube;
    this.tvClassesCount = tvClassesCount;
    this.tvLive = tvLive;
    this.tvLiveClassesTitle = tvLiveClassesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the inflater has no parent to build the root's layout params
    // from until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the false flag keeps the root detached.
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_all_sublive_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Lookups run from card_row to tv_live_classes_title. For example, if card_row and frameLayout
    // are found but iv_youtube is not, id still holds iv_youtube when the block is left, and that
    // name goes into the exception.
    missingId: {
      id = R.id.card_row;
      CardView cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.tv_classes_count;
      TextView tvClassesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesCount == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_classes_title;
      TextView tvLiveClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassesTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even when all six children were found.
      return new RowItemAllSubliveClassesBinding((RelativeLayout) rootView, cardRow, frameLayout,
          ivYoutube, tvClassesCount, tvLive, tvLiveClassesTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. This
    // line is reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
