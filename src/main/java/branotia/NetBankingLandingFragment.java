package branotia;

import android.os.Bundle;

/**
 * The net banking landing screen ("NB_LANDING_SCREEN"): pay through the bank's app or go on with
 * net banking.
 */
public class NetBankingLandingFragment extends CheckoutFragment {

    /**
     * The config is stored as a Serializable under "CONFIG", so MetricsCallbackInfo has to stay
     * Serializable. The session id goes under "session_id".
     */
    public static NetBankingLandingFragment newInstance(MetricsCallbackInfo config, String sessionId) {
        NetBankingLandingFragment fragment = new NetBankingLandingFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("CONFIG", config);
        arguments.putString("session_id", sessionId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
