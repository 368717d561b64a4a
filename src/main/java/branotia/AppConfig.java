package branotia;

import java.util.Locale;

/**
 * Process-wide SDK settings. serverUrl holds the SDK server URL (set by
 * DrabedorUtils.configureServerEnvironment, or read back from BRANOTIA_TARGET_SERVER_URL).
 */
public final class AppConfig {
    public static boolean loggingEnabled = true;
    public static boolean debugMode = false;
    public static boolean testMode = false;
    public static String serverUrl;

    public static final CurrencyCode DEFAULT_CURRENCY = CurrencyCode.INR;
    public static CurrencyCode defaultCurrency = DEFAULT_CURRENCY;
    public static Locale defaultLocale = new Locale("en", "IN");

    private AppConfig() {
    }
}
