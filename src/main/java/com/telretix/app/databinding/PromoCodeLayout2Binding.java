/*
 * Wraps one inflated promo_code_layout_2 view tree in typed references: the available card
 * container, its click and tick icons, the status and offer labels, the current plan label, a
 * price row and a plain view5. Callers get an instance from an inflate overload or from bind on an
 * existing root. bind checks the eight children in a fixed order and constructs the binding only
 * once all are found; otherwise it throws with the first missing id's name.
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

public final class PromoCodeLayout2Binding implements ViewBinding {
  /**
   * Cast from the root given to bind; a root that is not a ConstraintLayout fails with
   * ClassCastException even when every child exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableCardContainer;

  @NonNull
  public final ImageView availableClick;

  @NonNull
  public final TextView availableStatus;

  @NonNull
  public final LinearLayout availableStatusPrice;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ImageView tick;

  /**
   * Typed as plain View, so any widget with the view5 id satisfies the lookup, but it is still
   * required.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so every instance comes from bind with all eight children already checked non-null.
   */
  private PromoCodeLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableCardContainer, @NonNull ImageView availableClick,
      @NonNull TextView availableStatus, @NonNull LinearLayout availableStatusPrice,
      @NonNull TextView currentPlan, @NonNull TextView offer, @NonNull ImageView tick,
      @NonNull View view5) {
    this.rootView = rootView;
    this.availableCardContainer = availableCardContainer;
    this.availableClick = availableClick;
    this.availableStatus = availableStatus;
    this.availableStatusPrice = availableStatusPrice;
    this.currentPlan = currentPlan;
    this.offer = offer;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent for layout params; the
    // explicit addView attaches and throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.promo_code_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.available_card_container;
      LinearLayout availableCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableCardContainer == null) {
        break missingId;
      }

      id = R.id.available_click;
      ImageView availableClick = ViewBindings.findChildViewById(rootView, id);
      if (availableClick == null) {
        break missingId;
      }

      id = R.id.available_status;
      TextView availableStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.available_status_price;
      LinearLayout availableStatusPrice = ViewBindings.findChildViewById(rootView, id);
      if (availableStatusPrice == null) {
        break missingId;
      }

      // Ids such as current_plan, tick and view5 also appear in other layouts, but the search runs
      // only under this root, so views with the same id in other trees are not picked up.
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

      return new PromoCodeLayout2Binding((ConstraintLayout) rootView, availableCardContainer,
          availableClick, availableStatus, availableStatusPrice, currentPlan, offer, tick, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
