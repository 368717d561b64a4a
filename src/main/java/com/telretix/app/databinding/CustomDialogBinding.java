package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * A view binding class for the layout file {@code custom_dialog.xml}.
 */
public final class CustomDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; mainRelativeLayout below refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding field for the {@code button_cancel} resource.
   */
  @NonNull
  public final Button buttonCancel;

  /**
   * The binding field for the {@code button_ok} resource.
   */
  @NonNull
  public final Button buttonOk;

  /**
   * The binding field for the {@code linear_layout_btn} resource.
   */
  @NonNull
  public final LinearLayout linearLayoutBtn;

  /**
   * The binding field for the {@code main_relative_layout} resource.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  /**
   * The binding field for the {@code textView} resource.
   */
  @NonNull
  public final TextView textView;

  /**
   * The binding field for the {@code textView_dialog_message} resource.
   */
  @NonNull
  public final TextView textViewDialogMessage;

  /**
   * The binding field for the {@code textview_dialog_title} resource.
   */
  @NonNull
  public final TextView textviewDialogTitle;

  /**
   * Private, so every instance passes through bind() and its checks for missing views.
   */
  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout linearLayoutBtn,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull TextView textView,
      @NonNull TextView textViewDialogMessage, @NonNull TextView textviewDialogTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linearLayoutBtn = linearLayoutBtn;
    this.mainRelativeLayout = mainRelativeLayout;
    this.textView = textView;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textviewDialogTitle = textviewDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when asked, so a dialog can take the view
    // without any parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int viewId;
    // Lookups run in field order, and the first missing view stops the chain, so the error names
    // only that one ID.
    missingId: {
      viewId = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, viewId);
      if (buttonCancel == null) {
        break missingId;
      }

      viewId = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, viewId);
      if (buttonOk == null) {
        break missingId;
      }

      viewId = R.id.linear_layout_btn;
      LinearLayout linearLayoutBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (linearLayoutBtn == null) {
        break missingId;
      }

      // This is the root itself and is not looked up, so it needs no null check and the search
      // cannot fail here.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      viewId = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, viewId);
      if (textView == null) {
        break missingId;
      }

      viewId = R.id.textView_dialog_message;
      TextView textViewDialogMessage = ViewBindings.findChildViewById(rootView, viewId);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      viewId = R.id.textview_dialog_title;
      TextView textviewDialogTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (textviewDialogTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as mainRelativeLayout.
      return new CustomDialogBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          linearLayoutBtn, mainRelativeLayout, textView, textViewDialogMessage, textviewDialogTitle);
    }
    // viewId still holds the ID that failed; without the break this line cannot be reached.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
