/*
 * Turns incoming broadcasts into calls on the listener given at construction. SMS Retriever
 * broadcasts are dispatched by status code: SUCCESS passes on the consent intent, TIMEOUT reports
 * a timeout, and any other code is only logged. Any other broadcast is read as raw SMS PDUs, and
 * their message bodies are joined into one string for onSmsReceived.
 */
package com.payu.otpparser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver(private var listener: SmsReceiverListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            // Handles the SMS Retriever broadcast and its status.
            val smsRetrieverStatus = intent?.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
            OtpLogger.logVerbose("smsRetrieverStatus -${smsRetrieverStatus.statusCode}")

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The consent intent extra may be missing, so a null intent can reach the
                    // listener.
                    val messageIntent = intent?.extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    listener.onConsentIntent(messageIntent)
                }

                CommonStatusCodes.TIMEOUT -> listener.onTimeout()
            }

        } else {
            // Reads the message bodies from the PDUs carried by the broadcast.
            val bundle = intent?.extras
            // A broadcast reaching this branch must carry a pdus array of byte arrays, or the
            // assertion or casts throw.
            val pdus: Array<Any> = bundle!!["pdus"] as Array<Any>
            val messages: Array<SmsMessage?> = arrayOfNulls(pdus.size)
            var message = ""

            for (i in messages.indices) {
                // From API level M, the PDU format string from the extras is passed to the parser;
                // older levels use the single-argument parser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val format: String? = intent?.extras?.getString("format")
                    messages[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray, format)
                } else {
                    @Suppress("DEPRECATION")
                    messages[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                }
                // Bodies are appended in PDU order, so the parts of a multipart SMS arrive as one
                // string.
                message += messages[i]?.messageBody
            }

            listener.onSmsReceived(message)
        }
    }

    /**
     * Notifies the caller of retriever and SMS events.
     */
    interface SmsReceiverListener {
        fun onConsentIntent(intent: Intent?)

        fun onSmsReceived(message: String?)

        fun onTimeout()
    }
}
