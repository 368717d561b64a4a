/*
 * Holds typed references to the views of the edu_banner_view_dialog layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up each required child by ID and builds the instance. Callers then reach the children through
 * the public final fields and use getRoot as the dialog content. The binding holds nothing but
 * these view references, which the constructor fixes once.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.home.util.Player;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Instances come only from bind, so every field refers to a view that was actually found, and none
 * is ever reassigned.
 */
public final class EduBannerViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView textView16;

  /**
   * Player is an app view class; bind assigns whatever view has this ID to it, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final Player videoView;

  private EduBannerViewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull FrameLayout frameLayout2, @NonNull AspectRatioImageView image,
      @NonNull CardView imageCard, @NonNull TextView imageName, @NonNull TextView textView16,
      @NonNull Player videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameLayout2 = frameLayout2;
    this.image = image;
    this.imageCard = imageCard;
    this.imageName = imageName;
    this.textView16 = textView16;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduBannerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduBannerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.edu_banner_view_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduBannerViewDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first absent child, so if cancel and image are
    // both missing, only cancel is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.videoView;
      Player videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new EduBannerViewDialogBinding((LinearLayout) rootView, cancel, frameLayout2, image,
          imageCard, imageName, textView16, videoView);
    }
    // getResourceName returns the full package:type/entry form, so a missing cancel view gives a
    // message ending in ":id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
