/*
 * Builds the checkout payment-options screen. onCreateView inflates the layout, binds every view,
 * sets click listeners and gets the activity-scoped PaymentViewModel, then calls observeViewModel.
 * From then on, each LiveData emission drives one private handler that toggles visibility or swaps
 * a RecyclerView adapter. Quick, recommended and other options each feed their own list. onClick
 * either rebinds the quick list or writes flags and a bottom-sheet layout id into the view model.
 * The counters below are set by separate observers and only read when quick options arrive, so the
 * values logged depend on which LiveData emitted first.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.ui.R
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.model.adapters.QuickOptionsAdapter
import com.payu.ui.model.adapters.RecommendedOptionAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.viewmodel.PaymentViewModel

class PaymentOptionsFragment : Fragment(), View.OnClickListener {

    /**
     * Set by updateRecommendedOptions to the recommended list size minus one (three items give 2)
     * and passed to both analytics calls in updateGlobalVaultData; stays 0 if no recommended list
     * has arrived yet.
     */
    var lastRecommendedIndex = 0
    /**
     * Assigned in updateGlobalVaultData only after the analytics calls, so an emission logs the
     * count from the previous emission (0 the first time); gvTokenShown below follows the same
     * order.
     */
    var storedTokenCount = 0
    var gvTokenShown = false
    /**
     * Set to true by hideGlobalVaultTitle and never reset, then reported in later analytics calls.
     */
    var gvLoaded = false
    var viewModel: PaymentViewModel? = null
    var quickOptionsLayout: LinearLayout? = null
    var globalVaultUnlockLayout: RelativeLayout? = null
    var otherOptionsLayout: LinearLayout? = null
    var vaultInfoIcon: ImageView? = null
    var vaultSettingsIcon: ImageView? = null
    var unlockSavedOptionsLayout: ConstraintLayout? = null
    var quickOptionsList: RecyclerView? = null
    var otherOptionsList: RecyclerView? = null
    var checkoutOptionsLayout: RelativeLayout? = null
    var viewAllButton: TextView? = null
    var siSummaryTitle: TextView? = null
    var offerTitle: TextView? = null
    var offerDetails: TextView? = null
    var changeOfferButton: TextView? = null
    var changeOfferLayout: RelativeLayout? = null
    var screenLoadTime: Long? = null
    var unlockResultLayout: RelativeLayout? = null
    var globalVaultTitleLayout: RelativeLayout? = null
    var unlockResultText: TextView? = null
    var recommendedList: RecyclerView? = null
    var globalVaultPhoneNumber: TextView? = null
    var recommendedOptionLayout: LinearLayout? = null
    var phoneSettingLayout: RelativeLayout? = null
    /**
     * Every non-null other-options emission is appended with addAll and the list is never cleared,
     * so a repeated emission adds its items again; the adapter is built from the emitted list, not
     * from this one.
     */
    var paymentModes: ArrayList<PaymentMode> = arrayListOf()
    val TAG = "PaymentOptionFragment"

    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view exists;
     * onCreateView calls it once, just before returning.
     */
    fun observeViewModel() {
        // The receiver is nullable, so each this?. call silently skips registration when viewModel
        // is null.
        with(viewModel) {

            this?.quickOptions?.observe(viewLifecycleOwner) {  updateGlobalVaultData(it) }

            this?.screenLoadTime?.observe(viewLifecycleOwner){ setScreenLoadTime(it) }

            this?.otherPaymentOptions?.observe(viewLifecycleOwner){ onOtherOptionsLoaded(it) }

            this?.siSummaryText?.observe(viewLifecycleOwner){ showVaultMessage(it) }

            this?.showOfferInfo?.observe(viewLifecycleOwner){ updateOfferVisibility(it) }

            this?.gvEnabled?.observe(viewLifecycleOwner){ onGlobalVaultFlagChanged(it) }

            this?.showGvUnlockLayout?.observe(viewLifecycleOwner){ showUnlockLayout(it) }

            this?.showNoSavedOptions?.observe(viewLifecycleOwner){ updateGlobalVaultState(it) }

            this?.gvLogoutClicked?.observe(viewLifecycleOwner){ onLogoutClicked(it) }

            this?.manageCardsClicked?.observe(viewLifecycleOwner){ openManageCards(it) }

            this?.recommendedOptions?.observe(viewLifecycleOwner){ updateRecommendedOptions(it) }

            this?.hideGvTitle?.observe(viewLifecycleOwner){ hideGlobalVaultTitle(it) }

            this?.showPhoneSetting?.observe(viewLifecycleOwner){ setPhoneSettingVisibility(it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvViewAll -> {
                // activity is checked first so requireActivity, which throws when detached, is
                // only reached with an attached activity that is not closing.
                if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
                    return
                }

                // The toggle state is read from the button's own label: while it shows the
                // view-all text, the full list is shown and the label flips; otherwise the list
                // collapses to two. Both paths read the current quickOptions value.
                if (viewAllButton?.text.toString() == context?.getString(R.string.payu_view_all)) {
                    showCompleteQuickOptions(viewModel?.quickOptions?.value)
                    viewAllButton?.text = context?.getString(R.string.payu_view_less)
                } else {
                    showQuickOptions(viewModel?.quickOptions?.value)
                    viewAllButton?.text = context?.getString(R.string.payu_view_all)
                }
                AnalyticsUtils.logCheckoutL1CTAClickEvent(
                    requireActivity().applicationContext,
                    "View All", "Quick Options"
                )
            }
            R.id.changeOfferButton -> viewModel?.changeOffer()
            R.id.tvGvUnlockSavedOptionsResultInfo -> {
                // Assigning the value notifies bottomSheetLayoutId observers with the info
                // bottom-sheet layout.
                viewModel?.bottomSheetLayoutId?.value = R.layout.global_vault_info_bottomsheet
            }
            R.id.tvGlobalVaultPhoneNumber, R.id.ivGvSettings -> {
                // All origin flags are cleared except isFromPasswordBottomsheet before the layout
                // id is assigned, because setting a LiveData value notifies observers at once and
                // they must see the flags already updated.
                viewModel?.apply {
                    fromOverlay = false
                    isConfirmLogout = false
                    isFromMoreOptions = false
                    isFromRecommendedOption = false
                    isFromOfferInfo = false
                    isFromGVInfo = false
                    isFromPmInfo = false
                    isFromPasswordBottomsheet = true
                    bottomSheetLayoutId.value =  R.layout.global_vault_logout_bottomsheet
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.checkout_payment_options, container, false)
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.svCheckoutOptions)
        quickOptionsLayout = view.findViewById(R.id.ll_quick_options)
        globalVaultUnlockLayout = view.findViewById(R.id.llUnlockSavedOptionsGlobalVault)
        otherOptionsLayout = view.findViewById(R.id.ll_other_options)
        unlockSavedOptionsLayout = view.findViewById(R.id.clUnlockSavedOptions)
        quickOptionsList = view.findViewById(R.id.rv_quick_options)
        // Starts horizontal, but showQuickOptions and showCompleteQuickOptions both replace it
        // with a vertical manager.
        quickOptionsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherOptionsList = view.findViewById(R.id.rv_other_options)
        otherOptionsList?.layoutManager = LinearLayoutManager(context)
        vaultInfoIcon = view.findViewById(R.id.tvGvUnlockSavedOptionsResultInfo)
        vaultInfoIcon?.setOnClickListener(this)
        vaultSettingsIcon = view.findViewById(R.id.ivGvSettings)
        vaultSettingsIcon?.setOnClickListener(this)
        unlockResultLayout = view.findViewById(R.id.rlUnlockSavedOptionsResult)
        globalVaultTitleLayout = view.findViewById(R.id.rlGlobalVaultTitle)
        unlockResultText = view.findViewById(R.id.tvUnlockSavedOptionsResult)
        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions)
        viewAllButton = view.findViewById(R.id.tvViewAll)
        viewAllButton?.setOnClickListener(this)
        // Kept hidden until onOtherOptionsLoaded receives a non-null list.
        checkoutOptionsLayout?.visibility = View.GONE
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetails = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferLayout= view.findViewById(R.id.changeOfferOption)
        changeOfferButton?.setOnClickListener(this)
        recommendedList = view.findViewById(R.id.rvrecommendedoptions)
        globalVaultPhoneNumber = view.findViewById(R.id.tvGlobalVaultPhoneNumber)
        globalVaultPhoneNumber?.setOnClickListener(this)
        recommendedOptionLayout = view.findViewById(R.id.inrecommendedoption)
        recommendedOptionLayout?.setOnClickListener(this)
        recommendedList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        phoneSettingLayout = view.findViewById(R.id.phonesettinglayout)
        // Scoped to the activity, so other fragments of the same activity get the same instance;
        // throws when the fragment has no activity.
        viewModel = activity?.let { ViewModelProvider(it).get(PaymentViewModel::class.java) } ?: throw Exception("Invalid Activity")
        // The !! cannot fail here, because the previous line either assigns viewModel or throws.
        viewModel!!.setScreenName("L1 Checkout Screen")
        // Registered last, because the handlers use the view fields assigned above.
        observeViewModel()
        return view
    }

    /**
     * Shows the whole list vertically. The view-all button stays visible above two items so the
     * list can collapse again: five options show all five with the button. The !! throws on a null
     * list.
     */
    private fun showCompleteQuickOptions(quickOptions: ArrayList<PaymentMode>?) {
        unlockSavedOptionsLayout?.visibility = View.GONE
        quickOptionsList?.visibility = View.VISIBLE
        if (quickOptions?.size!! > 2) {
            viewAllButton?.visibility = View.VISIBLE

        } else {
            viewAllButton?.visibility = View.GONE

        }
        quickOptionsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        quickOptionsList?.adapter = QuickOptionsAdapter(context, viewModel, quickOptions)
    }

    fun showQuickOptions(quickOptions: ArrayList<PaymentMode>?) {
        unlockSavedOptionsLayout?.visibility = View.GONE
        quickOptionsLayout?.visibility = View.VISIBLE
        // Five options show the first two with the view-all button visible; two options show both
        // with the button hidden. The !! throws on a null list.
        if (quickOptions!!.size > 2) {
            viewAllButton?.visibility = View.VISIBLE
            quickOptionsList?.adapter = QuickOptionsAdapter(
                context, viewModel, quickOptions.take(2) as ArrayList<PaymentMode>)
        } else {
            viewAllButton?.visibility = View.GONE
            quickOptionsList?.adapter = QuickOptionsAdapter(context, viewModel, quickOptions)
        }
        quickOptionsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * An empty or null list hides every quick-options view and the title. Otherwise the title and
     * the collapsed two-item list are shown and the analytics events log the counters as they
     * stand now.
     */
    private fun updateGlobalVaultData(quickOptions: ArrayList<PaymentMode>?) {
           if (quickOptions.isNullOrEmpty()) {
                quickOptionsLayout?.visibility = View.GONE
                quickOptionsList?.visibility = View.GONE
                viewAllButton?.visibility = View.GONE
                globalVaultTitleLayout?.visibility = View.GONE
                globalVaultTitleLayout?.visibility = View.GONE
            }
            else{
               globalVaultTitleLayout?.visibility = View.VISIBLE
               showQuickOptions(quickOptions)

               AnalyticsUtils.logGvDataShown(requireContext(),"GV Data Shown", lastRecommendedIndex, gvTokenShown, gvLoaded, storedTokenCount,)
               AnalyticsUtils.logGVDataForKibana(requireContext(),"GV Data Shown", lastRecommendedIndex, storedTokenCount, gvLoaded, gvTokenShown)
            }
            // Runs whether or not quick options were empty. When the stored token's first value is
            // non-empty, its second value becomes the phone-number text and the setting row is
            // shown.
            if (!Utils.getGlobalVaultStoredUserToken(requireContext()).first.isNullOrEmpty()) {
                globalVaultPhoneNumber?.text = Utils.getGlobalVaultStoredUserToken(requireContext()).second
                phoneSettingLayout?.visibility = View.VISIBLE
                gvTokenShown = true

               // An empty emission keeps the previous count.
               if (!quickOptions.isNullOrEmpty()) {
                    storedTokenCount = quickOptions.size
                }

            }
    }

    /**
     * Read by onOtherOptionsLoaded for its screen-loaded event; if other options arrive first,
     * null is logged.
     */
    private fun setScreenLoadTime(time: Long?) {
        screenLoadTime = time
    }

    /**
     * The title is made visible on every emission, even for a null message, which leaves it
     * visible with empty text.
     */
    private fun showVaultMessage(message: String?) {
        siSummaryTitle?.visibility = View.VISIBLE
        siSummaryTitle?.text = message
    }

    /**
     * Logs out only when the flag is true.
     */
    private fun onLogoutClicked(clicked: Boolean) {
        if (clicked) {
            viewModel?.logoutGlobalVault()
            // The event carries an empty property map.
            val properties = HashMap<String, Any>()
            AnalyticsUtils.logData(requireContext(), "GV Logout Clicked", properties)
        }
    }


    private fun openManageCards(clicked: Boolean) {
        if (clicked) {
            // Same guard as in onClick, so nothing is pushed onto a closing activity.
            if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
                return
            }

            // Passes the current quick options as the saved-card list, hides the add-card option
            // and records the view-all string as the initiating source.
            val fragment = CardsListFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "PayUSavedCards",
                    this@PaymentOptionsFragment.viewModel?.quickOptions?.value
                )
                bundle.putBoolean("should_hide_add_card", true)
                bundle.putString("initiated_from", this@PaymentOptionsFragment.context?.getString(R.string.payu_view_all))
                arguments = bundle
            }
            // Loading is delegated to the view model, with null as its second argument.
            viewModel?.loadFragment(fragment, null)
            AnalyticsUtils.logCheckoutL1CTAClickEvent(
                requireActivity().applicationContext,
                "Manage Cards", "Quick Options"
            )
        }
    }

    private fun onOtherOptionsLoaded(paymentOptions: ArrayList<PaymentMode>?) {
        // A null list is treated as terminal: the other-options section is hidden and the activity
        // finishes if it is still alive.
        if (paymentOptions == null) {
            otherOptionsLayout?.visibility = View.GONE
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed)
                activity?.finish()
        } else {
            paymentModes.addAll(paymentOptions)
            checkoutOptionsLayout?.visibility = View.VISIBLE
            otherOptionsList?.adapter = OtherPaymentOptionsAdapter(viewModel, paymentOptions)
            // Logs the screen-loaded event with the screenLoadTime captured earlier, only while a
            // context is attached.
            context?.let { AnalyticsUtils.logCheckoutScreenLoadedEvent(it, screenLoadTime) }
        }
    }

    private fun hideGlobalVaultTitle(hideTitle: Boolean) {
        // Only true has an effect; false leaves both layouts and gvLoaded unchanged.
        if (hideTitle) {
            globalVaultTitleLayout?.visibility = View.GONE
            globalVaultUnlockLayout?.visibility = View.GONE
            gvLoaded = true

        }
    }

    private fun setPhoneSettingVisibility(visibility: Boolean){
        if(visibility)
            phoneSettingLayout?.visibility = View.VISIBLE
        else
            phoneSettingLayout?.visibility = View.GONE
    }

    private fun updateOfferVisibility(visibility: Boolean) {
        if (visibility) {
            changeOfferLayout?.visibility = View.VISIBLE
            // Text comes from the global InternalConfig.offerInfo, not from the emitted flag; a
            // null offerInfo leaves both fields empty.
            offerTitle?.text = InternalConfig.offerInfo?.title
            offerDetails?.text = InternalConfig.offerInfo?.description
        } else {
            changeOfferLayout?.visibility = View.GONE
        }
    }

    private fun onGlobalVaultFlagChanged(isGvEnabled: Boolean) {
        // The flag is observed, but no view reacts to it here.
    }

    private fun showUnlockLayout(showUnlockLayout: Boolean) {
            // The layout is shown when the flag is true and hidden otherwise.
            globalVaultUnlockLayout?.visibility = if (showUnlockLayout) View.VISIBLE else View.GONE
    }

    private fun updateGlobalVaultState(showNoOptionsLayout: Boolean) {
        // True shows the no-saved-options message with the unlock and title rows. False hides the
        // unlock row and reveals the title, phone setting and quick-options views, even if no
        // quick options exist; a later quick-options emission can hide them again.
        if(showNoOptionsLayout){
            unlockResultLayout?.visibility = View.VISIBLE
            unlockResultText?.visibility = View.VISIBLE
            unlockResultText?.text = context?.getString(R.string.payu_no_saved_options)
            globalVaultUnlockLayout?.visibility = View.VISIBLE
            globalVaultTitleLayout?.visibility = View.VISIBLE
        }
        else{
            globalVaultUnlockLayout?.visibility = View.GONE
            globalVaultTitleLayout?.visibility = View.VISIBLE
            phoneSettingLayout?.visibility = View.VISIBLE
            quickOptionsLayout?.visibility = View.VISIBLE
            quickOptionsList?.visibility = View.VISIBLE
        }
    }

    private fun updateRecommendedOptions(recommendedOption: ArrayList<PaymentMode>?){
        // An empty list hides the section but keeps the old adapter and lastRecommendedIndex.
        if (recommendedOption.isNullOrEmpty()) {
            recommendedOptionLayout?.visibility = View.GONE
        } else
        {
            // With a null viewModel the adapter is null, so the list gets no adapter and the click
            // handler below is skipped.
            val adapter = viewModel?.let { RecommendedOptionAdapter(context, it, recommendedOption) }
            recommendedList?.adapter = adapter
            adapter?.setOnItemClickListener(PaymentOptionClickHandler(this@PaymentOptionsFragment))
            // The quick-options section is also shown, so recommended items appear even before any
            // quick options arrive.
            quickOptionsLayout?.visibility = View.VISIBLE
            recommendedOptionLayout?.visibility = View.VISIBLE
            // Four recommended items store 3, the last index, for later analytics.
            lastRecommendedIndex = recommendedOption.size-1
        }
    }
}
