/*
 * Runs a payment screen that collects a phone number, optionally verifies it, and then starts the
 * payment, with offer checks before paying. The fragment-scoped WalletViewModel drives almost
 * every view through LiveData. The fragment sends clicks, focus changes, typed text and
 * hint-picker results back to that view model. The activity-scoped PaymentViewModel carries offer
 * state and a make-payment event shared with the host. onCreate must read paymentModel before
 * onCreateView, because onCreateView passes it to the view model factory and then binds the views
 * before registering the observers.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentModel
import com.payu.base.models.ValidateOfferInfo
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.HorizontalAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.CardViewModelFactory
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.PaymentViewModel
import com.payu.ui.viewmodel.WalletViewModel

import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own click listener for the change-offer, verify and pay views, as the focus listener
 * of the phone field, and as the callback that receives the asynchronous offer validation result
 * started from the pay branch.
 */
class UpiCollectFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener,
    OnValidateOfferListener {
    /**
     * Comes from the fragment arguments. When it is null, every paymentOption lookup below yields
     * null, so no charges, no offer category and no bank code are found.
     */
    private var paymentModel: PaymentModel? = null
    /**
     * Created in onCreateView only while the activity is alive. If it stays null, every
     * viewModel?. call does nothing and observeViewModel registers none of its observers.
     */
    private var viewModel: WalletViewModel? = null
    /**
     * Scoped to the hosting activity, so its offer and payment events are shared with whatever
     * else that activity shows.
     */
    private var sharedViewModel: PaymentViewModel? = null
    private var walletNameText: TextView? = null
    private var phoneNumberLabel: TextView? = null
    private var verifyNumberText: TextView? = null
    private var verifiedText: TextView? = null
    private var offerAppliedView: TextView? = null
    private var footerWalletName: TextView? = null
    private var payButton: Button? = null
    private var walletFooter: LinearLayout? = null
    private var phoneNumberLayout: RelativeLayout? = null
    private var walletImage: ImageView? = null
    private var phoneEditText: EditText? = null
    private var verifyProgress: ProgressBar? = null
    private var verifiedImage: ImageView? = null

    private var summaryTitle: TextView? = null
    private var summaryTitleLayout: RelativeLayout? = null
    private var offerTitle: TextView? = null
    private var offerDetails: TextView? = null
    private var changeOfferButton: TextView? = null
    private var changeOfferOption: RelativeLayout? = null
    private var gpayMessageLayout: RelativeLayout? = null
    private var offersList: RecyclerView? = null
    private var consentText: TextView? = null

    /**
     * Set only when offerAppliedVisibilityLiveData emits true. It is read on a pay tap to decide
     * whether an offer applies.
     */
    private var selectedBankCode: String? = null
    /**
     * elapsedRealtime of the last pay tap that passed the one-second guard. It starts at 0.
     */
    private var lastClickTime: Long = 0
    /**
     * Passed to startIntentSenderForResult and matched in onActivityResult to recognise the hint
     * picker's result.
     */
    private val hintRequestCode: Int = 1000
    private var defaultPhone: String = ""
    /**
     * Replaced in onCreateView by the view model's list when one exists. Otherwise the empty list
     * goes to the first adapter.
     */
    private var offerCodes: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads under the same "paymentModel" key that onCreateView later puts into the factory
        // map.
        arguments?.let {
            paymentModel = it.getParcelable("paymentModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates the wallet layout. Every view below is looked up in it, and all fields stay
        // null if an id is missing.
        val rootView = inflater.inflate(R.layout.fragment_wallet, container, false)
        walletNameText = rootView.findViewById(R.id.tvWalletName)
        phoneNumberLabel = rootView.findViewById(R.id.tvPhoneNumberLabel)
        verifyNumberText = rootView.findViewById(R.id.tvVerifyNumber)
        verifiedText = rootView.findViewById(R.id.tvVerifiedText)
        offerAppliedView = rootView.findViewById(R.id.tvOfferAppliedView)
        footerWalletName = rootView.findViewById(R.id.tvFooterWalletName)
        payButton = rootView.findViewById(R.id.btnPay)
        walletFooter = rootView.findViewById(R.id.llWalletFooter)
        walletImage = rootView.findViewById(R.id.ivWallet)
        rootView.findViewById<SwitchCompat>(R.id.switchSaveWallet)
        verifyProgress = rootView.findViewById(R.id.pbVerify)
        verifiedImage = rootView.findViewById(R.id.ivVerified)
        phoneNumberLayout = rootView.findViewById(R.id.rlPhoneNumber)
        phoneEditText = rootView.findViewById(R.id.etPhone)
        // Prefills the field from the SDK payment params. phoneTextLiveData may overwrite this
        // value later.
        phoneEditText?.setText(SdkUiInitializer.apiLayer?.payUPaymentParams?.phone)
        summaryTitle = rootView.findViewById(R.id.tv_si_summary_title)

        rootView.findViewById<RelativeLayout>(R.id.rlVerifyNumber)
        summaryTitleLayout = rootView.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = rootView.findViewById(R.id.tvOfferTitle)
        offerDetails = rootView.findViewById(R.id.tvOfferDetails)
        changeOfferButton = rootView.findViewById(R.id.changeOfferButton)
        changeOfferOption = rootView.findViewById(R.id.changeOfferOption)
        // All three clickable views share this fragment as listener, and onClick tells them apart
        // by view id.
        changeOfferButton?.setOnClickListener(this)
        phoneEditText?.onFocusChangeListener = this
        verifyNumberText?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        gpayMessageLayout = rootView.findViewById(R.id.rlGpayMessage)

        // Uses the configured primary colour when set, falling back to the colour resource.
        ViewUtils.updateBackgroundColor(requireContext(), payButton, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
        ViewUtils.updateButtonTextColor(payButton, SdkUiInitializer.apiLayer?.config?.baseTextColor)

        phoneEditText?.addTextChangedListener(
            PhoneTextWatcher(
                this@UpiCollectFragment
            )
        )
        consentText = rootView.findViewById(R.id.tv_consent_text)
        // Uses the activity as the ViewModel owner so the instance is shared. The elvis branch
        // throws when the fragment has no activity.
        sharedViewModel = activity?.let { ViewModelProvider(it).get(PaymentViewModel::class.java) }
            ?: throw Exception("Invalid Activity")

        val additionalCharge = paymentModel?.paymentOption?.additionalCharge
        val gst = paymentModel?.paymentOption?.gst
        // Either value may be null when paymentModel or its payment option is absent, and that
        // null is passed through unchanged.
        sharedViewModel?.updateAdditionalCharge(additionalCharge, gst)

        // Handed to CardViewModelFactory under the same key used in onCreate.
        val map: MutableMap<String, Any?> = HashMap()
        map["paymentModel"] = paymentModel

        activity?.let {
            // A finishing or destroyed activity leaves viewModel null, which disables the
            // observers, focus reporting and adapter wiring below.
            if (it.isFinishing || it.isDestroyed) return@let
            viewModel = ViewModelProvider(
                this@UpiCollectFragment, CardViewModelFactory(it.application, map)
            ).get(
                WalletViewModel::class.java
            )
        }

        // The screen name is "L3 " plus the payment type, so a type that prints as X gives "L3 X".
        // The same format is reused for analytics on the pay tap.
        sharedViewModel?.setScreenName(
            "L3 ${paymentModel?.paymentOption?.paymentType}"
        )
        phoneEditText?.requestFocus()
        // Reports the focus gain to the view model directly instead of relying on the focus
        // listener set earlier.
        viewModel?.onPhoneFocusChanged(true)
        observeViewModel()
        offerCodes = viewModel?.offerCodes ?: offerCodes
        offersList = rootView.findViewById(R.id.list) as RecyclerView?
        offersList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The list starts hidden with the initial codes. setOffersListState swaps in a new adapter
        // over the filtered codes when it is shown.
        offersList?.adapter = HorizontalAdapter(offerCodes, this.viewModel)
        offersList?.visibility = View.GONE
        return rootView
    }

    /**
     * WalletViewModel, shared and error streams are all observed with viewLifecycleOwner.
     */
    private fun observeViewModel() {
        // Each stream feeds exactly one setter below. These observers exist only when viewModel
        // was created.
        viewModel?.apply {
            phoneTextLiveData.observe(viewLifecycleOwner) {
                setPhoneText(it)
            }
            walletNameLiveData.observe(viewLifecycleOwner) {
                setWalletNameText(it)
            }
            footerWalletNameLiveData.observe(viewLifecycleOwner) {
                setFooterWalletName(it)
            }
            phoneLabelLiveData.observe(viewLifecycleOwner) {
                setPhoneLabelText(it)
            }
            footerVisibilityLiveData.observe(viewLifecycleOwner) {
                setFooterVisibility(it)
            }
            walletImageLiveData.observe(viewLifecycleOwner) {
                setWalletImage(it)
            }
            phoneInputTypeLiveData.observe(viewLifecycleOwner) {
                setPhoneInputType(it)
            }
            payButtonEnabledLiveData.observe(viewLifecycleOwner) {
                setPayButtonEnabled(it)
            }
            verifyButtonEnabledLiveData.observe(viewLifecycleOwner) {
                setVerifyButtonState(it)
            }
            verifyProgressLiveData.observe(viewLifecycleOwner) {
                setVerifyProgressState(it)
            }
            verifiedImageVisibilityLiveData.observe(viewLifecycleOwner) {
                setVerifiedImageVisibility(it)
            }
            verifyVisibilityLiveData.observe(viewLifecycleOwner) {
                setVerifyVisibility(it)
            }
            // Emits either a String or an Int, and updateStrokeColor branches on that type.
            strokeColorLiveData.observe(viewLifecycleOwner) {
                updateStrokeColor(it)
            }
            phoneHintLiveData.observe(viewLifecycleOwner) {
                startPhoneHint(it)
            }
            verifiedTextLiveData.observe(viewLifecycleOwner) {
                setVerifiedText(it)
            }
            verifiedTextColorLiveData.observe(viewLifecycleOwner) {
                setVerifiedTextColor(it)
            }
            hideKeyboardLiveData.observe(viewLifecycleOwner) {
                toggleKeyboard(it)
            }
            verifiedTextVisibilityLiveData.observe(viewLifecycleOwner) {
                setVerifiedTextVisibility(it)
            }
            gpayMessageVisibilityLiveData.observe(viewLifecycleOwner) {
                setGpayMessageVisibility(it)
            }
            phoneTextWithCursorLiveData.observe(viewLifecycleOwner) {
                setPhoneTextWithCursor(it)
            }
            phoneMaxLengthLiveData.observe(viewLifecycleOwner) {
                setPhoneMaxLength(it)
            }
            consentVisibilityLiveData.observe(viewLifecycleOwner) {
                setConsentTextVisibility(it)
            }
            consentTextLiveData.observe(viewLifecycleOwner) {
                setConsentText(it)
            }
            consentTextColorLiveData.observe(viewLifecycleOwner) {
                setConsentTextColor(it)
            }
            summaryTitleLiveData.observe(viewLifecycleOwner) {
                setSummaryTitle(it)
            }
            shakeVerifiedTextLiveData.observe(viewLifecycleOwner) {
                shakeVerifiedText(it)
            }

            offersListVisibilityLiveData.observe(viewLifecycleOwner) {
                setOffersListState(it)
            }
            phoneSelectionLiveData.observe(viewLifecycleOwner) {
                setPhoneSelection(it)
            }
        }
        sharedViewModel?.apply {
            offerInfoVisibilityLiveData.observe(viewLifecycleOwner) {
                setChangeOfferState(it)
            }
            // Any make-payment event from the shared model pays with whatever text the phone field
            // holds at that moment.
            makePaymentEvent.observe(viewLifecycleOwner) {
                submitPhoneNumber(it)
            }
            offerAppliedVisibilityLiveData.observe(viewLifecycleOwner) {
                setOfferAppliedVisibility(it)
            }
        }
        // Registered outside the apply block but still skipped when viewModel is null.
        viewModel?.paymentOptionErrorLiveData?.observe(viewLifecycleOwner) {
            showPaymentOptionError(it)
        }
    }

    private fun setPhoneText(phoneText: String) {
        // setText also runs the text watcher added in onCreateView, so this feeds straight back
        // into the view model.
        phoneEditText?.setText(phoneText)
    }

    private fun setWalletNameText(walletName: String) {
        walletNameText?.text = walletName
    }

    private fun setFooterWalletName(footerWallet: String) {
        footerWalletName?.text = footerWallet
    }

    private fun setPhoneLabelText(phoneText: String) {
        phoneNumberLabel?.text = phoneText
    }

    private fun setFooterVisibility(flag: Boolean) {
        walletFooter?.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun setWalletImage(imageDetails: ImageDetails?) {
        ImageViewUtils.setImage(walletImage, imageDetails)
    }

    private fun setPhoneInputType(inputType: Int) {
        phoneEditText?.inputType = inputType
    }

    private fun setPayButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) ViewUtils.enableView(payButton) else ViewUtils.disableView(payButton)
    }

    /**
     * Enabled uses the configured primary colour with a resource fallback. Disabled always uses
     * the fixed grey resource.
     */
    private fun setVerifyButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            verifyNumberText?.isEnabled = true
            ViewUtils.updateTextColor(
                requireContext(),
                verifyNumberText, SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            verifyNumberText?.isEnabled = false
            verifyNumberText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.payu_color_8f9dbd
                )
            )
        }
    }

    private fun setVerifyProgressState(showProgress: Boolean) {

        // The bar is tinted only when a non-empty primary colour is configured. Otherwise it keeps
        // its layout colour.
        if (showProgress) {
            verifyProgress?.visibility = View.VISIBLE
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            if (!primaryColor.isNullOrEmpty()) {
              ViewUtils.changeProgressBarColor(verifyProgress, primaryColor)
            }
        } else {
            verifyProgress?.visibility = View.GONE
        }
    }

    private fun setVerifiedImageVisibility(isVisible: Boolean) {
        verifiedImage?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setVerifyVisibility(isVisible: Boolean) {
        verifyNumberText?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A String value only selects the configured primary colour, and its text is ignored. Any
     * other value is cast to Int and used as a colour resource.
     */
    private fun updateStrokeColor(error: Any) {

        // The Activity overload is used for the String case and the Context overload for the Int
        // case.
        if (error is String)
            ViewUtils.updateStrokeColor(requireActivity(), phoneNumberLayout, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
        else
            ViewUtils.updateStrokeColor(requireContext(), phoneNumberLayout, error as Int)
    }

    private fun startPhoneHint(isNewNumber: Boolean) {
        // A false emission is ignored, so the picker opens only on a true emission.
        if (isNewNumber) {
            requestPhoneHint()
        }
    }

    private fun requestPhoneHint() {
        // Returns early while the view model reports the picker as already shown, which keeps
        // duplicate pickers from stacking.
        if (viewModel == null || viewModel!!.hintPickerShown) return
        context?.let {
            // Asks only for phone-number identifiers. The picked value comes back through
            // onActivityResult under hintRequestCode.
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val credentialsClient = Credentials.getClient(
                it,
                CredentialsOptions.Builder().forceEnableSaveDialog().build()
            )
            val intent = credentialsClient.getHintPickerIntent(hintRequest)
            try {
                startIntentSenderForResult(
                    intent.intentSender,
                    hintRequestCode,
                    null, 0, 0, 0, null
                )
                if (viewModel != null) viewModel!!.hintPickerShown = false
            } catch (e: IntentSender.SendIntentException) {
                // A failed launch is only printed. The keyboard is not restored here, unlike a
                // cancelled picker.
                e.printStackTrace()
            }
        }
    }

    private fun setVerifiedText(verifiedText: String?) {
        this.verifiedText?.text = verifiedText
    }

    private fun setVerifiedTextColor(colorRes: Int) {
        verifiedText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                colorRes
            )
        )
    }

    private fun setVerifiedTextVisibility(isVisible: Boolean) {
        verifiedText?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setPhoneTextWithCursor(phoneText: String?) {
        phoneEditText?.setText(phoneText)
        // Moves the cursor to the end. For example, text "12345" gives selection 5. A null value
        // throws at the non-null assertion.
        phoneEditText?.setSelection(phoneText!!.length)
    }

    private fun setPhoneMaxLength(maxLength: Int) {
        // Replaces every existing filter with one length limit. With 10, an eleventh character is
        // rejected, and the limit applies to later setText calls too.
        phoneEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    private fun toggleKeyboard(submitPhoneNumber: Boolean) {
        // True hides the keyboard using the phone field's window token. False shows it.
        if (submitPhoneNumber)
            ViewUtils.hideSoftKeyboardFromToken(activity, phoneEditText) //hide keypad
        else
            ViewUtils.showSoftKeyboard(activity) //show keypad
    }

    private fun setPhoneSelection(selection: Int) {
        // Negative values are treated as "no selection" and ignored.
        if (selection >= 0) {
            phoneEditText?.setSelection(selection)
        }
    }

    private fun setConsentTextVisibility(isVisible: Boolean) {
        consentText?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setConsentText(consentText: String?) {
        // Null or empty text hides the view. Both this and setConsentTextVisibility write
        // visibility, so whichever emission comes last wins.
        if (consentText == null || consentText.isEmpty()) {
            this.consentText?.visibility = View.GONE
        } else {
            this.consentText?.visibility = View.VISIBLE
            this.consentText?.text = consentText
        }
    }

    private fun setConsentTextColor(color: Int) {
        consentText?.setTextColor(ContextCompat.getColor(this.requireContext(), color))
    }

    private fun setGpayMessageVisibility(isVisible: Boolean) {
        gpayMessageLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setSummaryTitle(title: String?) {
        // Shows the layout only for a non-empty title. Nothing here hides it again.
        if (!title.isNullOrEmpty()) {
            summaryTitleLayout?.visibility = View.VISIBLE
            summaryTitle?.text = title
        }
    }

    private fun shakeVerifiedText(isShake: Boolean) {
        if (isShake) {
            ViewUtils.shakeAnimationInView(verifiedText)
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.changeOfferButton -> {
                sharedViewModel?.onChangeOfferClicked()
            }

            // Verification runs only with a connection. Otherwise the no-internet snackbar is
            // shown instead.
            R.id.tvVerifyNumber -> {
                phoneNumberLayout?.requestFocus()
                if (ViewUtils.isInternetAvailable(context)) {
                    ViewUtils.dismissSnackBar()
                    viewModel?.verifyPhoneNumber(phoneEditText?.text.toString())
                } else {
                    showNoInternetMessage()
                }
            }

            R.id.btnPay -> {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                lastClickTime = SystemClock.elapsedRealtime()
                if (ViewUtils.isInternetAvailable(context)) {
                    ViewUtils.dismissSnackBar()

                    // Analytics are logged before the offer check, and only when a payment option
                    // exists and the activity is not finishing.
                    viewModel?.apply {
                        val paymentParams = paymentOption
                        val mActivity = activity
                        if (paymentParams != null && mActivity != null && !mActivity.isFinishing) {
                            AnalyticsUtils.logMakePaymentEvent(
                                mActivity.applicationContext,
                                paymentParams,
                                "L3 ${paymentParams.paymentType}",
                                "New VPA"
                            )
                        }
                    }
                    // There are three outcomes. If an offer is selected and available for the bank
                    // code and type, validation starts and payment waits for
                    // onValidateOfferResponse. If an offer is selected but not applicable, it is
                    // reported invalid and nothing is paid here. If no offer is selected, payment
                    // starts at once. A null bank code makes the let yield null, which selects the
                    // else branch.
                    if (Utils.isOfferSelected() && selectedBankCode?.let { bankCode ->
                            paymentModel?.paymentOption?.paymentType?.let { Utils.isOfferAvailable(bankCode, it) }
                        } == true) {
                        val category = paymentModel?.paymentOption?.paymentType
                        // If the category is null or has no offer mapping, neither validation nor
                        // payment happens for this tap.
                        Utils.getCategoryForOffer(category?.name)?.let {
                            SdkUiInitializer.apiLayer?.validateOfferDetails(
                                it,
                                null,
                                selectedBankCode,
                                null, this
                            )
                        }
                    } else{
                        if (Utils.isOfferSelected()) {
                            sharedViewModel?.onOfferValidated(false)
                        } else {
                            viewModel?.makePayment(phoneEditText?.text.toString())
                        }
                    }
                } else {
                    showNoInternetMessage()
                }
            }
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            // Only the phone field reports focus. The event is ignored for any other view id.
            R.id.etPhone -> viewModel?.onPhoneFocusChanged(hasFocus)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is left to the superclass.
        if (requestCode == hintRequestCode) {
            // Clears the flag before reading the result, so a later hint request is not blocked.
            if (viewModel != null) viewModel!!.hintPickerShown = false
            if (resultCode == Activity.RESULT_OK && data != null) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                // A RESULT_OK with a missing credential or an empty id changes nothing.
                if (credential != null && credential.id.isNotEmpty()) {
                    viewModel?.onPhoneHintSelected(credential.id)
                }
            } else {
                // On cancel or missing data, the keyboard is reopened by posting false, which the
                // observer routes to toggleKeyboard(false).
                viewModel?.let {
                    it.keyboardHidden = false
                    it.hideKeyboardLiveData.setValue(false)
                }
            }
        }
    }

    private fun showNoInternetMessage() {
        // Registers the network receiver on the application context each time the message is
        // shown.
        NetworkManager.registerReceiver(requireContext().applicationContext)
        ViewUtils.showSnackBar(
            requireContext().resources.getString(R.string.payu_no_internet_connection),
            R.drawable.payu_no_internet,
            activity
        )
    }

    override fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?) {
        // Payment proceeds when the info is null or isValid() is true. An explicit false is
        // reported to the shared model. A null isValid() neither reports nor pays.
        if (validateOfferInfo != null && validateOfferInfo.isValid() != true) {
            validateOfferInfo.isValid()?.let { sharedViewModel?.onOfferValidated(it) }
        } else {
            viewModel?.makePayment(phoneEditText?.text.toString())
        }
    }

    private fun setOfferAppliedVisibility(isVisible: Boolean) {
        if (isVisible) {
            // Stores the string form of otherParams' "bankCode" value, which the pay tap later
            // reuses.
            selectedBankCode = Utils.getValueFromPaymentOption(
                "bankCode", paymentModel?.paymentOption?.otherParams as? HashMap<String, Any?>
            ).toString()

            val category = paymentModel?.paymentOption?.paymentType

            // The applied-offer label shows only when an offer is selected and available for this
            // bank code and payment type.
            if (Utils.isOfferSelected() && category != null && Utils.isOfferAvailable(
                    selectedBankCode,
                    category
                )
            )
                offerAppliedView?.visibility = View.VISIBLE
            else
                offerAppliedView?.visibility = View.GONE
        } else {
            offerAppliedView?.visibility = View.GONE
        }
    }

    private fun setChangeOfferState(isVisible: Boolean) {
        if (isVisible) {
            changeOfferOption?.visibility = View.VISIBLE
            // Title and description come from the global offer info, and either may be null.
            offerTitle?.text = InternalConfig.offerInfo?.title
            offerDetails?.text = InternalConfig.offerInfo?.description
        } else {
            changeOfferOption?.visibility = View.GONE
        }
    }

    private fun submitPhoneNumber(isSubmit: Event?) {
        // The event argument is ignored. Payment always uses the current phone text.
        viewModel?.makePayment(phoneEditText?.text.toString())
    }

    private fun setOffersListState(isVisible: Boolean) {
        if (isVisible) {
            // The assertion holds because this observer is registered only when viewModel exists.
            // A fresh adapter is built each time the list is shown.
            offersList?.adapter = HorizontalAdapter(this.viewModel!!.filteredOfferCodes, this.viewModel)
            offersList?.visibility = View.VISIBLE
        } else {
            offersList?.visibility = View.GONE
        }
    }

    private fun showPaymentOptionError(showPaymentOptionError: Boolean) {
        // The Boolean argument is not read. The snackbar appears only while the activity is alive
        // and not finishing.
        if (activity == null || activity?.isDestroyed == true) return
        if (activity?.isFinishing == false)
            ViewUtils.showSnackBar(
                getString(R.string.payment_option_error_message),
                R.drawable.payu_emi,
                activity
            )
    }
}
