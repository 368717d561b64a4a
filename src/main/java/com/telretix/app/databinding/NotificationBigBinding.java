/*
 * Binds layout notification_big: inflate creates the tree, bind finds each required child by id
 * below the LinearLayout root, and the result exposes them as final fields. If any child is
 * absent, binding stops with an exception naming the first missing id, so a returned instance
 * always has every view set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Holds only view references, assigned once in the constructor; the class itself fills in no text
 * or images.
 */
public final class NotificationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView basicImage;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView notificationHeadline;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ImageView notificationPromo;

  /**
   * Private so that only bind creates instances, and only after all lookups returned non-null.
   */
  private NotificationBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView basicImage,
      @NonNull LinearLayout linContent, @NonNull TextView notificationHeadline,
      @NonNull ImageView notificationImage, @NonNull TextView notificationMessage,
      @NonNull ImageView notificationPromo) {
    this.rootView = rootView;
    this.basicImage = basicImage;
    this.linContent = linContent;
    this.notificationHeadline = notificationHeadline;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
    this.notificationPromo = notificationPromo;
  }

  /**
   * Hands back the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    // attachToParent true requires a non-null parent, since the root is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in field order; the first child not found ends the search and is the
   * only one reported.
   */
  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.basic_image;
      ImageView basicImage = ViewBindings.findChildViewById(rootView, id);
      if (basicImage == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.notificationHeadline;
      TextView notificationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeadline == null) {
        break missingId;
      }

      // Example: if the three earlier lookups succeed and this one returns null, id is
      // R.id.notification_image at the break, and the error names it.
      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationPromo;
      ImageView notificationPromo = ViewBindings.findChildViewById(rootView, id);
      if (notificationPromo == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout, even when all children
      // resolved.
      return new NotificationBigBinding((LinearLayout) rootView, basicImage, linContent,
          notificationHeadline, notificationImage, notificationMessage, notificationPromo);
    }
    // getResourceName gives the id's package:type/entry form for the message, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
