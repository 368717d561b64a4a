/*
 * View binding for activity_ask_doubt, exposing a LinearLayout root and eleven child views: two
 * EditTexts, a FloatingActionButton, two LinearLayouts, three ImageViews (one of them a
 * CircleImageView) and three TextViews. inflate creates the tree from the layout and passes it to
 * bind. bind resolves each id in turn and either returns a fully populated binding or throws
 * naming the first missing id. Every field is final and non-null once construction succeeds.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAskDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailsAddPost;

  @NonNull
  public final EditText etTitleAskADoubt;

  @NonNull
  public final FloatingActionButton floatingBtnSend;

  /**
   * Declared as a LinearLayout, not an ImageView, matching the type bind assigns it to.
   */
  @NonNull
  public final LinearLayout ivAttachmentAddPost;

  @NonNull
  public final LinearLayout ivCameraAddPost;

  @NonNull
  public final ImageView ivCrossAskADoubt;

  /**
   * CircleImageView comes from the de.hdodenhof library and is a subclass of ImageView.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * previewImage and previewPdf are both required, so the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewPdf;

  @NonNull
  public final TextView tvNextButtonAskADoubt;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ActivityAskDoubtBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailsAddPost, @NonNull EditText etTitleAskADoubt,
      @NonNull FloatingActionButton floatingBtnSend, @NonNull LinearLayout ivAttachmentAddPost,
      @NonNull LinearLayout ivCameraAddPost, @NonNull ImageView ivCrossAskADoubt,
      @NonNull CircleImageView ivProfilePic, @NonNull ImageView previewImage,
      @NonNull TextView previewPdf, @NonNull TextView tvNextButtonAskADoubt,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.etDetailsAddPost = etDetailsAddPost;
    this.etTitleAskADoubt = etTitleAskADoubt;
    this.floatingBtnSend = floatingBtnSend;
    this.ivAttachmentAddPost = ivAttachmentAddPost;
    this.ivCameraAddPost = ivCameraAddPost;
    this.ivCrossAskADoubt = ivCrossAskADoubt;
    this.ivProfilePic = ivProfilePic;
    this.previewImage = previewImage;
    this.previewPdf = previewPdf;
    this.tvNextButtonAskADoubt = tvNextButtonAskADoubt;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so if bind throws, the inflated view stays attached to parent.
    View root = inflater.inflate(R.layout.activity_ask_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskDoubtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one assigns id first so that a break leaves the failing
    // id for the message.
    missingId: {
      id = R.id.et_details_add_post;
      EditText etDetailsAddPost = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsAddPost == null) {
        break missingId;
      }

      id = R.id.et_title_ask_a_doubt;
      EditText etTitleAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (etTitleAskADoubt == null) {
        break missingId;
      }

      id = R.id.floating_btn_send;
      FloatingActionButton floatingBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnSend == null) {
        break missingId;
      }

      id = R.id.iv_attachment_add_post;
      LinearLayout ivAttachmentAddPost = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentAddPost == null) {
        break missingId;
      }

      id = R.id.iv_camera_add_post;
      LinearLayout ivCameraAddPost = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAddPost == null) {
        break missingId;
      }

      id = R.id.iv_cross_ask_a_doubt;
      ImageView ivCrossAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAskADoubt == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // A null here stops the checks, so later ids such as previewImage and tvProfile are never
      // examined.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewPdf;
      TextView previewPdf = ViewBindings.findChildViewById(rootView, id);
      if (previewPdf == null) {
        break missingId;
      }

      id = R.id.tv_next_button_ask_a_doubt;
      TextView tvNextButtonAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonAskADoubt == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the view arguments follow the constructor's
      // parameter order.
      return new ActivityAskDoubtBinding((LinearLayout) rootView, etDetailsAddPost, etTitleAskADoubt,
          floatingBtnSend, ivAttachmentAddPost, ivCameraAddPost, ivCrossAskADoubt, ivProfilePic,
          previewImage, previewPdf, tvNextButtonAskADoubt, tvProfile);
    }
    // Builds the message from the resource entry name, such as a name ending in
    // id/et_title_ask_a_doubt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
