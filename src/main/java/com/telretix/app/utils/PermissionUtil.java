package com.telretix.app.utils;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the result of a runtime permission request.
 */
public class PermissionUtil {

    /**
     * Returns null when every requested permission was granted, otherwise the permissions that
     * were refused. An empty result (the request was interrupted) counts as refused.
     */
    public static List<String> checkPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        // Here the result is never null, so callers see a refusal; with no permissions at all it
        // is an empty list.
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            if (permissions != null) {
                for (String permission : permissions) {
                    denied.add(permission);
                }
            }
            return denied;
        }
        // Pairs are read only as far as both arrays go; extra entries in either are ignored.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        return denied.isEmpty() ? null : denied;
    }
}
