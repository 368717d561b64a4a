/*
 * Binds row_item_comment, a CardView root holding a ConstraintLayout with images, text views and a
 * CircleImageView, to one holder object. inflate creates the tree and passes its root to bind,
 * which resolves ten children by ID in the order listed and stops at the first one not found. The
 * holder's fields are final and set only in the private constructor, which only bind calls, so
 * every instance comes from bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTitle;

  private RowItemCommentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull ImageView imgComment,
      @NonNull ImageView imgLike, @NonNull ImageView imgMenu, @NonNull ImageView imgReply,
      @NonNull TextView profileName, @NonNull CircleImageView profilePic,
      @NonNull TextView txtLike, @NonNull TextView txtReply, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgReply = imgReply;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.txtLike = txtLike;
    this.txtReply = txtReply;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the CardView itself. If
    // attachToParent is true, the caller must pass a parent, which then receives root through
    // addView before binding.
    View root = inflater.inflate(R.layout.row_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // The checks run in this order and stop at the first miss, so if profile_pic and txt_title
      // are both absent, only profile_pic is reported.
      id = R.id.commentLayout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to CardView requires the layout's root to be a CardView. Any other root type
      // throws ClassCastException here, after all the children were found.
      return new RowItemCommentBinding((CardView) rootView, commentLayout, imgComment, imgLike,
          imgMenu, imgReply, profileName, profilePic, txtLike, txtReply, txtTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
