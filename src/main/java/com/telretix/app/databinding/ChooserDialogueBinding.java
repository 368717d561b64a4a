/*
 * Binds the chooser_dialogue layout, giving typed access to a camera option, a gallery option,
 * their enclosing LinearLayouts and a title text. inflate builds the tree and hands its root to
 * bind, which finds each of the five children by id in field order and throws naming the first one
 * absent. Only a full set produces an instance. The fields are final, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ChooserDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView galleryButton;

  @NonNull
  public final LinearLayout llCameraParent;

  @NonNull
  public final LinearLayout llGalleryParent;

  @NonNull
  public final TextView txtChooseOptionsText;

  /**
   * Only bind calls this constructor, so every instance carries views already checked to be
   * non-null.
   */
  private ChooserDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraButton,
      @NonNull TextView galleryButton, @NonNull LinearLayout llCameraParent,
      @NonNull LinearLayout llGalleryParent, @NonNull TextView txtChooseOptionsText) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.llCameraParent = llCameraParent;
    this.llGalleryParent = llGalleryParent;
    this.txtChooseOptionsText = txtChooseOptionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooserDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater take layout params from parent without attaching; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.chooser_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserDialogueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if gallery_button is absent, camera_button succeeds, id is then set to
    // R.id.gallery_button, the search returns null and the throw reports that name.
    missingId: {
      id = R.id.camera_button;
      TextView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.ll_camera_parent;
      LinearLayout llCameraParent = ViewBindings.findChildViewById(rootView, id);
      if (llCameraParent == null) {
        break missingId;
      }

      id = R.id.ll_gallery_parent;
      LinearLayout llGalleryParent = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryParent == null) {
        break missingId;
      }

      id = R.id.txt_ChooseOptionsText;
      TextView txtChooseOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseOptionsText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ChooserDialogueBinding((LinearLayout) rootView, cameraButton, galleryButton,
          llCameraParent, llGalleryParent, txtChooseOptionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
