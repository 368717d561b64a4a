/*
 * Binds the row_item_user_added_qa layout, whose root is a CardView, to its child views. inflate
 * builds the tree and calls bind, which finds six children by ID and throws with the missing ID's
 * resource name if any lookup fails. bind also reuses the root itself as rootLayout, so rootLayout
 * and getRoot return the same CardView object.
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

public final class RowItemUserAddedQaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContr;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgUser;

  /**
   * Same object as rootView; bind assigns the cast root to both rather than searching for it.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserAddedQaBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clContr,
      @NonNull ImageView imgRead, @NonNull ImageView imgUser, @NonNull CardView rootLayout,
      @NonNull TextView txtCourseName, @NonNull TextView txtTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.clContr = clContr;
    this.imgRead = imgRead;
    this.imgUser = imgUser;
    this.rootLayout = rootLayout;
    this.txtCourseName = txtCourseName;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserAddedQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserAddedQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_user_added_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserAddedQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first, so a failure message names the
      // earliest missing view.
      id = R.id.cl_contr;
      ConstraintLayout clContr = ViewBindings.findChildViewById(rootView, id);
      if (clContr == null) {
        break missingId;
      }

      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // Taken from the root, not searched for. The cast throws ClassCastException if the layout
      // root is not a CardView, before the remaining three views are checked.
      CardView rootLayout = (CardView) rootView;

      id = R.id.txt_courseName;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout.
      return new RowItemUserAddedQaBinding((CardView) rootView, clContr, imgRead, imgUser,
          rootLayout, txtCourseName, txtTime, txtUserName);
    }
    // Turns the numeric ID left in id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
