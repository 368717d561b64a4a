/*
 * Gives typed access to an ImageView and a TextView inside the row_refine_radio layout, whose root
 * is a ConstraintLayout. inflate creates the view tree and bind checks and wraps it. bind fails
 * with a NullPointerException naming the first child id it cannot find.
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

public final class RowRefineRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRefineRadio;

  @NonNull
  public final TextView txtRefineVal;

  private RowRefineRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRefineRadio, @NonNull TextView txtRefineVal) {
    this.rootView = rootView;
    this.imgRefineRadio = imgRefineRadio;
    this.txtRefineVal = txtRefineVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRefineRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRefineRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_refine_radio, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRefineRadioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the id of that view.
    int id;
    missingId: {
      // The image view is checked before the text view, so if both are absent the message names
      // img_refine_radio.
      id = R.id.img_refine_radio;
      ImageView imgRefineRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRefineRadio == null) {
        break missingId;
      }

      id = R.id.txt_refine_val;
      TextView txtRefineVal = ViewBindings.findChildViewById(rootView, id);
      if (txtRefineVal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RowRefineRadioBinding((ConstraintLayout) rootView, imgRefineRadio, txtRefineVal);
    }
    // For example, a missing text view yields "Missing required view with ID:
    // com.telretix.app:id/txt_refine_val".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
