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
 * Holds the views of the tool_bar1 layout, the toolbar included at the top of the leaderboard and
 * result screens: a navigation icon, the header text, and cart, filter, search and wishlist
 * actions that each screen shows or hides.
 */
public final class ToolBar1Binding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot() returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six views must be present in the layout; hiding one at run time keeps it findable and
   * bound.
   */
  @NonNull
  public final TextView cartText;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * This is private, so only bind() constructs it, after every lookup has succeeded.
   */
  private ToolBar1Binding(@NonNull LinearLayout rootView, @NonNull TextView cartText,
      @NonNull ImageView filter, @NonNull TextView headerText, @NonNull ImageView iconView,
      @NonNull ImageView searchImage, @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.cartText = cartText;
    this.filter = filter;
    this.headerText = headerText;
    this.iconView = iconView;
    this.searchImage = searchImage;
    this.wishlistIcon = wishlistIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBar1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // This runs after attaching, so a failed bind leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static ToolBar1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cartText;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.wishlist_icon;
      ImageView wishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcon == null) {
        break missingId;
      }

      // A ClassCastException here means the tool_bar1 root is not a LinearLayout.
      return new ToolBar1Binding((LinearLayout) rootView, cartText, filter, headerText, iconView,
          searchImage, wishlistIcon);
    }
    // id still holds the failed lookup, which the message gives as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
