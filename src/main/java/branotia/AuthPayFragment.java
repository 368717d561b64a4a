package branotia;

import androidx.fragment.app.FragmentActivity;

import branotia.core.data.MKCryptoException;

/**
 * The payment authorisation screen of a registered customer ("AUTH_SCREEN"): the authentication
 * screen set up for the stored fingerprint or PIN.
 */
public class AuthPayFragment extends AuthenticationFragment {

    /**
     * The base factory picks the auth mode and crypto object; they and its arguments are copied
     * onto this subclass. The prepared instance itself is not used further. Key setup failures
     * surface as MKCryptoException.
     */
    public static AuthPayFragment newInstance(FragmentActivity activity, PrefStore prefStore,
                                              MetricsCallbackInfo config, String sessionId) throws MKCryptoException {
        AuthenticationFragment prepared = AuthenticationFragment.newInstance(activity, prefStore, config, sessionId);
        AuthPayFragment fragment = new AuthPayFragment();
        fragment.setAuthMode(prepared.authMode);
        fragment.setCryptoObject(prepared.getCryptoObject());
        fragment.setArguments(prepared.getArguments());
        return fragment;
    }
}
