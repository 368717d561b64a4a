package branotia;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the SDK init request of a payment session (drabedor-init) in the background as soon as the
 * merchant sets its config, and hands the resulting InitState to the screens registered for that
 * session (code 1), now or when they register.
 */
public final class SessionManager {
    public static final String TAG = "SessionManager";
    private static final SessionManager INSTANCE = new SessionManager();

    /**
     * Keyed by global session id. An entry lives from findAccount until removeSession.
     */
    private final Map<String, InitState> states = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lets a listener unregister while notifyListeners is iterating.
     */
    private final Map<String, CopyOnWriteArrayList<Listener>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Listener {
        Object onEvent(int code, Object value);
    }

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Starts the init request for the session and reports "in_progress" until it answers. */
    public void findAccount(final Activity activity, final PrefStore pref, final MetricsCallbackInfo info,
                            final String globalSessionId) {
        // If any argument is null, nothing starts and nobody is notified.
        if (activity == null || pref == null || info == null || globalSessionId == null) {
            return;
        }
        // Each call makes a new object, and the answer is checked against it by identity. A second
        // findAccount for the same session therefore makes the first answer be ignored.
        final InitState pending = new InitState("in_progress");
        states.put(globalSessionId, pending);
        notifyListeners(globalSessionId, pending);
        // Built on the calling thread, using the image versions stored by the last successful
        // init.
        final JSONObject payload = JsonUtils.buildInitPayload(activity, pref, info, globalSessionId,
                pref.getString("branotia_static_l_version", ""), pref.getString("branotia_dyn_l_version", ""));
        final String baseUrl = DrabedorUtils.getTargetServerUrl(pref);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call and toState, including its preference writes, run on this
                // thread.
                ApiResult result = ApiClient.getInstance().initDrabedor(baseUrl, payload);
                final InitState state = toState(result, pref);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A session cancelled or replaced meanwhile keeps its own state.
                        if (states.get(globalSessionId) == pending) {
                            states.put(globalSessionId, state);
                            notifyListeners(globalSessionId, state);
                        }
                    }
                });
            }
        }, "DRABEDOR_2FA_INIT").start();
    }

    @SuppressWarnings("unchecked")
    private static InitState toState(ApiResult result, PrefStore pref) {
        // No result, a non-zero status or non-map data all give "failed".
        if (result == null || result.getStatus() != 0 || !(result.getData() instanceof Map)) {
            return new InitState("failed");
        }
        Map<String, Object> data = (Map<String, Object>) result.getData();
        InitState state = new InitState("synced");
        // Keys missing from data leave these fields null.
        state.initData = (JSONObject) data.get("bank_info");
        state.serverFlags = (Map<String, Object>) data.get("sdk_action");
        Map<String, Object> merchant = new HashMap<>();
        merchant.put("merchant_id", data.get("merchant_id"));
        merchant.put("merchant_app_id", data.get("merchant_app_id"));
        state.serverConfig = merchant;
        Object fob = data.get("fob_bank_list");
        if (fob instanceof List) {
            // Taken only when it is a List; the cast is unchecked, so element types are not
            // checked here.
            state.unsupportedBanks = new HashSet<>((List<Integer>) fob);
        }
        state.allowedInstruments = (Map<Integer, ArrayList<Integer>>) data.get("enabled_banks");
        state.disabledInstruments = (Map<Integer, ArrayList<Integer>>) data.get("disabled_banks");
        Object images = data.get("image_info");
        if (images instanceof Map) {
            Map<String, Object> img = (Map<String, Object>) images;
            // The stored versions are sent with the next init request (see findAccount).
            pref.putString("branotia_img_static_url", String.valueOf(img.get("mk_img_static_url")));
            pref.putString("branotia_static_l_version", String.valueOf(img.get("mk_static_l_version")));
            pref.putString("branotia_dyn_l_version", String.valueOf(img.get("mk_dyn_l_version")));
            // Posted only when image_info was present.
            EventRegistry.getInstance().post(1, null);
        }
        return state;
    }

    public void register(String sessionId, Listener listener) {
        if (sessionId == null || listener == null) {
            return;
        }
        CopyOnWriteArrayList<Listener> list = listeners.get(sessionId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(sessionId, list);
        }
        // Registering the same listener twice keeps one entry.
        list.addIfAbsent(listener);
        InitState state = states.get(sessionId);
        // A screen that registers after the state exists gets it at once, on its own thread.
        if (state != null) {
            listener.onEvent(1, state);
        }
    }

    public void unregister(String sessionId, Listener listener) {
        if (sessionId != null) {
            CopyOnWriteArrayList<Listener> list = listeners.get(sessionId);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** The session's init result has been used; it stays available to screens that register again. */
    public void finishSession(String sessionId) {
        InitState state = sessionId != null ? states.get(sessionId) : null;
        if (state != null) {
            // Only the flag changes; the state stays until removeSession.
            state.setProcessed(true);
        }
    }

    /** The session ended: its state and listeners are dropped. */
    public void removeSession(String sessionId) {
        if (sessionId != null) {
            // Dropping the pending state also makes an in-flight answer fail the identity check in
            // findAccount.
            states.remove(sessionId);
            listeners.remove(sessionId);
        }
    }

    /** The session was abandoned while its init request ran: the answer is ignored. */
    public void cancelSession(String sessionId) {
        removeSession(sessionId);
    }

    private void notifyListeners(String sessionId, InitState state) {
        // Runs on the findAccount caller's thread for "in_progress" and on the main thread for the
        // answer.
        CopyOnWriteArrayList<Listener> list = listeners.get(sessionId);
        if (list != null) {
            for (Listener l : list) {
                l.onEvent(1, state);
            }
        }
    }
}
