package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telretix.app.R;

/**
 * Binding for activity_register_screen, whose root is a ScrollView. The toolbar field is a nested
 * binding for an included layout rather than a plain view.
 */
public final class ActivityRegisterScreenBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot() returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtInstituteName;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView suffixUrl;

  /**
   * The toolbar's inner views are reached through this nested binding's own fields.
   */
  @NonNull
  public final ToolbarWithTextBinding toolbar;

  /**
   * This is private, so instances exist only after bind() has found every required view.
   */
  private ActivityRegisterScreenBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtInstituteName,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPassword, @NonNull TextView login,
      @NonNull MaterialButton register, @NonNull TextView status, @NonNull TextView suffixUrl,
      @NonNull ToolbarWithTextBinding toolbar) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtInstituteName = edtInstituteName;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.login = login;
    this.register = register;
    this.status = status;
    this.suffixUrl = suffixUrl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately, so attaching behaves the same as in every other
    // inflate() here.
    View root = inflater.inflate(R.layout.activity_register_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  /**
   * Binds every child, including the nested toolbar binding, or throws naming the first missing
   * id.
   */
  @NonNull
  public static ActivityRegisterScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which id is reported when several are missing, and edt_email is tried
    // first.
    missingId: {
      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_institute_name;
      AppCompatEditText edtInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (edtInstituteName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.suffix_url;
      TextView suffixUrl = ViewBindings.findChildViewById(rootView, id);
      if (suffixUrl == null) {
        break missingId;
      }

      // The toolbar is looked up last, so any missing outer view is reported before it.
      id = R.id.toolbar;
      // Looked up as a plain View because it is an included layout. Its own binding checks its
      // inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind propagates as it is, not through the message
      // below.
      ToolbarWithTextBinding binding_toolbar = ToolbarWithTextBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is no longer a ScrollView.
      return new ActivityRegisterScreenBinding((ScrollView) rootView, edtEmail, edtInstituteName,
          edtMobile, edtName, edtPassword, login, register, status, suffixUrl, binding_toolbar);
    }
    // id still holds the id of the lookup that failed, which gives the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
