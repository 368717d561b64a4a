package branotia;

import android.app.Activity;

/**
 * Logs screen events and early failures of the payment screens to the merchant's callback.
 */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Screen events go to the merchant callback that was set last in OperationController.
     */
    public void logEvent(String sessionId, String screen, String event) {
        OperationController.getInstance().notifyEvent(sessionId, screen, event);
    }

    /**
     * Ends the payment session: the init callback gets the result and the activity is finished.
     */
    public void logEvent(Activity activity, String sessionId, String status, String source, int code, String reason) {
        OperationController.getInstance().notifyResult(activity, sessionId, status, source, code, reason);
    }
}
