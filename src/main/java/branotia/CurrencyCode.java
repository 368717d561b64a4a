package branotia;

/**
 * Currencies by ISO 4217 name (the names are passed to java.util.Currency) and numeric code (the
 * code the server sends as currency_code).
 */
public enum CurrencyCode {
    INR(356),
    USD(840),
    EUR(978),
    GBP(826),
    AED(784),
    SGD(702);

    /**
     * Codes must be unique, because fromCode returns the first match.
     */
    public final int code;

    CurrencyCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The currency for a numeric code; an unknown code gives the default currency. */
    public static CurrencyCode fromCode(int code) {
        for (CurrencyCode c : values()) {
            if (c.code == code) {
                return c;
            }
        }
        // An unknown code, e.g. 999, gives the default currency rather than null, so callers
        // cannot tell it was unknown.
        return AppConfig.DEFAULT_CURRENCY;
    }
}
