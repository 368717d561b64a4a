package branotia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens a bank's own app for a checkout and checks that the app (and its checkout screen) is
 * installed.
 */
public final class BankAppLauncher {
    public static final String BANK_APP_PACKAGE = "com.csam.icici.bank.imobile";
    public static final String BANK_APP_ACTIVITY = "com.csam.icici.bank.imobile.Drabedor";

    private BankAppLauncher() {
    }

    /**
     * Null context gives false. True only when an activity answers this exact component under
     * MATCH_DEFAULT_ONLY.
     */
    public static boolean isAppAvailable(Context context, String packageName, String activityName) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent().setComponent(new ComponentName(packageName, activityName));
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Starts the bank app's checkout screen with the checkout data; the reply comes back to the
     * activity's onActivityResult under requestCode with a "data" extra.
     */
    public static void startForResult(Activity activity, String data, int requestCode) {
        // Does not check isAppAvailable; starting an absent component throws
        // ActivityNotFoundException, so callers check first.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setComponent(new ComponentName(BANK_APP_PACKAGE, BANK_APP_ACTIVITY));
        intent.putExtra("data", data);
        // Set before the bank app is started, so it already holds when this activity is paused.
        TimeoutState.suspended = true;
        activity.startActivityForResult(intent, requestCode);
    }
}
