/*
 * Exposes the promocode_layout views through typed fields: current plan and offer labels, a
 * receiver card container with its click icon, status label and price row, a tick icon and view5.
 * The inflate overloads inflate this layout and pass the root to bind, which also accepts a root
 * inflated by other means. bind resolves the eight children in order and returns a binding only if
 * all exist, else throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class PromocodeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so any other root type
   * raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView offer;

  @NonNull
  public final LinearLayout receiverCardContainer;

  @NonNull
  public final ImageView receiverClick;

  @NonNull
  public final TextView receiverStatus;

  @NonNull
  public final LinearLayout receiverStatusPrice;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view5;

  /**
   * Private, and bind is the only caller, so no field can be null.
   */
  private PromocodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPlan, @NonNull TextView offer,
      @NonNull LinearLayout receiverCardContainer, @NonNull ImageView receiverClick,
      @NonNull TextView receiverStatus, @NonNull LinearLayout receiverStatusPrice,
      @NonNull ImageView tick, @NonNull View view5) {
    this.rootView = rootView;
    this.currentPlan = currentPlan;
    this.offer = offer;
    this.receiverCardContainer = receiverCardContainer;
    this.receiverClick = receiverClick;
    this.receiverStatus = receiverStatus;
    this.receiverStatusPrice = receiverStatusPrice;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only informs layout params, and addView
    // attaches, failing with NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promocode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Lookup order decides which id is reported: with offer and tick both absent, the break
    // happens at offer and the message names offer.
    missingId: {
      id = R.id.current_plan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.receiver_card_container;
      LinearLayout receiverCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverCardContainer == null) {
        break missingId;
      }

      id = R.id.receiver_click;
      ImageView receiverClick = ViewBindings.findChildViewById(rootView, id);
      if (receiverClick == null) {
        break missingId;
      }

      id = R.id.receiver_status;
      TextView receiverStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiverStatus == null) {
        break missingId;
      }

      id = R.id.receiver_status_price;
      LinearLayout receiverStatusPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiverStatusPrice == null) {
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

      return new PromocodeLayoutBinding((ConstraintLayout) rootView, currentPlan, offer,
          receiverCardContainer, receiverClick, receiverStatus, receiverStatusPrice, tick, view5);
    }
    // getResourceName turns the stored id into a readable qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
