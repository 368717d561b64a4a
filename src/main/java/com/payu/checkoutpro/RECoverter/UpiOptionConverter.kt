/*
 * Turns one saved quick-pay entry into a one-element list holding a UPI option, with the entry's
 * details as its VPA and a bank down flag that is the inverse of isPgUP.
 */
package com.payu.checkoutpro.RECoverter

import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.india.Model.QuickPay.QuickPaySavedOption

object UpiOptionConverter {

    /**
     * Converts [QuickPaySavedOption] to a list of [PaymentOption]
     */
    fun convertToUpiOptions(option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val upiOption = UPIOption()
        val paymentOptions = ArrayList<PaymentOption>()

        //convert pgTitle into bankName
        if (option.pgTitle?.split("-")?.size == 2) {
            // Only a title with exactly one hyphen sets the bank name, so "A-B" gives "A";
            // otherwise bankName keeps the value UPIOption starts with, and that value goes under
            // bankCode below.
            option.pgTitle?.split("-").let {
                if (it != null) {
                    upiOption.bankName = it[0]
                }
            }
        }

        //get bankName
        val bankName = upiOption.bankName

        //set otherParams
        upiOption.otherParams = HashMap<String, String>().apply {
            put("pg", "upi")
            put("bankCode", bankName)
        }

        //set bankDown
        upiOption.isBankDown = !option.isPgUP

        //set paymentType
        upiOption.paymentType = PaymentType.UPI

        //set vpa
        upiOption.vpa = option.pgDetails

        paymentOptions.add(upiOption)
        return paymentOptions
    }
}
