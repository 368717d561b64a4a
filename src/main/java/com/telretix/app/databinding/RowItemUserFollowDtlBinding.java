/*
 * Binds the row_item_user_follow_dtl layout, whose root is a ConstraintLayout, to its child views.
 * inflate builds the tree and calls bind, which finds six children by ID and throws with the
 * missing ID's resource name if one is absent. The root itself also serves as rootLayout, so that
 * field and getRoot return the same object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemUserFollowDtlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greyDot;

  @NonNull
  public final ImageView imgUser;

  /**
   * Same object as rootView; bind casts the root and stores it here rather than looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserFollowDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView greyDot, @NonNull ImageView imgUser,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtFollow,
      @NonNull TextView txtFollowersCount, @NonNull TextView txtRole,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.greyDot = greyDot;
    this.imgUser = imgUser;
    this.rootLayout = rootLayout;
    this.txtFollow = txtFollow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtRole = txtRole;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserFollowDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserFollowDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false; the view is added to it
    // just below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_user_follow_dtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserFollowDtlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first missing
    // view's ID. If grey_dot is missing, for example, none of the later views is searched.
    missingId: {
      id = R.id.grey_dot;
      ImageView greyDot = ViewBindings.findChildViewById(rootView, id);
      if (greyDot == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The cast runs after two lookups, so a non-ConstraintLayout root throws ClassCastException
      // only if grey_dot and img_user were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_followers_count;
      TextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new RowItemUserFollowDtlBinding((ConstraintLayout) rootView, greyDot, imgUser,
          rootLayout, txtFollow, txtFollowersCount, txtRole, txtUserName);
    }
    // The numeric ID is turned into its resource name so the message names the missing view;
    // throwing keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
