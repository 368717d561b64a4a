package branotia;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import branotia.core.data.MKCryptoException;

import org.json.JSONObject;

/**
 * The name under which the payment and PIN screens reach the SDK's shared helpers: the helpers of
 * DrabedorUtils plus the names these screens use for them.
 */
public class CommonUtils extends DrabedorUtils {

    /**
     * Only null or "" count as empty; "  " does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Support is decided by the OS version alone, not by the device's hardware.
     */
    public static boolean isFingerprintApiSupported() {
        return isMarshmallowOrLater();
    }

    public static boolean isPinComplete(char[] pin) {
        return isCharArrayFilled(pin);
    }

    public static void showKeyboard(Activity activity) {
        toggleKeyboard(activity);
    }

    public static void setVisibility(int visibility, View... views) {
        setViewsVisibility(visibility, views);
    }

    public static void logException(String tag, Exception e) {
        logError(tag, e);
    }

    public static String getJsonString(JSONObject json, String key, String defaultVal) {
        return optJsonString(json, key, defaultVal);
    }

    /** Masks all but the last four characters, e.g. "+919876543210" gives "XXXXXXXXX3210". */
    public static String maskReference(String reference) {
        // Null and references of four characters or fewer come back unmasked, e.g. "1234" stays
        // "1234".
        if (reference == null || reference.length() <= 4) {
            return reference;
        }
        StringBuilder masked = new StringBuilder();
        // One X for each character before the last four, e.g. "ABCDE" gives "XBCDE".
        for (int i = 0; i < reference.length() - 4; i++) {
            masked.append('X');
        }
        return masked.append(reference.substring(reference.length() - 4)).toString();
    }

    /** "P": the payment is authorised with the PIN unless a fingerprint unlock says otherwise. */
    public static String getDefaultAuthStatus(Activity activity) {
        // The activity is ignored; the result is always "P".
        return "P";
    }

    /**
     * Same call as createOperationResult; both build the result with buildBankResult.
     */
    public static OperationResult createErrorResult(boolean netBanking, boolean loginMode, ErrorCode code, String message) {
        return buildBankResult(netBanking, loginMode, code, message);
    }

    public static OperationResult createOperationResult(boolean netBanking, boolean loginMode, ErrorCode code, String message) {
        return buildBankResult(netBanking, loginMode, code, message);
    }

    public static void notifyResult(String redirectUrl, OperationResult result, boolean useNativeSdk, int errorCode) {
        dispatchResultRedirect(redirectUrl, result, useNativeSdk, errorCode);
    }

    /** Drops the saved account of this bank and returns to the merchant so the customer signs in again. */
    public static void restartRegistration(Activity activity, PrefStore pref, MetricsCallbackInfo data, OperationResult result) {
        removeNetBankingAccount(activity, pref, data, result);
    }

    /** Clears the customer's registration, keeping the device settings and saved accounts. */
    public static void clearRegistration(PrefStore pref) {
        clearPrefsKeepingSettings(pref);
    }

    public static String decryptPreference(PrefStore pref, String key, String keyPart) throws MKCryptoException {
        return getMigratedSecureValue(pref, key, keyPart);
    }

    public static String combineKeyFragments(String serverFragment, String localFragment) {
        // Argument order follows xorDecode: server fragment first, local fragment second.
        return xorDecode(serverFragment, localFragment);
    }

    public static void storePinKey(PrefStore pref, String privateKey, MetricsCallbackInfo data) {
        migrateRbiPinKeys(pref, privateKey, data);
    }

    public static void storeBiometricKey(PrefStore pref, String privateKey, MetricsCallbackInfo data) {
        migrateRbiData(pref, privateKey, data);
    }

    public static void updateMigration(MetricsCallbackInfo data, PrefStore pref) {
        resetNetBankingPins(data, pref);
    }

    /**
     * loginEnabled comes before shouldStartVerifyOtpFragment here but after it in closeWithResult,
     * so check the order at each call.
     */
    public static void closeWithFailure(FragmentActivity activity, PrefStore pref, String tabToClose,
                                        MetricsCallbackInfo data, OperationResult result, boolean loginEnabled,
                                        boolean shouldStartVerifyOtpFragment, boolean finish,
                                        String status, String source, int errorCode, String errorMessage) {
        handleOtpTransactionResult(activity, pref, tabToClose, data, result, loginEnabled,
                shouldStartVerifyOtpFragment, finish, status, source, errorCode, errorMessage);
    }

    public static void closeWithResult(FragmentActivity activity, PrefStore pref, String tabToClose,
                                       MetricsCallbackInfo data, OperationResult result,
                                       boolean shouldStartVerifyOtpFragment, boolean loginEnabled,
                                       String status, String source, int errorCode, String errorMessage) {
        handleTransactionResult(activity, pref, tabToClose, data, result, shouldStartVerifyOtpFragment,
                loginEnabled, status, source, errorCode, errorMessage);
    }
}
