package branotia;

import android.os.Bundle;

/**
 * The "Enable Biometrics" / "Disable Biometrics" operation screen ("FINGERPRINT_TOGGLE_SCREEN").
 */
public class FingerprintToggleFragment extends EnableDisableFingerprintFragment {

    /**
     * Only the session id is passed, under the "session_id" argument key.
     */
    public static FingerprintToggleFragment newInstance(String sessionId) {
        FingerprintToggleFragment fragment = new FingerprintToggleFragment();
        Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }
}
