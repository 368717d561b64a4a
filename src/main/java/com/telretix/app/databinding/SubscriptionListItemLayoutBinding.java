/*
 * Holds direct references to the views of subscription_list_item_layout, whose root is a
 * ConstraintLayout. Both inflate variants inflate the layout and pass its root to bind. bind looks
 * up thirteen required views by ID in a fixed order and feeds them to the private constructor. The
 * first lookup that returns null aborts with a NullPointerException naming that ID, so a returned
 * instance never holds a null field.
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

public final class SubscriptionListItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actualPrice;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView click;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout monthPrice;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView perMonthPrice;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final ImageView tick;

  /**
   * Typed as plain View, so bind accepts any widget under view4 without a narrowing cast. The same
   * holds for view5.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private SubscriptionListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actualPrice, @NonNull LinearLayout cardContainer,
      @NonNull ImageView click, @NonNull TextView currentPlan, @NonNull TextView month,
      @NonNull LinearLayout monthPrice, @NonNull TextView offer, @NonNull TextView originalPrice,
      @NonNull TextView perMonthPrice, @NonNull TextView textView24, @NonNull ImageView tick,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.cardContainer = cardContainer;
    this.click = click;
    this.currentPlan = currentPlan;
    this.month = month;
    this.monthPrice = monthPrice;
    this.offer = offer;
    this.originalPrice = originalPrice;
    this.perMonthPrice = perMonthPrice;
    this.textView24 = textView24;
    this.tick = tick;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attach, so the row view comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. If attachToParent is true, the next
    // step calls addView on it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.subscription_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. For example, with click and tick both absent, the message names click, since it is
    // checked third and tick eleventh.
    missingId: {
      id = R.id.actual_price;
      // The generic lookup's result is cast to the declared type on assignment. A view of another
      // widget type under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      LinearLayout actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_price;
      LinearLayout monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.per_month_price;
      TextView perMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (perMonthPrice == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.view4;
      // No narrowing cast applies here because the variable is a plain View, so only a missing ID
      // can fail this step.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast of rootView is the last check
      // before the instance exists.
      return new SubscriptionListItemLayoutBinding((ConstraintLayout) rootView, actualPrice,
          cardContainer, click, currentPlan, month, monthPrice, offer, originalPrice,
          perMonthPrice, textView24, tick, view4, view5);
    }
    // Only reached through a break. getResourceName turns id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
