package branotia;

/**
 * Set while the user is outside the SDK (for example in the bank app), so the transaction timeout
 * does not fire meanwhile.
 */
public final class TimeoutState {
    /**
     * volatile so a change made on one thread is seen by the timeout check on another.
     */
    public static volatile boolean suspended = false;

    private TimeoutState() {
    }
}
