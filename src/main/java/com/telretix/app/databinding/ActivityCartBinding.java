/*
 * Wraps the inflated cart screen layout, whose root is a RelativeLayout, and gives typed
 * references to its coupon, promo, cart list, price summary and checkout views, so callers need
 * not look them up by id. Either inflate method builds the view tree from the layout resource and
 * hands it to bind. bind finds each required child by id, binds the three nested sections through
 * their own binding classes, and only then calls the private constructor. Because construction
 * goes only through bind, an existing binding has every field filled. A layout that lacks any
 * expected id fails with an exception instead of yielding a partial binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands out the root as
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyCoupon;

  /**
   * Holds a binding for a nested layout rather than a View. Its root and inner views are reached
   * through that binding's own fields and getRoot; promoLayout and receiveLayout below work the
   * same way.
   */
  @NonNull
  public final PromoCodeLayout2Binding avaliableLayout;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final NestedScrollView llNs;

  @NonNull
  public final PromoCodeApplyLayoutBinding promoLayout;

  @NonNull
  public final PromocodeLayoutBinding receiveLayout;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBagValue;

  @NonNull
  public final TextView tvCartNoData;

  @NonNull
  public final TextView tvCartResult;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponRemove;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked for null there. The constructor itself stores the references without checks.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyCoupon, @NonNull PromoCodeLayout2Binding avaliableLayout,
      @NonNull CardView cardRow, @NonNull TextView coupon, @NonNull LinearLayout llCoupon,
      @NonNull NestedScrollView llNs, @NonNull PromoCodeApplyLayoutBinding promoLayout,
      @NonNull PromocodeLayoutBinding receiveLayout, @NonNull RecyclerView recyclerViewCart,
      @NonNull TextView tvBag, @NonNull TextView tvBagValue, @NonNull TextView tvCartNoData,
      @NonNull TextView tvCartResult, @NonNull TextView tvCheckout, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponRemove,
      @NonNull TextView tvCouponValue, @NonNull TextView tvName, @NonNull TextView tvTax,
      @NonNull TextView tvTaxValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue,
      @NonNull View view) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.avaliableLayout = avaliableLayout;
    this.cardRow = cardRow;
    this.coupon = coupon;
    this.llCoupon = llCoupon;
    this.llNs = llNs;
    this.promoLayout = promoLayout;
    this.receiveLayout = receiveLayout;
    this.recyclerViewCart = recyclerViewCart;
    this.tvBag = tvBag;
    this.tvBagValue = tvBagValue;
    this.tvCartNoData = tvCartNoData;
    this.tvCartResult = tvCartResult;
    this.tvCheckout = tvCheckout;
    this.tvCoupon = tvCoupon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponRemove = tvCouponRemove;
    this.tvCouponValue = tvCouponValue;
    this.tvName = tvName;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached. The
    // caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is deferred here (false) and done below by addView, so that bind receives the layout's own
    // root rather than the parent, which inflate would return if attaching were requested.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so an inflate call either returns a complete
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out to the error path after the block, and because
    // id was assigned just before that lookup, it names the first absent view. A fully successful
    // pass returns from inside and never reaches the code after the block.
    missingId: {
      id = R.id.apply_coupon;
      // findChildViewById searches beneath rootView for the id and returns null when it is absent.
      // The result is cast to the variable's type, so a view of the wrong class under this id
      // fails with a ClassCastException rather than the missing-view error.
      LinearLayout applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.avaliable_layout;
      // Found as a plain View first so that the nested binding's bind can resolve the children of
      // that section. That inner bind applies the same rules and may throw for its own missing
      // ids.
      View avaliableLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaliableLayout == null) {
        break missingId;
      }
      PromoCodeLayout2Binding binding_avaliableLayout = PromoCodeLayout2Binding.bind(avaliableLayout);

      id = R.id.card_row;
      CardView cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ns;
      NestedScrollView llNs = ViewBindings.findChildViewById(rootView, id);
      if (llNs == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      View promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      PromoCodeApplyLayoutBinding binding_promoLayout = PromoCodeApplyLayoutBinding.bind(promoLayout);

      id = R.id.receive_layout;
      View receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }
      PromocodeLayoutBinding binding_receiveLayout = PromocodeLayoutBinding.bind(receiveLayout);

      id = R.id.recycler_view_cart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_value;
      TextView tvBagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBagValue == null) {
        break missingId;
      }

      id = R.id.tv_cart_no_data;
      TextView tvCartNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNoData == null) {
        break missingId;
      }

      id = R.id.tv_cart_result;
      TextView tvCartResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCartResult == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remove;
      TextView tvCouponRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRemove == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Passing any other view class
      // to bind ends in a ClassCastException, even if all children were found.
      return new ActivityCartBinding((RelativeLayout) rootView, applyCoupon, binding_avaliableLayout,
          cardRow, coupon, llCoupon, llNs, binding_promoLayout, binding_receiveLayout,
          recyclerViewCart, tvBag, tvBagValue, tvCartNoData, tvCartResult, tvCheckout, tvCoupon,
          tvCouponDiscount, tvCouponRemove, tvCouponValue, tvName, tvTax, tvTaxValue, tvTotal,
          tvTotalValue, view);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing tv_tax would produce a message ending in
    // :id/tv_tax.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
