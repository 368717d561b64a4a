/*
 * Drives the UI of a fingerprint prompt: it starts FingerprintManager authentication, receives its
 * callbacks, and switches the icon, the status text and its color, and a button's visibility
 * between default, error and success states. Icons are requested through the listener's showImage
 * with a numeric state tag. imageCallback applies a loaded drawable only if that tag still equals
 * currentState, so a slow load for an older state is dropped. An error reverts to the default
 * state after 1600 ms through resetTask. Success and error notify the listener after a delay
 * unless cancel() ran first, which the cancelled flag records.
 */
package branotia;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.drabedor.android.twofa.R;

@RequiresApi(api = 23)
public class FingerprintController extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManager fingerprintManager;
    public final ImageView iconView;
    public final TextView statusText;
    public final Button container;
    public final FingerprintListener listener;
    /**
     * Each successful authenticate call creates a new signal. cancel sets it back to null, so a
     * second cancel does nothing.
     */
    public CancellationSignal cancellationSignal;
    public String defaultText;
    /**
     * authenticate clears this flag and cancel sets it. Every delayed runnable checks it, so the
     * listener is not called after a cancel.
     */
    public boolean cancelled;
    /**
     * When true, success skips the success icon and text and only notifies the listener after 300
     * ms.
     */
    public boolean dismissOnly = false;

    /**
     * Tag of the most recently requested icon: callers here pass 1 for default, 2 for success and
     * 3 for error. The value is -1 before any request.
     */
    public int currentState = -1;

    public FingerprintController(FingerprintManager fingerprintManager,ImageView iconView, TextView statusText,
                                 Button container, FingerprintListener listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusText = statusText;
        this.listener = listener;
        this.container = container;

        // The default icon is requested at once, but the status text keeps its layout value until
        // showDefault runs.
        showIcon("mk_img_fingerprint.png", 1);
    }

    @TargetApi(23)
    public void authenticateQuietly(FingerprintManager.CryptoObject crypto, String defaultText,
                                    boolean dismissOnly) {
        // dismissOnly is assigned only after authenticate returns, so the new value takes effect
        // once the scan has been requested.
        authenticate(crypto, defaultText);
        this.dismissOnly = dismissOnly;
    }

    @TargetApi(23)
    public void authenticate(FingerprintManager.CryptoObject crypto, String defaultText) {
        // Without hardware or enrolled fingerprints nothing starts: no signal is created,
        // defaultText keeps its old value and no callback will arrive.
        if(fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            cancellationSignal = new CancellationSignal();
            cancelled = false;
            this.defaultText = defaultText;
            showDefault();

            // This object is passed as the callback, so the overridden methods below receive the
            // outcome.
            fingerprintManager.authenticate(crypto, cancellationSignal, 0, this, null);
        }
    }

    public void cancel() {
        if(cancellationSignal != null) {
            // The flag is set before cancelling, so an error delivered because of the cancellation
            // is ignored by onAuthenticationError.
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * showError posts this task on statusText. It restores the default text and icon and shows the
     * container again. Success removes it so the success state is not overwritten.
     */
    public final Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            resetFingerprint(FingerprintController.this);
            FingerprintController.this.setContainerVisible(true);
        }
    };

    /**
     * After a cancel, errors are ignored. Otherwise the message is shown and, 1600 ms later (the
     * same delay as resetTask), the listener's onRetry runs unless cancel happened in between.
     */
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) {
                            FingerprintController.this.listener.onRetry();
                        }
                    }
            }, 1600);
        }
    }

    /**
     * Help messages reuse the error display, so they also reset after 1600 ms but never request a
     * retry.
     */
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    public void onAuthenticationFailed() {
        showError(iconView.getResources().getString(R.string.branotia_fingerprint_not_recognized));
    }

    @TargetApi(23)
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if(dismissOnly) {
            iconView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                FingerprintController.this.listener.onAuthenticated();
                            }
                        }
            }, 300);
        } else {
            setContainerVisible(false);

            // Drops a reset still pending from an earlier error, so it cannot replace the success
            // icon and text.
            statusText.removeCallbacks(resetTask);
            showIcon("mk_ic_fingerprint_success.png", 2);
            statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.success_color));
            statusText.setText(statusText.getResources().getString(R.string.branotia_fingerprint_success));
            // The 1300 ms delay keeps the success state on screen before the listener is told, and
            // the call is skipped if cancel ran meanwhile.
            iconView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                FingerprintController.this.listener.onAuthenticated();
                            }
                        }
            }, 1300);
        }
    }

    private static void resetFingerprint(FingerprintController controller) {
        controller.showDefault();
    }

    public final void setContainerVisible(boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @TargetApi(23)
    public final void showError(CharSequence error) {
        // Show the error state, then revert to the default state after a delay.
        setContainerVisible(false);
        showIcon("mk_ic_fingerprint_error.png", 3);
        statusText.setText(error);
        statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.warning_color));
        // Removing before posting keeps at most one pending reset. Repeated errors therefore
        // restart the 1600 ms delay instead of stacking resets.
        statusText.removeCallbacks(resetTask);
        statusText.postDelayed(resetTask, 1600);
    }

    public final void showDefault() {
        statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.mkTextColor));
        // The text comes from the latest authenticate call that passed the hardware check; until
        // one has, it is still null.
        statusText.setText(defaultText);
        showIcon("mk_img_fingerprint.png", 1);
    }

    public final ImageRequest.ImageCallback imageCallback = new ImageRequest.ImageCallback() {
        @Override
        public Object onImageLoaded(int state, Object data) {
            // Only a BitmapDrawable result whose tag matches the latest requested state is shown.
            // Every other result is ignored, and the return value is always null.
            if (state == currentState && iconView != null) {
                if (data instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) data;
                    iconView.setImageDrawable(bitmapDrawable);
                }
            }
            return null;
        }
    };

    public final void showIcon(String icon, int state) {
        // The state is recorded before the request is built, so imageCallback compares results
        // against it. With no listener or iconView, only the state changes.
        currentState = state;

        if (listener != null && iconView != null) {
            ImageRequest<? extends View> request =
                    new ImageRequest<View>(String.valueOf(iconView.getId()),
                                            icon, 0, 0, -1, 0,
                                            false, imageCallback, state);
            listener.showImage(request, 1);
        }
    }

    /**
     * The controller calls onAuthenticated after success, onRetry after an error, and showImage to
     * load each state icon.
     */
    public interface FingerprintListener {
        void onAuthenticated();
        void onRetry();
        void showImage(ImageRequest<? extends View> request,int size);
    }
}
