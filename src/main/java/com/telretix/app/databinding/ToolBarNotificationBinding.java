/*
 * Binds the tool_bar_notification layout to two text views, two image views and its LinearLayout
 * root. The inflate overloads build the tree and always finish in bind. bind looks up four
 * children in order and throws naming the first one absent. rootLayoutToolbar1 is not looked up;
 * it receives the root, so rootLayoutToolbar1 and getRoot() return the same object. Code that
 * treats them as separate views, for example by adding one into the other, would be acting on one
 * view twice.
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

public final class ToolBarNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  /**
   * Same instance as rootView, taken from the root instead of from a child id.
   */
  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final ImageView selectAll;

  private ToolBarNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView cartText,
      @NonNull TextView headerText, @NonNull ImageView iconView,
      @NonNull LinearLayout rootLayoutToolbar1, @NonNull ImageView selectAll) {
    this.rootView = rootView;
    this.cartText = cartText;
    this.headerText = headerText;
    this.iconView = iconView;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as a layout-params source only, so the returned view is this layout's
    // root and can go straight to bind.
    View root = inflater.inflate(R.layout.tool_bar_notification, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first required child checked. If it is absent, no other lookup runs and the message
      // names only cartText.
      id = R.id.cartText;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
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

      // A direct cast with no id lookup. It throws ClassCastException, not the missing-view
      // exception, when the root is another view type.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.selectAll;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      return new ToolBarNotificationBinding((LinearLayout) rootView, cartText, headerText, iconView,
          rootLayoutToolbar1, selectAll);
    }
    // Produces a name like com.telretix.app:id/selectAll when that icon is the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
