package com.telretix.app.presenter;

/**
 * Contract for loading, searching and applying coupons; results arrive through a
 * CouponViewListener, never as return values.
 */
public interface CouponPresenter {

    /**
     * Provide coupon list
     */
    void couponList();

    /**
     * Apply coupon
     * @param couponId
     */
    void applyCoupon(int couponId, String type);

    /**
     * Coupon search
     * @param couponCode
     */
    void couponSearch(String couponCode);
}
