/*
 * Receives a fetched issuer image and hands it to ImageViewUtils, which applies it to the add-card
 * fragment's issuer image view.
 */
package com.payu.ui.view.fragments

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.model.utils.ImageViewUtils

class ImageSetListener(private val fragment: AddCardFragment) : OnFetchImageListener {
    override fun onImageGenerated(result: ImageDetails) {
        ImageViewUtils.setImage(fragment.gvIssuerImage, result)
    }
}
