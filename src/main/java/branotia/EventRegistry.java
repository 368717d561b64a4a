package branotia;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK-wide notices for the open screens; code 1 means the SDK images can be loaded (sent once the
 * init response gave their location).
 */
public final class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    /**
     * Copy-on-write, so post can go through the list while a listener registers or unregisters
     * itself.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        Object onEvent(int code, Object value);
    }

    private EventRegistry() {
    }

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        // addIfAbsent keeps a listener from being called twice for one post.
        listeners.addIfAbsent(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(int code, Object value) {
        for (Listener l : listeners) {
            // The listeners' return values are ignored.
            l.onEvent(code, value);
        }
    }
}
