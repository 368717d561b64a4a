/*
 * Binds a member row layout whose root ConstraintLayout also serves as baseContainer, and exposes
 * its profile image, name, badge and the add, admin and cancel icons as typed fields. inflate
 * loads the layout and passes the root to bind. bind resolves each child by ID in declaration
 * order and throws, naming the first one that is absent. The private constructor sets these
 * references once, and they stay fixed for the life of the instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView admin;

  @NonNull
  public final TextView badge;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout baseContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout constraintLayout20;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profile;

  private MemberItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView admin, @NonNull TextView badge, @NonNull ConstraintLayout baseContainer,
      @NonNull ImageView cancel, @NonNull LinearLayout constraintLayout20,
      @NonNull TextView name, @NonNull CircleImageView profile) {
    this.rootView = rootView;
    this.add = add;
    this.admin = admin;
    this.badge = badge;
    this.baseContainer = baseContainer;
    this.cancel = cancel;
    this.constraintLayout20 = constraintLayout20;
    this.name = name;
    this.profile = profile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemLayoutBinding bind(@NonNull View rootView) {
    // Last ID attempted. It stays unchanged across the baseContainer step, since that step
    // involves no lookup that can fail.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.admin;
      ImageView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Taken straight from the root because it is the root, not a child. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the cancel lookup runs.
      ConstraintLayout baseContainer = (ConstraintLayout) rootView;

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      LinearLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      return new MemberItemLayoutBinding((ConstraintLayout) rootView, add, admin, badge,
          baseContainer, cancel, constraintLayout20, name, profile);
    }
    // Reached only through a break; the message names the unresolved ID in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
