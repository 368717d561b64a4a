package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A button of the SDK's screens (used by their layouts).
 */
public class DrabedorButton extends androidx.appcompat.widget.AppCompatButton {

    public DrabedorButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it the button cannot be
     * declared in XML.
     */
    public DrabedorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrabedorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
