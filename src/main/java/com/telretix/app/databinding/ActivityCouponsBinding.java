/*
 * Wraps the coupons screen layout and gives typed references to its coupon entry field, scroll
 * container, coupon list, apply and error texts, and a plain view. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind. They can also call bind directly on a
 * tree that is already inflated. bind resolves every child once, and the public fields keep those
 * references for the binding's lifetime.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * The constructor is private, so an instance exists only after bind has found every child, and
 * each public field is then non-null.
 */
public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtCoupon;

  @NonNull
  public final NestedScrollView llNs;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponError;

  @NonNull
  public final View view;

  private ActivityCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtCoupon, @NonNull NestedScrollView llNs,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvApply, @NonNull TextView tvCouponError,
      @NonNull View view) {
    this.rootView = rootView;
    this.edtCoupon = edtCoupon;
    this.llNs = llNs;
    this.rvCoupon = rvCoupon;
    this.tvApply = tvApply;
    this.tvCouponError = tvCouponError;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from that parent
    // without attaching it; attaching is done separately below. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_coupon;
      AppCompatEditText edtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ns;
      NestedScrollView llNs = ViewBindings.findChildViewById(rootView, id);
      if (llNs == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_error;
      TextView tvCouponError = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponError == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type throws
      // ClassCastException here even when every child was found.
      return new ActivityCouponsBinding((RelativeLayout) rootView, edtCoupon, llNs, rvCoupon,
          tvApply, tvCouponError, view);
    }
    // Reached only through a break, so id holds the first id whose lookup failed, and any later
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
