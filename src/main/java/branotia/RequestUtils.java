package branotia;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The name under which the authentication screen builds its request bodies (see JsonUtils).
 */
public class RequestUtils extends JsonUtils {

    /**
     * Passes every argument unchanged, in the same order, to JsonUtils.buildRequestPayload.
     */
    public static JSONObject buildRequestJson(Activity activity, PrefStore store, TransactionConfig entity,
                                              String globalSessionId, String sessionId, String screen,
                                              String eventType, FingerprintStatus[] fpInfo) {
        return buildRequestPayload(activity, store, entity, globalSessionId, sessionId, screen, eventType, fpInfo);
    }
}
