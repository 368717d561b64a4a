package branotia;

/**
 * A second host-side receiver for the numbered notices the payment helper sends to the screens
 * (for example 1253, resend pending images).
 */
public interface SecondaryCallback {
    /**
     * code selects the notice, for example 1253; what value and the return value mean depends on
     * the code.
     */
    Object invoke(int code, Object value);
}
