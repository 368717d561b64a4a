/*
 * Wraps the tool_bar_ebook layout in a typed holder, so callers reach its back button, header text
 * and wishlist image without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves each required child by id, and the private constructor only stores
 * what bind found. The root must be a LinearLayout, and toolbarEbook is that same root under a
 * second name.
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

public final class ToolBarEbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout toolbarEbook;

  @NonNull
  public final ImageView wishlistImage;

  private ToolBarEbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull LinearLayout toolbarEbook,
      @NonNull ImageView wishlistImage) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.toolbarEbook = toolbarEbook;
    this.wishlistImage = wishlistImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching is done below, so bind
    // gets the layout's own root rather than the parent, which the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.tool_bar_ebook, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarEbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      LinearLayout toolbarEbook = (LinearLayout) rootView;

      id = R.id.wishlist_image;
      ImageView wishlistImage = ViewBindings.findChildViewById(rootView, id);
      if (wishlistImage == null) {
        break missingId;
      }

      return new ToolBarEbookBinding((LinearLayout) rootView, goBack, headerText, toolbarEbook,
          wishlistImage);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // com.telretix.app:id/goBack when the goBack child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
