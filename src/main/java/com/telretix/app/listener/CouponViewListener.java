/*
 * Callbacks reporting the outcomes of coupon search, coupon listing and applying a coupon. Listing
 * also has a separate empty case, and every failure carries only a message.
 */
package com.telretix.app.listener;

import com.telretix.app.response.cart.Coupon;
import com.telretix.app.response.cart.CouponSearchResponse;

import java.util.List;

public interface CouponViewListener {

    void onCouponSearchSuccess(CouponSearchResponse couponSearchResponse);

    void onCouponSearchFailure(String message);

    void onCouponListSuccess(List<Coupon> couponList);

    void onCouponListEmpty();

    void onCouponListFailure(String message);

    void onApplyCouponSuccess(String message);

    void onApplyCouponFailure(String message);

}
