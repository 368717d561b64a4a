/*
 * Turns one saved quick-pay entry into a one-element list holding a card payment option, with card
 * type and scheme in its bin info and the entry's details as its card token. The title split must
 * run first, because the bank name it yields is reused when otherParams is built.
 */
package com.payu.checkoutpro.RECoverter

import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardType
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.checkoutpro.utils.PaymentParamUtils
import com.payu.india.Model.QuickPay.QuickPaySavedOption
import java.util.Locale

object CardOptionConverter {

    /**
     * Converts [QuickPaySavedOption] to a list of [PaymentOption]
     */
    fun convertToCardOptions(option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val savedCardOption = SavedCardOption()
        val paymentOptions = ArrayList<PaymentOption>()

        //convert pgTitle into bankName and cardNumber
        if (option.pgTitle?.split("-")?.size == 2) {
            // Only a title with exactly one hyphen is used: "HDFC-XXXX1234" gives bankName "HDFC"
            // and cardNumber "XXXX1234", while "A-B-C" has three parts and leaves both unset.
            option.pgTitle?.split("-")?.let {
                savedCardOption.cardNumber = it[1]
                savedCardOption.bankName = it[0]
            }
        }

        savedCardOption.bankDown = !option.isPgUP

        // The card type is found by upper-casing paymentType and passing it to CardType.valueOf,
        // which throws if no constant matches, so an unknown type stops the conversion.
        val cardBinInfo = CardBinInfo()

        //set data into cardBinInfo from paymentType
        cardBinInfo.cardType = CardType.valueOf(option.paymentType.uppercase(Locale.ROOT))
        cardBinInfo.cardScheme = PaymentParamUtils.getCardScheme(option.ibiboCode)

        savedCardOption.cardBinInfo = cardBinInfo //set binInfo

        //set cardToken
        savedCardOption.cardToken = option.pgDetails

        //set tokenTxn
        savedCardOption.tokenTxn = option.isTokenTxn

        //set paymentType
        savedCardOption.paymentType = PaymentType.CARD

        //set otherParams
        savedCardOption.otherParams = PaymentParamUtils.getOtherParams(
            "cc",
            savedCardOption.bankName
        )

        //set userCredential
        savedCardOption.userCredential = option.userCredential

        paymentOptions.add(savedCardOption)
        return paymentOptions
    }
}
