package branotia;

import java.io.Serializable;

/**
 * Credentials for a bank-app checkout: the reference the bank app is opened with and the key its
 * reply is encrypted with.
 */
public class CheckoutInfo implements Serializable {
    /**
     * Both values are final, and the class is Serializable so a checkout can travel in an Intent
     * or Bundle.
     */
    public final String checkoutReference;
    public final String encryptionKey;

    public CheckoutInfo(String checkoutReference, String encryptionKey) {
        this.checkoutReference = checkoutReference;
        this.encryptionKey = encryptionKey;
    }

    public String getCheckoutReference() {
        return checkoutReference;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }
}
