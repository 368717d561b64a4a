/*
 * Turns raw note maps into CustomNote objects, each carrying the payment types it applies to.
 */
package com.payu.checkoutpro.parser.utils

import com.payu.base.models.CustomNote
import com.payu.base.models.PaymentType

object CustomNoteParser {
    fun parseCustomNotes(notes: ArrayList<HashMap<String, Any>>): ArrayList<CustomNote> {
        val customNotes = ArrayList<CustomNote>()

        for (item in notes.toList()) {
            // Entries without a string custom_note are skipped, and a missing category list gives
            // a note with no payment types.
            val noteText = item["custom_note"] as? String
            if (noteText != null) {
                val paymentTypes = ArrayList<PaymentType>()

                val notePaymentTypes = item["custom_note_category"] as? ArrayList<*>
                notePaymentTypes?.forEach {
                    // valueOf throws if a category string is not a PaymentType constant name.
                    paymentTypes.add(PaymentType.valueOf(it as String))
                }

                val customNote = CustomNote(noteText, paymentTypes)
                customNotes.add(customNote)
            }
        }

        return customNotes
    }

}
