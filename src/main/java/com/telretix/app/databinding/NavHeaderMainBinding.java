/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, so getRoot returns that type
 * instead of a ConstraintLayout. inflate loads the layout and passes its root to bind. bind
 * resolves eight required children by ID in a fixed order and builds the binding only when all are
 * found. A missing child stops construction with a NullPointerException naming its ID, so a
 * binding you hold always has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final CircleImageView navProfileImage;

  @NonNull
  public final TextView navSubtitle;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ImageView navToProfile;

  @NonNull
  public final LinearLayout partnerContr;

  @NonNull
  public final TextView partnerText;

  /**
   * Bound by reference only; this class sets no adapter or listener on the Spinner.
   */
  @NonNull
  public final Spinner spinnerRole;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linHeader,
      @NonNull CircleImageView navProfileImage, @NonNull TextView navSubtitle,
      @NonNull TextView navTitle, @NonNull ImageView navToProfile,
      @NonNull LinearLayout partnerContr, @NonNull TextView partnerText,
      @NonNull Spinner spinnerRole) {
    this.rootView = rootView;
    this.linHeader = linHeader;
    this.navProfileImage = navProfileImage;
    this.navSubtitle = navSubtitle;
    this.navTitle = navTitle;
    this.navToProfile = navToProfile;
    this.partnerContr = partnerContr;
    this.partnerText = partnerText;
    this.spinnerRole = spinnerRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return type: callers get a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the missing view. For example, it
    // names partner_contr if the first five lookups succeed.
    int id;
    missingId: {
      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.navProfileImage;
      CircleImageView navProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (navProfileImage == null) {
        break missingId;
      }

      id = R.id.navSubtitle;
      TextView navSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (navSubtitle == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.navToProfile;
      ImageView navToProfile = ViewBindings.findChildViewById(rootView, id);
      if (navToProfile == null) {
        break missingId;
      }

      id = R.id.partner_contr;
      LinearLayout partnerContr = ViewBindings.findChildViewById(rootView, id);
      if (partnerContr == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated top element is
      // of another type.
      return new NavHeaderMainBinding((LinearLayout) rootView, linHeader, navProfileImage,
          navSubtitle, navTitle, navToProfile, partnerContr, partnerText, spinnerRole);
    }
    // Converts the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
