/*
 * Binds the row_item_sub_live_classes_new layout to typed fields so a caller can reach its eleven
 * child views without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by ID and, if any is absent, fails with that ID's resource
 * name; otherwise it passes every view to the private constructor. An instance holds only final
 * references, so it stays tied to the one view tree it was bound against.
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

public final class RowItemSubLiveClassesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveClassesTitle;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView valid;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it.
   */
  private RowItemSubLiveClassesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autherName, @NonNull TextView enroll, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView ivYoutube, @NonNull TextView liveStatus,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView tvLive,
      @NonNull TextView tvLiveClassesTitle, @NonNull TextView tvPopularRating,
      @NonNull TextView valid) {
    this.rootView = rootView;
    this.autherName = autherName;
    this.enroll = enroll;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.liveStatus = liveStatus;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.tvLive = tvLive;
    this.tvLiveClassesTitle = tvLiveClassesTitle;
    this.tvPopularRating = tvPopularRating;
    this.valid = valid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it without adding it. Attaching happens just below, and only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_sub_live_classes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view not found, in this fixed order. Reaching the
    // return means all eleven were present.
    missingId: {
      id = R.id.autherName;
      TextView autherName = ViewBindings.findChildViewById(rootView, id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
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

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = ViewBindings.findChildViewById(rootView, id);
      if (valid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new RowItemSubLiveClassesNewBinding((ConstraintLayout) rootView, autherName, enroll,
          imgMenu, ivYoutube, liveStatus, rbPopular, shareButton, tvLive, tvLiveClassesTitle,
          tvPopularRating, valid);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // Throwing here, rather than returning null, keeps the method's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
