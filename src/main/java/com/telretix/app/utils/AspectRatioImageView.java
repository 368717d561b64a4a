package com.telretix.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for thumbnails and covers: when its height is not fixed by the layout it takes the
 * height of its drawable's aspect ratio at the measured width, or 16:9 while no drawable is set.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private static final float DEFAULT_RATIO = 9f / 16f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A height fixed by the layout is kept; only a wrap_content or open height is derived from
        // the width.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int width = getMeasuredWidth();
        float ratio = DEFAULT_RATIO;
        // A drawable with no intrinsic size (a colour drawable reports -1) falls back to 16:9.
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0
                && getDrawable().getIntrinsicHeight() > 0) {
            // A 1280x720 drawable gives 0.5625, so a 360 px wide view becomes 203 px tall (202.5
            // rounded).
            ratio = (float) getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
        }
        setMeasuredDimension(width, Math.round(width * ratio));
    }
}
