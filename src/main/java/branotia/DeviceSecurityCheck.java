package branotia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Root checks: a device is treated as rooted when its build is signed with test keys, an su
 * binary is present, or a known root manager app is installed.
 */
public final class DeviceSecurityCheck {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su"};
    private static final String[] ROOT_APPS = {
            "com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.topjohnwu.magisk"};

    private DeviceSecurityCheck() {
    }

    /** True when the device is rooted (environment checks plus installed root apps). */
    public static boolean check(Context context) {
        // The environment checks need no Context, so they still run when context is null.
        if (checkEnvironment()) {
            return true;
        }
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            for (String pkg : ROOT_APPS) {
                try {
                    // Success means the package is installed; an absent package throws
                    // NameNotFoundException and the loop moves on.
                    pm.getPackageInfo(pkg, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
            }
        }
        return false;
    }

    /** True when the build has test keys or an su binary exists. */
    public static boolean checkEnvironment() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // Only existence is checked; the file need not be executable.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
