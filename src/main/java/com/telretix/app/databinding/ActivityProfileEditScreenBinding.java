/*
 * Collects references to 17 views of the profile edit screen layout, one of which is a nested
 * binding for an included toolbar layout. inflate builds R.layout.activity_profile_edit_screen and
 * passes its root to bind. bind checks each id under that root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The view with id include8 is found as
 * a plain View and wrapped by ToolbarProfileEditBinding.bind, so views inside the toolbar are
 * reached through include8's fields rather than directly on this class.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileEditScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCategory;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageEdit;

  /**
   * Holds a binding object rather than a View, so the included view itself is reached through this
   * binding's getRoot.
   */
  @NonNull
  public final ToolbarProfileEditBinding include8;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind after all 17 lookups succeed. Arguments are
   * positional and several share a type, so their order must match the call in bind exactly.
   */
  private ActivityProfileEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCategory, @NonNull ConstraintLayout baseLayout,
      @NonNull FrameLayout category, @NonNull TextView changePassword,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView email, @NonNull EditText etAbout, @NonNull EditText etUserName,
      @NonNull ImageView imageEdit, @NonNull ToolbarProfileEditBinding include8,
      @NonNull TextView phoneNumber, @NonNull CircleImageView profileImage,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView tvAbout,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.baseLayout = baseLayout;
    this.category = category;
    this.changePassword = changePassword;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout8 = constraintLayout8;
    this.email = email;
    this.etAbout = etAbout;
    this.etUserName = etUserName;
    this.imageEdit = imageEdit;
    this.include8 = include8;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.tvAbout = tvAbout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, the same type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the inflater returns this layout's root instead of the
    // parent, then attaches that root by hand when asked. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_edit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout and a ConstraintLayout. Lookups stop at the first
   * absent id, so later ids are never checked.
   */
  @NonNull
  public static ActivityProfileEditScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_category;
      TextView addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.category;
      FrameLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etAbout;
      EditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.include8;
      // Only the presence of include8 is checked here. Its children are resolved inside the
      // included root by the nested binding.
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      // Runs in the middle of the checks. If this call throws, the exception propagates out of
      // bind before phoneNumber and the later ids are looked up, and it is not turned into this
      // method's missing-view message.
      ToolbarProfileEditBinding binding_include8 = ToolbarProfileEditBinding.bind(include8);

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityProfileEditScreenBinding((ConstraintLayout) rootView, addCategory,
          baseLayout, category, changePassword, constraintLayout12, constraintLayout8, email,
          etAbout, etUserName, imageEdit, binding_include8, phoneNumber, profileImage, textView15,
          textView18, tvAbout, tvUserName);
    }
    // id still holds the value that failed, because each step assigns it before searching. For
    // example, an absent etAbout yields a message ending in ":id/etAbout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
