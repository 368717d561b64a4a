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
 * Binds R.layout.group_toolbar, the top bar of the group page: back arrow, title and the share,
 * edit and delete actions.
 */
public final class GroupToolbarBinding implements ViewBinding {
  /**
   * The root LinearLayout holds the five views below, and getRoot() returns it with its own type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView deleteGroup;

  @NonNull
  public final ImageView editGroup;

  @NonNull
  public final ImageView shareGroup;

  @NonNull
  public final TextView title;

  /**
   * This is private, so every instance has passed bind() and holds no null views.
   */
  private GroupToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView deleteGroup, @NonNull ImageView editGroup,
      @NonNull ImageView shareGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.deleteGroup = deleteGroup;
    this.editGroup = editGroup;
    this.shareGroup = shareGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_toolbar, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static GroupToolbarBinding bind(@NonNull View rootView) {
    // Lookups go in field order; the first missing id is the only one reported.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.delete_group;
      ImageView deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.edit_group;
      ImageView editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.share_group;
      ImageView shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // title is checked last, so it is reported missing only when the four image views are
      // present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new GroupToolbarBinding((LinearLayout) rootView, backPress, deleteGroup, editGroup,
          shareGroup, title);
    }
    // This resolves the last assigned id to its full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
