/*
 * Binds the toolbar_bookmarks layout to a back image and a title text under a LinearLayout root.
 * The inflate overloads create the tree and pass it to bind. bind looks up the two children in
 * order and throws for the first one missing. rootToolbar is the root itself rather than a
 * looked-up child, so it and getRoot() return the same view.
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

public final class ToolbarBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView toolTitle;

  private ToolbarBookmarksBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull LinearLayout rootToolbar, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.rootToolbar = rootToolbar;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container: the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root, which bind needs. The parent only supplies layout
    // params until the explicit add below.
    View root = inflater.inflate(R.layout.toolbar_bookmarks, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBookmarksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // This cast runs after goBack is found but before the title lookup. A wrong root type throws
      // ClassCastException at this point.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      return new ToolbarBookmarksBinding((LinearLayout) rootView, goBack, rootToolbar, toolTitle);
    }
    // Names the failing id, for example com.telretix.app:id/tool_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
