/*
 * Binds the views of promo_code_apply_layout to typed fields, so callers reach the apply and
 * remove labels, the promo code input, its status text and the check and tick icons without
 * repeated lookups. Both inflate overloads end in bind, which can also wrap a root inflated
 * elsewhere. bind resolves ten children by id in a fixed order and either returns an instance
 * holding all of them or throws naming the first id it could not find, so every field of a built
 * instance is non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class PromoCodeApplyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView currentPlan;

  /**
   * The lookup result is assigned to this AppCompat type, so the element under et_promo_code must
   * be that class or a subclass, otherwise bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatEditText etPromoCode;

  @NonNull
  public final LinearLayout etPromoCodePrice;

  @NonNull
  public final ImageView promoCodeCheck;

  @NonNull
  public final TextView promoCodeStatus;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view5;

  private PromoCodeApplyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull LinearLayout cardContainer, @NonNull TextView currentPlan,
      @NonNull AppCompatEditText etPromoCode, @NonNull LinearLayout etPromoCodePrice,
      @NonNull ImageView promoCodeCheck, @NonNull TextView promoCodeStatus,
      @NonNull TextView remove, @NonNull ImageView tick, @NonNull View view5) {
    this.rootView = rootView;
    this.apply = apply;
    this.cardContainer = cardContainer;
    this.currentPlan = currentPlan;
    this.etPromoCode = etPromoCode;
    this.etPromoCodePrice = etPromoCodePrice;
    this.promoCodeCheck = promoCodeCheck;
    this.promoCodeStatus = promoCodeStatus;
    this.remove = remove;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: a given parent only supplies matching layout params, and the
    // addView below attaches instead, throwing NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.promo_code_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that failed;
    // if several children are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      AppCompatEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.et_promo_code_price;
      LinearLayout etPromoCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCodePrice == null) {
        break missingId;
      }

      id = R.id.promo_code_check;
      ImageView promoCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCheck == null) {
        break missingId;
      }

      id = R.id.promo_code_status;
      TextView promoCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeStatus == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new PromoCodeApplyLayoutBinding((ConstraintLayout) rootView, apply, cardContainer,
          currentPlan, etPromoCode, etPromoCodePrice, promoCodeCheck, promoCodeStatus, remove,
          tick, view5);
    }
    // Converts the numeric id into its qualified resource name, such as one ending in id/tick, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
