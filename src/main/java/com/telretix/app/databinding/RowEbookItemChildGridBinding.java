/*
 * Holds typed references to the views of the row_ebook_item_child_grid layout, whose root is a
 * RelativeLayout, and exposes them as public final fields. Control runs from inflate to bind:
 * inflate builds the view tree from the layout resource and optionally adds it to a parent, then
 * bind resolves twelve child views by ID and passes them to the private constructor. Instances are
 * created only through bind, so a binding object exists only when all twelve children were found.
 * A missing child stops binding with a NullPointerException naming the absent ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowEbookItemChildGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tutorText;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  /**
   * Private so that callers go through bind, which passes only views it has found and checked for
   * null.
   */
  private RowEbookItemChildGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView followerText,
      @NonNull ImageView imgFollow, @NonNull ProgressBar mtProgressBar,
      @NonNull TextView mtProgressText, @NonNull AspectRatioImageView packageImageView,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView tutorText,
      @NonNull TextView txtFolllow, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.tutorText = tutorText;
    this.txtFolllow = txtFolllow;
    this.validityText = validityText;
    this.validityValueText = validityValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookItemChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookItemChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_item_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowEbookItemChildGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // ID just tried, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.authorImageView;
      // The generic result is cast on assignment, so a view with this ID but of another class
      // would throw a ClassCastException instead of being reported as missing.
      CircleImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.followerText;
      TextView followerText = ViewBindings.findChildViewById(rootView, id);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.mtProgressBar;
      ProgressBar mtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressBar == null) {
        break missingId;
      }

      id = R.id.mtProgressText;
      TextView mtProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressText == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      AspectRatioImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
      if (packageImageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tutorText;
      TextView tutorText = ViewBindings.findChildViewById(rootView, id);
      if (tutorText == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = ViewBindings.findChildViewById(rootView, id);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityValueText;
      TextView validityValueText = ViewBindings.findChildViewById(rootView, id);
      if (validityValueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // here, after all children were found.
      return new RowEbookItemChildGridBinding((RelativeLayout) rootView, authorImageView,
          followerText, imgFollow, mtProgressBar, mtProgressText, packageImageView, priceText,
          titleText, tutorText, txtFolllow, validityText, validityValueText);
    }
    // getResourceName yields a name of the form package:type/entry, so a missing followerText is
    // reported with an entry of id/followerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
