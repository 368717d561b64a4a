/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/**
 * The saved-cards list: the state its layout listener reads and writes.
 */
public class CardsListFragment extends Fragment {
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean hasSavedCards;
    public CardHeightCallback cardHeightCallback;
    public View cardView;
    public int measuredCardHeight;

    /** Told the height of a card once it is laid out. */
    public interface CardHeightCallback {
        void onCardHeight(int height);
    }

    /** The layout pass is over: the listener is no longer needed. */
    public void notifyLayoutChanged() {
        if (cardView != null && layoutListener != null) {
            cardView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
