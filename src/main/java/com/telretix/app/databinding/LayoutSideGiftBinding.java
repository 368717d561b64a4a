/*
 * Binds layout_side_gift, giving typed access to an ImageView, a Button, several TextViews and
 * LinearLayout containers. inflate creates the view tree and hands it to bind, which resolves each
 * child by id in a fixed order. The first id that is not found stops the lookup and is reported in
 * a NullPointerException. The root LinearLayout is exposed twice: through getRoot() and as
 * referralLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LayoutSideGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final Button generatePromoCode;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final TextView referNow;

  @NonNull
  public final TextView referalText;

  /**
   * This is the root view itself, not a separate child. bind assigns it from rootView without a
   * lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout referralLayout;

  @NonNull
  public final TextView textView12;

  /**
   * Only bind calls this, so every field is non-null once a binding exists.
   */
  private LayoutSideGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull Button generatePromoCode, @NonNull LinearLayout linearLayout17,
      @NonNull TextView promoCode, @NonNull LinearLayout promoContainer,
      @NonNull TextView referNow, @NonNull TextView referalText,
      @NonNull LinearLayout referralLayout, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.edit = edit;
    this.generatePromoCode = generatePromoCode;
    this.linearLayout17 = linearLayout17;
    this.promoCode = promoCode;
    this.promoContainer = promoContainer;
    this.referNow = referNow;
    this.referalText = referalText;
    this.referralLayout = referralLayout;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params; the attach step follows, so attachToParent is
    // honoured without the inflater attaching. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_side_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in this order, and id always holds the one being tried. For example, if edit and
    // generate_promo_code are present but linearLayout17 is absent, the message names
    // linearLayout17 and the later views are never searched.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.generate_promo_code;
      Button generatePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (generatePromoCode == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_container;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.referNow;
      TextView referNow = ViewBindings.findChildViewById(rootView, id);
      if (referNow == null) {
        break missingId;
      }

      id = R.id.referal_text;
      TextView referalText = ViewBindings.findChildViewById(rootView, id);
      if (referalText == null) {
        break missingId;
      }

      // No lookup is made for referralLayout; the root itself is used, so this field and getRoot()
      // give the same view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout referralLayout = (LinearLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new LayoutSideGiftBinding((LinearLayout) rootView, edit, generatePromoCode,
          linearLayout17, promoCode, promoContainer, referNow, referalText, referralLayout,
          textView12);
    }
    // getResourceName yields the qualified package:id/name form, ending in id/textView12 when that
    // is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
