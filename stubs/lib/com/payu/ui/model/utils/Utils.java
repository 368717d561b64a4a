/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.ui.model.utils;

public final class Utils {
    private Utils() {
    }

    /** True when the text is made of digits only (and not empty). */
    public static boolean isValidNumberFormat(String text) {
        return text != null && text.matches("\\d+");
    }
}
