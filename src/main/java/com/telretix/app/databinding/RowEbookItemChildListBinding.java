/*
 * Binds the row_ebook_item_child_list layout: inflate creates the RelativeLayout-rooted tree,
 * optionally attaches it, and calls bind, which looks up thirteen child views by ID before passing
 * them to the private constructor. The fields match the grid row binding plus line2, which is held
 * as a plain View, so a view of any class with that ID satisfies the lookup. Each public field is
 * final and non-null once an instance exists, because bind returns only after all thirteen lookups
 * succeed. If any ID is absent, bind throws a NullPointerException carrying that ID's resource
 * name instead of returning.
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

public final class RowEbookItemChildListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  /**
   * Typed as View, so the lookup accepts any view class declared with this ID in the layout.
   */
  @NonNull
  public final View line2;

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
   * Called only from bind, which supplies the arguments in the same alphabetical order in which it
   * looked them up.
   */
  private RowEbookItemChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView followerText,
      @NonNull ImageView imgFollow, @NonNull View line2, @NonNull ProgressBar mtProgressBar,
      @NonNull TextView mtProgressText, @NonNull AspectRatioImageView packageImageView,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView tutorText,
      @NonNull TextView txtFolllow, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.line2 = line2;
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
  public static RowEbookItemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookItemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_item_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookItemChildListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Break target for every failed lookup; falling out of it means id names the missing view.
    missingId: {
      id = R.id.authorImageView;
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

      id = R.id.line2;
      // Only a View is required here, so this check fails only when the ID is absent.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      // Reached only when all thirteen lookups succeeded; the root cast still fails if the
      // layout's top element is not a RelativeLayout.
      return new RowEbookItemChildListBinding((RelativeLayout) rootView, authorImageView,
          followerText, imgFollow, line2, mtProgressBar, mtProgressText, packageImageView, priceText,
          titleText, tutorText, txtFolllow, validityText, validityValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat puts the fixed message before the resource name, for example "Missing required view
    // with ID: " followed by the name of line2's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
