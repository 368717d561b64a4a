/*
 * Narrows payment option lists by category and checks whether a UPI option's category is one of
 * the supported payment states.
 */
package com.payu.checkoutpro.handlers

import com.payu.base.models.PaymentState
import com.payu.india.Model.PaymentProductDetails
import com.payu.india.Model.Upi

object UpiCategoryFilter {

    /**
     * Removes in place, through the iterator, every element whose category is not in categories;
     * each element must be a PaymentProductDetails or the cast throws.
     */
    fun filterByCategory(filterList: java.util.ArrayList<*>, categories: Array<String>) {
        if (filterList.size > 0) {
            val iterator = filterList.iterator()

            while (iterator.hasNext()) {
                val details = iterator.next() as PaymentProductDetails
                if (!categories.contains(details.category)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * True only when the category equals the name of Default, INTENT or VPAEligibility.
     */
    fun isSupportedCategory(upi: Upi): Boolean {
        val approvedUpi = arrayOf(
            PaymentState.Default.name,
            PaymentState.INTENT.name,
            PaymentState.VPAEligibility.name
        )
        return approvedUpi.contains(upi.category)
    }

}
