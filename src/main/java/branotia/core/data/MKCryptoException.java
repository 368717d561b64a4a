package branotia.core.data;

/**
 * A failure in the SDK's cryptography (key parsing, signing, AES/RSA), tagged with where it
 * happened.
 */
public class MKCryptoException extends Exception {
    public final String tag;

    public MKCryptoException(String tag, Exception cause) {
        // The message is "tag: cause message". A null cause gives "tag: " and leaves getCause
        // null.
        super(tag + ": " + (cause != null ? cause.getMessage() : ""), cause);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
