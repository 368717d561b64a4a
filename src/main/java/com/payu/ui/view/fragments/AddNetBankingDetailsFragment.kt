/*
 * Collects bank-account details (account number, IFSC, holder name, account type and verification
 * mode) and hands them to a NetBankingViewModel2 to validate and pay. The fragment only forwards
 * events: focus changes, text edits, clicks and bottom-sheet choices go to the view model. The
 * view model replies through LiveData that this fragment observes to set stroke colors, error
 * texts, progress, bottom sheets and whether the pay button is enabled. The view models must exist
 * before observeViewModel runs. If the activity is finishing when the view is built, viewModel
 * stays null and every viewModel?. call here does nothing. An activity-scoped PaymentViewModel
 * shares charges and offer state with the rest of the checkout.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentModel
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.utils.ViewUtils.changeProgressBarColor
import com.payu.ui.model.utils.ViewUtils.disableView
import com.payu.ui.model.utils.ViewUtils.dismissSnackBar
import com.payu.ui.model.utils.ViewUtils.enableView
import com.payu.ui.model.utils.ViewUtils.isInternetAvailable
import com.payu.ui.model.utils.ViewUtils.showSnackBar
import com.payu.ui.model.utils.ViewUtils.updateBackgroundColor
import com.payu.ui.model.utils.ViewUtils.updateButtonTextColor
import com.payu.ui.model.utils.ViewUtils.updateStrokeColor
import com.payu.ui.model.utils.ViewUtils.updateTextColor
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.CardViewModelFactory
import com.payu.ui.viewmodel.NetBankingViewModel2
import com.payu.ui.viewmodel.PaymentViewModel

 /**
  * One fragment instance acts as the focus, click and text listener for all its fields, and as the
  * bottom-sheet listener, so each callback tells the sources apart by view id or sheet tag.
  */
 class AddNetBankingDetailsFragment : Fragment(), View.OnFocusChangeListener, View.OnClickListener, RoundedCornerBottomSheet.OnBottomSheetListener, TextWatcher {

    /**
     * Read from the "paymentModel" argument in onCreate and passed to the view model factory under
     * the same key. It stays null when no arguments were set.
     */
    private var paymentModel: PaymentModel? = null

    private var accountNumberField: EditText? = null
    private var ifscField: EditText? = null
    private var ifscErrorView: TextView? = null
    private var accountHolderNameField: EditText? = null
    private var accountTypeField: EditText? = null
    private var verificationModeField: EditText? = null
    private var bankImage: ImageView? = null

    /**
     * Public for reading and assigned only in onCreateView. It is scoped to this fragment, so it
     * lives as long as the fragment does.
     */
    var viewModel: NetBankingViewModel2? =null
        private set

    private var activityViewModel: PaymentViewModel? =null

    private var accountNumberLayout:RelativeLayout? =null
    private var bottomSheet: RoundedCornerBottomSheet? =null
    private var payButton:Button? =null
    /**
     * Visible text of the checked account-type radio button. It is sent as the account type in
     * makePayment and stays null until the user picks a type.
     */
    var selectedAccountType: String? =null
        private set
    /**
     * Checked RadioGroup id of the last account-type choice. It is used to re-check that button
     * when the sheet is opened again.
     */
    private var selectedAccountTypeId:Int? =null

    private var consentText:TextView? =null
    private var accountNumberErrorText:TextView? =null
    private var accountHolderNameLayout:RelativeLayout? =null

    private var ifscLayout:RelativeLayout? =null
    private var accountTypeLayout:RelativeLayout? =null
    private var ifscProgressBar:ProgressBar? =null
    private var accountNumberLabel:TextView? =null
    private var siSummaryTitle:TextView? =null
    private var siSummaryTitleLayout:RelativeLayout? =null
    private var verificationModeLayout:LinearLayout? =null

    private var verificationModeContainer:RelativeLayout? =null
    private var offerTitle:TextView? =null
    private var offerDetails:TextView? =null
    private var changeOfferButton:TextView? =null
    private var changeOfferOption:RelativeLayout? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) paymentModel =
            bundle.getParcelable("paymentModel")
    }

    /**
     * The views are bound and their listeners attached before the view models are created and
     * observed, so the first LiveData values find their target views already bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.add_net_banking_details_layout, container, false)

        accountNumberField = view?.findViewById(R.id.et_account_number)
        accountHolderNameField = view?.findViewById(R.id.et_account_holder_name)
        ifscField = view?.findViewById(R.id.etIfsc)
        // AllCaps runs first, then LengthFilter. Typing "abcd0123456x" is stored as "ABCD0123456",
        // and any twelfth character is dropped.
        ifscField?.filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))
        ifscErrorView = view?.findViewById(R.id.tvIfscError)
        ifscProgressBar = view?.findViewById(R.id.pbfetchIfsc)
        accountTypeField = view?.findViewById(R.id.et_account_type)
        bankImage = view?.findViewById(R.id.iv_bank_image)
        accountNumberLayout = view?.findViewById(R.id.rlAccountNumber)
        payButton = view?.findViewById(R.id.btnPay)
        consentText = view?.findViewById(R.id.tv_consent_text)
        accountNumberErrorText = view?.findViewById(R.id.tvAccountNumberMinLengthError)
        accountHolderNameLayout = view?.findViewById(R.id.rlAccountHolderName)
        ifscLayout = view?.findViewById(R.id.rlIfsc)
        accountTypeLayout = view?.findViewById(R.id.rlAccountType)
        accountNumberLabel = view?.findViewById(R.id.tvAccountNumberLabel)
        verificationModeContainer = view?.findViewById(R.id.rlVerificationMode)
        verificationModeLayout = view?.findViewById(R.id.llVerificationMode)
        verificationModeField = view?.findViewById(R.id.et_verification_mode)
        siSummaryTitle = view?.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view?.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = view?.findViewById(R.id.tvOfferTitle)
        offerDetails = view?.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view?.findViewById(R.id.changeOfferButton)
        changeOfferOption = view?.findViewById(R.id.changeOfferOption)
        changeOfferButton?.setOnClickListener(this)

        // The pay button starts disabled and is enabled only by the view model through
        // enablePayButton.
        disableView(payButton)
        accountNumberField?.onFocusChangeListener = this
        accountHolderNameField?.onFocusChangeListener = this
        ifscField?.onFocusChangeListener = this
        accountTypeField?.setOnClickListener(this)
        verificationModeField?.setOnClickListener(this)

        // The account type field shares this watcher. Its text is set in code from the bottom
        // sheet, which still ends in updatePayButtonState.
        accountNumberField?.addTextChangedListener(this)
        accountHolderNameField?.addTextChangedListener(this)
        ifscField?.addTextChangedListener(this)
        accountTypeField?.addTextChangedListener(this)
        payButton?.setOnClickListener(this)
        // Uses the configured primary color when one is set, otherwise the SDK's primary color
        // resource.
        updateBackgroundColor(requireContext(), payButton, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
        updateButtonTextColor(payButton, SdkUiInitializer.apiLayer?.config?.baseTextColor)
        val args = HashMap<String, Any?>()
        args["paymentModel"] = paymentModel
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                // CardViewModelFactory receives the application and the args map, so the view
                // model starts with the payment model.
                viewModel = ViewModelProvider(this, CardViewModelFactory(activity.application, args)).get(
                    NetBankingViewModel2::class.java)

                // Scoped to the activity rather than the fragment, so other fragments of the same
                // activity get the same PaymentViewModel instance.
                activityViewModel = this.activity?.run {
                    ViewModelProvider(this).get(PaymentViewModel::class.java)
                } ?: throw Exception("Invalid Activity")

                // Passes the option's additional charge and GST, and whether Utils.isEnachPayment
                // reports this payment type as eNACH.
                activityViewModel?.updateCharges(paymentModel?.paymentOption?.additionalCharge, paymentModel?.paymentOption?.gst, Utils.isEnachPayment(paymentModel?.paymentOption?.paymentType))
            }
        }
        // Must run after the view models above are assigned. If they are null, no observers are
        // registered.
        observeViewModel()
        // Account number starts focused. The view model is told directly too, so its state matches
        // before any focus callback arrives.
        accountNumberField?.requestFocus()
        viewModel?.setAccountNumberFocused(true)
        return view
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and no stale views are touched.
     */
    private fun observeViewModel() {
        viewModel?.let { netBankingViewModel ->

            netBankingViewModel.bankImageDetails?.observe(viewLifecycleOwner) { imageDetails ->
                ImageViewUtils.setImage(bankImage, imageDetails)
            }
            netBankingViewModel.showSoftKeyboard?.observe(
                viewLifecycleOwner
            ) { shouldShowKeyboard -> toggleKeyboard(shouldShowKeyboard) }

            // Stroke colors arrive either as the configured primary color (String) or as a color resource id.
            netBankingViewModel.accountNumberStrokeColor?.observe(viewLifecycleOwner) { color ->
                if (color is String)
                    // For a String value the config primary color is reread here, not taken from
                    // the emitted string. The resource is the fallback when it is empty.
                    updateStrokeColor(requireActivity(),accountNumberLayout, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
                else
                    updateStrokeColor(requireContext(),accountNumberLayout, color as Int)
            }

            // Each LiveData below carries a layout resource id. A new value opens a new sheet with
            // that layout, and the tag tells getInflatedView which sheet it is.
            netBankingViewModel.verificationModeBottomSheetLayout?.observe(viewLifecycleOwner) { resource ->
                showBottomSheet(resource, "VerificationMode_Bottom_Sheet_Tag")
            }

            netBankingViewModel.accountTypeBottomSheetLayout?.observe(viewLifecycleOwner) { resource ->
                showBottomSheet(resource, "AccountType_Bottom_Sheet_Tag")
            }

            netBankingViewModel.enablePayButton?.observe(viewLifecycleOwner) { shouldEnable ->
                setPayButtonEnabled(shouldEnable)
            }

            // Only true dismisses anything, and only the sheet most recently stored in
            // bottomSheet.
            netBankingViewModel.shouldDismissBottomSheet?.observe(viewLifecycleOwner) { shouldDismiss ->
                if (shouldDismiss) {
                    bottomSheet?.dismiss()
                }
            }

            netBankingViewModel.showConsentText?.observe(viewLifecycleOwner) { shouldShowSummary ->
                setConsentTextVisible(shouldShowSummary)
            }

            netBankingViewModel.showAccountNumberMinLengthError?.observe(viewLifecycleOwner) { shouldShowError ->
                setAccountNumberErrorVisible(shouldShowError)
            }

            netBankingViewModel.accountHolderNameStrokeColor?.observe(viewLifecycleOwner) { color ->
                if (color is String)
                    updateStrokeColor(requireActivity(), accountHolderNameLayout, SdkUiInitializer.apiLayer?.config?.primaryColor,R.color.one_payu_colorPrimary)
                else
                    updateStrokeColor(requireContext(), accountHolderNameLayout, color as Int)
            }

            netBankingViewModel.ifscStrokeColor?.observe(viewLifecycleOwner) { color ->
                if (color is String)
                    updateStrokeColor(requireActivity(),ifscLayout, SdkUiInitializer.apiLayer?.config?.primaryColor,R.color.one_payu_colorPrimary)
                else
                    updateStrokeColor(requireContext(),ifscLayout, color as Int)
            }

            netBankingViewModel.accountTypeStrokeColor?.observe(viewLifecycleOwner) { color ->
                if (color is String)
                    updateStrokeColor(requireActivity(),accountTypeLayout, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
                else
                    updateStrokeColor(requireContext(),accountTypeLayout, color as Int)
            }

            netBankingViewModel.verificationModeStrokeColor?.observe(viewLifecycleOwner) { color ->
                if (color is String)
                    updateStrokeColor(requireActivity(),verificationModeContainer, SdkUiInitializer.apiLayer?.config?.primaryColor,R.color.one_payu_colorPrimary)
                else
                    updateStrokeColor(requireContext(),verificationModeContainer, color as Int)
            }

            // Drives the small spinner shown while the IFSC lookup runs.
            netBankingViewModel.showIfscProgress?.observe(viewLifecycleOwner) { shouldShowProgress ->
                setProgressVisible(shouldShowProgress)
            }

            // A null label hides the shared IFSC message view. A non-null label shows it in red.
            netBankingViewModel.ifscError?.observe(viewLifecycleOwner) { errorLabel ->
                showIfscError(errorLabel)
            }

            // Reuses the IFSC error TextView, recolored, so the bank name and the error replace
            // each other in one place.
            netBankingViewModel.ifscBankName?.observe(viewLifecycleOwner) { bankName ->
                showIfscBankName(bankName)
            }

            netBankingViewModel.accountNumberLabel?.observe(viewLifecycleOwner) { label ->
                setAccountNumberLabel(label)
            }

            netBankingViewModel.siSummaryTitle?.observe(viewLifecycleOwner) { title ->
                showSiSummaryTitle(title)
            }

            netBankingViewModel.verificationModeText?.observe(viewLifecycleOwner) { modeOfVerification ->
                setVerificationModeText(modeOfVerification)
            }

            netBankingViewModel.showVerificationMode?.observe(viewLifecycleOwner) { shouldShowVerificationLayout ->
                setVerificationModeVisible(shouldShowVerificationLayout)
            }
        }

        // Like the observers above, this one is tied to the view lifecycle.
        activityViewModel?.showOfferDetails?.observe(this.viewLifecycleOwner){ shouldShowOffer ->
            showOffer(shouldShowOffer)
        }
    }

    /**
     * The spinner is tinted only when a primary color is configured. Otherwise it keeps its
     * default color.
     */
    private fun setProgressVisible(shouldShow: Boolean) {
        if (shouldShow) {
            ifscProgressBar?.visibility = View.VISIBLE
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            if (!primaryColor.isNullOrEmpty()) {
                changeProgressBarColor(ifscProgressBar, primaryColor)
            }
        } else {
            ifscProgressBar?.visibility = View.GONE
        }
    }

    private fun showIfscError(errorLabel: String?) {
        if (null != errorLabel) {
            ifscErrorView?.text = errorLabel
            // Sets the error color every time, because showIfscBankName may have recolored the
            // same view.
            ifscErrorView?.setTextColor(ContextCompat.getColor(context!!, R.color.payu_color_de350b))
            ifscErrorView?.visibility = View.VISIBLE
        } else {
            ifscErrorView?.visibility = View.GONE
        }
    }

    /**
     * A null bank name still makes the view visible, with empty text.
     */
    private fun showIfscBankName(bankName: String?) {
        ifscErrorView?.text = bankName
        updateTextColor(
            requireContext(),
            ifscErrorView,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.payu_color_0065ff
        )
        ifscErrorView?.visibility = View.VISIBLE
    }

    private fun setAccountNumberLabel(label: String?) {
        accountNumberLabel?.text = label
    }

    /**
     * A null or empty title leaves the layout's visibility as it is. Once shown, the title is
     * never hidden here.
     */
    private fun showSiSummaryTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            return
        }
        siSummaryTitleLayout?.visibility = View.VISIBLE
        siSummaryTitle?.text = title
    }

    private fun setVerificationModeText(text: String?) {
        verificationModeField?.setText(text)
    }

    private fun setVerificationModeVisible(isVisible: Boolean) {
        if (isVisible) {
            verificationModeLayout?.visibility = View.VISIBLE
        } else {
            verificationModeLayout?.visibility = View.GONE
        }
    }

      /**
       * Called from the enablePayButton observer. Enabling and disabling go through ViewUtils,
       * which keeps the button styling in one place.
       */
      fun setPayButtonEnabled(boolean: Boolean) {
          if (boolean){
              enableView(payButton)
          }else{
              disableView(payButton)
          }
      }

      fun setAccountNumberErrorVisible(boolean: Boolean) {
          if (boolean){
              accountNumberErrorText?.visibility = View.VISIBLE
          }else{
              accountNumberErrorText?.visibility = View.GONE
          }
      }

      fun setConsentTextVisible(boolean: Boolean) {
          if (boolean){
              consentText?.visibility = View.VISIBLE
          }else{
              consentText?.visibility = View.GONE
          }
      }

      /**
       * The offer title and description are read from InternalConfig.offerInfo each time the offer
       * is shown, so they reflect its current values.
       */
      fun showOffer(boolean: Boolean) {
          if (boolean) {
              changeOfferOption?.visibility = View.VISIBLE
              offerTitle?.text = InternalConfig.offerInfo?.title
              offerDetails?.text = InternalConfig.offerInfo?.description
          } else {
              changeOfferOption?.visibility = View.GONE
          }
      }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPay -> {
                // Payment starts only with a connection. The raw text of each field is passed as
                // it is, along with the selected account type.
                if (isInternetAvailable(context)) {
                    dismissSnackBar()
                    viewModel?.let {
                        it.makePayment(
                            accountHolderNameField?.text.toString(),
                            accountNumberField?.text.toString(),
                            ifscField?.text.toString(),
                            selectedAccountType
                        )
                    }
                } else {
                    // Registers the network receiver with the application context before showing
                    // the no-internet snack bar.
                    NetworkManager.registerReceiver(context!!.applicationContext)
                    showSnackBar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet,
                        activity
                    )
                }
            }
            // Focus moves to the container so no EditText keeps focus or the keyboard. Setting the
            // layout id makes the observer open the account-type sheet.
            R.id.et_account_type -> {
                accountTypeLayout?.requestFocus()
                viewModel?.showSoftKeyboard?.value = false
                viewModel?.let {
                    it.showSoftKeyboard.value = false
                    it.accountTypeBottomSheetLayout.value = R.layout.account_type_bottom_sheet_layout
                }
            }
            // Same flow as the account type, but this posts the verification-mode sheet layout.
            R.id.et_verification_mode -> {
                verificationModeContainer?.requestFocus()
                viewModel?.showSoftKeyboard?.value = false
                viewModel?.let {
                    it.showSoftKeyboard.value = false
                    it.verificationModeBottomSheetLayout.value = R.layout.mode_of_verification_type_bottom_sheet_layout
                }
            }
            // The offer change itself is handled by the activity-scoped view model.
            R.id.changeOfferButton -> {
                activityViewModel?.onChangeOfferClicked()
            }
        }
    }

    /**
     * A new sheet is made each time and replaces the stored reference. Nothing is shown while the
     * activity is finishing or destroyed.
     */
    private fun showBottomSheet(layout: Int, tag: String) {
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                bottomSheet = RoundedCornerBottomSheet.newInstance(layout)
                bottomSheet?.let {
                    it.show(activity.supportFragmentManager, tag)
                }
                bottomSheet?.setListener(this)
            }
        }
    }

    /**
     * Driven by the showSoftKeyboard LiveData, so focus and click handlers show or hide the
     * keyboard by setting that value.
     */
    private fun toggleKeyboard(shouldShow: Boolean) {
        if (shouldShow) {
            ViewUtils.showSoftKeyboard(activity)
        } else {
            ViewUtils.hideSoftKeyboard(activity)
        }
    }

    /**
     * Called with the inflated sheet view. The tag set in showBottomSheet picks the branch, and
     * every tag other than the verification-mode tag is handled as the account-type sheet.
     */
    override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {
        if (roundedCornerBottomSheet.tag == "VerificationMode_Bottom_Sheet_Tag") {
            // Marks the verification mode as the focused field and the account type as unfocused,
            // so the view model updates those fields' state.
            viewModel?.setAccountTypeFocused(false)
            viewModel?.setVerificationModeFocused(true)
            val netBankingRadioButton = view.findViewById<RadioButton>(R.id.rb_net_banking)
            val debitCardRadioButton = view.findViewById<RadioButton>(R.id.rb_debit_card)
            viewModel?.let {
                // A saved mode of "NET_BANKING" checks that button, and any other non-empty mode
                // checks debit card. With no saved mode, both buttons stay as the layout defines
                // them.
                if (!TextUtils.isEmpty(it.selectedVerificationMode)) {
                    if (it.selectedVerificationMode.equals("NET_BANKING")) {
                        netBankingRadioButton.isChecked = true
                        debitCardRadioButton.isChecked = false
                    } else {
                        debitCardRadioButton.isChecked = true
                        netBankingRadioButton.isChecked = false
                    }
                }
            }

            // Only reports the choice. The view model decides the mode text and whether the sheet
            // closes.
            netBankingRadioButton.setOnClickListener {
                viewModel?.onVerificationModeSelected("NET_BANKING")
            }
            debitCardRadioButton.setOnClickListener{
                viewModel?.onVerificationModeSelected("DEBIT_CARD")
            }

        } else {
            viewModel?.setVerificationModeFocused(false)
            viewModel?.setAccountTypeFocused(true)

            // The previous choice is checked before the change listener is attached, so restoring
            // it does not re-select the type or close the sheet.
            if (selectedAccountTypeId != null) {
                val radioLayout = view.findViewById<RadioGroup>(R.id.rg_account_type)
                radioLayout?.check(selectedAccountTypeId!!)
            }
            val radioLayout = view.findViewById<RadioGroup>(R.id.rg_account_type)
            // The second parameter is the checked button's id, not a position. That id is stored
            // so the choice can be restored.
            radioLayout?.setOnCheckedChangeListener { radioGroup, pos ->
                selectedAccountTypeId = pos
                val radioButton = radioGroup?.findViewById<RadioButton>(pos)
                selectedAccountType = radioButton?.text?.toString()
                // The view model gets the type before setText. setText fires afterTextChanged,
                // whose updatePayButtonState then sees the new type.
                viewModel?.onAccountTypeSelected(selectedAccountType)
                accountTypeField?.setText(selectedAccountType)
                viewModel?.closeBottomSheet()
            }
        }

        // The close icon exists in both sheet layouts and closes the sheet through the view model,
        // as a selection does.
        val closeIcon = view.findViewById<ImageView>(R.id.ivCloseIcon)
        closeIcon?.setOnClickListener { viewModel?.closeBottomSheet() }
    }

    override fun handleBottomSheetClose() {
        // Keeps the soft keyboard hidden once the bottom sheet is closed.

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Every focus event first clears the account-type and verification-mode focus, because those
     * two are chosen from sheets and not typed.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        viewModel?.setAccountTypeFocused(false)
        viewModel?.setVerificationModeFocused(false)
        when (view?.id) {
            R.id.et_account_number -> {
                // The text is validated whenever focus changes, so the view model can apply
                // focused or unfocused error rules.
                viewModel?.setAccountNumberFocused(hasFocus)
                viewModel?.validateAccountNumber(accountNumberField?.text?.toString(), hasFocus)
            }
            // On focus the stroke shows the primary color (String) or its resource (Int). On blur
            // it becomes neutral when the name is valid and red when it is not.
            R.id.et_account_holder_name -> viewModel?.let {
                if (hasFocus) {
                    it.showSoftKeyboard?.value = true

                    val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    if (primaryColor.isNullOrEmpty()) {
                        it.accountHolderNameStrokeColor.value = R.color.one_payu_colorPrimary
                    } else {
                        it.accountHolderNameStrokeColor.value = SdkUiInitializer.apiLayer?.config?.primaryColor
                    }
                } else {
                    it.showSoftKeyboard?.value = false
                    if (it.isAccountHolderNameValid) {
                        it.accountHolderNameStrokeColor?.value = R.color.payu_color_338f9dbd
                    } else {
                        it.accountHolderNameStrokeColor?.value = R.color.payu_color_de350b
                    }
                }
            }
            R.id.etIfsc -> {
                viewModel?.let {
                    if (hasFocus) {
                        // Hides an earlier invalid-IFSC message while the user edits. A valid
                        // entry's bank name is left visible.
                        if (!it.isIfscValid) {
                            it.ifscError?.value = null
                        }

                        val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                        if (primaryColor.isNullOrEmpty()) {
                            it.ifscStrokeColor.value = R.color.one_payu_colorPrimary
                        } else {
                            it.ifscStrokeColor.value = SdkUiInitializer.apiLayer?.config?.primaryColor
                        }
                    } else {
                        // Leaving an invalid IFSC shows the invalid-code message and a red stroke.
                        // A valid one gets the neutral stroke.
                        if (it.isIfscValid) {
                            it.ifscStrokeColor?.value = R.color.payu_color_338f9dbd
                        } else {
                            it.ifscError?.value = it.application.getString(R.string.payu_invalid_ifsc_code)
                            it.ifscStrokeColor?.value = R.color.payu_color_de350b
                        }
                    }}
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }
    /**
     * The watcher is shared, so the field is found by focus rather than from the editable. Only
     * the focused field is validated, and the pay button state is rechecked after any edit.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (accountNumberField?.hasFocus()!!) {
            viewModel?.validateAccountNumber(accountNumberField?.text?.toString(), accountNumberField?.hasFocus()!!)
        } else if (ifscField?.hasFocus()!!) {
            viewModel?.validateIfsc(ifscField?.text.toString())
        } else if (accountHolderNameField?.hasFocus()!!) {
            viewModel?.validateAccountHolderName(accountHolderNameField?.text?.toString())
        }
        // Runs even when no typed field has focus, such as after the account type is set from the
        // bottom sheet.
        viewModel?.updatePayButtonState()
    }

    companion object
}
