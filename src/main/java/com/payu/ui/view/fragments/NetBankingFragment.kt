/*
 * Shows a searchable list of bank payment options, or a list of offers, with an offer banner and a
 * header row that opens UPI collect entry or currency selection. onCreate reads the options from
 * the fragment arguments. onViewCreated takes the activity-scoped PaymentViewModel, builds a
 * fragment-scoped NetBankingViewModel from those arguments, binds the views and then observes
 * LiveData. View listeners write into the NetBankingViewModel's LiveData, and the observers copy
 * those values back onto the views. Adapter callbacks reach the rest of the payment flow through
 * PaymentViewModel and SdkUiInitializer.apiLayer.
 */
package com.payu.ui.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.InternalConfig
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.BankAdapter
import com.payu.ui.model.adapters.OfferDetailsAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.CardViewModelFactory
import com.payu.ui.viewmodel.NetBankingViewModel
import com.payu.ui.viewmodel.PaymentViewModel

/**
 * Acts as the callback target for both list adapters and as the click listener for the header,
 * error and other-options rows, so every row or list event ends up in one of the overrides below.
 */
internal class NetBankingFragment : Fragment(), BankAdapter.OnBankAdapterListener, View.OnClickListener,
    OfferDetailsAdapter.OnOfferDetailsListener {

    /**
     * Filled from the "allBanksList" argument; it seeds the view model and is searched again in
     * onClick to find the UPI collect option.
     */
    private var allBanks: ArrayList<PaymentOption>? = null
    private var paymentType: PaymentType? = null
    private var offersList: ArrayList<OfferInfo>? = null
    private var paymentState: PaymentState? = null
    /**
     * Read with getDouble, which returns 0.0 when the argument is absent, so the currency total
     * falls back to the bare amount.
     */
    private var additionalCharge: Double = 0.0
    private var bankRecyclerView: RecyclerView? = null
    /**
     * At most one of the two adapters is shown at a time; when both exist, bankAdapter takes the
     * search filter and offerDetailsAdapter is ignored.
     */
    private var bankAdapter: BankAdapter? = null
    private var offerDetailsAdapter: OfferDetailsAdapter? = null
    private var paymentViewModel: PaymentViewModel? = null
    private var allBanksTitle: TextView? = null
    private var searchErrorLayout: LinearLayout? = null
    private var searchErrorText: TextView? = null
    private var netBankingViewModel: NetBankingViewModel? = null
    private var searchView: SearchView? = null
    private var searchEditText: EditText? = null
    private var searchButton: ImageView? = null
    private var searchCloseButton: ImageView? = null
    private var otherOptionsLayout: LinearLayout? = null
    private var addNewCardHeader: RelativeLayout? = null
    private var accessSavedOptionTitle: TextView? = null
    private var offerText: TextView? = null
    private var addIcon: ImageView? = null
    private var rightArrow: ImageView? = null
    private var accessSavedOptionDetails: TextView? = null
    private var offerTitleView: TextView? = null
    private var offerDetailsView: TextView? = null
    private var changeOfferButton: TextView? = null
    private var changeOfferOption: RelativeLayout? = null
    private var siSummaryTitle: TextView? = null
    private var siSummaryLayout: RelativeLayout? = null
    private var searchViewLayout: RelativeLayout? = null

    companion object

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_net_banking, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default: null, or 0.0 for the charge.
        arguments?.let {
            /**
             * For creating NetBanking Fragment we have additional Data like allBanks/savedBanks options
             */
            arguments?.run {
                getParcelableArrayList<PaymentOption>("savedBanksList")
                allBanks = getParcelableArrayList("allBanksList")
                offersList = getParcelableArrayList("offersList")
                // The safe casts yield null for a missing argument or one of another type, instead
                // of throwing.
                paymentType = get("paymentType") as? PaymentType
                paymentState = get("paymentState") as? PaymentState
                additionalCharge = getDouble("additionalCharge")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity lets this fragment share the same PaymentViewModel with the
        // activity and sibling fragments; a fragment with no activity fails here.
        val viewModel = activity?.let { ViewModelProvider(it).get(PaymentViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        this.paymentViewModel = viewModel

        val dataMap = HashMap<String, Any>()

        // When offers are present only offersList reaches the view model, so it gets no state,
        // type or bank list. Otherwise each of the three entries is added only if it is non-null.
        if (offersList.isNullOrEmpty()) {
            paymentState?.let { dataMap.put("paymentState", it) }
            paymentType?.let { dataMap.put("paymentType", it) }
            allBanks?.let { dataMap.put("allBanksList", it) }
        } else {
            offersList?.let { dataMap.put("offersList", it) }
        }

        // Because ViewModelProvider is keyed to this fragment, the factory and its map are used
        // only when no NetBankingViewModel exists yet; after recreation the retained instance
        // keeps its earlier data.
        val netbankingVMFactory = CardViewModelFactory(requireActivity().application, dataMap)
        netBankingViewModel =
            ViewModelProvider(this, netbankingVMFactory).get(NetBankingViewModel::class.java).also {
                adjustSearchButtonMargin()
            }
        // The event name joins the flow level and the type name, for example "L2 UPI"; a null type
        // gives "L2 null".
        if (netBankingViewModel?.isL3Flow == true) {
            viewModel.logEvent("L3 ${paymentType?.name}")
        } else {
            viewModel.logEvent("L2 ${paymentType?.name}")
        }

        // Bind views
        bindViews(view)
        // bindViews must run first, because each observer runs at once with the current LiveData
        // value and writes to the bound views.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again on the next onViewCreated.
        netBankingViewModel?.searchText?.observe(viewLifecycleOwner) {
            searchEditText?.setText(it)
        }
        netBankingViewModel?.searchIconified?.observe(viewLifecycleOwner) {
            searchView?.isIconified = it
        }
        netBankingViewModel?.hideKeyboardRequest?.observe(viewLifecycleOwner) {
            // The let yields null when there is no activity, so comparing with false skips the
            // keyboard call both when the activity is missing and when it is finishing or
            // destroyed.
            if (activity?.let { a -> a.isFinishing || a.isDestroyed } == false) {
                val imm: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchEditText?.windowToken, 0)
            }
        }
        // Only true adds the hint drawable and padding; false leaves the drawable as it is.
        netBankingViewModel?.searchHintVisible?.observe(viewLifecycleOwner) {
            if (it) {
                searchEditText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0)
                searchEditText?.compoundDrawablePadding =
                    activity!!.resources.getDimension(R.dimen.payu_dimen_8dp).toInt()
            }
        }
        netBankingViewModel?.searchWidth?.observe(viewLifecycleOwner) {
            searchView?.layoutParams?.width = it
        }
        netBankingViewModel?.resetSelection?.observe(viewLifecycleOwner) {
            if (it) {
                bankAdapter?.resetSelection()
            }
        }
        netBankingViewModel?.searchCloseVisible?.observe(viewLifecycleOwner) {
            searchCloseButton?.visibility = if (it) View.VISIBLE else View.GONE
        }
        netBankingViewModel?.allBanksVisible?.observe(viewLifecycleOwner) {
            allBanksTitle?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The query goes to whichever adapter is present, bankAdapter first. Matches are then
        // reported back through showError.
        netBankingViewModel?.searchFilterQuery?.observe(viewLifecycleOwner) {
            val adapter = if (bankAdapter != null) {
                bankAdapter?.filter
            } else {
                offerDetailsAdapter?.filter
            }
            adapter?.filter(it)
        }
        netBankingViewModel?.searchMarginReset?.observe(viewLifecycleOwner) {
            adjustSearchButtonMargin()
        }
        netBankingViewModel?.allBanksTitleText?.observe(viewLifecycleOwner) {
            allBanksTitle?.text = it
        }
        netBankingViewModel?.searchFocusRequested?.observe(viewLifecycleOwner) {
            if (it) {
                searchEditText?.requestFocus()
            }
        }
        // When UPI is present the header reads as UPI ID entry with its details line hidden. That
        // line becomes visible only when tezomniAvailable later turns true.
        netBankingViewModel?.upiAvailable?.observe(viewLifecycleOwner) {
            if (it) {
                addNewCardHeader?.visibility = View.VISIBLE
                accessSavedOptionTitle?.text = context?.getString(R.string.payu_pay_by_upi_id)
                accessSavedOptionDetails?.text = context?.getString(R.string.payu_or_phone_number)
                accessSavedOptionDetails?.visibility = View.GONE
            } else {
                addNewCardHeader?.visibility = View.GONE
            }
        }
        netBankingViewModel?.tezomniAvailable?.observe(viewLifecycleOwner) {
            if (it) {
                accessSavedOptionDetails?.visibility = View.VISIBLE
            }
        }
        netBankingViewModel?.upiOfferApplicable?.observe(viewLifecycleOwner) {
            offerText?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The amount is parsed from the payment params string. For example "100" with an
        // additionalCharge of 2.5 shows 102.5 formatted. A non-numeric amount gives null, and null
        // is what gets formatted.
        netBankingViewModel?.currencySectionVisible?.observe(viewLifecycleOwner) {
            if (it) {
                val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                val totalAmount = amount?.plus(additionalCharge)
                addNewCardHeader?.visibility = View.VISIBLE
                accessSavedOptionTitle?.text = context?.getString(R.string.payu_choose_currency_to_pay)
                accessSavedOptionDetails?.text =
                    context?.getString(R.string.payu_equivalent_to_amount, Utils.formatAmount(totalAmount?.toString()))
                accessSavedOptionDetails?.visibility = View.VISIBLE
                addIcon?.setImageResource(R.drawable.payu_all_currencies)
                rightArrow?.visibility = View.GONE
            } else {
                addNewCardHeader?.visibility = View.GONE
            }
        }

        // Each new list builds a fresh BankAdapter, so any earlier selection is lost, and
        // makePayment then acts on the new adapter.
        netBankingViewModel?.bankList?.observe(viewLifecycleOwner) {
            it?.run {
                bankAdapter = BankAdapter(activity, this@NetBankingFragment, paymentType, it, paymentState)
                bankRecyclerView?.adapter = bankAdapter
            }
        }
        // The offer list takes over the same RecyclerView and hides the change-offer row, since
        // offers are being chosen here.
        netBankingViewModel?.offerDetailsList?.observe(viewLifecycleOwner) {
            it?.run {
                offerDetailsAdapter = OfferDetailsAdapter(activity, this@NetBankingFragment, it, paymentViewModel)
                bankRecyclerView?.adapter = offerDetailsAdapter
                changeOfferOption?.visibility = View.GONE
            }
        }
        netBankingViewModel?.searchViewVisible?.observe(viewLifecycleOwner) {
            searchView?.visibility = if (it) View.GONE else View.VISIBLE
        }
        netBankingViewModel?.searchLayoutVisible?.observe(viewLifecycleOwner) {
            searchViewLayout?.visibility = if (it) View.GONE else View.VISIBLE
        }
        // A null or empty summary leaves the layout as it was; this observer never hides it.
        netBankingViewModel?.siSummaryText?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                siSummaryLayout?.visibility = View.VISIBLE
                siSummaryTitle?.text = it
            }
        }
        // The offer banner needs a bank adapter, so in offer-list mode it stays hidden whatever
        // the flag says.
        paymentViewModel?.offerSectionVisible?.observe(viewLifecycleOwner) {
            if (bankAdapter != null && it) {
                changeOfferOption?.visibility = View.VISIBLE
                offerTitleView?.text = InternalConfig.offerInfo?.title
                offerDetailsView?.text = InternalConfig.offerInfo?.description
            } else {
                changeOfferOption?.visibility = View.GONE
            }
        }
        // For UPI the availability flags are worked out again and the list is cut down to intent
        // apps; any other type gets back the full option list. Nothing happens until both the type
        // and the view model are set.
        paymentViewModel?.upiSelectionChanged?.observe(viewLifecycleOwner) {
            val type = this.paymentType
            val model = netBankingViewModel
            if (type != null && model != null) {
                when (type) {
                    PaymentType.UPI -> {
                        model.upiAvailable.value = Utils.isPaymentTypeAvailable(model.allPaymentOptions, PaymentType.UPI)
                        model.tezomniAvailable.value =
                            Utils.isPaymentOptionAvailable(model.allPaymentOptions, "TEZOMNI")
                        model.upiOfferApplicable.value = (Utils.isOfferSelected()
                                && Utils.isOfferAvailable("UPI", PaymentType.UPI))
                        model.bankList.value = model.allPaymentOptions?.let { Utils.getIntentAppsList(it) }
                    }
                    else -> {
                        model.bankList.value = model.allPaymentOptions
                    }
                }
            }
        }
        // Payment is started by the bank adapter for its selected bank; in offer-list mode
        // bankAdapter is null and the event does nothing.
        paymentViewModel?.paymentEvent?.observe(viewLifecycleOwner) {
            bankAdapter?.makePayment()
        }
    }

    /**
     * Acts only for an EMIOption that has a sub-list. A bank-level option moves the SDK straight
     * to its payment state, carrying this fragment's paymentState and a toolbar built from the
     * option's charge. Any other option opens its sub-list as EMI.
     */
    override fun emiSelected(paymentOption: PaymentOption) {
        if (paymentOption.optionList != null) {
            (paymentOption as? EMIOption)?.let { emiOption ->
                if (emiOption.isBankOption) {
                    activity?.let { activity ->
                        SdkUiInitializer.apiLayer?.let { apiLayer ->
                            val paymentFlowState = PaymentFlowState()
                            paymentFlowState.paymentState = paymentState
                            apiLayer.updatePaymentState(
                                Utils.getPaymentModel(paymentOption, paymentFlowState),
                                ViewUtils.getToolbar(activity.applicationContext, paymentOption.additionalCharge)
                            )
                        }
                    }
                } else {
                    paymentViewModel?.showOptionList(paymentOption.optionList, PaymentType.EMI)
                }
            }
        }
    }

    /**
     * Taps on the error or other-options rows only move focus out of the search box; the header
     * row starts UPI collect; the change-offer button opens offers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSearchError, R.id.llOtherOptions -> clearSearchFocus()
            R.id.rlHeaderAddNewCard -> {
                val optionDetails = Utils.getUpiCollectPaymentOption(allBanks)
                // If allBanks holds no UPI collect option, the tap does nothing.
                optionDetails?.let {
                    val paymentFlowState = PaymentFlowState()
                    // Branches are checked in order: UPI together with TEZOMNI gives VPA
                    // eligibility and shows the details line, UPI alone gives VPA eligibility, and
                    // anything else gives mobile eligibility.
                    when {
                        Utils.isPaymentOptionAvailable(
                            allBanks,
                            "UPI"
                        )
                                && Utils.isPaymentOptionAvailable(
                            allBanks,
                            "TEZOMNI"
                        ) -> {
                            paymentFlowState.paymentState = PaymentState.VPAEligibility
                            accessSavedOptionDetails?.visibility = View.VISIBLE
                        }
                        Utils.isPaymentOptionAvailable(
                            allBanks,
                            "UPI"
                        ) -> {
                            paymentFlowState.paymentState = PaymentState.VPAEligibility
                        }
                        else -> paymentFlowState.paymentState = PaymentState.MobileEligibility
                    }
                    val paymentModel = Utils.getPaymentModel(it, paymentFlowState)
                    val fragment = UpiCollectFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("paymentModel", paymentModel)
                    fragment.arguments = bundle
                    // The collect screen is shown under the tag "WalletFragment" with the payment
                    // model passed as its "paymentModel" argument.
                    paymentViewModel?.showFragment(fragment, "WalletFragment")
                    AnalyticsUtils.logL2ClickEvents(requireContext(), PaymentType.UPI, "Other")
                }
            }
            R.id.changeOfferButton -> {
                paymentViewModel?.openOffers()
            }
        }
    }

    /**
     * The lint suppression covers the lookups below by SearchView's internal child ids for its
     * text field, search icon and close button.
     */
    @SuppressLint("RestrictedApi")
    private fun bindViews(view: View) {
        bankRecyclerView = view.findViewById(R.id.rvAllBanks)
        addNewCardHeader = view.findViewById(R.id.rlHeaderAddNewCard)
        searchViewLayout = view.findViewById(R.id.rlSearchView)
        val savedOptionsRecyclerView = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        val savedOptionsRecyclerViewLabel = view.findViewById<LinearLayout>(R.id.ll_quick_options)

        otherOptionsLayout = view.findViewById(R.id.llOtherOptions)

        val globalSavedOptionLabelTextView = view.findViewById<TextView>(R.id.tvGlobalVaultTitle)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)
        searchErrorLayout = view.findViewById(R.id.llSearchError)
        searchErrorText = view.findViewById(R.id.tvSearchErrorText)
        accessSavedOptionTitle = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        val useOfferButton = view.findViewById<Button>(R.id.useOfferButton)
        accessSavedOptionDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitleView = view.findViewById(R.id.tvOfferTitle)
        offerDetailsView = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferOption = view.findViewById(R.id.changeOfferOption)
        offerText = view.findViewById(R.id.tvOfferText)

        changeOfferButton?.setOnClickListener(this)

        bankRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        searchView = view.findViewById(R.id.searchView)
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchButton = searchView?.findViewById(R.id.search_button)
        searchCloseButton = searchView?.findViewById(R.id.search_close_btn)
        // Clearing goes through the view model: empty text is pushed back into the field, focus is
        // asked for, and the close button hides itself.
        searchCloseButton?.setOnClickListener {
            netBankingViewModel?.run {
                searchText.value = ""
                searchFocusRequested.value = true
                searchCloseVisible.value = false
            }
        }
        changeOfferButton?.setOnClickListener {
            paymentViewModel?.openOffers()
        }

        // On losing focus, a non-empty query only hides the keyboard and keeps the filter, while
        // an empty one resets the whole search state.
        searchEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                netBankingViewModel?.run {
                    if (searchEditText?.text.toString().isNotEmpty()) {
                        hideKeyboardRequest.value = true
                    } else {
                        resetSearch()
                    }
                }
            }
        }
        // Opening the search hides the section title, clears any bank selection, widens the view
        // to full width and shows the hint icon.
        searchView?.setOnSearchClickListener {
            netBankingViewModel?.run {
                allBanksVisible.value = false
                searchCloseVisible.value = false
                resetSelection.value = true
                searchWidth.value = RelativeLayout.LayoutParams.MATCH_PARENT
                searchHintVisible.value = true
            }
        }
        // Both callbacks return false so SearchView keeps its default handling; the view model
        // turns each query into searchFilterQuery.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                netBankingViewModel?.updateSearchQuery(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                netBankingViewModel?.updateSearchQuery(query)
                return false
            }
        })
        // The search starts from an empty query and a reset state each time the view is bound,
        // which also drops a query left from earlier.
        searchView?.setQuery("", false)

        netBankingViewModel?.resetSearch()
        clearSearchFocus()

        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)
    }

    override fun openBottomSheetOnValidation(isOfferValid: Boolean) {
        paymentViewModel?.openBottomSheet(isOfferValid)
    }

    /**
     * Charges are updated for every selection. For the bank codes "TWID" and "OLAM" the bottom
     * sheet opens at once. A missing code turns into the string "null", which matches neither.
     */
    override fun itemSelected(paymentOption: PaymentOption, isOfferValid: Boolean) {
        paymentViewModel?.updateCharges(
            paymentOption.additionalCharge,
            paymentOption.gst,
            Utils.isEnachPayment(paymentOption.paymentType)
        )

        val bankCode =
            Utils.getValueFromPaymentOption("bankCode", (paymentOption.otherParams as? HashMap<*, *>))
                .toString()
        if (bankCode.equals("TWID") || bankCode.equals(("OLAM"))) {
            paymentViewModel?.openBottomSheet(isOfferValid)
        }
    }

    /**
     * Deselecting puts the ENACH state back based on this fragment's payment type rather than the
     * option that was unselected.
     */
    override fun itemUnSelected() {
        paymentViewModel?.updateEnachState(Utils.isEnachPayment(paymentType))
    }

    /**
     * A negative end margin pulls the search icon toward the edge. It does nothing while
     * searchButton is unbound, and it runs again whenever searchMarginReset fires.
     */
    private fun adjustSearchButtonMargin() {
        searchButton?.let { button ->
            val params = button.layoutParams as LinearLayout.LayoutParams
            params.marginEnd = button.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
            button.layoutParams = params
        }
    }

    /**
     * Focus moves to the search container only when the text field holds focus and the container
     * can take it. Losing focus then runs the field's focus listener, which hides the keyboard or
     * resets the search.
     */
    private fun clearSearchFocus() {
        var searchKeyboardClose = false
        if (searchEditText?.hasFocus() == true) searchKeyboardClose = true
        if (searchKeyboardClose) {
            searchViewLayout?.let {
                if (it.isFocusable) {
                    it.requestFocus()
                }
            }
        }
    }

    /**
     * A failed search hides the list and shows the query in the no-results message; otherwise the
     * list comes back and the error row is hidden.
     */
    override fun showError(shouldShowErrorView: Boolean, searchText: String?) {
        if (shouldShowErrorView) {
            bankRecyclerView?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(R.string.payu_no_results_found_related_to, searchText)
        } else {
            bankRecyclerView?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }
}
