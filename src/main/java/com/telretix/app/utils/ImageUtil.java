/*
 * Animates a thumbnail into a full-size ImageView and back again. Zooming in loads the image with
 * Picasso, measures the thumbnail and the container on screen, and animates the large view's
 * position and scale from the thumbnail's box to the container's. Zooming out animates back toward
 * the same box. The starting box and scale are static fields written by zoomImageFromThumb and
 * read by zoomOut, so zoomOut depends on an earlier zoom-in. A static animator reference lets
 * either call cancel a zoom that is still running.
 */
package com.telretix.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.squareup.picasso.Picasso;

public class ImageUtil {

    /**
     * Read once when the class loads, from the platform's short animation time; the application
     * instance must exist by then.
     */
    private static int shortAnimationDuration = PathshalaApplication.getInstance().getApplicationContext().getResources().getInteger(
            android.R.integer.config_shortAnimTime);
    private static AnimatorSet currentAnimator;
    private static final  Rect startBounds = new Rect();
    private static float startScale;

    public static void zoomImageFromThumb(View container, final ImageView smallImageView, ImageView largeImageView, String url ) {
        // Cancelling fires the old set's onAnimationCancel, which nulls the field before the new
        // set is stored below.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        Picasso.get().load(url).error(R.drawable.noimage).into(largeImageView);

        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        // Both global rects are shifted by the container's global offset so they are measured from
        // the container's top-left corner, the frame the X and Y animations then use.
        smallImageView.getGlobalVisibleRect(startBounds);
        container.getGlobalVisibleRect(finalBounds, globalOffset);

        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Widens or heightens the start box to match the final box's aspect ratio so the scaled
        // image isn't stretched. For example, with a 100x100 thumbnail and a 400x200 container, 2
        // > 1, so startScale = 100/200 = 0.5, startWidth = 200 and deltaWidth = 50, and the start
        // box grows to 200x100 around the same center.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Hides the thumbnail so only the large view is seen growing from the thumbnail's
        // position.
        smallImageView.setAlpha(0f);
        largeImageView.setVisibility(View.VISIBLE);

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        largeImageView.setPivotX(0f);
        largeImageView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(largeImageView, View.X,
                startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(largeImageView, View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(largeImageView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(largeImageView, View.SCALE_Y, startScale, 1f));
        set.setDuration(shortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                currentAnimator = null;
            }
        });
        set.start();
        // Stored after start(); the listener clears it when this set ends or is cancelled.
        currentAnimator = set;
    }

    /**
     * Reverses the zoom-in using startBounds and startScale from the last zoomImageFromThumb call;
     * before any zoom-in they are an empty rect and 0.
     */
    public static void zoomOut(final ImageView smallImageView, ImageView largeImg) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        AnimatorSet set = new AnimatorSet();
        // Each ObjectAnimator is given only a target value, so it starts from the view's current
        // X, Y and scale, and a zoom-out can begin midway through an interrupted zoom-in.
        set.play(ObjectAnimator
                .ofFloat(largeImg, View.X, startBounds.left))
                .with(ObjectAnimator
                        .ofFloat(largeImg,
                                View.Y,startBounds.top))
                .with(ObjectAnimator
                        .ofFloat(largeImg, View.SCALE_X, startScale))
                .with(ObjectAnimator
                        .ofFloat(largeImg,
                                View.SCALE_Y, startScale));
        set.setDuration(shortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            // Both end and cancel restore the thumbnail and remove the large view from the layout,
            // so an interrupted zoom-out still leaves the screen in its zoomed-out state.
            @Override
            public void onAnimationEnd(Animator animation) {
                smallImageView.setAlpha(1f);
                largeImg.setVisibility(View.GONE);
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                smallImageView.setAlpha(1f);
                largeImg.setVisibility(View.GONE);
                currentAnimator = null;
            }
        });
        set.start();
        currentAnimator = set;
    }
}
