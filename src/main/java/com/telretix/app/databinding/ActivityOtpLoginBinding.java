/*
 * Wraps the activity_otp_login layout in an object with one typed reference per required view, so
 * callers reach views without repeated lookups. The two inflate methods build the view tree and
 * hand its root to bind, and bind can also be called on a tree that already exists. bind looks up
 * each required ID in a fixed order under the root, stops at the first absent one and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it cast the root to
 * ScrollView and call the private constructor. The fields are final, so a binding always points at
 * the views found when it was built.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.R;

public final class ActivityOtpLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ScrollView because bind casts the root to that
   * class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Declared as TextView, so callers get only TextView methods here without a cast of their own.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSignupContinue;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputEditText edtEmailReg;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final MaterialButton emailLogin;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView orText;

  /**
   * PinView comes from the com.chaos library; bind requires it like every other view, so a layout
   * without otpField fails to bind.
   */
  @NonNull
  public final PinView otpField;

  @NonNull
  public final TextView otptitle;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final TextInputLayout phoneNumberField;

  @NonNull
  public final ConstraintLayout phoneOtpContainer;

  @NonNull
  public final LinearLayout signUpContainer;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subHeader7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPersonalDetHead;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  /**
   * Reached only from bind, which passes nothing until every lookup is non-null, so no field of a
   * constructed binding is ever null.
   */
  private ActivityOtpLoginBinding(@NonNull ScrollView rootView, @NonNull TextView and,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView btnResend,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnSignupContinue,
      @NonNull MaterialButton btnVerify, @NonNull TextInputEditText edtEmailReg,
      @NonNull TextInputEditText edtFullName, @NonNull MaterialButton emailLogin,
      @NonNull LinearLayout linearLayout9, @NonNull TextView logIn, @NonNull TextView orText,
      @NonNull PinView otpField, @NonNull TextView otptitle,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull TextInputLayout phoneNumberField,
      @NonNull ConstraintLayout phoneOtpContainer, @NonNull LinearLayout signUpContainer,
      @NonNull TextView subHeader, @NonNull TextView subHeader7, @NonNull TextView textView6,
      @NonNull TextView timer, @NonNull TextView tvHeader, @NonNull TextView tvPersonalDetHead,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.and = and;
    this.appCompatImageView = appCompatImageView;
    this.btnResend = btnResend;
    this.btnSend = btnSend;
    this.btnSignupContinue = btnSignupContinue;
    this.btnVerify = btnVerify;
    this.edtEmailReg = edtEmailReg;
    this.edtFullName = edtFullName;
    this.emailLogin = emailLogin;
    this.linearLayout9 = linearLayout9;
    this.logIn = logIn;
    this.orText = orText;
    this.otpField = otpField;
    this.otptitle = otptitle;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberField = phoneNumberField;
    this.phoneOtpContainer = phoneOtpContainer;
    this.signUpContainer = signUpContainer;
    this.subHeader = subHeader;
    this.subHeader7 = subHeader7;
    this.textView6 = textView6;
    this.timer = timer;
    this.tvHeader = tvHeader;
    this.tvPersonalDetHead = tvPersonalDetHead;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, the top of the tree to show or attach; it is the same
    // object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; with no parent the inflater makes no layout params for
    // the root, so its layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true: with true the inflater would return
    // the parent rather than the new root, and bind must get the root.
    View root = inflater.inflate(R.layout.activity_otp_login, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtpLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error code below, with id still holding the ID whose
    // lookup just failed.
    missingId: {
      // id is set before each lookup so the error names the exact view; if R.id.and is absent, the
      // message carries its resource name and none of the later lookups run.
      id = R.id.and;
      // findChildViewById searches the root's descendants; the result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException here rather than
      // the missing-view error.
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_signup_continue;
      MaterialButton btnSignupContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupContinue == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edt_email_reg;
      TextInputEditText edtEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailReg == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      TextInputEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.emailLogin;
      MaterialButton emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.otpField;
      PinView otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otptitle;
      TextView otptitle = ViewBindings.findChildViewById(rootView, id);
      if (otptitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      TextInputLayout phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phoneOtpContainer;
      ConstraintLayout phoneOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpContainer == null) {
        break missingId;
      }

      id = R.id.signUpContainer;
      LinearLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.subHeader7;
      TextView subHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader7 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_personal_det_head;
      TextView tvPersonalDetHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetHead == null) {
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

      // The cast runs only after all lookups pass; a root that is not a ScrollView throws
      // ClassCastException even when every child is present.
      return new ActivityOtpLoginBinding((ScrollView) rootView, and, appCompatImageView, btnResend,
          btnSend, btnSignupContinue, btnVerify, edtEmailReg, edtFullName, emailLogin, linearLayout9,
          logIn, orText, otpField, otptitle, phoneNumberContainer, phoneNumberField,
          phoneOtpContainer, signUpContainer, subHeader, subHeader7, textView6, timer, tvHeader,
          tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
    }
    // getResourceName gives the full package:type/entry name; an ID with no resource entry would
    // make this call throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a binding that holds null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
