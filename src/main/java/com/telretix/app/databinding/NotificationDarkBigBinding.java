/*
 * Binds layout notification_dark_big using the same child ids and field types as
 * NotificationBigBinding. The inflate overloads create the tree and pass it to bind, which looks
 * up each child below the LinearLayout root and stores it in a final field. The first missing id
 * aborts binding with an exception, so a returned instance never holds a null view.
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
 * Immutable after construction; it holds view references only and sets none of their content.
 */
public final class NotificationDarkBigBinding implements ViewBinding {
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
   * Private: bind is the only caller, and it calls this only once every lookup has succeeded.
   */
  private NotificationDarkBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView basicImage,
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
   * Returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDarkBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; getRoot must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDarkBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's root instead of the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.notification_dark_big, parent, false);
    // The root is attached here manually, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView in field order; only the first missing id is reported.
   */
  @NonNull
  public static NotificationDarkBigBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break skips the return and reaches the throw while id still holds the failing lookup.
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

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // Example: with the first four lookups found and this one null, id is
      // R.id.notificationMessage when the break fires, and the message names notificationMessage.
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new NotificationDarkBigBinding((LinearLayout) rootView, basicImage, linContent,
          notificationHeadline, notificationImage, notificationMessage, notificationPromo);
    }
    // getResourceName gives the package:type/entry name, or throws Resources.NotFoundException for
    // an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
