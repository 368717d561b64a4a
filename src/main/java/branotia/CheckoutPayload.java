package branotia;

/**
 * The checkout credentials the checkout screen hands to the host (action 1255): the aggregator id
 * is the checkout reference.
 */
public class CheckoutPayload extends CheckoutInfo {

    public CheckoutPayload(String aggregatorId, String encKey) {
        // The aggregator id becomes checkoutReference and encKey the encryptionKey.
        super(aggregatorId, encKey);
    }
}
