/*
 * Callback that reports a clicked option as a string value plus an integer.
 */
package com.payu.ui.view.fragments

interface OptionClickListener {
    fun onOptionClick(value: String, selectedPaymentOption: Int)
}
