/*
 * Ties the four views of the activity_forgot_password layout to typed fields. Bind finds them
 * after either inflate method has built the tree, and fails with an exception naming the id if any
 * is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, which must be a RelativeLayout because of the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final AppCompatEditText edtEmailForgot;

  @NonNull
  public final TextView tvForgotPasswordHead;

  @NonNull
  public final TextView tvForgotPasswordMessage;

  /**
   * Reached only through bind, so every argument has been checked non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnResetPassword, @NonNull AppCompatEditText edtEmailForgot,
      @NonNull TextView tvForgotPasswordHead, @NonNull TextView tvForgotPasswordMessage) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtEmailForgot = edtEmailForgot;
    this.tvForgotPasswordHead = tvForgotPasswordHead;
    this.tvForgotPasswordMessage = tvForgotPasswordMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // needs; attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order btn_reset_password, edt_email_forgot, tv_forgot_password_head,
    // tv_forgot_password_message; the first miss breaks out with id set to it.
    missingId: {
      id = R.id.btn_reset_password;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edt_email_forgot;
      AppCompatEditText edtEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_head;
      TextView tvForgotPasswordHead = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordHead == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_message;
      TextView tvForgotPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          edtEmailForgot, tvForgotPasswordHead, tvForgotPasswordMessage);
    }
    // Converts the failed id to its full resource name for the exception message, so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
