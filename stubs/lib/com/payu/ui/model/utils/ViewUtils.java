/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.ui.model.utils;

/**
 * The saved-card heights measured once per checkout (0 while not measured).
 */
public final class ViewUtils {
    public static int savedCardHeight = 0;
    public static int savedCardHeightWithAddCard = 0;

    private ViewUtils() {
    }
}
