/*
 * Binds the item_nav_view layout: a LinearLayout root plus five child views, which are two
 * TextViews, a ConstraintLayout, an ImageView and a nested LinearLayout, held in final public
 * fields. The one-argument inflate delegates with no parent. The three-argument one inflates, adds
 * the root to parent if asked, then calls bind. bind looks the children up one at a time in a
 * fixed order and builds the instance only when all five are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ItemNavViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final TextView navItem;

  @NonNull
  public final LinearLayout navLinear;

  private ItemNavViewBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView navImage,
      @NonNull TextView navItem, @NonNull LinearLayout navLinear) {
    this.rootView = rootView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.navImage = navImage;
    this.navItem = navItem;
    this.navLinear = navLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so the addView below is the only place it joins
    // parent. With attachToParent false, the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.item_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this labelled block with id still set to the ID that failed,
    // so the code after it can name that view. For example, if navImage is absent, header and
    // headerContainer have already been found and the error names navImage's resource.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navImage;
      ImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.navItem;
      TextView navItem = ViewBindings.findChildViewById(rootView, id);
      if (navItem == null) {
        break missingId;
      }

      id = R.id.navLinear;
      LinearLayout navLinear = ViewBindings.findChildViewById(rootView, id);
      if (navLinear == null) {
        break missingId;
      }

      return new ItemNavViewBinding((LinearLayout) rootView, header, headerContainer, navImage,
          navItem, navLinear);
    }
    // This line is reached only through a break. getResourceName turns the integer ID back into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
