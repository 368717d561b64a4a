/*
 * Reacts only when an animation ends; the start and repeat callbacks are empty, so nothing changes
 * until the fade-out finishes.
 */
package com.payu.ui.view.fragments

import android.view.View
import android.view.animation.Animation

/**
 * Hides the name-on-card container of [AddCardFragment] once its fade-out animation ends.
 */
class ViewHideAnimationListener(private val fragment: AddCardFragment) : Animation.AnimationListener {


    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
            // Resetting fadeOutStarted lets the fragment begin another fade-out after this one
            // ends.
            fragment.fadeOutStarted = false
            fragment.nameOnCardContainer ?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
