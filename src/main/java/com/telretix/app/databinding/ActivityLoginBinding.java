/*
 * Holds typed references to the sign-in screen's views: the email and password input layouts, the
 * sign-in and join buttons, the social sign-in and forgot-password text views, and the policy and
 * terms links. inflate builds R.layout.activity_login and passes its root to bind, which resolves
 * each required child by ID and calls the private constructor only when all are found. A missing
 * child ends binding with a NullPointerException naming the absent ID, and a root that is not a
 * ScrollView fails on the cast. getRoot returns the ScrollView to use as the screen's content.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.R;

/**
 * All fields are final and non-null; an instance exists only after bind has found every view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, cast to ScrollView in bind and returned by getRoot; unlike the other fields,
   * it is not found by ID.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView btnFacebookSignIn;

  @NonNull
  public final TextView btnForgotPass;

  @NonNull
  public final TextView btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnJoinPathshala;

  @NonNull
  public final TextView btnPartnerWithUsPathshala;

  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * A TextInputLayout wrapper, not the text field itself; the entered text is reached through its
   * getEditText child.
   */
  @NonNull
  public final TextInputLayout edtEmailSignin;

  @NonNull
  public final TextInputLayout edtPasswordSignin;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvWelcomeHead;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView and,
      @NonNull TextView btnFacebookSignIn, @NonNull TextView btnForgotPass,
      @NonNull TextView btnGoogleSignIn, @NonNull MaterialButton btnJoinPathshala,
      @NonNull TextView btnPartnerWithUsPathshala, @NonNull MaterialButton btnSignIn,
      @NonNull TextInputLayout edtEmailSignin, @NonNull TextInputLayout edtPasswordSignin,
      @NonNull TextView logIn, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTnc,
      @NonNull TextView tvWelcomeHead) {
    this.rootView = rootView;
    this.and = and;
    this.btnFacebookSignIn = btnFacebookSignIn;
    this.btnForgotPass = btnForgotPass;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnJoinPathshala = btnJoinPathshala;
    this.btnPartnerWithUsPathshala = btnPartnerWithUsPathshala;
    this.btnSignIn = btnSignIn;
    this.edtEmailSignin = edtEmailSignin;
    this.edtPasswordSignin = edtPasswordSignin;
    this.logIn = logIn;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
    this.tvWelcomeHead = tvWelcomeHead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view by hand, so bind always gets the
    // layout root; parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out with id holding the missing view's ID; reaching the return
    // means all thirteen views were found.
    missingId: {
      // Order matters only for reporting: if both and and tv_tnc are missing, the message names
      // and, because it is checked first.
      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_facebook_sign_in;
      TextView btnFacebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pass;
      TextView btnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_google_sign_in;
      TextView btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_join_pathshala;
      MaterialButton btnJoinPathshala = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPathshala == null) {
        break missingId;
      }

      id = R.id.btn_partner_with_us_pathshala;
      TextView btnPartnerWithUsPathshala = ViewBindings.findChildViewById(rootView, id);
      if (btnPartnerWithUsPathshala == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edt_email_signin;
      TextInputLayout edtEmailSignin = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailSignin == null) {
        break missingId;
      }

      id = R.id.edt_password_signin;
      TextInputLayout edtPasswordSignin = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordSignin == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_welcome_head;
      TextView tvWelcomeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView, and it
      // happens only after every lookup has succeeded.
      return new ActivityLoginBinding((ScrollView) rootView, and, btnFacebookSignIn, btnForgotPass,
          btnGoogleSignIn, btnJoinPathshala, btnPartnerWithUsPathshala, btnSignIn, edtEmailSignin,
          edtPasswordSignin, logIn, tvPrivacyPolicy, tvTnc, tvWelcomeHead);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
