/*
 * Turns a tap on a payment-mode tile into analytics events and a per-type action. Wallet and net
 * banking open a details dialog for the first option. UPI and BNPL open a dialog whose verify
 * action sends the typed VPA or phone number to the eligibility API through the nested listeners.
 * Card opens AddCardFragment, and any other or missing type starts payment at once. Each proceed
 * action hides the keyboard, pushes a payment model and toolbar into SdkUiInitializer.apiLayer and
 * logs the tap. For UPI, the verification listener and the proceed action share one UPIOption, so
 * the VPA written during verification is in the option when payment state is built.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.BnplOption
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.BottomSheetVerificationListener
import com.payu.ui.model.listeners.VerificationResultListener
import com.payu.ui.model.models.VerificationResult
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.dialog.OptionDetailsDialog

/**
 * Implements a function type so an instance can be passed straight in as the tile click lambda;
 * the fragment supplies context, the analytics source screen, the view model and the child
 * fragment manager.
 */
class PaymentOptionClickHandler(private val fragment: PaymentOptionsFragment) : (View, PaymentMode, Int) -> Unit {

    override fun invoke(view: View, paymentMode: PaymentMode, position: Int) {
        // A new dialog is created on every tap, and the branches below set its fields before
        // buildDialog is called.
        val optionDetailsDialog =
            OptionDetailsDialog(fragment.childFragmentManager, fragment.optionClickListener)

        optionDetailsDialog.title = paymentMode.name
        if (paymentMode.type != null) {
            // The CTA name comes from the payment type; when the type maps to no name, both
            // analytics calls are skipped.
            paymentMode.type?.let { AnalyticsUtils.getCTANameValueForPaymentType(it) }?.let {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    it, "Tiles View Clicked", fragment.sourceScreen,
                    position
                )
            }

            paymentMode.type?.let { AnalyticsUtils.getCTANameValueForPaymentType(it) }?.let {
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    it, "Tiles View Clicked", position, fragment.sourceScreen
                )
            }
        } else {
            // A mode without a type is the tile that unlocks saved options
            AnalyticsUtils.logTilesData(
                fragment.requireContext(),
                "Unlock Saved Options", "Tiles View Clicked", fragment.sourceScreen,
                position
            )
            AnalyticsUtils.logTilesDataForKibana(
                fragment.requireContext(),
                "Unlock Saved Options", "Tiles View Clicked", position, fragment.sourceScreen
            )
        }

        // A null type matches no branch and reaches else, so that tile starts payment without a
        // dialog.
        when(paymentMode.type){
            PaymentType.WALLET, PaymentType.NB-> {
                val options=paymentMode.optionDetail
                val subTitle = paymentMode.l1OptionSubText
                optionDetailsDialog.subText = subTitle
                // Only the first option is shown and later paid for. An empty option list throws
                // here, while a null list gives a null image URL.
                val imageUrl: String? =    options?.get(0)?.imageURL
                optionDetailsDialog.imageUrl = imageUrl

                optionDetailsDialog.setOnProceedClick {
                    // The option is read again when the proceed click fires, and the !! throws at
                    // that point if optionDetail is null.
                    proceedWithOption(fragment,options?.get(0)!!,paymentMode,position, it)
                }
                val dialog = optionDetailsDialog.buildDialog()
                dialog.show()
            }


            PaymentType.CARD -> {
                val addCardFragment: Fragment = AddCardFragment()
                val bundle = Bundle()
                // The entry point is passed to AddCardFragment as a serializable argument under
                // initiated_from.
                bundle.putSerializable("initiated_from", "Cards")
                addCardFragment.arguments = bundle
                // When the view model is null, the card tile does nothing.
                fragment.paymentViewModel?.openFragment(addCardFragment, null)
            }

            PaymentType.UPI -> {
                val drawable = fragment.context?.resources?.let {
                    ResourcesCompat.getDrawable(it, R.drawable.powered_by_upi, null)
                }
                // The hard cast requires the first option to be a UPIOption; a null list or a
                // different option type throws before the dialog is built.
                val upiOption = paymentMode.optionDetail?.get(0) as UPIOption
                // Each UPI dialog starts with an empty VPA and no error. eligibilityState is set
                // to false while isEligible is true, before any verification has run.
                optionDetailsDialog.vpaInput = ""
                optionDetailsDialog.vpaError = null
                optionDetailsDialog.eligibilityState.value = false
                optionDetailsDialog.isEligible = true
                optionDetailsDialog.vpaHint =
                    fragment.context?.getString(R.string.enter_vpa_id)
                // The verify action copies the typed VPA into upiOption, and the proceed action
                // below builds payment state from that same instance.
                optionDetailsDialog.verificationListener =
                    UpiVerificationListener(fragment, upiOption)
                optionDetailsDialog.setOnProceedClick { proceedWithUpi(fragment, upiOption, position, it) }
                optionDetailsDialog.icon = drawable
                val optionDetailsDialogs = optionDetailsDialog.buildDialog()
                optionDetailsDialogs.show()
            }

            PaymentType.BNPL -> {
                // The same hard cast as the UPI branch applies here, so a first option that is not
                // a BnplOption throws.
                val bnplOption : BnplOption =  paymentMode.optionDetail?.get(0) as BnplOption
                // When the view model is missing, an empty string stands in for the mobile number.
                val mobileNumber :String? = fragment.paymentViewModel ?.mobileNumber ?: ""
                // With no image URL the dialog is still built, but without a
                // proceed action or verification listener.
                if (mobileNumber!=null) {
                    val imageUrl = bnplOption.imageURL
                    if (imageUrl!=null){
                        // The initial eligibility state mirrors the flag already stored on the
                        // option, so an option marked eligible opens in that state.
                        val isEligibilityState =bnplOption.isEligible

                        optionDetailsDialog.mobileNumber = mobileNumber
                        optionDetailsDialog.eligibilityState.value = isEligibilityState
                        optionDetailsDialog.isEligible = bnplOption.isEligible
                        optionDetailsDialog.imageUrl=imageUrl
                        optionDetailsDialog.verificationListener =
                            BnplVerificationListener(fragment, bnplOption)
                        optionDetailsDialog.setOnProceedClick { proceedWithBnpl(fragment, paymentMode, position, it) }
                    }
                }

                val dialog = optionDetailsDialog.buildDialog()
                dialog.show()
            }

            else -> {
                // The previous selection is cleared first, then payment is started against the
                // host activity.
                fragment.paymentViewModel?.clearSelection()
                fragment.paymentViewModel?.startPayment(fragment.requireActivity())
            }
        }
    }

    /**
     * The proceed actions follow one sequence: hide the keyboard, update payment state with a
     * toolbar built from the option's additional charge, then log "Tiles Proceed Clicked" to both
     * analytics sinks.
     */
    companion object {
        private fun proceedWithUpi(
            fragment: PaymentOptionsFragment,
            upiOption: UPIOption,
            position: Int,
            view: View,
        ) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            // When apiLayer is null the state update is skipped, but the analytics below still
            // log.
            SdkUiInitializer.apiLayer?.updatePaymentState(
                Utils.getPaymentModel(upiOption, null),
                ViewUtils.getToolbar(fragment.requireContext(), upiOption.additionalCharge)
            )

            // The CTA name is fixed to UPI, not read from the payment mode.
            val cta = AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.UPI)
            if (cta != null) {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    cta, "Tiles Proceed Clicked", fragment.sourceScreen, position
                )
            }

            if (cta != null) {
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    cta, "Tiles Proceed Clicked", position, fragment.sourceScreen
                )
            }
        }

         private fun proceedWithOption(
            fragment: PaymentOptionsFragment,
            option: PaymentOption,
            paymentMode: PaymentMode,
            position: Int,
            it: View
        ){
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            var upiOption: UPIOption? = null
            var paymentModel:PaymentModel?
            paymentModel = Utils.getPaymentModel(option, upiOption)
            SdkUiInitializer.apiLayer?.updatePaymentState(
                paymentModel,
               ViewUtils.getToolbar(fragment.requireContext(),option.additionalCharge)
            )
            // The type is read from the mode, so wallet and net banking each log under their own
            // CTA name.
            paymentMode.type?.let {
                AnalyticsUtils.getCTANameValueForPaymentType(
                    it
                )
            }?.let { it ->
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    it, "Tiles Proceed Clicked", fragment.sourceScreen, position
                )
            }
            paymentMode.type?.let {
                AnalyticsUtils.getCTANameValueForPaymentType(
                    it
                )
            }?.let { it ->
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    it, "Tiles Proceed Clicked", position, fragment.sourceScreen
                )
            }
        }

        private fun proceedWithBnpl(
            fragment: PaymentOptionsFragment, paymentMode: PaymentMode,
            position: Int, it: View
        ) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            var upiOption: UPIOption? = null
            var option : PaymentOption ? = paymentMode.optionDetail?.get(0)
            // The first option's category is cleared before the payment model is built. A null
            // option skips the state update, but the proceed tap is still logged.
            option?.category= null
            if (option!=null) {
                val paymentModel = Utils.getPaymentModel(option, upiOption)
                // Payment state is updated only when a model could be built from the option.
                if (paymentModel!=null) {
                    SdkUiInitializer.apiLayer?.updatePaymentState(
                        paymentModel,
                        ViewUtils.getToolbar(
                            fragment.requireContext(),
                            option.additionalCharge
                        )
                    )
                }
            }

            val cta = AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.BNPL)
            if (cta != null) {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    cta, "Tiles Proceed Clicked", fragment.sourceScreen, position
                )
            }

            if (cta != null) {
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    cta, "Tiles Proceed Clicked", position, fragment.sourceScreen
                )
            }
        }
    }

    /**
     * Verify-button handler for the UPI dialog; it fills in the VPA on the shared option and then
     * requests eligibility.
     */
    class UpiVerificationListener(private val fragment: PaymentOptionsFragment, private val upiOption: UPIOption) : BottomSheetVerificationListener {

        override fun onClick(
            v: View?,
            verificationResultListener: VerificationResultListener
        ) {
            // Hides the keyboard using the clicked view's window token.
            ViewUtils.hideSoftKeyboardFromToken(fragment.requireActivity(), v)
            // The VPA is read from etPhoneAndUPI inside the clicked view. If the view or field is
            // missing, the nullable text becomes the string "null" through toString.
            upiOption.vpa = v?.findViewById<EditText>(R.id.etPhoneAndUPI)?.text.toString()
            upiOption.category = null
            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(
                upiOption,
                EligibilityResultListener(verificationResultListener)
            )
        }

        /**
         * Converts an eligibility response into a VerificationResult for the dialog.
         */
        class EligibilityResultListener(private val listener: VerificationResultListener) :
            VerifyServiceListener {

            override fun eligibilityDetails(apiResponse: ApiResponse) {
                val verificationResult: VerificationResult? =
                    apiResponse.status?.let {
                        VerificationResult(
                            it,
                            apiResponse.errorMessage,
                            apiResponse.successMessage
                        )
                    }
                verificationResult?.let { listener.onResult(it) }
            }

        }
    }

    /**
     * Verify-button handler for the BNPL dialog; it stores the entered phone number on the option
     * and then requests eligibility.
     */
    class BnplVerificationListener(private val fragment: PaymentOptionsFragment, private val bnplOption: BnplOption) : BottomSheetVerificationListener {

        override fun onClick(
            v: View?,
            verificationResultListener: VerificationResultListener
        ) {
            // Unlike the UPI handler, this hides the keyboard through the activity rather than the
            // view's token.
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            bnplOption.phoneNumber = v?.findViewById<EditText>(R.id.etPhoneAndUPI)?.text.toString()
            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(
                bnplOption,
                BnplEligibilityListener(fragment, verificationResultListener)
            )
        }

        /**
         * Keeps the fragment so a localized error text can replace the server message when the
         * number is not eligible.
         */
        class BnplEligibilityListener(
            private val fragment: PaymentOptionsFragment,
            private val listener: VerificationResultListener) : VerifyServiceListener {

            override fun eligibilityDetails(apiResponse: ApiResponse) {
                // The cast throws if the first element is not a BnplOption; an empty list throws
                // too.
                val bnplOption :BnplOption? = apiResponse.paymentOptionList?.get(0) as BnplOption?
                val isEligible : Boolean? = bnplOption?.isEligible
                // Only an explicit false replaces the error message. When the response has no
                // option, isEligible is null and the server's own message is kept.
                if (isEligible == false) {
                    apiResponse.errorMessage = fragment.requireContext().getString(R.string.mobile_not_eligibile_error)
                }
                // Eligibility defaults to false: a null paymentOptionList gives a null bnplOption,
                // so the result is false with the response's original error and success messages.
                val verificationResult: VerificationResult
                    = VerificationResult(bnplOption?.isEligible ?:false,
                    apiResponse.errorMessage, apiResponse.successMessage)
                listener.onResult(verificationResult)

            }

            }
        }
    }
