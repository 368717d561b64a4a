/*
 * Gives typed references to the views of the activity_share_information layout. A caller either
 * calls inflate, which creates the view tree and hands it to bind, or calls bind directly on a
 * tree it already has. bind looks up each required child by ID and builds an instance only when
 * all ten are found. After construction the object does not change: every view reference is fixed
 * in the constructor and the root is reached through getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShareInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is typed as ConstraintLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTitle;

  @NonNull
  public final ImageView crossShareInfo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etShareTips;

  @NonNull
  public final EditText etTitleShareInfo;

  @NonNull
  public final FloatingActionButton floatingBtnSend;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView tvNextButtonShareInfo;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument
   * exists; the constructor itself does no checks.
   */
  private ActivityShareInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull ImageView crossShareInfo, @NonNull View dividerView,
      @NonNull EditText etShareTips, @NonNull EditText etTitleShareInfo,
      @NonNull FloatingActionButton floatingBtnSend, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView previewImage, @NonNull TextView tvNextButtonShareInfo,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.crossShareInfo = crossShareInfo;
    this.dividerView = dividerView;
    this.etShareTips = etShareTips;
    this.etTitleShareInfo = etTitleShareInfo;
    this.floatingBtnSend = floatingBtnSend;
    this.ivProfilePic = ivProfilePic;
    this.previewImage = previewImage;
    this.tvNextButtonShareInfo = tvNextButtonShareInfo;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attachToParent is forced false
    // here. Inflating with attach set to true would return the parent instead of the inflated
    // root. Attaching is therefore done by hand below, so bind always receives the root; for
    // example, inflate(i, container, true) inflates, adds root to container, then binds root.
    View root = inflater.inflate(R.layout.activity_share_information, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. Lookups run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cross_share_info;
      ImageView crossShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (crossShareInfo == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_share_tips;
      EditText etShareTips = ViewBindings.findChildViewById(rootView, id);
      if (etShareTips == null) {
        break missingId;
      }

      id = R.id.et_title_share_info;
      EditText etTitleShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTitleShareInfo == null) {
        break missingId;
      }

      id = R.id.floating_btn_send;
      FloatingActionButton floatingBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnSend == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_next_button_share_info;
      TextView tvNextButtonShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonShareInfo == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityShareInformationBinding((ConstraintLayout) rootView, cardTitle,
          crossShareInfo, dividerView, etShareTips, etTitleShareInfo, floatingBtnSend, ivProfilePic,
          previewImage, tvNextButtonShareInfo, tvProfile);
    }
    // Turns the numeric ID of the missing view into its resource name, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
