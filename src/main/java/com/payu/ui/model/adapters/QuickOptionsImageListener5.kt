/*
 * When an image has been generated, places the ImageDetails result into the payment-option icon of
 * the quick-options ViewHolder it was built for.
 */
package com.payu.ui.model.adapters

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.model.utils.ImageViewUtils

internal class QuickOptionsImageListener5(private val holder: QuickOptionsAdapter.ViewHolder) : OnFetchImageListener {
    
    override fun onImageGenerated(result: ImageDetails) {
        ImageViewUtils.setImage(holder.ivPaymentOptionIcon, result)
    }
}
