/*
 * Runs the add-card form: it collects card number, expiry, CVV and name, and, depending on the
 * view model chosen, also a mobile number, a second card number field, a PAN and an EMI tenure,
 * then starts payment. onCreate reads the fragment arguments. onCreateView binds the views, picks
 * BaseCardViewModel, CardTenureViewModel or ExtendedCardViewModel, attaches CardInputWatchers and
 * calls observeViewModel, in that order. Typing reaches the view model through onOptionClick and
 * focus changes through onFocusChange, and the view model's LiveData drives the private render
 * methods below. The activity-scoped PaymentViewModel carries amounts, offer changes and payment
 * events. A pay tap goes through submitCardDetails, which may ask the API layer to validate the
 * offer before onValidateOfferResponse calls makePayment.
 */
package com.payu.ui.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.ImageDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.ValidateOfferInfo
import com.payu.cardscanner.PayU
import com.payu.cardscanner.callbacks.PayUCardListener
import com.payu.cardscanner.model.PUCardRecognizer
import com.payu.cardscanner.model.PUError
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.CardInputWatcher
import com.payu.ui.viewmodel.BaseCardViewModel
import com.payu.ui.viewmodel.CardTenureViewModel
import com.payu.ui.viewmodel.CardViewModelFactory
import com.payu.ui.viewmodel.ExtendedCardViewModel
import com.payu.ui.viewmodel.PaymentViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * The fragment is itself the listener for clicks, switch changes, focus changes, bottom sheet
 * inflation, paste events and offer validation, so every view and API call registers `this` and
 * the handlers branch on the view id.
 */
