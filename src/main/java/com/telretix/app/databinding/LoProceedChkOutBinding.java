/*
 * Binds the views of the lo_proceed_chk_out layout to typed fields: many text views, two images, a
 * divider, a title-bar container and three included sections. Inflation and binding follow one
 * path: an inflate overload inflates the layout, optionally attaches it, then calls bind, which
 * resolves each required id in a fixed order. Each included section is found as a plain view and
 * wrapped at once in its own binding type, so those fields expose nested bindings instead of raw
 * views. Any absent id aborts binding with a NullPointerException that names the first missing
 * resource.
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

public final class LoProceedChkOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Holds a binding object built from the included view rather than the view itself, so the
   * included section's children are reached through this object.
   */
  @NonNull
  public final PromoCodeLayout2Binding avaliableLayout;

  @NonNull
  public final TextView btnChkOut;

  @NonNull
  public final TextView discount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView note;

  @NonNull
  public final PromoCodeApplyLayoutBinding promoLayout;

  @NonNull
  public final PromocodeLayoutBinding receiveLayout;

  @NonNull
  public final ConstraintLayout rlTitlebar;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtChkOutDtls;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private LoProceedChkOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull PromoCodeLayout2Binding avaliableLayout, @NonNull TextView btnChkOut,
      @NonNull TextView discount, @NonNull View divider, @NonNull ImageView imgCancel,
      @NonNull ImageView imgInfo, @NonNull TextView note,
      @NonNull PromoCodeApplyLayoutBinding promoLayout,
      @NonNull PromocodeLayoutBinding receiveLayout, @NonNull ConstraintLayout rlTitlebar,
      @NonNull TextView tax, @NonNull TextView total, @NonNull TextView tvAmount,
      @NonNull TextView tvCaption, @NonNull TextView tvDiscount, @NonNull TextView tvTax,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView txtChkOutDtls,
      @NonNull TextView txtInfo, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.amount = amount;
    this.avaliableLayout = avaliableLayout;
    this.btnChkOut = btnChkOut;
    this.discount = discount;
    this.divider = divider;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.note = note;
    this.promoLayout = promoLayout;
    this.receiveLayout = receiveLayout;
    this.rlTitlebar = rlTitlebar;
    this.tax = tax;
    this.total = total;
    this.tvAmount = tvAmount;
    this.tvCaption = tvCaption;
    this.tvDiscount = tvDiscount;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.txtChkOutDtls = txtChkOutDtls;
    this.txtInfo = txtInfo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoProceedChkOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the layout params declared on the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoProceedChkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches here; attaching is done below so bind always receives the
    // inflated root itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lo_proceed_chk_out, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoProceedChkOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and id is set before each one, so a failed check breaks out
    // with id naming that view. If note were missing, amount through img_info would already have
    // passed, and the message would name note.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.avaliable_layout;
      View avaliableLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaliableLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before any later id is checked, and
      // it receives the include's own root view.
      PromoCodeLayout2Binding binding_avaliableLayout = PromoCodeLayout2Binding.bind(avaliableLayout);

      id = R.id.btn_chk_out;
      TextView btnChkOut = ViewBindings.findChildViewById(rootView, id);
      if (btnChkOut == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      View promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the first include, using this section's binding type.
      PromoCodeApplyLayoutBinding binding_promoLayout = PromoCodeApplyLayoutBinding.bind(promoLayout);

      id = R.id.receive_layout;
      View receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }
      // The third include is wrapped the same way; its id must be present before its binding is
      // built.
      PromocodeLayoutBinding binding_receiveLayout = PromocodeLayoutBinding.bind(receiveLayout);

      id = R.id.rl_titlebar;
      ConstraintLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_chk_out_dtls;
      TextView txtChkOutDtls = ViewBindings.findChildViewById(rootView, id);
      if (txtChkOutDtls == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new LoProceedChkOutBinding((ConstraintLayout) rootView, amount, binding_avaliableLayout,
          btnChkOut, discount, divider, imgCancel, imgInfo, note, binding_promoLayout,
          binding_receiveLayout, rlTitlebar, tax, total, tvAmount, tvCaption, tvDiscount, tvTax,
          tvTitle, tvTotal, txtChkOutDtls, txtInfo, txtMessage);
    }
    // Reached only via a break. The resource name of the last assigned id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
