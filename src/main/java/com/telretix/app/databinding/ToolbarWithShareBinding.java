/*
 * Binds the toolbar_with_share layout: a back icon, a share icon and a title text under a
 * LinearLayout root, and that root is also exposed as rootToolbar. The inflate overloads route
 * through bind, which checks back_press, share and title in that order. It throws a
 * NullPointerException naming the first one not found, and otherwise returns one holder whose
 * final fields never change.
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

public final class ToolbarWithShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  /**
   * The same object as rootView under a second name, since bind assigns the bound root to both.
   */
  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ToolbarWithShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout rootToolbar, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.rootToolbar = rootToolbar;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithShareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      // The toolbar root gets no lookup, because the bound root itself becomes rootToolbar. It
      // therefore needs no null check and never becomes the id reported on failure.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWithShareBinding((LinearLayout) rootView, backPress, rootToolbar, share,
          title);
    }
    // Example: if back_press and share are found but title is not, id still holds R.id.title, so
    // the message ends with that entry's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
