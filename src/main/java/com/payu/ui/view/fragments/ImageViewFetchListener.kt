/*
 * Applies a fetched image to the one ImageView given at construction, so any view can receive an
 * asynchronous image result.
 */
package com.payu.ui.view.fragments

import android.widget.ImageView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.model.utils.ImageViewUtils

class ImageViewFetchListener(private val imageView : ImageView) : OnFetchImageListener {

    override fun onImageGenerated(result: ImageDetails) {
        ImageViewUtils.setImage(imageView, result)
    }
}
