/*
 * Shows a list of PaymentMode entries as quick payment rows, with two row layouts: closed-loop
 * wallet rows (view type 0) and all other rows (view type 1). Tapping a row either toggles the
 * shared selectedPosition (global vault modes) or passes the mode to PaymentViewModel. The proceed
 * button sends token cards to an AddCardFragment through fragmentLiveData, sends other cards to
 * proceedWithPaymentOption, and sends the remaining types to apiLayer.updatePaymentState. Binding
 * reads the first optionDetail entry and picks a bank-down, offer, normal or low-balance look.
 * Icons are fetched through callback classes that write into the holder, and selection changes
 * show up only after notifyItemChanged rebinds the affected rows.
 */
package com.payu.ui.model.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.CardOption
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.ValidateOfferInfo
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.utils.ViewUtils.disableView
import com.payu.ui.model.utils.ViewUtils.enableView
import com.payu.ui.view.fragments.AddCardFragment
import com.payu.ui.viewmodel.PaymentViewModel
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * quickOptionList is read by position in every method and in every click handler, so its contents
 * must match what the adapter was last told about; the closed-loop wallet holders receive the same
 * list reference.
 */
class QuickOptionsAdapter(
    val context: Context?,
    val viewModel: PaymentViewModel,
    var quickOptionList: ArrayList<PaymentMode>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the index of the selected row, or -1 when none is selected. It is set by setSelection
     * for global vault taps and also during binding when the list holds a single non-Sodexo row.
     */
    private var selectedPosition = -1

    /**
     * Used for every row type other than the closed-loop wallet; its offer-validation callback
     * does nothing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnValidateOfferListener {
        val ivPaymentOptionIcon: ImageView
        val tvPaymentOptionName: TextView
        val tvPaymentOptionType: TextView
        val tvPaymentOptionDetail: TextView
        val rlQuickOptions: RelativeLayout
        val tvOfferText: TextView
        val tvLowBalance: TextView
        val tvBankDown: TextView
        val ivVerified: ImageView
        val btnProceedToPay: Button

        /**
         * Views are looked up once per holder. The listeners read bindingAdapterPosition at click
         * time, so a recycled holder always acts on the row it currently shows.
         */
        init {
            ivPaymentOptionIcon = itemView.findViewById(R.id.ivPaymentOptionIcon)
            tvPaymentOptionName = itemView.findViewById(R.id.tvPaymentOptionName)
            tvPaymentOptionType = itemView.findViewById(R.id.tvPaymentOptionType)
            tvPaymentOptionDetail = itemView.findViewById(R.id.tvPaymentOptionDetail)
            rlQuickOptions = itemView.findViewById(R.id.rlQuickOptions)
            tvOfferText = itemView.findViewById(R.id.tvOfferText)
            tvLowBalance = itemView.findViewById(R.id.tvLowBalance)
            tvBankDown = itemView.findViewById(R.id.tvBankDown)
            ivVerified = itemView.findViewById(R.id.ivVerified)
            btnProceedToPay = itemView.findViewById(R.id.btnProceedToPay)
            rlQuickOptions.setOnClickListener {
                val quickOptionListItem = quickOptionList[bindingAdapterPosition]
                val paymentType: PaymentType? = quickOptionListItem.type
                // Global vault modes only toggle selection here and are not sent to the view
                // model; their proceed button appears after the rebind that setSelection triggers.
                if (quickOptionListItem.isGlobalVaultPaymentMode) {
                    setSelection(bindingAdapterPosition)
                } else if (paymentType == PaymentType.SODEXO) {
                    // Sodexo rows must carry a SodexoCardOption as their first option detail,
                    // otherwise this cast throws.
                    val sodexoCardOption =
                        quickOptionListItem.optionDetail?.get(0) as SodexoCardOption
                    // The mode is selected only when its details were fetched (status 1) and the
                    // balance covers the amount. For example, amount "500" with balance "750"
                    // selects, while balance "300" does nothing here.
                    if (sodexoCardOption.fetchedStatus == 1) {
                        if (SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()!! <= sodexoCardOption.balance.toDouble()) {
                            viewModel.onPaymentModeSelected(quickOptionListItem)
                        }
                    }
                    // Runs on every Sodexo tap, but it only acts when the detail text currently
                    // reads the try-again message, so the same tap can retry a failed fetch.
                    showFetchingTextForSodexo(
                        tvPaymentOptionType,
                        tvPaymentOptionDetail,
                        bindingAdapterPosition
                    )
                } else {
                    viewModel.onPaymentModeSelected(quickOptionListItem)
                }
            }
            // Tapping the detail text on its own also triggers the Sodexo retry check; for other
            // rows the text never matches the try-again string, so nothing happens.
            tvPaymentOptionDetail.setOnClickListener {
                showFetchingTextForSodexo(
                    tvPaymentOptionType,
                    tvPaymentOptionDetail,
                    bindingAdapterPosition
                )
            }
            btnProceedToPay.setOnClickListener {
                val option: PaymentOption? =
                    quickOptionList[bindingAdapterPosition].optionDetail?.get(0)
                // Analytics are logged only for global vault modes whose type maps to a non-null
                // CTA name; the payment itself continues either way.
                if (quickOptionList[bindingAdapterPosition].isGlobalVaultPaymentMode) {
                    quickOptionList[bindingAdapterPosition].type?.let { paymentType ->
                        AnalyticsUtils.getCTANameValueForPaymentType(paymentType)
                    }
                        ?.let { ctaName ->
                            AnalyticsUtils.logGVProceedToPayClicked(
                                context,
                                ctaName,
                                bindingAdapterPosition
                            )
                        }
                }
                if (quickOptionList[bindingAdapterPosition].type == PaymentType.CARD) {
                    // Card rows that reach the proceed button must carry a SavedCardOption as
                    // their first detail. Token transactions open the add-card screen instead of
                    // paying directly.
                    if ((option as SavedCardOption).isTokenTxn) {
                        val fragmentModel = FragmentModel()
                        val fragment = AddCardFragment()
                        val bundle = Bundle()
                        // The fragment learns where it was opened from and which saved card to use
                        // through these argument keys; posting to fragmentLiveData hands it to
                        // whatever observes that LiveData.
                        bundle.putSerializable("initiated_from", "GlobalVault")
                        bundle.putParcelable("paymentOption", option)
                        fragment.arguments = bundle
                        fragmentModel.fragment = fragment
                        viewModel.fragmentLiveData.value = fragmentModel
                    } else {
                        // These reads return the same type and first detail already held in
                        // option.
                        val paymentType: PaymentType? = quickOptionList[bindingAdapterPosition].type
                        val cardOption: PaymentOption? =
                            quickOptionList[bindingAdapterPosition].optionDetail?.get(0)
                        viewModel.proceedWithPaymentOption(paymentType, cardOption)
                    }
                } else {
                    // A non-card row with no option detail makes the button do nothing.
                    if (option != null) {
                        makePayment(option)
                    }
                }
            }
        }

        /**
         * Make Payment
         */
        internal fun makePayment(paymentOption: PaymentOption) {
            // Builds the payment model from the option with no second argument and a toolbar that
            // reflects the option's additional charge. Nothing happens when apiLayer is null.
            SdkUiInitializer.apiLayer?.updatePaymentState(
                Utils.getPaymentModel(
                    paymentOption,
                    null
                ), ViewUtils.getToolbar(context, paymentOption.additionalCharge)
            )
        }

        override fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?) {
            // No Implementation required
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0 and 1 are the only view types; onCreateViewHolder and onBindViewHolder branch on
        // exactly these two values.
        return if (quickOptionList[position].type == PaymentType.CLOSED_LOOP_WALLET) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View? = null
        when (viewType) {
            0 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.closed_loop_wallet_list_item, parent, false)
                // The wallet holder receives the context, view model and the same list, so it can
                // react to its own clicks without going back through this adapter.
                return ClosedLoopWalletViewHolder(
                    view,
                    context,
                    viewModel,
                    quickOptionList
                ) as RecyclerView.ViewHolder
            }
            1 -> view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quick_option_list_item, parent, false)
        }
        // getItemViewType only returns 0 or 1, and 0 has already returned, so view has been
        // inflated by this point.
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(recyclerViewHolder: RecyclerView.ViewHolder, position: Int) {
        when (recyclerViewHolder.itemViewType) {
            0 -> {
                val clwHolder = recyclerViewHolder as ClosedLoopWalletViewHolder
                // Closed-loop wallet rows also assume their first detail is a SodexoCardOption.
                val sodexoCardOption = quickOptionList[position].optionDetail?.get(0) as SodexoCardOption
                val isBankDown: Boolean = quickOptionList[position].isBankDown
                val currentBalance: Double? = sodexoCardOption.balance?.toDoubleOrNull()
                val amount: Double? = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                // When a custom logo is configured, each bind starts a single-thread executor that
                // downloads and decodes the image off the main thread and then posts the result to
                // the main looper.
                if(!InternalConfig.getLogo().isNullOrEmpty()) {
                    val executor: ExecutorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    var image: Bitmap? = null
                    executor.execute {
                        val imageURL: String? = InternalConfig.getLogo()
                        try {
                            val `in` = URL(imageURL).openStream()
                            image = BitmapFactory.decodeStream(`in`)
                            handler.post {
                                clwHolder.ivPaymentOptionIcon.setImageBitmap(image)
                            }
                        } catch (e: java.lang.Exception) {
                            // Views may only be touched on the main thread
                            handler.post {
                                // If the download or decode fails, the merchant logo drawable from
                                // the config is used instead.
                                clwHolder.ivPaymentOptionIcon.setImageDrawable(context?.getDrawable(SdkUiInitializer.apiLayer?.config?.getMerchantLogo()!!))
                            }
                        }
                    }
                }else{
                    clwHolder.ivPaymentOptionIcon.setImageDrawable(context?.getDrawable(SdkUiInitializer.apiLayer?.config?.getMerchantLogo()!!))
                }
                clwHolder.tvWalletName.visibility = View.VISIBLE
                clwHolder.tvWalletName.text = quickOptionList[position].name
                if (isBankDown.not()) {
                    // fetchedStatus -1 shows a grey fetching message and 0 shows a grey try-again
                    // message; any other value compares the fetched balance with the payment
                    // amount.
                    when (sodexoCardOption.fetchedStatus) {
                        -1 -> {
                            clwHolder.tvWalletBalance.visibility = View.VISIBLE
                            clwHolder.tvWalletBalance.text = context?.getString(R.string.payu_fetching_details)
                            clwHolder.tvWalletBalance.setTextColor(ContextCompat.getColor(context!!, R.color.payu_color_7b7b7b))
                        }
                        0 -> {
                            clwHolder.tvWalletBalance.visibility = View.VISIBLE
                            clwHolder.tvWalletBalance.text = context?.getString(R.string.payu_tap_to_try_again_clw)
                            clwHolder.tvWalletBalance.setTextColor(ContextCompat.getColor(context!!, R.color.payu_color_7b7b7b))
                        }
                        else -> {
                            if(currentBalance != null && amount != null){
                                // For example, balance 1200.0 with amount 1000.0 shows "balance"
                                // plus 1200.0 and an active proceed button. Balance 800.0 also
                                // shows the low-balance text and the error button, and the proceed
                                // button is shown but disabled.
                                if (currentBalance >= amount) {
                                    clwHolder.tvWalletBalance.visibility = View.VISIBLE
                                    clwHolder.tvWalletBalance.text = context?.getString(R.string.payu_balance) + currentBalance
                                    clwHolder.btnClosedLoopWalletProceedToPay.visibility = View.VISIBLE
                                }
                                else {
                                    clwHolder.tvWalletBalance.visibility = View.VISIBLE
                                    clwHolder.tvWalletBalance.text = context?.getString(R.string.payu_balance) + currentBalance
                                    clwHolder.tvLowBalance.visibility = View.VISIBLE
                                    clwHolder.tvErrorButton.visibility = View.VISIBLE
                                    clwHolder.btnClosedLoopWalletProceedToPay.visibility = View.VISIBLE
                                    disableView(clwHolder.btnClosedLoopWalletProceedToPay)
                                }
                            }else{
                                // When either number is missing, the low-balance view is reused to
                                // show the wallet try-again text, and no balance or button is
                                // shown.
                                clwHolder.tvLowBalance.visibility = View.VISIBLE
                                clwHolder.tvLowBalance.text = context?.getString(R.string.payu_tap_to_try_again_clw)
                            }
                        }
                    }
                } else {
                    // For a bank-down wallet only the icon and proceed button are disabled; the
                    // balance text is left as it is.
                    showBankDownViewForClosedLoopWallet(clwHolder)
                }
            }

            1 -> {
                val holder = recyclerViewHolder as ViewHolder
                // The mode name is set first; NB and UPI rows replace it with the option's bank
                // name further down.
                holder.tvPaymentOptionName.text = quickOptionList[position].name
                // Sets offer visibility from the mode. The state helpers called below override it
                // again for NB, card and UPI rows.
                when {
                    quickOptionList[position].isOfferAvailable -> {
                        holder.tvOfferText.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.tvOfferText.visibility = View.GONE
                    }
                }

                // The option's paymentType is overwritten with the mode's type, and the later
                // image request and single-row auto-selection both read that field.
                val paymentOption = quickOptionList[position].optionDetail?.get(0) as PaymentOption?
                paymentOption?.paymentType = quickOptionList[position].type
                when (quickOptionList[position].type) {
                    PaymentType.NB -> {
                        holder.tvPaymentOptionType.text = context?.getString(R.string.payu_netbanking)
                        when {
                            // NB rows read bank-down status from the option, while card rows read
                            // it from the mode. In both cases bank-down takes priority over offer,
                            // which takes priority over the normal look.
                            paymentOption?.isBankDown == true -> {
                                showBankDownView(holder)
                            }
                            quickOptionList[position].isOfferAvailable -> {
                                showOfferView(holder)
                            }
                            else -> {
                                showNormalView(holder)
                            }
                        }
                        holder.tvPaymentOptionDetail.text = context?.getString(R.string.pay_using_nb_text)
                        holder.tvPaymentOptionName.text = paymentOption?.bankName
                    }
                    PaymentType.CARD -> {
                        val cardOption = paymentOption as CardOption
                        // A null bankName makes the safe call return null, and null != false is
                        // true, as does the literal text "null". In those cases, and for an empty
                        // name, only the card type is shown; otherwise the bank name and card type
                        // are joined with a space.
                        if (cardOption.bankName?.equals("null") != false || cardOption.bankName?.length!! <= 0) {
                            holder.tvPaymentOptionType.text = cardOption.cardBinInfo?.cardType?.typeName
                        } else {
                            holder.tvPaymentOptionType.text = "${cardOption.bankName} ${cardOption.cardBinInfo?.cardType?.typeName}"
                        }
                        when {
                            quickOptionList[position].isBankDown -> {
                                showBankDownView(holder)
                            }
                            quickOptionList[position].isOfferAvailable -> {
                                showOfferView(holder)
                            }
                            else -> {
                                showNormalView(holder)
                            }
                        }
                        holder.tvPaymentOptionDetail.text = cardOption.cardNumber
                        // Card images are requested with the flag set to true and the card
                        // placeholder; CardImageCallback falls back to that placeholder on
                        // failure.
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(
                                paymentOption,
                                true,
                                R.drawable.payu_cards_placeholder
                            ), CardImageCallback(holder)
                        )
                    }
                    PaymentType.UPI -> {
                        when {
                            paymentOption?.isBankDown == true -> {
                                showBankDownView(holder)
                            }
                            else -> {
                                showNormalView(holder)
                            }
                        }
                        // UPI rows show the VPA as detail, the bank name as title and the verified
                        // badge.
                        val upiOption = paymentOption as UPIOption
                        holder.tvPaymentOptionDetail.text = upiOption.vpa
                        holder.tvPaymentOptionName.text = upiOption.bankName
                        holder.ivVerified.visibility = View.VISIBLE
                    }
                    PaymentType.SODEXO -> {
                        val sodexoCardOption = paymentOption as SodexoCardOption
                        holder.tvPaymentOptionName.text = quickOptionList[position].name
                        if (quickOptionList[position].isBankDown.not()) {
                            when (sodexoCardOption.fetchedStatus) {
                                -1 -> {
                                    holder.tvPaymentOptionDetail.text = context?.getString(R.string.payu_fetching_details)
                                }
                                0 -> {
                                    // A failed fetch shows red type and detail text.
                                    // showFetchingTextForSodexo turns the detail text grey again
                                    // when the user retries.
                                    holder.tvPaymentOptionType.setTextColor(ContextCompat.getColor(context!!, R.color.payu_color_de350b))
                                    holder.tvPaymentOptionDetail.setTextColor(ContextCompat.getColor(context!!, R.color.payu_color_de350b))
                                    holder.tvPaymentOptionDetail.text = context?.getString(R.string.payu_tap_to_try_again)
                                }
                                else -> {
                                    if (sodexoCardOption.cardNumber.isNotBlank()) {
                                        // Shows at most the last 8 characters of the card number;
                                        // for example, a 16-character number shows its final 8,
                                        // and a shorter one is shown whole.
                                        holder.tvPaymentOptionType.text = sodexoCardOption.cardNumber.takeLast(8)
                                        holder.tvPaymentOptionType.visibility = View.VISIBLE
                                        holder.tvPaymentOptionDetail.text = context?.getString(R.string.payu_balance) + sodexoCardOption.balance
                                        val amount: Double? = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                                        // For example, balance "300" with amount "500" greys out
                                        // the row through lowBalanceView. The row stays clickable,
                                        // but the click handler's own balance check blocks
                                        // selection.
                                        if (amount != null && sodexoCardOption.balance.toDouble() < amount) {
                                            lowBalanceView(holder)
                                        }
                                    }
                                }
                            }
                        } else {
                            showBankDownView(holder)
                        }
                        // Sodexo rows also fall into the non-card request below, so two image
                        // requests are made and the holder shows whichever bitmap is delivered
                        // last.
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(
                                paymentOption,
                                false,
                                R.drawable.payu_cards_placeholder
                            ), SodexoImageCallback(holder)
                        )
                    }
                    else -> {}
                }
                // Every non-card row, including one whose option detail is null, requests its icon
                // with a type-based default drawable.
                if (paymentOption?.paymentType != PaymentType.CARD) {
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(
                            paymentOption,
                            false,
                            Utils.getDefaultDrawable(quickOptionList[position].type)
                        ), DefaultImageCallback(holder)
                    )
                }
                when {
                    // A row explicitly selected earlier shows its proceed button. Otherwise, a
                    // list with a single non-Sodexo row selects that row automatically and records
                    // it, and every other row hides the button.
                    selectedPosition == position -> {
                        handleItemSelection(holder)
                    }
                    quickOptionList.size == 1 && paymentOption!!.paymentType != PaymentType.SODEXO -> {
                        selectedPosition = position
                        handleItemSelection(holder)
                    }
                    else -> {
                        handleNoSelection(holder)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count always follows the current list, so replacing or changing quickOptionList
        // needs a matching notify call.
        return quickOptionList.size
    }

    /**
     * Handle Item View Selection
     */
    private fun handleItemSelection(holder: ViewHolder) {
        // Selection only shows or hides the proceed button; nothing else in the row changes here.
        holder.btnProceedToPay.visibility = View.VISIBLE
    }

    /**
     * Handle Item View Selection with no selection
     */
    private fun handleNoSelection(holder: ViewHolder) {
        holder.btnProceedToPay.visibility = View.GONE
    }

    /**
     * set normal view for payment option
     */
    private fun showNormalView(holder: ViewHolder) {
        holder.tvBankDown.visibility = View.GONE
        holder.tvOfferText.visibility = View.GONE
        // Re-enabling the row matters because holders are recycled, and a previous bind may have
        // disabled it as bank-down.
        holder.rlQuickOptions.isEnabled = true
        enableView(holder.ivPaymentOptionIcon)
        enableView(holder.tvPaymentOptionName)
        enableView(holder.tvPaymentOptionType)
        enableView(holder.tvPaymentOptionDetail)
    }

    /**
     * set bank down view for payment option
     */
    private fun showBankDownView(holder: ViewHolder) {
        holder.tvBankDown.visibility = View.VISIBLE
        holder.tvOfferText.visibility = View.GONE
        // A disabled row does not deliver clicks, so the row listener in the holder never runs for
        // bank-down options.
        holder.rlQuickOptions.isEnabled = false
        disableView(holder.ivPaymentOptionIcon)
        disableView(holder.tvPaymentOptionName)
        disableView(holder.tvPaymentOptionType)
        disableView(holder.tvPaymentOptionDetail)
    }

    /**
     * set Offer available view for payment option
     */
    private fun showOfferView(holder: ViewHolder) {
        holder.tvBankDown.visibility = View.GONE
        // Identical to showNormalView except that the offer label is shown.
        holder.tvOfferText.visibility = View.VISIBLE
        holder.rlQuickOptions.isEnabled = true
        enableView(holder.ivPaymentOptionIcon)
        enableView(holder.tvPaymentOptionName)
        enableView(holder.tvPaymentOptionType)
        enableView(holder.tvPaymentOptionDetail)
    }

    /**
     * Greys out the icon and text and shows the low-balance label, but leaves the row and the
     * proceed button state unchanged.
     */
    private fun lowBalanceView(holder: ViewHolder) {
        holder.tvLowBalance.visibility = View.VISIBLE
        disableView(holder.ivPaymentOptionIcon)
        disableView(holder.tvPaymentOptionName)
        disableView(holder.tvPaymentOptionType)
        disableView(holder.tvPaymentOptionDetail)
    }

    private fun resetSelection() {
        // The previous row is rebound after clearing, so its proceed button is hidden by
        // handleNoSelection.
        val previousSelectedPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previousSelectedPosition)
    }

    private fun setSelection(adapterPosition: Int) {
        // For example, with row 2 selected, tapping row 4 rebinds row 2 without a selection, sets
        // 4 and rebinds it. Tapping row 4 again clears the selection entirely.
        if (selectedPosition != adapterPosition) {
            resetSelection()
            selectedPosition = adapterPosition
            notifyItemChanged(adapterPosition)
        } else {
            resetSelection()
        }
    }

    private fun showBankDownViewForClosedLoopWallet(holder: ClosedLoopWalletViewHolder) {
        // Unlike showBankDownView, this does not change the row's enabled state or any text.
        disableView(holder.ivPaymentOptionIcon)
        disableView(holder.btnClosedLoopWalletProceedToPay)
    }

    fun showFetchingTextForSodexo(
        tvPaymentOptionType: TextView,
        tvPaymentOptionDetail: TextView,
        adapterPosition: Int
    ) {
        // Reads the row's state from the displayed text: only the Sodexo try-again message set
        // during binding matches. A match passes the mode back to the view model and switches the
        // row to a grey fetching message with the type text hidden.
        if (tvPaymentOptionDetail.text == context?.getString(R.string.payu_tap_to_try_again)) {
            viewModel.onPaymentModeSelected(quickOptionList[adapterPosition])
            tvPaymentOptionDetail.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.payu_color_7b7b7b
                )
            )
            tvPaymentOptionType.visibility = View.INVISIBLE
            // context is non-null here because the context!! above would already have thrown, so
            // Kotlin smart-casts it.
            tvPaymentOptionDetail.text = context.getString(R.string.payu_fetching_details)
        }
    }

    /**
     * Delivers Sodexo icon results into the holder; on failure it only starts the current drawable
     * if that drawable is animatable.
     */
    internal inner class SodexoImageCallback(private val holder: ViewHolder) :
        CallbackListener<Bitmap?> {
        override fun onSuccess(bitmap: Bitmap?) {
            holder.ivPaymentOptionIcon.setImageBitmap(bitmap)
        }

        override fun onFailure(message: String?) {
            (holder.ivPaymentOptionIcon.drawable as? Animatable)?.start()
        }
    }

    internal inner class CardImageCallback(private val holder: ViewHolder) :
        CallbackListener<Bitmap?> {
        override fun onSuccess(bitmap: Bitmap?) {
            // A null bitmap clears the icon, since it is passed straight to the view.
            holder.ivPaymentOptionIcon.setImageBitmap(bitmap)
        }

        override fun onFailure(message: String?) {
            /**
             * Show default card image icon in case failed to fetch card image
             */
            holder.ivPaymentOptionIcon.setImageResource(R.drawable.payu_cards_placeholder)
        }
    }

    /**
     * Handles the type-based icon request made for every non-card row; its behaviour matches
     * SodexoImageCallback.
     */
    internal inner class DefaultImageCallback(private val holder: ViewHolder) :
        CallbackListener<Bitmap?> {
        override fun onSuccess(bitmap: Bitmap?) {
            holder.ivPaymentOptionIcon.setImageBitmap(bitmap)
        }

        override fun onFailure(message: String?) {
            (holder.ivPaymentOptionIcon.drawable as? Animatable)?.start()
        }
    }
}
