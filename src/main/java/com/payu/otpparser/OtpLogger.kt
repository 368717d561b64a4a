/*
 * Writes verbose log lines under one fixed tag, only when verbose logging is enabled for that tag.
 */
package com.payu.otpparser

import android.util.Log

internal object OtpLogger {

    private val isDebugEnabled = Log.isLoggable("PAYU-OTP", Log.VERBOSE)

    fun logVerbose(message: String) {
        if (isDebugEnabled) {
            Log.v("PAYU-OTP", message)
        }
    }
}
