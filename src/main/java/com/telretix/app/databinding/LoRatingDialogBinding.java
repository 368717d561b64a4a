/*
 * Binds the lo_rating_dialog layout to typed fields: a close image, a rating bar, a comment
 * EditText and several text views. The two inflate overloads inflate the layout and route its root
 * into bind, the single place where views are resolved. bind checks eight ids in a fixed order and
 * builds the holder only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtRemindMe;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private LoRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView dummy, @NonNull EditText editComments,
      @NonNull TextView ratingTitle, @NonNull RatingBar rbAuthor, @NonNull TextView txtInitial,
      @NonNull TextView txtRemindMe, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dummy = dummy;
    this.editComments = editComments;
    this.ratingTitle = ratingTitle;
    this.rbAuthor = rbAuthor;
    this.txtInitial = txtInitial;
    this.txtRemindMe = txtRemindMe;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.lo_rating_dialog, parent, false);
    // attachToRoot true requires a non-null parent, since the root is added to it here rather than
    // by the inflater.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoRatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup. For example, a missing rb_author breaks out after
    // close_dialog, dummy, edit_comments and rating_title have passed, and the message names
    // rb_author.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dummy;
      TextView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_remind_me;
      TextView txtRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindMe == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new LoRatingDialogBinding((ConstraintLayout) rootView, closeDialog, dummy, editComments,
          ratingTitle, rbAuthor, txtInitial, txtRemindMe, txtSubmit);
    }
    // Only reachable after a break. getResourceName expands the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
