/*
 * Builds and drives a bottom sheet where the user enters a phone number or UPI ID, has it checked
 * by an outside verifier, and then proceeds to pay. OptionDetailsDialog is set up through its
 * public fields, and createBottomSheet then wraps a new RoundedCornerBottomSheet in a
 * BottomSheetHolder whose showSheet displays it. Once the sheet's view is inflated,
 * getInflatedView binds the views and shows one of three states: an info message, a verified
 * summary, or an input field. A verify click hands control to verificationListener, and the
 * verdict comes back through onResult. The verifiedState LiveData is shared by all these paths and
 * decides whether the proceed button is enabled.
 */
package com.payu.ui.view.customViews

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.BottomSheetVerificationListener
import com.payu.ui.model.listeners.VerificationResultListener
import com.payu.ui.model.models.VerificationResult
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

import java.util.regex.Pattern

/**
 * Holds a sheet together with the manager and tag used to show it.
 */
class BottomSheetHolder(
    val fragmentManager: FragmentManager, val tag: String,
    val bottomSheet: RoundedCornerBottomSheet
) {

    fun showSheet() {
        // The sheet is shown under the same tag that bindListeners later uses with
        // findFragmentByTag to find this sheet's view lifecycle.
        bottomSheet.show(fragmentManager, tag)
    }

    /**
     * All lateinit views are assigned only in getInflatedView, so showPhoneAndUpiView,
     * showUpiSuccessView, showInputView and onResult throw UninitializedPropertyAccessException if
     * called before the sheet is inflated.
     */
    class OptionDetailsDialog(
        val fragmentManager: FragmentManager,
        val tag: String
    ) : RoundedCornerBottomSheet.OnBottomSheetListener,
        VerificationResultListener,
        View.OnFocusChangeListener {
        lateinit var phoneAndUpiView: ConstraintLayout
        lateinit var numberLabel: TextView
        lateinit var progressBar: ProgressBar
        lateinit var verifyButton: TextView
        lateinit var toolTipIcon: ImageView
        lateinit var inputField: EditText
        lateinit var bnplImage: ImageView
        lateinit var messageView: TextView
        lateinit var editIcon: ImageView
        lateinit var bnplTitleView: TextView
        lateinit var errorPhoneNumberView: TextView
        lateinit var upiNameView: TextView
        lateinit var offerView: TextView
        lateinit var proceedButton: Button
        lateinit var upiSuccessView: ConstraintLayout
        lateinit var phoneAndUpiEditView: ConstraintLayout
        lateinit var phoneAndUpiText: TextView
        lateinit var greenTickView: View
        var titleText: String? = null
        var verificationListener: BottomSheetVerificationListener? = null
        private var clickListener: View.OnClickListener? = null
        var imageUrl: String? = null
        var imageDrawable: Drawable? = null
        var infoMessage: String? = null
        /**
         * A non-null value selects phone mode in showInputView; a verify click overwrites it with
         * the field text when upiId is null.
         */
        var phoneNumber: String? = null
        /**
         * A non-null value selects UPI mode, and it wins over phoneNumber in getInflatedView and
         * on verify clicks.
         */
        var upiId: String? = null
        var verifiedName: String? = null
        /**
         * Starts with no value, so a check like value == false is not true until something sets
         * it; the observer in bindListeners mirrors it onto the proceed button.
         */
        var verifiedState = MutableLiveData<Boolean>()
        /**
         * Used with matcher().matches(), so the whole text must match: 2 to 256 letters, digits,
         * dots, hyphens or underscores, then @, then 2 to 64 letters. "ab.c@bank" passes, but
         * "a@bank" (one character before @) and "abc@bank1" (a digit after @) fail.
         */
        val upiIdPattern: Pattern =
            Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")

        var inputHint: String? = null
        var showEditIcon = true

        /**
         * Each call makes a new sheet and registers this dialog as its listener, which is how
         * getInflatedView and handleBottomSheetClose get called.
         */
        fun createBottomSheet(): BottomSheetHolder {
            val bottomSheet = RoundedCornerBottomSheet.newInstance(R.layout.bnpl_bottom_sheet_layout)
            bottomSheet.listener = this@OptionDetailsDialog
            return BottomSheetHolder(fragmentManager, tag, bottomSheet)
        }

        /**
         * Returns this so it can be chained with the other setup calls.
         */
        fun setClickListener(listener: View.OnClickListener): OptionDetailsDialog {
            this.clickListener = listener
            return this
        }

        fun showPhoneAndUpiView() {
            phoneAndUpiEditView.visibility = View.GONE
            numberLabel.visibility = View.GONE
            phoneAndUpiView.visibility = View.VISIBLE
            greenTickView.visibility = VISIBLE
            upiSuccessView.visibility = GONE
            messageView.visibility = GONE
            // While verifiedState is still unset, a non-null phone number goes straight to the
            // read-only summary instead of the input field.
            if (verifiedState.value == false || phoneNumber == null) {
                showInputView()
            } else {
                phoneAndUpiText.text = phoneNumber?.let {
                    // Numbers longer than six characters are split after the fifth, so
                    // "9876543210" shows as "98765-43210", while a six-character value such as
                    // "123456" is shown unchanged.
                    if (phoneNumber!!.length > 6) it.substring(0, 5) + "-" + phoneNumber!!.substring(
                        5,
                        it.length
                    ) else it
                }
            }
        }

        fun showUpiSuccessView() {
            phoneAndUpiEditView.visibility = GONE
            numberLabel.visibility = GONE
            phoneAndUpiView.visibility = VISIBLE
            greenTickView.visibility = GONE
            messageView.visibility = GONE
            upiSuccessView.visibility = VISIBLE
            // The edit icon lets the user go back to showInputView from the UPI summary.
            if (showEditIcon) {
                editIcon.visibility = VISIBLE
            } else {
                editIcon.visibility = GONE
            }
            // A summary is shown only when both the ID and the verified name are present and the
            // state has not been set to false.
            if (verifiedState.value == false || upiId == null || verifiedName == null) {
                showInputView()
            } else {
                phoneAndUpiText.text = upiId
                upiNameView.text = verifiedName
            }
        }

        /**
         * Binds every view, applies the image and the configured colours, picks the first state to
         * show, and only then attaches the listeners, because they reference the bound views.
         */
        override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {
            phoneAndUpiView = view.findViewById(R.id.clPhoneAndUPIView)
            numberLabel = view.findViewById(R.id.tvNumberLabel)
            progressBar = view.findViewById(R.id.pbPhoneAndUPI)
            verifyButton = view.findViewById(R.id.tvVerifyBtn)
            toolTipIcon = view.findViewById(R.id.ivToolTipPhoneAndUPI)
            inputField = view.findViewById(R.id.etPhoneAndUPI)
            bnplImage = view.findViewById(R.id.ivBnpl)
            messageView = view.findViewById(R.id.tvMessage)
            editIcon = view.findViewById(R.id.ivEditPhoneAndUPI)
            bnplTitleView = view.findViewById(R.id.tvBnplTitle)
            errorPhoneNumberView = view.findViewById(R.id.tvErrorPhoneNumber)
            upiNameView = view.findViewById(R.id.tvUpiName)
            offerView = view.findViewById(R.id.tvOfferView)
            proceedButton = view.findViewById(R.id.btnProceedToPay)
            upiSuccessView = view.findViewById(R.id.clUPISuccessView)
            view.findViewById<ConstraintLayout>(R.id.clEditAndView)
            phoneAndUpiEditView = view.findViewById(R.id.clPhoneAndUPIEditView)
            phoneAndUpiText = view.findViewById(R.id.tvPhoneAndUPI)
            greenTickView = view.findViewById(R.id.viewGreenTickPhone)
            inputField.onFocusChangeListener = this

            titleText?.let {
                bnplTitleView.text = it
            }

            inputHint?.let {
                inputField.hint = it
            }

            // The URL image is applied whenever the fetch listener fires, while a drawable set in
            // imageDrawable is applied directly below.
            imageUrl?.let {
                SdkUiInitializer.getApiLayer()?.getBitmapImageFormURL(
                    it,
                    object : OnFetchImageListener {
                        override fun onImageGenerated(result: ImageDetails) {
                            ImageViewUtils.setImage(bnplImage, result)
                        }
                    })
            }
            imageDrawable?.let { bnplImage.setImageDrawable(it) }

            ViewUtils.updateBackgroundColor(
                proceedButton.context,
                proceedButton,
                SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            // Color.parseColor throws IllegalArgumentException on a malformed colour string; when
            // no primary colour is configured, the resource colour is used instead.
            SdkUiInitializer.getApiLayer()?.config?.primaryColor?.let {
                tintDrawable(progressBar.indeterminateDrawable, Color.parseColor(it))
            } ?: run {
                tintDrawable(
                    progressBar.indeterminateDrawable,
                    progressBar.context.resources.getColor(R.color.one_payu_colorPrimary)
                )
            }

            ViewUtils.updateButtonTextColor(
                proceedButton,
                SdkUiInitializer.getApiLayer()?.config?.baseTextColor
            )

            // An info message replaces the whole input flow and marks the state verified, so the
            // proceed button is enabled once the observer in bindListeners becomes active and
            // receives the latest value.
            infoMessage?.let {
                phoneAndUpiEditView.visibility = GONE
                verifyButton.visibility = GONE
                phoneAndUpiView.visibility = GONE
                errorPhoneNumberView.visibility = GONE
                upiSuccessView.visibility = GONE
                offerView.visibility = GONE
                progressBar.visibility = GONE
                numberLabel.visibility = GONE
                messageView.visibility = VISIBLE
                verifiedState.value = true
                messageView.text = it
            } ?: run {
                // With no info message, a set upiId selects the UPI summary path, and otherwise
                // the phone path is used.
                if (upiId != null) {
                    showUpiSuccessView()
                } else {
                    showPhoneAndUpiView()
                }
            }

            bindListeners(view)
        }

        /**
         * Checks the focus change of the input field
         * Turns the edit view's stroke to primary color & hides the error, tooltip, progressbar and shows the verify button
         * If not focussed, then turns the edit view's stroke to the default color
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Only the input field's focus is handled, because this listener is attached to that
            // field alone.
            v?.let {
                if (it.id == R.id.etPhoneAndUPI) {
                    if (hasFocus) {
                        ViewUtils.updateStrokeColor(
                            it.context,
                            phoneAndUpiEditView,
                            SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                            R.color.one_payu_colorPrimary
                        )
                        errorPhoneNumberView.visibility = GONE
                        toolTipIcon.visibility = GONE
                        progressBar.visibility = GONE
                        verifyButton.visibility = VISIBLE
                    } else {
                        // Losing focus always restores the fixed resource stroke colour, whatever
                        // primary colour is configured.
                        ViewUtils.updateStrokeColor(
                            it.context,
                            phoneAndUpiEditView,
                            R.color.payu_color_338f9dbd
                        )
                    }
                }
            }
        }

        /**
         * Updates the views based on the function response
         * If verification is successful, then checks if the response is phone or upi and updates the success views
         * If verification fails, then shows the error text
         * If verification fails, it also turns the phoneAndUPIEditView's stroke to red
         * @param result encapsulates the result of the verification response
         */
        override fun onResult(result: VerificationResult) {
            // A successful result sets verifiedState to true, which enables proceed through the
            // observer.
            val status = result.status
            if (status) {
                verifiedState.value = true
                // An empty result string is treated as a phone success and shows the phone
                // summary, while a non-empty string such as "A Name" becomes verifiedName and
                // shows the UPI summary.
                if (result.result.isEmpty()) {
                    showPhoneAndUpiView()
                } else {
                    verifiedName = result.result
                    showUpiSuccessView()
                }
            } else {
                // On failure verifiedState is not touched; it stays false from the showInputView
                // call made on the verify click, so proceed remains disabled.
                val errorMessage = result.errorMessage
                phoneAndUpiView.visibility = GONE
                upiSuccessView.visibility = GONE
                progressBar.visibility = GONE
                verifyButton.visibility = GONE
                errorPhoneNumberView.text = errorMessage
                toolTipIcon.contentDescription = errorMessage
                ViewUtils.updateStrokeColor(
                    phoneAndUpiEditView.context,
                    phoneAndUpiEditView,
                    R.color.payu_color_de350b
                )
                numberLabel.visibility = VISIBLE
                phoneAndUpiEditView.visibility = VISIBLE
                toolTipIcon.visibility = VISIBLE
                errorPhoneNumberView.visibility = VISIBLE
                // Clearing focus means that tapping the field again fires onFocusChange, which
                // hides the error and tooltip and brings back the verify button.
                inputField.clearFocus()
                ViewUtils.hideSoftKeyboard(inputField)
            }
        }

        /**
         * Shows the phoneAndUPIEditView and the verify button, and hides the phoneAndUPIView
         */
        fun showInputView() {
            // Resets verifiedState to false, which disables the proceed button until a new
            // verification succeeds.
            phoneAndUpiEditView.visibility = VISIBLE
            verifyButton.visibility = VISIBLE
            numberLabel.visibility = VISIBLE
            phoneAndUpiView.visibility = GONE
            errorPhoneNumberView.visibility = GONE
            upiSuccessView.visibility = GONE
            offerView.visibility = GONE
            progressBar.visibility = GONE
            messageView.visibility = GONE
            verifiedState.value = false
            // Phone mode limits the field to 10 characters and numeric input.
            phoneNumber?.let {
                numberLabel.text = numberLabel.context.getString(R.string.payu_registered_mobile_number)
                inputField.filters = arrayOf(InputFilter.LengthFilter(10))
                inputField.inputType = InputType.TYPE_CLASS_NUMBER
                inputField.setText(it)
                // This only tests for emptiness, and it runs after setText, so its outcome
                // replaces whatever the text watcher decided during setText.
                if (it.isEmpty()) ViewUtils.disableView(verifyButton) else ViewUtils.enableView(
                    verifyButton
                )
            }
            // When phoneNumber and upiId are both set, this block runs second, so the UPI input
            // type, label and length filter are the ones that remain.
            upiId?.let {
                inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                numberLabel.text = numberLabel.context.getString(R.string.payu_upi_id)
                inputField.filters = arrayOf(InputFilter.LengthFilter(50))
                // The UPI ID is replaced with the field's text when the field is not empty, but
                // the emptiness test below still uses the earlier value captured as it.
                upiId = inputField.text.toString().ifEmpty { it }
                inputField.setText(upiId)
                if (it.isEmpty()) {
                    ViewUtils.disableView(verifyButton)
                } else if (upiIdPattern.matcher(inputField.text.toString()).matches()) {
                    ViewUtils.enableView(verifyButton)
                } else {
                    ViewUtils.disableView(verifyButton)
                }
                // The soft keyboard is opened only in UPI mode.
                ViewUtils.showSoftKeyboard(inputField)
            }
        }

        /**
         * On API 29 and later it uses BlendModeColorFilter; earlier versions use the PorterDuff
         * overload. SRC_ATOP keeps the drawable's own alpha, so only its visible pixels take the
         * colour.
         */
        fun tintDrawable(drawable: Drawable, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                drawable.colorFilter =
                    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            else
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * Adds a new TextWatcher and a new LiveData observer on every call, so it is meant to run
         * once for each inflated view.
         */
        fun bindListeners(view: View) {
            verifyButton.setOnClickListener {
                // The field text is stored as upiId in UPI mode and as phoneNumber otherwise.
                if (upiId != null) upiId = inputField.text.toString() else phoneNumber = inputField.text.toString()
                // showInputView resets the state and refills the field from the value just stored;
                // the verify button is then hidden and the progress bar shown until onResult
                // arrives.
                showInputView()
                verifyButton.visibility = GONE
                toolTipIcon.visibility = GONE
                // The progress bar is recoloured only when a non-empty primary colour is
                // configured.
                SdkUiInitializer.getApiLayer()?.config?.primaryColor?.let {
                    if (it.isNotEmpty()) {
                        ViewUtils.changeProgressBarColor(
                            progressBar,
                            SdkUiInitializer.getApiLayer()?.config?.primaryColor
                        )
                    }
                }
                progressBar.visibility = VISIBLE
                // This dialog is passed in as the VerificationResultListener, so the verifier
                // reports its outcome through onResult.
                verificationListener?.onClick(view, this)
            }

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //DO NOTHING
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //DO NOTHING
                }

                override fun afterTextChanged(s: Editable?) {
                    // The input type must equal one of these exact values. For example, "98765" in
                    // phone mode (5 < 10) disables verify, and "user@bank" in UPI mode matches and
                    // enables it; any other input type always enables verify.
                    if ((inputField.inputType == InputType.TYPE_CLASS_NUMBER && s.toString().length < 10) ||
                        (inputField.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) && !upiIdPattern.matcher(
                            inputField.text.toString()
                        ).matches())
                    ) {
                        ViewUtils.disableView(verifyButton)
                    } else {
                        ViewUtils.enableView(verifyButton)
                    }
                }
            })

            proceedButton.setOnClickListener {
                clickListener?.onClick(it)
            }

            editIcon.setOnClickListener {
                showInputView()
            }

            // If no fragment is registered under the tag, no observer is added and the proceed
            // button no longer follows verifiedState; the observer is tied to the view lifecycle,
            // so it is removed when the sheet's view is destroyed.
            fragmentManager.findFragmentByTag(tag)?.viewLifecycleOwner?.let { lifecycleOwner ->
                verifiedState.observe(lifecycleOwner) {
                    if (it)
                        ViewUtils.enableView(proceedButton)
                    else
                        ViewUtils.disableView(proceedButton)
                }
            }
        }

        /**
         * Closing the sheet leaves all fields and verifiedState as they are.
         */
        override fun handleBottomSheetClose() {
            //DO NOTHING
        }
    }
}
