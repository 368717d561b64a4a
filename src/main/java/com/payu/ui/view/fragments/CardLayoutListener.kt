/*
 * Reports a card height to the fragment's height callback on every global layout pass, then tells
 * the fragment that layout changed. A positive cached height in ViewUtils takes priority;
 * otherwise the card view's measured height is used.
 */
package com.payu.ui.view.fragments

import android.view.ViewTreeObserver
import com.payu.ui.model.utils.ViewUtils

class CardLayoutListener(private val fragment: CardsListFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Runs only while the fragment has a context, so a detached fragment gets neither the
        // height callback nor the layout notification.
        fragment.context?.apply {

            fragment.layoutListener = this@CardLayoutListener

            if (fragment.hasSavedCards) {
                when {
                    // With saved cards, the live measured height is read on each pass that has no
                    // cache; the !! throws if cardView is null at that moment.
                    ViewUtils.savedCardHeight > 0 -> fragment.cardHeightCallback?.onCardHeight(
                        ViewUtils.savedCardHeight
                    )
                    else -> fragment.cardHeightCallback?.onCardHeight(fragment.cardView?.measuredHeight!!)
                }
            } else {
                if (ViewUtils.savedCardHeightWithAddCard > 0) {
                    fragment.cardHeightCallback?.onCardHeight(ViewUtils.savedCardHeightWithAddCard)

                } else {
                    // Measure the card only once and reuse the cached height afterwards
                    if (fragment.measuredCardHeight == 0) {
                        fragment.measuredCardHeight = fragment.cardView ?.measuredHeight!!
                    }
                    fragment.cardHeightCallback?.onCardHeight(fragment.measuredCardHeight)
                }
            }

            fragment.notifyLayoutChanged()
        }
    }

}
