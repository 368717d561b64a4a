package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image button of the SDK's screens (used by their layouts).
 */
public class DrabedorHintedImageButton extends androidx.appcompat.widget.AppCompatImageButton {

    public DrabedorHintedImageButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it the image button cannot be
     * declared in an XML layout.
     */
    public DrabedorHintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrabedorHintedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
