/*
 * Collects view animation helpers. AnimMethod is an Animation that forwards each frame's
 * interpolated time to a listener instead of changing the transformation itself. Static methods
 * start fade, rotation, grow and bounce animations on a view. Others run a press-style zoom and
 * report back through a ResponseListener after fixed delays. Two private interpolators shape the
 * bounce and the press-and-return motion.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

public class AnimMethod extends Animation {
    /**
     * applyTransformation calls this listener on every frame with the interpolated time.
     */
    private TransformationListener mListener;

    public AnimMethod(TransformationListener listener) {
        mListener = listener;
        if (listener == null) {
            mListener = null;
        }

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        mListener.onApplyTrans(interpolatedTime);
    }

    /**
     * A null argument is ignored, so the current listener stays in place.
     */
    public void setListener(TransformationListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }
    public static void clickEffect(View view) {
        // Fades the view in from 30% to full opacity over two seconds.
        Animation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(2000);
        view.startAnimation(anim);
    }

    /**
     * When operation is true, the rotation resource starts; when false, any running animation on
     * the view is cleared. A null view is ignored.
     */
    public static void rotateEffect(final Context context,final View v,final boolean operation) {

        if (v != null) {
            Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotation);
            if (operation) {
                v.startAnimation(rotation);
            } else {
                v.clearAnimation();
            }
        }
    }
    public static void growEffect(View view) {
        // Scales to 120% about the view's centre (pivots at 0.5 of its own size); fillAfter keeps
        // the enlarged size after the two seconds end.
        ScaleAnimation grow =  new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setFillAfter(true);
        grow.setDuration(2000);
        view.startAnimation(grow);
    }

    static class MyBounceInterpolator implements Interpolator {
        private double mAmplitude;
        private double mFrequency;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        // Damped oscillation: 1 - e^(-t/amplitude) * cos(frequency * t)
        @Override
        public float getInterpolation(float time) {
            // With amplitude 0.001 and frequency 1, t=0 gives 0, while t=0.01 gives about 1 -
            // e^-10·cos(0.01), roughly 0.99995, so the motion reaches its end almost at once.
            return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }

    public static void bounceEffect(Context context, View v, final ResponseListener responseListener) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.001, 1);
        animation.setInterpolator(interpolator);
        v.startAnimation(animation);

        // The no-argument Handler posts to the calling thread's Looper, so this must be called
        // from a Looper thread; the callback fires after a fixed 200 ms, not when the animation
        // ends.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            responseListener.onResponse(true);
        }, 200);
    }

    public static void bounceEffect(Context context, View v) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.001, 1);
        animation.setInterpolator(interpolator);
        v.startAnimation(animation);
    }

    public static void zoomEffect(View v, final ResponseListener responseListener) {
        // Shrinks toward 95% over 100 ms, and the cycle interpolator below brings it back again.
        ViewCompat.animate(v)
                .setDuration(100)
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setInterpolator(new CycleInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The listener is told 500 ms after the press animation finishes.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            responseListener.onResponse(true);
                        }, 500);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .withLayer()
                .start();

    }

    private static class CycleInterpolator implements Interpolator {
        private final float mCycles;

        private CycleInterpolator() {
            mCycles = 0.5f;
        }

        @Override
        public float getInterpolation(final float input) {
            // With half a cycle this is sin(π·input): 0 at the start, 1 at input 0.5 and 0 at the
            // end, so the view reaches 0.95 scale midway and returns to its starting scale.
            return (float) (Math.sin(2.0f * mCycles * Math.PI * input));
        }
    }

    /**
     * Receives the per-frame interpolated time from AnimMethod.
     */
    interface TransformationListener {
        void onApplyTrans(float normalizedTime);
    }

}
