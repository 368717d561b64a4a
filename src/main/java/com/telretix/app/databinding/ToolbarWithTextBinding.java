/*
 * Binds the toolbar_with_text layout: a back icon, an info icon and a title text under a
 * LinearLayout root, with that root also exposed as rootToolbar. Both inflate overloads pass the
 * inflated view to bind. Bind checks back_press, info and title in that order, and either returns
 * the holder or throws a NullPointerException naming the first id missing.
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

public final class ToolbarWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView info;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the bound root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView title;

  private ToolbarWithTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView info, @NonNull LinearLayout rootToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.info = info;
    this.rootToolbar = rootToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached through the addView
    // below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Taken straight from the bound root rather than looked up, so it cannot be missing and
      // needs no id check.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice to the same LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new ToolbarWithTextBinding((LinearLayout) rootView, backPress, info, rootToolbar,
          title);
    }
    // Example: with back_press present but info absent, the break leaves id at R.id.info, so title
    // is never searched and the message names info's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
