package branotia;

/**
 * What a payment session is for: authorising a payment, or only showing the SDK screen.
 */
public enum AuthOperation {
    /**
     * Authorise a payment.
     */
    AUTH_PAY,
    NONE
}
