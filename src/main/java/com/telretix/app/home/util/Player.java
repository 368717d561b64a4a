package com.telretix.app.home.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView that plays a banner video in the home banner rows.
 */
public class Player extends VideoView {

    public Player(Context context) {
        super(context);
    }

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors pass straight to VideoView, so the view can be built in code or
     * inflated from a layout, with or without a style.
     */
    public Player(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
