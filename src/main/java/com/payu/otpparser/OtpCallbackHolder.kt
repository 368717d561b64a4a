/*
 * Holds one shared, mutable OtpCallback reference, which stays null until some caller assigns it.
 */
package com.payu.otpparser

object OtpCallbackHolder {
    var callback: OtpCallback? = null
}