class AddCardFragment : Fragment(), OptionClickListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    View.OnFocusChangeListener, RoundedCornerBottomSheet.OnBottomSheetListener,
    MonitoringEditText.OnMonitorListener,
    OnValidateOfferListener {
    companion object {
    }

    private var cvvLayout: RelativeLayout? = null
    /**
     * Cached from the view model's baseAmount and totalAmount LiveData so that
     * onOfferSelectionChanged can send both values to the shared view model again without waiting
     * for a new emission.
     */
    private var baseAmount: Double? = 0.0
    private var totalAmount: Double? = 0.0
    private val logTag = "AddCardFragment"
    private var totalAmountLabel: TextView? = null
    private var cardNumberInput: MonitoringEditText? = null
    private var cvvInput: EditText? = null
    private var issuerImage: ImageView? = null
    private var expiryInput: EditText? = null
    private var nameOnCardInput: EditText? = null
    private var cvvTooltipIcon: ImageView? = null
    private var expiryTooltipIcon: ImageView? = null
    private var expiryErrorLabel: TextView? = null
    private var cvvErrorLabel: TextView? = null
    private var payButton: Button? = null
    /**
     * These group sizes go to CardInputWatcher in attachTextWatchers. The card number uses the
     * view model's separator and the expiry uses '/'.
     */
    private val cardGroupSize = 5
    private val expiryGroupSize = 3
    private val expirySeparator = '/'
    /**
     * The concrete class is chosen in onCreateView. Members that exist only on CardTenureViewModel
     * or ExtendedCardViewModel are reached through `as?` casts, so that code does nothing for the
     * other classes.
     */
    private var viewModel: BaseCardViewModel? = null
    /**
     * Obtained from the activity's ViewModelProvider, so this fragment shares one instance with
     * anything else in the same activity that asks for PaymentViewModel.
     */
    private var sharedViewModel: PaymentViewModel? = null
    private var addNewCardLabel: TextView? = null
    private var bajajCardNumberInput: EditText? = null
    private var selectEmiLabel: TextView? = null
    private var emiIcon: ImageView? = null
    private var footerEmiName: TextView? = null
    private var emiFooterLayout: LinearLayout? = null
    private var siSummaryTitle: TextView? = null
    private var siSummaryLayout: RelativeLayout? = null
    private var offerDetails: TextView? = null
    private var last4DigitsLabel : TextView? = null
    private var gvIssuerImage : ImageView? = null
    private var paymentOption: PaymentOption? = null
    private var cardNumberGvLayout: RelativeLayout? = null
    private var gvCardInput: MonitoringEditText? = null
    private var cardNumberLayout: RelativeLayout? = null
    private var transparentOverlay: View? = null
    private var addCardLayout: LinearLayout? = null
    /**
     * Kept so that the same listener instance can be removed from addCardLayout when the tooltip
     * is hidden and again in onDestroy.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var addCardScrollView: NestedScrollView? = null
    /**
     * Looked up in the activity's view hierarchy, not in this fragment's layout. It stays null if
     * the activity has no such view, and every use goes through `?.`.
     */
    private var activityScrollView: NestedScrollView? = null
    private var emiInstallmentLayout: RelativeLayout? = null
    private var emiTenuresLayout: RelativeLayout? = null
    private val animationDuration: Long = 500
    private var bottomSheet: RoundedCornerBottomSheet? = null
    /**
     * Filled from the "emiList" argument and later replaced by the view model's emiList LiveData.
     * Whether it is null or empty decides which view model class is created, and getInflatedView
     * reads it to fill the tenure list.
     */
    private var emiList: ArrayList<PaymentOption>? = null
    private var selectInstallmentLabel: TextView? = null
    private var emiInterestLabel: TextView? = null
    /**
     * Created the first time the tenure sheet is inflated and reused afterwards; later inflations
     * only hand it the current emiList through setList.
     */
    private var emiTenuresAdapter: EmiTenuresAdapter? = null
    private var consentText: TextView? = null
    /**
     * Mirrors the showConsent LiveData. onFocusChange warns about missing internet on card number
     * focus only while this is true.
     */
    private var consentChecked = false
    /**
     * Becomes true the first time the save-card switch is turned off and is never set back to
     * false here. From then on, turning the switch on shows the "will be saved" snackbar and
     * restores the title.
     */
    private var saveCardDeclined = false
    private var paymentState: PaymentState? = null
    private var mobileNumberLabel: TextView? = null
    private var mobileProgress:ProgressBar? = null
    private var mobileNumberLayout: RelativeLayout? = null
    private var cvvExpiryLayout: LinearLayout? = null
    private var mobileNumberError: TextView? = null
    private var verifyErrorLabel: TextView? = null
    private var verifyErrorLayout: RelativeLayout? = null
    private var mobileNumberInput: EditText? = null
    private var emiSwitch: SwitchCompat? = null
    private var emiSwitchLayout : RelativeLayout?=null
    private var offerTitle: TextView? = null
    private var amountLabel: TextView? = null
    private var changeOfferButton: TextView? = null
    private var changeOfferLayout : RelativeLayout?=null
    /**
     * offerApplied comes from isOfferValid and offerCode from emiOfferKey. submitCardDetails reads
     * both to decide whether and how to validate an offer before paying.
     */
    private var offerApplied = false
    private var offerCode: String? = null
    private var offerText: TextView?=null
    private var nameOnCardContainer: LinearLayout? = null
    private var nameOnCardLayout : RelativeLayout? = null
    private var saveCardSwitchLayout : RelativeLayout? = null
    private var expiryLayout: RelativeLayout? = null
    private var saveCardCheckBox: CheckBox? = null
    private var panNumberInput: EditText? = null
    private var panNumberLabel: TextView?=null
    private var panNumberLayout: RelativeLayout? = null
    private var panErrorLabel: TextView? = null
    private var cameraIcon: ImageView? = null
    /**
     * Set when a name-on-card fade-out starts. Further hide emissions therefore do not start
     * another fade-out while the container still reports VISIBLE.
     */
    private var fadeOutStarted = false
    /**
     * Defaults to "Cards" unless the "initiated_from" argument is present. It picks the tracked
     * screen name, the view model flags set in onCreateView, and the input field the card watcher
     * is built around.
     */
    private var initiatedFrom: String = "Cards"
    private var cardNumberLabel: TextView? = null

    /**
     * Assigned only in attachTextWatchers. Reading one of these lateinit fields before
     * onCreateView has reached that call throws UninitializedPropertyAccessException.
     */
    private lateinit var cardNumberWatcher: CardInputWatcher
    private lateinit var expiryWatcher: CardInputWatcher
    private lateinit var cvvWatcher: CardInputWatcher
    private lateinit var nameWatcher: CardInputWatcher
    private lateinit var mobileWatcher: CardInputWatcher
    private lateinit var bajajWatcher: CardInputWatcher
    private lateinit var panWatcher: CardInputWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys that are absent leave the field defaults in place. The `as?` cast yields null when
        // "paymentState" is missing or holds another type.
        arguments?.let {
            emiList = it.getParcelableArrayList("emiList")
            paymentState = it.get("paymentState") as? PaymentState
            // The getString result is converted only when the key exists, so initiatedFrom keeps
            // "Cards" when no source was passed in.
            if (it.get("initiated_from") != null) {
                initiatedFrom = it.getString("initiated_from").toString()
            }
            // Used for two things: the initial issuer image request and, when it is a
            // SavedCardOption, the last four digits shown in the GlobalVault layout.
            paymentOption = it.getParcelable("paymentOption")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.add_card_layout, container, false)

        consentText = view.findViewById(R.id.tv_consent_text)
        cardNumberInput = view.findViewById(R.id.et_add_card)
        bajajCardNumberInput = view.findViewById(R.id.et_bajaj_card_no)
        cardNumberLayout = view.findViewById(R.id.rlCardNumber)
        cvvLayout = view.findViewById(R.id.rlCvv)
        expiryInput = view.findViewById(R.id.etExpiry)
        nameOnCardInput = view.findViewById(R.id.etNameOnCard)
        expiryLayout = view.findViewById(R.id.rlExpiry)
        saveCardCheckBox = view.findViewById(R.id.switchSaveCard)
        emiSwitch = view.findViewById(R.id.switchEmiLayout)
        cvvInput = view.findViewById(R.id.etCvv)
        cvvTooltipIcon = view.findViewById(R.id.ivToolTipCvv)
        issuerImage = view.findViewById(R.id.iv_issuer_image)
        cameraIcon = view.findViewById(R.id.iv_camera_image)

        cameraIcon?.setOnClickListener(this)
        expiryTooltipIcon = view.findViewById(R.id.ivToolTipExpiry)
        expiryErrorLabel = view.findViewById(R.id.tvErrorExpiry)
        cvvErrorLabel = view.findViewById(R.id.tvErrorCvv)
        offerText = view.findViewById(R.id.tvOfferText)
        addNewCardLabel = view.findViewById(R.id.tvAddNewCard)
        payButton = view.findViewById(R.id.btnPay)
        transparentOverlay = view.findViewById(R.id.transparentView)
        addCardLayout = view.findViewById(R.id.llAddCard)
        addCardScrollView = view.findViewById(R.id.scrollViewAddCard)
        // This is the only view lookup on the activity rather than on the inflated layout. The
        // fragment must therefore be attached when onCreateView runs for the activity scroll view
        // to be blocked while a tooltip is shown.
        activityScrollView = activity?.findViewById(R.id.scrollViewActivity)
        emiInstallmentLayout = view.findViewById(R.id.rlEmiInstallment)
        emiTenuresLayout = view.findViewById(R.id.rlEmiTenuresLayout)
        cardNumberLabel = view.findViewById(R.id.tvCardNumberLabel)
        mobileNumberLabel = view.findViewById(R.id.tvMobileNumberLabel)
        mobileNumberLayout = view.findViewById(R.id.rlMobileNumber)
        cvvExpiryLayout = view.findViewById(R.id.llCvvExpiry)
        mobileNumberError = view.findViewById(R.id.tvMobileNumberError)
        mobileNumberInput = view.findViewById(R.id.etMobileNumber)
        // Prefills the mobile number with the phone from the API layer's payment params. The
        // mobile watcher is attached later, so this initial text does not reach onOptionClick.
        if (mobileNumberInput!=null){
            mobileNumberInput!!.setText(SdkUiInitializer.getApiLayer()?.getPayUPaymentParams()?.phone)
        }
        selectInstallmentLabel = view.findViewById(R.id.tvSelectInstallment)
        emiInterestLabel = view.findViewById(R.id.tvEmiInterest)
        nameOnCardContainer = view.findViewById(R.id.llNameOnCard)
        mobileProgress = view.findViewById(R.id.pbMobileNumber)
        verifyErrorLayout = view.findViewById(R.id.rlVerifyError)
        verifyErrorLabel = view.findViewById(R.id.tvVerifyError)
        selectEmiLabel = view.findViewById(R.id.tvSelectEmiInstallment)
        emiIcon = view.findViewById(R.id.ivEmiIcon)
        footerEmiName = view.findViewById(R.id.tvFooterEmiName)
        emiFooterLayout = view.findViewById(R.id.llEMItFooter)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetails = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferLayout = view.findViewById(R.id.changeOfferOption)
        totalAmountLabel = view.findViewById(R.id.tvTotalAmountDisplay)
        panNumberLayout = view.findViewById(R.id.rlPanNumber)
        saveCardSwitchLayout = view.findViewById(R.id.rlSwitchSaveCard)
        panNumberInput = view.findViewById(R.id.etPanNumber)
        panNumberLabel = view.findViewById(R.id.tvPanNumberLabel)
        panErrorLabel = view.findViewById(R.id.tvErrorPan)
        changeOfferButton?.setOnClickListener(this)
        transparentOverlay?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        expiryTooltipIcon?.setOnClickListener(this)
        cvvTooltipIcon?.setOnClickListener(this)
        cardNumberInput?.setOnFocusChangeListener(this)
        mobileNumberInput?.setOnFocusChangeListener(this)
        bajajCardNumberInput?.onFocusChangeListener = this
        cardNumberInput?.setOnMonitorListener(this)
        expiryInput?.setOnFocusChangeListener(this)
        cvvInput?.setOnFocusChangeListener(this)
        nameOnCardInput?.onFocusChangeListener = this
        panNumberInput?.onFocusChangeListener = this
        saveCardCheckBox?.setOnCheckedChangeListener(this)
        emiSwitch?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)
        nameOnCardLayout = view.findViewById(R.id.rlNameOnCard)
        // Tints the pay button with the configured primary color, with one_payu_colorPrimary as
        // the fallback resource, and applies the configured base text color.
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.getApiLayer()?.getConfig()?.baseTextColor
        )
        gvCardInput = view.findViewById(R.id.etAddCardGv)
        last4DigitsLabel = view.findViewById(R.id.last4digitCards)
        // For GlobalVault the last four digits of the saved card's number are shown as the fixed
        // tail of the number. onOptionClick appends them to whatever is typed into gvCardInput.
        last4DigitsLabel?.text = (paymentOption as? SavedCardOption)?.cardNumber?.takeLast(4)
        cardNumberGvLayout = view.findViewById(R.id.rlCardNumbergv)
        gvIssuerImage = view.findViewById(R.id.iv_issuer_image_gv)
        gvCardInput?.onFocusChangeListener = this
        gvCardInput?.setOnMonitorListener(this)
        emiSwitchLayout = view.findViewById(R.id.rlSwitchEmi)

        // The camera icon is hidden when the scanner class cannot be found. onClick checks the
        // same class again before opening the scanner.
        if (!Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
            cameraIcon?.visibility = View.GONE
        }

        // An image request is made only when a paymentOption argument was supplied. The result is
        // delivered to ImageSetListener, which is constructed with this fragment.
        val imageParam = if (paymentOption == null) {
            null
        } else {
            ImageParam(
                paymentOption,
                true,
                R.drawable.payu_cards_placeholder
            )
        }
        imageParam?.let {
            SdkUiInitializer.getApiLayer()?.getImageForPaymentOption(
                it,
                ImageSetListener(this)
            )
        }
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.getApiLayer()?.getConfig()?.baseTextColor
        )
        if (initiatedFrom == "GlobalVault") {
            last4DigitsLabel?.visibility = View.VISIBLE
        }
        // Throws when the fragment has no activity, so the shared view model is always non-null
        // once this line completes.
        sharedViewModel = run {
            activity?.let {
                ViewModelProvider(it).get(PaymentViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
        }
        // The factory receives these params. They stay empty for the base model, hold only
        // "emiList" for the tenure model, and hold "emiList" plus "paymentState" for the extended
        // model.
        val fetchParams = HashMap<String, Any?>()
        // A null or empty EMI list selects plain card entry: both card number fields get focus and
        // the keyboard, and BaseCardViewModel is created scoped to this fragment.
        if (emiList == null || emiList?.isEmpty() == true) {
            focusAndShowKeyboard(cardNumberInput)
            focusAndShowKeyboard(gvCardInput)
            viewModel = ViewModelProvider(
                this, CardViewModelFactory(requireActivity().application, fetchParams)
            ).get(BaseCardViewModel::class.java)
        } else {
            // A non-empty EMI list picks the model by paymentState. CardTenureEligibility gets
            // CardTenureViewModel and every other state gets ExtendedCardViewModel. A null
            // paymentState matches neither branch.
            paymentState?.let { state ->
                when (state) {
                    PaymentState.CardTenureEligibility -> {
                        focusAndShowKeyboard(cardNumberInput)
                        fetchParams["emiList"] = emiList
                        viewModel = ViewModelProvider(
                            this, CardViewModelFactory(requireActivity().application, fetchParams)
                        ).get(CardTenureViewModel::class.java)
                    }

                    else -> {
                        fetchParams["emiList"] = emiList
                        fetchParams["paymentState"] = paymentState
                        viewModel = ViewModelProvider(
                            this, CardViewModelFactory(requireActivity().application, fetchParams)
                        ).get(ExtendedCardViewModel::class.java)
                    }
                }
            }
        }
        // Copies initiatedFrom into the model and sets per-source flags. "Sodexo" turns on the
        // name-on-card field and uses the SODEXO custom note. "GlobalVault" sets isGlobalVault,
        // which toggleGvCardInput observes to swap in the GV card input. Any other source clears
        // isGlobalVault. Both of the last two use the CARD note.
        viewModel?.let { model ->
            model.initiatedFrom = initiatedFrom
            if (model.initiatedFrom.isNotEmpty() && model.initiatedFrom == "Sodexo") {
                model.isNameOnCardVisible.value = true
                model.customNote.value = Utils.getCustomeNoteDetails(
                    PaymentType.SODEXO,
                    SdkUiInitializer.getApiLayer()?.getConfig()?.customNoteDetails
                )
            } else if (model.initiatedFrom.isNotEmpty() && model.initiatedFrom == "GlobalVault") {
                model.isGlobalVault.value = true
                model.customNote.value = Utils.getCustomeNoteDetails(
                    PaymentType.CARD,
                    SdkUiInitializer.getApiLayer()?.getConfig()?.customNoteDetails
                )
            }else {
                model.isGlobalVault.value = false
                model.customNote.value = Utils.getCustomeNoteDetails(
                    PaymentType.CARD,
                    SdkUiInitializer.getApiLayer()?.getConfig()?.customNoteDetails
                )
            }
        }
        // Starting values: the primary card option is not saved and the alternate one is.
        // onCheckedChanged later sets both from the switch, and the pay click overwrites
        // cardOption again from the checkbox.
        viewModel?.cardOption?.setShouldSaveCard(false)
        viewModel?.alternateCardOption?.setShouldSaveCard(true)
        // The tracked screen name combines a level prefix with the source. For example,
        // initiatedFrom "Cards" gives "L3 Cards", while the EMI type's name gets the "L4" prefix.
        if (initiatedFrom == PaymentType.EMI.name) {
            sharedViewModel?.trackScreen("L4 $initiatedFrom")
        } else {
            sharedViewModel?.trackScreen("L3 $initiatedFrom")
        }
        // attachTextWatchers adds the card watcher to both card fields either way; this choice
        // only decides which field the watcher is constructed around.
        if (initiatedFrom == "GlobalVault") {
            attachTextWatchers(gvCardInput)
        } else {
            attachTextWatchers(cardNumberInput)
        }
        // Runs after viewModel has been assigned, because every observer is registered through
        // viewModel.
        observeViewModel()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the global layout listener that attachLayoutListener may have left on
        // addCardLayout while a tooltip was showing.
        ViewUtils.removeViewTreeListener(layoutListener, addCardLayout)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideSoftKeyboard(activity)
    }

    override fun onClick(p0: View?) {
        // Clicks for which MultipleClickHandler.isSafeOnClickListener() returns false are ignored
        // entirely, including pay taps.
        if (MultipleClickHandler.isSafeOnClickListener()) {
            Log.d(logTag, "onClick called")
            when (p0?.id) {
                R.id.btnPay -> {
                    ViewUtils.hideSoftKeyboard(requireActivity())
                    // The checkbox state is copied into cardOption right before submission, so the
                    // saved flag sent with the payment matches what is on screen at tap time.
                    viewModel?.cardOption?.setShouldSaveCard(
                        saveCardCheckBox!!.isChecked()
                    )
                    submitCardDetails()
                }

                // The tooltip is built here, not in the view model. Setting isToolTipVisible shows
                // the overlay through toggleLayoutListener, and the expiryToolTip observer then
                // displays it anchored to the icon.
                R.id.ivToolTipExpiry -> {
                    viewModel?.run {
                        isToolTipVisible.value = true
                        expiryToolTip.value = ToolTipModel(
                            appContext.getString(R.string.payu_card_expiry),
                            appContext.getString(R.string.payu_credit_card_expiry),
                            null
                        )
                    }
                }

                R.id.ivToolTipCvv -> {
                    viewModel?.showCvvToolTip()
                }

                // Tapping the overlay reverses the tooltip state: isToolTipVisible false removes
                // the overlay and scroll blocking, and dismissToolTip true hides the tooltip
                // itself.
                R.id.transparentView -> {
                    viewModel?.run {
                        isToolTipVisible.value = false
                        dismissToolTip.value = true
                    }
                }

                R.id.rlEmiInstallment -> {
                    // The layout is made focusable only long enough to take focus. Focus therefore
                    // leaves whichever text field held it, which fires that field's onFocusChange
                    // validation, and the layout is not left focusable for later touches.
                    emiInstallmentLayout?.isFocusableInTouchMode = true
                    emiInstallmentLayout?.requestFocus()
                    emiInstallmentLayout?.isFocusableInTouchMode = false
                    // emiTenureClicked hides the keyboard for the tenure model, and
                    // bottomSheetLayout opens the tenure sheet through showBottomSheet.
                    viewModel?.run {
                        emiTenureClicked.value = true
                        bottomSheetLayout.value = R.layout.layout_emi_tenure
                    }
                    (viewModel as? CardTenureViewModel)?.run {
                        if (!isCardNumberValid) {
                            showCardNumberError()
                        }
                        if (!isExpiryValid) {
                            expiryError.value = appContext.getString(R.string.payu_invalid_expiry)
                        }
                        if (!isCvvValid) {
                            cvvError.value = appContext.getString(R.string.payu_cvv_error)
                        }
                        if (!isPanValid) {
                            panError.value = appContext.getString(R.string.payu_invalid_pan_number)
                        }
                    }
                }

                R.id.changeOfferButton -> {
                    sharedViewModel?.changeOffer()
                }

                R.id.iv_camera_image -> {
                    if (Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
                        // A failed scan is shown as a long toast, and only while the fragment
                        // still has an activity.
                        PayU.openScanner(requireContext(), object : PayUCardListener {
                            override fun onFailure(error: PUError) {
                                activity?.let {
                                    Toast.makeText(
                                        it,
                                        error.errorDescription.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            override fun onSuccess(result: PUCardRecognizer) {
                                Log.d(logTag, "Card scan success")
                                // The scanned number is always written to cardNumberInput, even
                                // when the GlobalVault input is the one on screen.
                                cardNumberInput?.apply {
                                    setText(result.number?.text.toString())
                                }
                                // The expiry is month text followed by year text. For example,
                                // "08" and "27" give "0827". It is filled in, and focus moves to
                                // CVV, only if Utils.isValidExpiry accepts that joined string.
                                val expiry = "${result.expiryMonth?.text}${result.expiryYear?.text}"

                                if (Utils.isValidExpiry(expiry)) {
                                    expiryInput?.setText(expiry)
                                    cvvInput?.requestFocus()
                                    cvvInput?.let {
                                        ViewUtils.showSoftKeyboard(it)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Requests focus and the keyboard for the given field. It also reports card-number focus to
     * the view model whichever field is passed, including the second card number input.
     */
    fun focusAndShowKeyboard(inputField: View?) {
        inputField?.requestFocus()
        viewModel?.onCardNumberFocusChanged(true)
        inputField?.let { ViewUtils.showSoftKeyboard(it) }
    }

    /**
     * Called when the bottom sheet has inflated its layout. It wires the close icon to
     * dismissBottomSheet, marks the tenure selector focused for CardTenureViewModel, shows the
     * formatted payment amount, and fills the tenure list when emiList has entries.
     */
    override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {
        view.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener {
            viewModel?.dismissBottomSheet?.value = true
        }
        if (viewModel is CardTenureViewModel) {
            (viewModel as? CardTenureViewModel)?.emiInstallmentFocused?.value = true
        }
        amountLabel = view.findViewById(R.id.tvAmount)
        amountLabel?.text = context?.getString(
            R.string.pay_amount,
            Utils.formatAmount(
                SdkUiInitializer.getApiLayer()?.getPayUPaymentParams()?.amount?.toDoubleOrNull().toString()
            )
        )
        if (emiList != null && emiList?.isNotEmpty() == true) {
            val tenuresList = view.findViewById<RecyclerView>(R.id.rvEmiTenures)
            tenuresList?.layoutManager = LinearLayoutManager(context)
            // The adapter is reused across sheet openings, so state it holds, such as the selected
            // position that clearTenureSelection resets to -1, survives reopening.
            if (emiTenuresAdapter == null) {
                emiTenuresAdapter = EmiTenuresAdapter(context, emiList, viewModel)
            } else {
                emiTenuresAdapter?.setList(emiList)
            }
            tenuresList?.adapter = emiTenuresAdapter
        }
    }

    override fun handleBottomSheetClose() {
    }

    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        when (p0?.id) {
            R.id.switchSaveCard -> {
                // Turning the switch off changes the title to the enter-card-details text and
                // warns with a snackbar. Turning it back on restores the add-new-card title only
                // after an earlier decline, so the first check produces no snackbar.
                if (!p1) {
                    saveCardDeclined = true
                    addNewCardLabel?.text = resources.getString(R.string.payu_enter_card_details)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_this_card_will_not_be_saved),
                        R.drawable.payu_cards_placeholder, activity
                    )
                } else {
                    if (saveCardDeclined) {
                        addNewCardLabel?.text = resources.getString(R.string.payu_add_new_card)
                        ViewUtils.showSnackBar(
                            resources.getString(R.string.payu_this_card_will_be_saved),
                            R.drawable.payu_cards_placeholder, activity
                        )
                    }
                }

                // Both card options follow the switch, replacing the different starting values set
                // in onCreateView.
                viewModel?.alternateCardOption?.setShouldSaveCard(p1)
                viewModel?.cardOption?.setShouldSaveCard(
                    p1
                )

            }
            R.id.switchEmiLayout -> {
                // The LiveData drives showEmiTenuresLayout, and isEmiSwitchOn keeps a plain copy
                // on the model.
                viewModel?.run {
                    emiSwitchChecked.value = p1
                    isEmiSwitchOn = p1
                }
            }

        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any focus change clears the tenure-selector focus flag, so the installment stroke drops
        // its highlight as soon as a text field takes or loses focus.
        if (viewModel is CardTenureViewModel) {
            (viewModel as? CardTenureViewModel)?.emiInstallmentFocused?.value = false
        }
        when (v?.id) {
            R.id.et_add_card -> {
                if (hasFocus) {
                    // The no-internet snackbar and network receiver registration happen on card
                    // number focus only while the consent text is shown.
                    if (!ViewUtils.isInternetAvailable(requireContext()) && consentChecked) {
                        NetworkManager.registerReceiver(requireContext().applicationContext)
                        ViewUtils.showSnackBar(
                            resources.getString(R.string.payu_no_internet_connection),
                            R.drawable.payu_no_internet, activity
                        )
                    }
                }
                viewModel?.onCardNumberFocusChanged(hasFocus)
            }
            R.id.etExpiry -> {
                viewModel?.run {
                    // On gaining focus, the highlight is applied only if validation left no expiry
                    // error, so an existing error stays visible. On losing focus, the error is set
                    // or cleared from isExpiryValid.
                    if (hasFocus) {
                        validateExpiry()
                        expiryHasFocus = true
                        if (expiryError.value == null) {
                            expiryFocused.value = true
                        }
                    } else {
                        expiryHasFocus = false
                        validateExpiry()
                        if (isExpiryValid) {
                            expiryError.value = null
                        } else {
                            expiryError.value = appContext.getString(R.string.payu_invalid_expiry)
                        }
                    }
                }
            }
            R.id.etCvv -> {
                viewModel?.run {
                    // Same pattern as expiry: highlight on focus only when there is no CVV error,
                    // and set or clear the CVV error on blur.
                    if (hasFocus) {
                        validateCvv()
                        cvvHasFocus = true
                        if (cvvError.value == null) {
                            cvvFocused.value = true
                        }
                    } else {
                        cvvHasFocus = false
                        validateCvv()
                        if (isCvvValid) {
                            cvvError.value = null
                        } else {
                            cvvError.value = appContext.getString(R.string.payu_cvv_error)
                        }
                    }
                }
            }
            R.id.etMobileNumber -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    val inputText = mobileNumberInput?.text.toString()
                    val isValid = inputText.isNotEmpty() && Utils.isValidPhoneNumber(inputText)
                    isMobileNumberValid = isValid
                    if (hasFocus) {
                        mobileNumberErrorText.value = null
                        mobileNumberStrokeColor.value = R.color.one_payu_colorPrimary
                    } else {
                        if (isValid) {
                            mobileNumberStrokeColor.value = R.color.payu_color_338f9dbd
                        } else {
                            mobileNumberErrorText.value = appContext.getString(R.string.payu_invalid_mobile_number)
                            mobileNumberStrokeColor.value = R.color.payu_color_de350b
                        }
                    }
                }
            }
            R.id.et_bajaj_card_no -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    bajajCardNumberInput?.text.toString()
                    // Gaining focus clears the card number error. Losing focus keeps the field
                    // highlighted if the number is valid, and otherwise asks the model to show its
                    // card number error.
                    if (hasFocus) {
                        cardNumberError.value = null
                        cardNumberFocused.value = true
                    } else {
                        if (isCardNumberValid) {
                            cardNumberError.value = null
                            cardNumberFocused.value = true
                        } else {
                            showCardNumberError()
                        }
                    }
                }
            }
            R.id.etNameOnCard -> {
                viewModel?.nameOnCardFocused?.value = hasFocus
            }

            R.id.etPanNumber -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    panNumberFocused.value = hasFocus
                    val isValidPan = panNumber.isNotEmpty() && Utils.isValidPanNumber(panNumber)
                    isPanValid = isValidPan
                    if (hasFocus) {
                        panError.value = null
                        panStrokeColor.value = R.color.one_payu_colorPrimary
                    } else {
                        if (isValidPan) {
                            panStrokeColor.value = R.color.payu_color_338f9dbd
                        } else {
                            panError.value = appContext.getString(R.string.payu_invalid_pan_number)
                            panStrokeColor.value = R.color.payu_color_de350b
                        }
                    }
                }
            }
        }
    }

    override fun onTextPaste() {
        // After a paste into cardNumberInput the cursor is moved to the end of its text. The
        // GlobalVault input gets no such adjustment here.
        cardNumberInput?.let {
            it.setSelection(it.text.length)
        }
    }

    override fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?) {
        // A null response is treated like a valid offer and payment starts. A response with
        // isValid false is passed to handleOfferValidity(false). A non-null response whose isValid
        // is null starts nothing.
        if (validateOfferInfo == null || validateOfferInfo.isValid == true) {
            viewModel?.makePayment()
        } else {
            validateOfferInfo.isValid?.let { sharedViewModel?.handleOfferValidity(it) }
        }
    }

    private fun submitCardDetails() {
        // Offline: the network receiver is registered and a snackbar is shown, and nothing is
        // submitted. Online: the trimmed name is stored and the offer path decides between
        // validation first and paying directly.
        val isnet = ViewUtils.isInternetAvailable(requireContext())
        if (isnet == true) {
            ViewUtils.dismissSnackBar()
            viewModel?.cardOption?.setNameOnCard(
                nameOnCardInput?.text.toString().trim()
            )
            // With an offer selected but not applied, handleOfferValidity(false) runs and no
            // payment starts. An applied offer is validated first, and payment then waits for
            // onValidateOfferResponse.
            if (Utils.isOfferSelected()) {
                if (!offerApplied) {
                    sharedViewModel?.handleOfferValidity(false)
                } else {
                    if (viewModel?.isEmiPayment() == true) {
                        SdkUiInitializer.getApiLayer()?.validateOfferDetails(
                            PaymentType.EMI.name,
                            null,
                            offerCode,
                            null,
                            this
                        )
                    } else {
                        // Spaces are removed before the number is sent for offer validation. For
                        // example, "1234 5678" becomes "12345678". If Utils.getCategoryForOffer
                        // returns null for the card type, no validation request is made and
                        // payment does not start.
                        val cardNumber =
                            cardNumberInput?.text.toString().replace(" ", "", true)
                        val categoryForOffer =
                            Utils.getCategoryForOffer(viewModel?.cardOption?.cardBinInfo?.cardType?.name)
                        if (categoryForOffer != null) {
                            SdkUiInitializer.getApiLayer()?.validateOfferDetails(
                                categoryForOffer,
                                cardNumber,
                                null,
                                null,
                                this
                            )
                        }
                    }
                }
            } else {
                viewModel?.makePayment()
            }
        } else {
            NetworkManager.registerReceiver(requireContext().applicationContext)
            ViewUtils.showSnackBar(
                resources.getString(R.string.payu_no_internet_connection),
                R.drawable.payu_no_internet, activity
            )
        }
    }

    /**
     * Called by the CardInputWatchers with the current text and the id of the field that changed,
     * and routes the text to the matching view model state.
     */
    override fun onOptionClick(value: String, viewId: Int) {
        when (viewId) {
            R.id.et_add_card -> viewModel?.onCardNumberChanged(value)
            R.id.etExpiry -> {
                // Each expiry change dismisses any tooltip and revalidates. isExpiryComplete true
                // makes onExpiryComplete move focus to the CVV field.
                viewModel?.run {
                    expiry = value
                    dismissToolTip.value = true
                    validateExpiry()
                    isExpiryComplete.value = isExpiryValid
                }
            }
            R.id.etCvv -> {
                // Each CVV change dismisses any tooltip and revalidates. isCvvComplete true makes
                // onCvvComplete hide the keyboard and clear CVV focus.
                viewModel?.run {
                    cvv = value
                    dismissToolTip.value = true
                    validateCvv()
                    isCvvComplete.value = isCvvValid
                }
            }
            R.id.etNameOnCard -> {
                viewModel?.run {
                    isNameOnCardValid = Utils.isValidNameOnCard(value)
                    validateForm()
                }
            }
            R.id.etMobileNumber -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    mobileNumber = value
                    onMobileNumberChanged(value)
                }
            }
            R.id.et_bajaj_card_no -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    bajajCardNumber = value
                    cardNumberError.value = null
                    onBajajCardNumberChanged(value)
                }
            }
            R.id.etAddCardGv -> {
                // The GlobalVault field holds only the leading digits, so the displayed last four
                // are appended before the model sees the number. For example, typed "123456789012"
                // plus label "3456" is checked as "1234567890123456".
                viewModel?.onCardNumberChanged(value + last4DigitsLabel?.text)
            }
            R.id.etPanNumber -> {
                (viewModel as? ExtendedCardViewModel)?.run {
                    // The flags are reset on every keystroke, and validateForm recomputes form
                    // state with the new PAN validity. An empty value counts as invalid.
                    panNumber = value
                    panChanged = true
                    panSubmitted = false
                    isCardNumberValid = true
                    isPanValid = value.isNotEmpty() && Utils.isValidPanNumber(value)
                    validateForm()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // The `as?` registrations exist only for the matching model subclass.
        viewModel?.cardScheme?.observe(viewLifecycleOwner) { updateCardScheme(it) }
        viewModel?.baseAmount?.observe(viewLifecycleOwner) { setBaseAmount(it) }
        viewModel?.totalAmount?.observe(viewLifecycleOwner) { onTotalAmountChanged(it) }
        viewModel?.cardNumberMaxLength?.observe(viewLifecycleOwner) { applyCardNumberLengthFilter(it) }
        viewModel?.cvvMaxLength?.observe(viewLifecycleOwner) { applyCvvLengthFilter(it) }
        viewModel?.cardNumberError?.observe(viewLifecycleOwner) { updateCardNumberError(it) }
        viewModel?.offerMessage?.observe(viewLifecycleOwner) { updateOfferText(it) }
        viewModel?.customNote?.observe(viewLifecycleOwner) { showCustomNote(it) }
        viewModel?.expiryError?.observe(viewLifecycleOwner) { updateExpiryError(it) }
        viewModel?.cvvError?.observe(viewLifecycleOwner) { updateCvvError(it) }
        viewModel?.bankDownStatus?.observe(viewLifecycleOwner) { showBankDownWarning(it) }
        viewModel?.cardNumberFocused?.observe(viewLifecycleOwner) { updateCardNumberStroke(it) }
        viewModel?.nameOnCardFocused?.observe(viewLifecycleOwner) { updateNameOnCardStroke(it) }
        viewModel?.expiryFocused?.observe(viewLifecycleOwner) { updateExpiryStroke(it) }
        viewModel?.cvvFocused?.observe(viewLifecycleOwner) { updateCvvStroke(it) }
        viewModel?.isPayEnabled?.observe(viewLifecycleOwner) { setPayButtonEnabled(it) }
        viewModel?.clearExpiry?.observe(viewLifecycleOwner) { clearExpiryInput(it) }
        viewModel?.offerTextColor?.observe(viewLifecycleOwner) { setOfferTextColor(it) }
        viewModel?.isToolTipVisible?.observe(viewLifecycleOwner) { toggleLayoutListener(it) }
        viewModel?.expiryToolTip?.observe(viewLifecycleOwner) { showExpiryTooltip(it) }
        viewModel?.cvvToolTip?.observe(viewLifecycleOwner) { showCvvTooltip(it) }
        viewModel?.dismissToolTip?.observe(viewLifecycleOwner) { hideToolTip(it) }
        viewModel?.emiSwitchChecked?.observe(viewLifecycleOwner) { showEmiTenuresLayout(it) }
        viewModel?.cardNumberLabel?.observe(viewLifecycleOwner) { setCardNumberLabel(it) }
        viewModel?.bottomSheetLayout?.observe(viewLifecycleOwner) { showBottomSheet(it) }
        viewModel?.dismissBottomSheet?.observe(viewLifecycleOwner) { dismissBottomSheet(it) }
        viewModel?.installmentText?.observe(viewLifecycleOwner) { setInstallmentText(it) }
        viewModel?.emiOfferKey?.observe(viewLifecycleOwner) { setOfferCode(it) }
        viewModel?.showEmiInterest?.observe(viewLifecycleOwner) { setEmiInterestVisible(it) }
        viewModel?.emiInterestText?.observe(viewLifecycleOwner) { setEmiInterestText(it) }
        viewModel?.emiInstallmentFocused?.observe(viewLifecycleOwner) { updateEmiInstallmentStroke(it) }
        (viewModel as? CardTenureViewModel)?.emiTenureClicked?.observe(viewLifecycleOwner) { hideKeyboard(it) }
        viewModel?.cardCategory?.observe(viewLifecycleOwner) { setCardCategory(it) }
        viewModel?.cardType?.observe(viewLifecycleOwner) { updateCardType(it) }
        viewModel?.showConsent?.observe(viewLifecycleOwner) { setConsentVisible(it) }
        viewModel?.isNameOnCardVisible?.observe(viewLifecycleOwner) { showNameOnCard(it) }
        viewModel?.showProgress?.observe(viewLifecycleOwner) { setProgressDialog(it) }
        (viewModel as? ExtendedCardViewModel)?.showMobileNumber?.observe(viewLifecycleOwner) { setMobileNumberVisible(it) }
        (viewModel as? ExtendedCardViewModel)?.hideCvvExpiry?.observe(viewLifecycleOwner) { hideCvvExpiryLayout(it) }
        (viewModel as? ExtendedCardViewModel)?.mobileNumberLabelText?.observe(viewLifecycleOwner) { setMobileNumberLabel(it) }
        (viewModel as? ExtendedCardViewModel)?.hideSaveCard?.observe(viewLifecycleOwner) { hideSaveCardSwitch(it) }
        (viewModel as? ExtendedCardViewModel)?.mobileNumberErrorText?.observe(viewLifecycleOwner) { setMobileNumberError(it) }
        (viewModel as? ExtendedCardViewModel)?.mobileNumberStrokeColor?.observe(viewLifecycleOwner) { updateMobileNumberStroke(it) }
        (viewModel as? ExtendedCardViewModel)?.disableCardNumber?.observe(viewLifecycleOwner) { setCardNumberDisabled(it) }
        (viewModel as? ExtendedCardViewModel)?.disableExpiryCvv?.observe(viewLifecycleOwner) { setExpiryCvvDisabled(it) }
        (viewModel as? ExtendedCardViewModel)?.disableEmiInstallment?.observe(viewLifecycleOwner) { setEmiInstallmentDisabled(it) }
        (viewModel as? ExtendedCardViewModel)?.showMobileProgress?.observe(viewLifecycleOwner) { setMobileProgressVisible(it) }
        viewModel?.emiList?.observe(viewLifecycleOwner) { setEmiList(it) }
        (viewModel as? ExtendedCardViewModel)?.addCardTitle?.observe(viewLifecycleOwner) { setAddNewCardText(it) }
        (viewModel as? ExtendedCardViewModel)?.resetTenureSelection?.observe(viewLifecycleOwner) { clearTenureSelection(it) }
        (viewModel as? ExtendedCardViewModel)?.focusBajajCard?.observe(viewLifecycleOwner) { focusBajajCardInput(it) }
        (viewModel as? ExtendedCardViewModel)?.verifyError?.observe(viewLifecycleOwner) { setVerifyError(it) }
        viewModel?.showSaveCard?.observe(viewLifecycleOwner) { showSaveCardSwitch(it) }
        (viewModel as? ExtendedCardViewModel)?.showBajajCard?.observe(viewLifecycleOwner) { showBajajCardInput(it) }
        (viewModel as? ExtendedCardViewModel)?.hideCardInputs?.observe(viewLifecycleOwner) { hideCardNumberInputs(it) }
        viewModel?.emiIcon?.observe(viewLifecycleOwner) { setEmiIcon(it) }
        viewModel?.footerEmiName?.observe(viewLifecycleOwner) { setFooterEmiName(it) }
        viewModel?.showEmiFooter?.observe(viewLifecycleOwner) { showEmiFooter(it) }
        viewModel?.isCardNumberComplete?.observe(viewLifecycleOwner) { onCardNumberComplete(it) }
        viewModel?.isCvvComplete?.observe(viewLifecycleOwner) { onCvvComplete(it) }
        viewModel?.isExpiryComplete?.observe(viewLifecycleOwner) { onExpiryComplete(it) }
        // Change Offer Button observables
        sharedViewModel?.showChangeOffer?.observe(viewLifecycleOwner) { showChangeOffer(it) }
        // Any emission of paymentEvent starts payment directly, whatever value it carries.
        sharedViewModel?.paymentEvent?.observe(viewLifecycleOwner) { viewModel?.makePayment() }
        sharedViewModel?.offerSelectionChanged?.observe(viewLifecycleOwner) { onOfferSelectionChanged(it) }
        viewModel?.isOfferValid?.observe(viewLifecycleOwner) { setOfferApplied(it) }
        viewModel?.gvCardNumberMaxLength?.observe(viewLifecycleOwner) { applyGvLengthFilter(it) }
        viewModel?.isGlobalVault?.observe(viewLifecycleOwner) { toggleGvCardInput(it) }
        viewModel?.showPanNumber?.observe(viewLifecycleOwner) { showPanInput(it) }
        viewModel?.panNumberFocused?.observe(viewLifecycleOwner) { updatePanNumberStroke(it) }
        viewModel?.showEmiSwitch?.observe(viewLifecycleOwner) { resetEmiSwitch(it) }
        viewModel?.paymentOptionError?.observe(viewLifecycleOwner) { showPaymentOptionError() }
        viewModel?.disablePanNumber?.observe(viewLifecycleOwner) { setPanInputDisabled(it) }
        viewModel?.panError?.observe(viewLifecycleOwner) { setPanError(it) }
        (viewModel as? ExtendedCardViewModel)?.panStrokeColor?.observe(viewLifecycleOwner) { updatePanStrokeColor(it) }
    }

    private fun updateCardScheme(scheme: CardScheme?) {
        // The scheme is written into cardBinInfo before the image request so that the ImageParam
        // built from cardOption carries it. A null scheme shows the placeholder instead. If
        // cardBinInfo is null, the scheme is not stored but the image is still requested.
        if (scheme != null) {
            viewModel?.cardOption?.cardBinInfo?.cardScheme = scheme
            val imageParam = ImageParam(
                viewModel?.cardOption,
                true,
                R.drawable.payu_cards_placeholder
            )
            SdkUiInitializer.getApiLayer()?.getImageForPaymentOption(
                imageParam,
                object : OnFetchImageListener {
                    override fun onImageGenerated(result: ImageDetails) {
                        ImageViewUtils.setImage(issuerImage, result)
                    }
                }
            )
        } else {
            issuerImage?.setImageResource(R.drawable.payu_cards_placeholder)
        }
    }

    private fun setBaseAmount(amount: Double?) {
        baseAmount = amount
    }

    private fun onTotalAmountChanged(amount: Double?) {
        // Sends the last cached base amount together with the new total. The baseAmount observer
        // is registered earlier, so the shared model receives both values together.
        totalAmount = amount
        sharedViewModel?.updateAmounts(baseAmount, amount)
    }

    private fun applyCardNumberLengthFilter(length: Int) {
        // Text already longer than the limit is cut explicitly and the cursor moved to the end.
        // For example, a limit of 19 with 20 characters keeps the first 19. A limit of 0 still
        // installs a zero-length filter but skips the cut.
        cardNumberInput?.filters = arrayOf(InputFilter.LengthFilter(length))
        if (length > 0) {
            val textLength = cardNumberInput?.text?.length
            if (textLength!! >= length) {
                val text = cardNumberInput?.text?.toString()
                cardNumberInput?.setText(text?.substring(0, length))
                cardNumberInput?.setSelection(length)
            }
        }
    }

    private fun applyCvvLengthFilter(length: Int) {
        // Only the filter changes; existing CVV text is not shortened here.
        cvvInput?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    private fun applyGvLengthFilter(length: Int) {
        // Same truncation as the main card number field, applied to the GlobalVault input with its
        // own maximum length.
        gvCardInput?.filters = arrayOf(InputFilter.LengthFilter(length))
        if (length > 0) {
            val textLength = gvCardInput?.text?.length
            if (textLength!! >= length) {
                val text = gvCardInput?.text?.toString()
                gvCardInput?.setText(text?.substring(0, length))
                gvCardInput?.setSelection(length)
            }
        }
    }

    private fun updateCardNumberError(error: String?) {
        // offerText doubles as the card number error line. Clearing the error resets it to the
        // hidden green offer label, and an error turns it red and visible with a red stroke. The
        // stroke follows focus when there is no error.
        if (error == null) {
            if (cardNumberInput!!.hasFocus()) {
                ViewUtils.updateStrokeColor(
                    requireActivity(),
                    cardNumberLayout,
                    SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
            } else {
                ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout)
            }
            offerText?.text = resources.getString(R.string.payu_offer_s)
            offerText?.visibility = View.GONE
            offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_36b37e))
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout, R.color.payu_color_de350b)
            offerText?.text = error
            offerText?.visibility = View.VISIBLE
            offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_de350b))
        }
    }

    private fun updateOfferText(message: String?) {
        // A non-empty message resets the card number background and shows the message in green.
        // Either way, an invalid card number pulls focus back to that field.
        if (!message.isNullOrEmpty()) {
            cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            offerText?.text = message
            offerText?.visibility = View.VISIBLE
            offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_36b37e))
        } else {
            offerText?.visibility = View.GONE
        }
        cardNumberInput?.let {
            if (viewModel?.isCardNumberValid == false) {
                it.requestFocus()
            }
        }
    }

    private fun showCustomNote(note: String?) {
        // Null or empty notes are ignored, so a note shown earlier stays visible.
        if (note != null && note.isNotEmpty()) {
            siSummaryLayout?.visibility = View.VISIBLE
            siSummaryTitle?.text = note
        }
    }

    private fun updateExpiryError(error: String?) {
        if (error == null) {
            ViewUtils.updateStrokeColor(requireContext(), expiryLayout)
            expiryErrorLabel?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), expiryLayout, R.color.payu_color_de350b)
            expiryErrorLabel?.visibility = View.VISIBLE
            expiryErrorLabel?.text = error
        }
    }

    private fun updateCvvError(error: String?) {
        if (error == null) {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout)
            cvvErrorLabel?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout, R.color.payu_color_de350b)
            cvvErrorLabel?.visibility = View.VISIBLE
            cvvErrorLabel?.text = error
        }
    }

    private fun showBankDownWarning(isDown: Boolean?) {
        // The flag is always stored on the model, but the red warning appears only when the bank
        // is down and canShowBankDown is true. A false value does not hide a warning already
        // shown.
        if (isDown != null) {
            viewModel?.isBankDown = isDown
            val canShow = viewModel?.canShowBankDown
            if (isDown && canShow!!) {
                cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                offerText?.text = resources.getString(R.string.payu_bankdown)
                offerText?.visibility = View.VISIBLE
                offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_de350b))
            }
        }
    }

    private fun updateCardNumberStroke(isFocused: Boolean) {
        // Focused fields get the configured primary color with one_payu_colorPrimary as fallback,
        // and unfocused ones get ViewUtils' default stroke. The same pattern is used for the name,
        // expiry, CVV, PAN and installment strokes below.
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                cardNumberLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout)
        }
    }

    private fun updateNameOnCardStroke(isFocused: Boolean) {
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                nameOnCardLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), nameOnCardLayout)
        }
    }

    private fun updateExpiryStroke(isFocused: Boolean) {
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                expiryLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            // Focusing hides the error label, but the error value stays in the model until blur
            // validation sets or clears it.
            expiryErrorLabel?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), expiryLayout)
        }
    }

    private fun updateCvvStroke(isFocused: Boolean) {
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                cvvLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            cvvErrorLabel?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout)
        }
    }

    private fun setPayButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            ViewUtils.enableView(payButton)
        } else {
            ViewUtils.disableView(payButton)
        }
    }

    private fun clearExpiryInput(clearExpiry: Boolean) {
        if (clearExpiry) {
            expiryInput?.text?.clear()
        }
    }

    private fun setOfferTextColor(color: Int) {
        offerText?.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun toggleLayoutListener(isShowed: Boolean) {
        // Showing a tooltip puts up the overlay and blocks scrolling. Hiding removes the layout
        // listener, hides the overlay, and gives touch handling back to both scroll views.
        if (isShowed) {
            attachLayoutListener()
        } else {
            ViewUtils.removeViewTreeListener(layoutListener, addCardLayout)
            transparentOverlay?.visibility = View.GONE
            addCardScrollView?.setOnTouchListener(null)
            activityScrollView?.setOnTouchListener(null)
        }
    }

    // Shows the overlay and blocks scrolling of both scroll views while it is visible
    @SuppressLint("ClickableViewAccessibility")
    private fun attachLayoutListener() {
        layoutListener = ViewUtils.attachViewTreeListener(addCardLayout, transparentOverlay)
        transparentOverlay?.visibility = View.VISIBLE
        // Returning true consumes every touch, which keeps the scroll views still while the
        // overlay is up.
        addCardScrollView?.setOnTouchListener { _, _ -> true }
        activityScrollView?.setOnTouchListener { _, _ -> true }
    }

    private fun showExpiryTooltip(expiryTooltip: ToolTipModel?) {
        // Null emissions are ignored. The CVV tooltip uses the image variant and the expiry
        // tooltip the text variant.
        if (expiryTooltip != null) {
            ViewUtils.showTextToolTip(requireActivity(), expiryTooltipIcon, null, expiryTooltip)
        }
    }

    private fun showCvvTooltip(cvvTooltip: ToolTipModel?) {
        if (cvvTooltip != null) {
            ViewUtils.showImageToolTip(requireActivity(), cvvTooltipIcon, null, cvvTooltip)
        }
    }

    private fun hideToolTip(hide: Boolean) {
        if (hide) {
            ViewUtils.hideToolTip()
        }
    }

    private fun showEmiTenuresLayout(show: Boolean) {
        if (show) {
            emiTenuresLayout?.visibility = View.VISIBLE
        } else {
            emiTenuresLayout?.visibility = View.GONE
        }
    }

    private fun setCardNumberLabel(label: String?) {
        cardNumberLabel?.text = label
    }

    private fun showBottomSheet(layoutId: Int) {
        // The sheet is shown only while the activity exists and is neither finishing nor
        // destroyed. The fragment is registered as its listener so that getInflatedView receives
        // the inflated layout.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            bottomSheet = RoundedCornerBottomSheet.newInstance(layoutId)
            bottomSheet?.show(requireActivity().supportFragmentManager, bottomSheet?.tag)
            bottomSheet?.setListener(this)
        }
    }

    private fun dismissBottomSheet(dismiss: Boolean) {
        // Only a true value dismisses the sheet; false emissions are ignored.
        if (dismiss) {
            bottomSheet?.dismiss()
        }
    }

    private fun setInstallmentText(text: String?) {
        selectInstallmentLabel?.text = text
    }

    /**
     * Stored for submitCardDetails, which sends it as the offer key when validating an EMI
     * payment.
     */
    private fun setOfferCode(code: String?) {
        offerCode = code
    }

    private fun setEmiInterestVisible(show: Boolean) {
        emiInterestLabel?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setEmiInterestText(emiLabel: String?) {
        emiInterestLabel?.text = emiLabel
    }

    private fun updateEmiInstallmentStroke(isFocused: Boolean) {
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                emiInstallmentLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            // When the selector takes focus, its label and total amount are recolored to the dark
            // text color. Losing focus changes only the stroke.
            if (context != null) {
                selectInstallmentLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_0d1b2e))
                totalAmountLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_0d1b2e))
            }
        } else {
            ViewUtils.updateStrokeColor(requireContext(), emiInstallmentLayout)
        }
    }

    private fun hideKeyboard(hide: Boolean) {
        if (hide) {
            ViewUtils.hideSoftKeyboard(activity)
        }
    }

    private fun setCardCategory(category: String?) {
        // Creates CardBinInfo when missing so the category can be stored, and ignores null
        // categories. updateCardType below does the same for the card type, which
        // submitCardDetails later reads to pick the offer category.
        if (category != null) {
            if (viewModel?.cardOption?.cardBinInfo == null) {
                viewModel?.cardOption?.cardBinInfo = CardBinInfo()
            }
            viewModel?.cardOption?.cardBinInfo?.cardCategory = category
        }
    }

    private fun updateCardType(cardType: CardType?) {
        if (cardType != null) {
            if (viewModel?.cardOption?.cardBinInfo == null) {
                viewModel?.cardOption?.cardBinInfo = CardBinInfo()
            }
            viewModel?.cardOption?.cardBinInfo?.cardType = cardType
        }
    }

    private fun setConsentVisible(isVisible: Boolean) {
        // The visibility value is also kept in consentChecked, which gates the offline warning on
        // card number focus.
        consentChecked = isVisible
        if (isVisible) {
            consentText?.visibility = View.VISIBLE
        } else {
            consentText?.visibility = View.GONE
        }
    }

    private fun showNameOnCard(show: Boolean) {
        // Showing fades the container in over animationDuration (500 ms). Hiding begins a fade-out
        // only when the container is visible and no fade-out has started, and
        // NameOnCardFadeOutListener is notified when it ends.
        if (show) {
            nameOnCardContainer?.visibility = View.VISIBLE
            val fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation.interpolator = DecelerateInterpolator()
            fadeInAnimation.duration = animationDuration
            nameOnCardContainer?.animation = fadeInAnimation
        } else if (nameOnCardContainer?.visibility == View.VISIBLE && !fadeOutStarted) {
            fadeOutStarted = true
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.interpolator = AccelerateInterpolator()
            fadeOutAnimation.duration = animationDuration
            nameOnCardContainer?.animation = fadeOutAnimation
            fadeOutAnimation.setAnimationListener(NameOnCardFadeOutListener(this))
        }
    }

    private fun setProgressDialog(isLoaderVisible: Boolean) {
        if (isLoaderVisible) {
            ViewUtils.showProgressDialog(context)
        } else {
            ViewUtils.hideProgressDialog()
        }
    }

    private fun setMobileNumberVisible(isVisible: Boolean) {
        if (isVisible) {
            mobileNumberLabel?.visibility = View.VISIBLE
            mobileNumberLayout?.visibility = View.VISIBLE
        } else {
            mobileNumberLabel?.visibility = View.GONE
            mobileNumberLayout?.visibility = View.GONE
        }
    }

    private fun hideCvvExpiryLayout(hide: Boolean) {
        cvvExpiryLayout?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun setMobileNumberLabel(label: String?) {
        mobileNumberLabel?.text = label
    }

    private fun hideSaveCardSwitch(hide: Boolean) {
        saveCardSwitchLayout?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun setMobileNumberError(error: String?) {
        if (error == null) {
            mobileNumberError?.visibility = View.GONE
        } else {
            mobileNumberError?.visibility = View.VISIBLE
            mobileNumberError?.text = error
        }
    }

    private fun updateMobileNumberStroke(color: Int) {
        // While the field has focus the primary color wins over the emitted color, which applies
        // only after blur.
        if (mobileNumberInput!!.hasFocus()) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                mobileNumberLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), mobileNumberLayout, color)
        }
    }

    private fun setCardNumberDisabled(disabled: Boolean) {
        // Disabling clears any typed number, hides offerText, and dims the input, label and issuer
        // image to 0.5 and the camera icon to 0.3. Enabling restores full opacity but not the
        // cleared text.
        cardNumberInput?.isEnabled = !disabled
        cameraIcon?.isEnabled = !disabled
        if (disabled) {
            cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            offerText?.visibility = View.GONE
            cardNumberInput?.alpha = 0.5f
            issuerImage?.alpha = 0.5f
            cardNumberLabel?.alpha = 0.5f
            cameraIcon?.alpha = 0.3f
            cardNumberInput?.text = null
        } else {
            cardNumberInput?.alpha = 1.0f
            cardNumberLabel?.alpha = 1.0f
            issuerImage?.alpha = 1.0f
            cameraIcon?.alpha = 1.0f
        }
    }

    private fun setExpiryCvvDisabled(disabled: Boolean) {
        // Disabling both fields resets their backgrounds and dims them to half opacity. Enabling
        // restores opacity only.
        cvvInput?.isEnabled = !disabled
        expiryInput?.isEnabled = !disabled
        if (disabled) {
            cvvLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            cvvInput?.alpha = 0.5f
            expiryInput?.alpha = 0.5f
        } else {
            cvvInput?.alpha = 1.0f
            expiryInput?.alpha = 1.0f
        }
    }

    private fun setEmiInstallmentDisabled(disabled: Boolean) {
        selectInstallmentLabel?.isEnabled = !disabled
        totalAmountLabel?.isEnabled = !disabled
        emiInstallmentLayout?.isEnabled = !disabled
        // Turns off the label, amount and layout, then updates the selector's look through
        // setEmiSelectorDisabled.
        setEmiSelectorDisabled(disabled)
    }

    private fun setEmiSelectorDisabled(disabled: Boolean) {
        // Disabling dims the selector, resets its label to the placeholder, and hides the interest
        // label. Enabling restores opacity and greys the label text only while it still contains
        // the placeholder, so a chosen tenure keeps its color.
        if (disabled) {
            selectEmiLabel?.alpha=0.5f
            emiInstallmentLayout?.alpha=0.5f
            selectInstallmentLabel?.alpha=0.5f
            selectInstallmentLabel?.text = context?.getString(R.string.payu_select_installment)
            emiInstallmentLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            emiInterestLabel?.visibility = View.GONE

        } else {
            selectEmiLabel?.alpha=1.0f
            emiInstallmentLayout?.alpha=1.0f
            selectInstallmentLabel?.alpha=1.0f
            if(context!=null && ((selectInstallmentLabel?.text?.contains(context?.getString(R.string.payu_select_installment).toString())) == true)){
                selectInstallmentLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9dbd))
            }
        }
    }

    private fun setMobileProgressVisible(isLoaderVisible: Boolean) {
        if(isLoaderVisible) mobileProgress?.visibility = View.VISIBLE else mobileProgress?.visibility = View.GONE
    }

    private fun setEmiList(list: ArrayList<PaymentOption>?) {
        // Replaces the list that getInflatedView gives the tenure adapter the next time the sheet
        // opens.
        emiList = list
    }

    private fun setAddNewCardText(addNewCardLabelText: String?) {
        if (!addNewCardLabelText.isNullOrEmpty()) {
            addNewCardLabel?.text = addNewCardLabelText
        }
    }

    private fun clearTenureSelection(reset: Boolean) {
        // -1 is passed as the selected position, which clears the adapter's tenure selection.
        if (reset) {
            emiTenuresAdapter?.setSelectedPosition(-1)
        }
    }

    private fun focusBajajCardInput(focus: Boolean) {
        if (focus) {
            focusAndShowKeyboard(bajajCardNumberInput)
        }
    }

    private fun setVerifyError(error: String?) {
        if (error.isNullOrEmpty()) {
            verifyErrorLayout?.visibility = View.GONE
        } else {
            verifyErrorLayout?.visibility = View.VISIBLE
            verifyErrorLabel?.text = error
        }
    }

    private fun showSaveCardSwitch(show: Boolean) {
        saveCardSwitchLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showBajajCardInput(show: Boolean) {
        // Showing swaps the main card input for the second card number input and hides the issuer
        // image. Hiding swaps the inputs back.
        if (show) {
            bajajCardNumberInput?.visibility = View.VISIBLE
            cardNumberInput?.visibility = View.GONE
            issuerImage?.visibility = View.GONE
        } else {
            bajajCardNumberInput?.visibility = View.GONE
            cardNumberInput?.visibility = View.VISIBLE
        }
    }

    private fun hideCardNumberInputs(hideInputs: Boolean) {
        // Only true has an effect: the second number input, card number layout, issuer image and
        // label are hidden. false leaves them as they are.
        if (hideInputs) {
            bajajCardNumberInput?.visibility = View.GONE
            cardNumberLayout?.visibility = View.GONE
            issuerImage?.visibility = View.GONE
            cardNumberLabel?.visibility = View.GONE
        }
    }

    private fun setEmiIcon(details: ImageDetails?) {
        ImageViewUtils.setImage(emiIcon, details)
    }

    private fun setFooterEmiName(emiName: String?) {
        footerEmiName?.text = emiName
    }

    private fun showEmiFooter(show: Boolean) {
        emiFooterLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onCardNumberComplete(complete: Boolean) {
        // These three handlers chain focus through the form: a complete card number moves to
        // expiry, a complete expiry moves to CVV, and a complete CVV hides the keyboard and clears
        // focus.
        if (complete) {
            cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            expiryInput!!.requestFocus()
        }
    }

    private fun onCvvComplete(complete: Boolean) {
        if (complete) {
            ViewUtils.hideSoftKeyboard(activity)
            cvvInput!!.clearFocus()
        }
    }

    private fun onExpiryComplete(complete: Boolean) {
        if (complete) {
            cvvInput!!.requestFocus()
        }
    }

    private fun showChangeOffer(show: Boolean) {
        // The title and description come from InternalConfig.offerInfo, read each time the button
        // is shown.
        if (show) {
            changeOfferLayout?.visibility = View.VISIBLE
            offerTitle?.text = InternalConfig.offerInfo?.title
            offerDetails?.text = InternalConfig.offerInfo?.description
        } else {
            changeOfferLayout?.visibility = View.GONE
        }
    }

    private fun onOfferSelectionChanged(selected: Boolean) {
        // Selecting an offer resends the cached amounts, and deselecting collapses the amount
        // details. The card offer is recomputed only once BIN info exists for the entered card.
        if (selected) {
            sharedViewModel?.updateAmounts(baseAmount, totalAmount)
        } else {
            sharedViewModel?.toggleAmountDetails(false)
        }
        if (viewModel?.cardOption?.cardBinInfo != null) {
            viewModel?.updateCardOffer()
        }
    }

    private fun setOfferApplied(isApplied: Boolean) {
        offerApplied = isApplied
    }

    private fun toggleGvCardInput(isGlobalVault: Boolean) {
        // GlobalVault mode hides the regular card number layout and input and shows the GV layout.
        // Leaving the mode hides only the GV layout and does not show the regular input again.
        if (isGlobalVault) {
            cardNumberGvLayout?.visibility = View.VISIBLE
            cardNumberLayout?.visibility = View.GONE
            cardNumberInput?.visibility = View.GONE
        } else {
            cardNumberGvLayout?.visibility = View.GONE
        }
    }

    private fun showPanInput(show: Boolean) {
        // Only true has an effect, so the PAN field, once shown, stays visible here.
        if (show) {
            panNumberLayout?.visibility = View.VISIBLE
            panNumberLabel?.visibility = View.VISIBLE
        }
    }

    private fun updatePanNumberStroke(isFocused: Boolean) {
        if (isFocused) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                panNumberLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), panNumberLayout)
        }
    }

    private fun resetEmiSwitch(show: Boolean) {
        // The switch is always unchecked as well. If it was on, CompoundButton fires
        // onCheckedChanged with false, which resets emiSwitchChecked and hides the tenures layout.
        if (show) {
            emiSwitchLayout?.visibility = View.VISIBLE
        } else {
            emiSwitchLayout?.visibility = View.GONE
        }
        emiSwitch?.isChecked = false
    }

    private fun showPaymentOptionError() {
        val currentActivity = activity
        // The snackbar is shown only while the activity exists and is neither destroyed nor
        // finishing.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            val activityNow = activity
            if (activityNow != null && !activityNow.isFinishing) {
                ViewUtils.showSnackBar(
                    getString(R.string.payment_option_error_message),
                    R.drawable.payu_emi, activity
                )
            }
        }
    }

    private fun setPanInputDisabled(disabled: Boolean) {
        // Disabling resets the PAN background and dims the field and label to half opacity.
        // Enabling restores full opacity.
        panNumberInput?.isEnabled = !disabled
        if (disabled) {
            panNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            panNumberInput?.alpha = 0.5f
            panNumberLabel?.alpha = 0.5f
        } else {
            panNumberInput?.alpha = 1.0f
            panNumberLabel?.alpha = 1.0f
        }
    }

    private fun setPanError(panError: String?) {
        if (panError == null) {
            panErrorLabel?.visibility = View.GONE
        } else {
            panErrorLabel?.visibility = View.VISIBLE
            panErrorLabel?.text = panError
        }
    }

    private fun updatePanStrokeColor(color: Int) {
        // While the PAN field has focus the primary color is used; the emitted color applies only
        // after blur.
        if (panNumberInput!!.hasFocus()) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                panNumberLayout,
                SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), panNumberLayout, color)
        }
    }

    private fun attachTextWatchers(inputField: MonitoringEditText?) {
        cardNumberWatcher = CardInputWatcher(
            inputField,
            cardGroupSize,
            viewModel!!.cardNumberSeparator[0], this
        )
        expiryWatcher = CardInputWatcher(
            expiryInput,
            expiryGroupSize,
            expirySeparator, this
        )
        cvvWatcher = CardInputWatcher(cvvInput, 6, '\u0000', this)
        nameWatcher = CardInputWatcher(nameOnCardInput, 6, '\u0000', this)
        mobileWatcher = CardInputWatcher(mobileNumberInput, 6, '\u0000', this)
        bajajWatcher = CardInputWatcher(bajajCardNumberInput, 6, '\u0000', this)
        panWatcher = CardInputWatcher(panNumberInput, 6, '\u0000', this)
        // The one card watcher instance is added to both cardNumberInput and gvCardInput, so
        // either field's changes go through the watcher built around the field chosen in
        // onCreateView.
        cardNumberInput?.addTextChangedListener(cardNumberWatcher)
        expiryInput?.addTextChangedListener(expiryWatcher)
        cvvInput?.addTextChangedListener(cvvWatcher)
        nameOnCardInput?.addTextChangedListener(nameWatcher)
        mobileNumberInput?.addTextChangedListener(mobileWatcher)
        bajajCardNumberInput?.addTextChangedListener(bajajWatcher)
        gvCardInput?.addTextChangedListener(cardNumberWatcher)
        panNumberInput?.addTextChangedListener(panWatcher)
    }
}
