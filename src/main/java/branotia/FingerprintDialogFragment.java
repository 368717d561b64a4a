/*
 * Dialog fragment that runs a fingerprint check through FingerprintController with a
 * caller-supplied CryptoObject and reports the outcome to a FingerprintResultListener. The caller
 * sets the crypto object, title, status text and listener before show(). onCreateView builds the
 * controller, onResume starts authentication and onPause cancels it. On success the dialog calls
 * onFingerprintAuthenticated and dismisses itself. The cancel button, the controller's retry and a
 * pause without success all lead to the cancel click, which calls onDialogResult. It also keeps a
 * list of image requests, forwards each one to the host activity, and resends the unfinished ones
 * when asked.
 */
package branotia;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.drabedor.android.twofa.R;

import java.util.ArrayList;

public class FingerprintDialogFragment extends DialogFragment implements FingerprintController.FingerprintListener, ActivityActionHandler {

    public Button cancelButton;
    public FingerprintManager.CryptoObject cryptoObject;
    public String title = null;
    public String statusText = null;
    public FingerprintResultListener listener;

    public ArrayList<ImageRequest<? extends View>> pendingViews;

    /**
     * Passed to onDialogResult: false for a plain cancel, true once onRetry has run.
     */
    public Boolean cancelled = false;
    /**
     * Set before the listener hears of success, so the onPause that follows dismiss does not click
     * cancel.
     */
    public Boolean authenticated = false;
    /**
     * Set by onRetry, so onPause does not click cancel a second time.
     */
    public Boolean fallbackUsed = false;

    public ActionListener activityListener;

    public FingerprintController fingerprintHelper;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement ActionListener; it is told of this dialog with action 1254 and
        // the instance itself.
        if (context instanceof ActionListener) {
            activityListener = (ActionListener) context;
            activityListener.activityAction(1254, this);
        } else {
            throw new RuntimeException(context.toString() + " must implement ActivityInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        activityListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so the values the caller set before
        // show() remain.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        setStyle(STYLE_NO_TITLE, 0);

        pendingViews = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk_fingerprint_dialog_container, container, false);

        // An unset or empty title or status text leaves the layout's own text in place.
        if (title != null && title.length() > 0) {
            TextView titleText = view.findViewById(R.id.dialog_title);
            titleText.setText(title);
        }

        if (statusText != null && statusText.length() > 0) {
            TextView statusTextView = view.findViewById(R.id.fingerprint_status);
            statusTextView.setText(statusText);
        }

        cancelButton = view.findViewById(R.id.cancel_button);
        // This click is the single cancel path; onRetry and onPause both reach the listener
        // through performClick.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDialogResult(cancelled, null);
                dismiss();
            }
        });

        // Runs after cancelButton is assigned, because the controller receives that button.
        initFingerprintHelper(view);

        // Back and outside touches cannot close the dialog; it ends only through cancel, success
        // or retry.
        setCancelable(false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Authentication stops whenever the dialog leaves the foreground, and onResume starts it
        // again.
        if (CommonUtils.isMarshmallowOrLater()) {
            fingerprintHelper.cancel();
        }

        // A pause with neither success nor retry counts as a cancel.
        if (!authenticated && !fallbackUsed && cancelButton != null) {

            cancelButton.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (CommonUtils.isMarshmallowOrLater()) {
            fingerprintHelper.authenticate(cryptoObject, getString(R.string.branotia_fingerprint_description));
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void initFingerprintHelper(View view) {
        // Without an activity, fingerprintHelper stays null.
        if (getActivity() != null) {
            fingerprintHelper = new FingerprintController(getActivity().getSystemService(FingerprintManager.class),
                    (ImageView) view.findViewById(R.id.fingerprint_icon),
                    (TextView) view.findViewById(R.id.fingerprint_status), cancelButton, this);
        }
    }

    @Override
    public void onAuthenticated() {
        authenticated = true;
        listener.onFingerprintAuthenticated(true, cryptoObject);
        this.dismiss();
    }

    @Override
    public void onRetry() {
        // Both flags are set, so the cancel click reports true and onPause skips its own click.
        cancelled = fallbackUsed = true;
        if (CommonUtils.isMarshmallowOrLater()) {
            fingerprintHelper.cancel();
        }
        cancelButton.performClick();
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setListener(FingerprintResultListener listener) {
        this.listener = listener;
    }

    /**
     * Id 1253 resends every request in the list that is not yet done to the activity with action
     * 1250; other ids do nothing. The method always returns null.
     */
    @Override
    public Object handleCallback(int callbackId, Object data) {

        switch (callbackId) {
            case 1253:
                if (pendingViews != null) {
                    for (ImageRequest<? extends View> imageRequest : pendingViews) {
                        if (imageRequest != null && !imageRequest.isDone()) {
                            activityListener.activityAction(1250, imageRequest);
                        }
                    }
                }
        }

        return null;
    }

    @Override
    public void showImage(ImageRequest<? extends View> imageRequest, int callbackId) {
        updatePendingView(imageRequest, callbackId);
    }

    /**
     * Adds a request not yet in the list. If an equal one is already there and callbackId is 1,
     * the stored entry loses its callback and view and is replaced by the new one. Otherwise the
     * list is unchanged. Either way, the request goes to the activity with action 1250. Nothing
     * happens while detached or for a null request.
     */
    public final void updatePendingView(ImageRequest<? extends View> image, int callbackId) {
        if (activityListener != null && image != null) {
            boolean add = false;

            int imagesIndex = pendingViews.indexOf(image);

            if (imagesIndex != -1) {
                if (callbackId == 1) {
                    ImageRequest<? extends View> listImage = pendingViews.get(imagesIndex);
                    listImage.setCallback(null);
                    listImage.setViewReference(null);

                    pendingViews.remove(imagesIndex);
                    add = true;
                }
            } else {
                add = true;
            }

            if (add) {
                pendingViews.add(image);
            }
            activityListener.activityAction(1250, image);
        }
    }

    /**
     * Receives the outcome: success with the crypto object, or a dialog result when the user
     * cancels or retries.
     */
    public interface FingerprintResultListener {
        @RequiresApi(api = Build.VERSION_CODES.M)
        void onFingerprintAuthenticated(boolean result, @Nullable FingerprintManager.CryptoObject cryptoObject);

        void onDialogResult(Boolean result, String error);
    }
}
