/*
 * Small stand-in for Google's native ad templates TemplateView (never published, not served by Maven
 * Central), with only the members the app calls.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app uses it only as a view type (layouts and findViewById) and never loads an ad into it,
 * so it is an empty FrameLayout.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    /**
     * Ignores attrs in this stub; the real view inflates its template from them.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
