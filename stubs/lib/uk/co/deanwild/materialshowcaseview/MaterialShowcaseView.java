/*
 * Small stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, not served by Maven
 * Central), with only the members the app calls.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tutorial overlay over the whole window: it dims the screen, outlines the target view with the
 * chosen shape, shows the content text and a dismiss button. A tap on the dismiss button removes
 * it. With singleUse(id) it is shown only until it has been dismissed once for that id.
 */
public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS_NAME = "showcase";

    private static final int SHAPE_RECTANGLE = 0;
    private static final int SHAPE_CIRCLE = 1;
    private static final int SHAPE_OVAL = 2;
    private static final int SHAPE_NONE = 3;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final LinearLayout textBlock;
    private final TextView contentView;
    private final TextView dismissView;

    private View target;
    private int shape = SHAPE_CIRCLE;
    private String singleUseId;
    private long delay;
    private Runnable onDismissed;

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.argb(0xDD, 0, 0, 0));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(dp(3));

        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) dp(24);
        textBlock.setPadding(pad, pad, pad, pad);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textBlock.addView(contentView);
        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dismissView.setPadding(0, (int) dp(16), 0, 0);
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        textBlock.addView(dismissView);
        addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
    }

    /**
     * Adds the overlay to the activity's window after the item's delay. Returns false, showing
     * nothing, when a single-use item was already dismissed.
     */
    public boolean show(final Activity activity) {
        if (singleUseId != null && prefs(activity).getBoolean(firedKey(singleUseId), false)) {
            return false;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay appears at once with no fade-in, unlike the library, which fades it in and
        // out.
        decor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || getParent() != null) {
                    return;
                }
                placeText(decor);
                decor.addView(MaterialShowcaseView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
        return true;
    }

    /** Puts the text on the half of the screen the target is not in. */
    private void placeText(ViewGroup decor) {
        int gravity = Gravity.CENTER_VERTICAL;
        if (target != null && target.isShown() && decor.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            float targetCenter = location[1] + target.getHeight() / 2f;
            gravity = targetCenter < decor.getHeight() / 2f ? Gravity.BOTTOM : Gravity.TOP;
        }
        ((LayoutParams) textBlock.getLayoutParams()).gravity = gravity;
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (singleUseId != null) {
            prefs(getContext()).edit().putBoolean(firedKey(singleUseId), true).apply();
        }
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (target == null || shape == SHAPE_NONE || !target.isShown()) {
            return;
        }
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(other);
        float left = other[0] - own[0];
        float top = other[1] - own[1];
        float margin = dp(6);
        targetRect.set(left - margin, top - margin, left + target.getWidth() + margin,
                top + target.getHeight() + margin);
        // Only an outline is drawn, and the target stays dimmed under the background, whereas the
        // library clears the shape so the target shows through undimmed.
        if (shape == SHAPE_CIRCLE) {
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, outlinePaint);
        } else if (shape == SHAPE_OVAL) {
            canvas.drawOval(targetRect, outlinePaint);
        } else {
            canvas.drawRect(targetRect, outlinePaint);
        }
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static String firedKey(String id) {
        return "fired_" + id;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds one overlay.
     */
    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder withRectangleShape() {
            view.shape = SHAPE_RECTANGLE;
            return this;
        }

        public Builder withCircleShape() {
            view.shape = SHAPE_CIRCLE;
            return this;
        }

        public Builder withOvalShape() {
            view.shape = SHAPE_OVAL;
            return this;
        }

        public Builder withoutShape() {
            view.shape = SHAPE_NONE;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        /** Builds the overlay and shows it at once. */
        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
