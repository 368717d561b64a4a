package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view of the SDK's screens (used by their layouts).
 */
public class DrabedorTextView extends androidx.appcompat.widget.AppCompatTextView {

    public DrabedorTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it this view cannot be
     * declared in an XML layout.
     */
    public DrabedorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrabedorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
