package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Binds R.layout.toolbar_normal. The Toolbar sits inside a LinearLayout root, so an include id
 * given to the root leaves R.id.toolbar_normal findable on the toolbar itself.
 */
public final class ToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarNormal;

  private ToolbarNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull Toolbar toolbarNormal) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbarNormal = toolbarNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply the root's layout params. Attaching
    // is done separately, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.toolbar_normal, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNormalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    // ic_back is checked before toolbar_normal, so if both are missing the error names ic_back.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.toolbar_normal;
      Toolbar toolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNormal == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException.
      return new ToolbarNormalBinding((LinearLayout) rootView, icBack, toolbarNormal);
    }
    // The full resource name, such as com.telretix.app:id/ic_back, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
