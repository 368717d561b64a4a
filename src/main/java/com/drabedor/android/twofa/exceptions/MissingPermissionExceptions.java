package com.drabedor.android.twofa.exceptions;

import java.util.Arrays;

/**
 * Thrown when Android permissions the SDK needs are not granted; lists the missing ones.
 */
public class MissingPermissionExceptions extends Exception {
    public final String[] missingPermissions;

    public MissingPermissionExceptions(String[] missingPermissions) {
        // Arrays.toString gives "[a, b]", or "null" for a null array. The array is stored as
        // passed.
        super("Missing permissions: " + Arrays.toString(missingPermissions));
        this.missingPermissions = missingPermissions;
    }

    public String[] getMissingPermissions() {
        return missingPermissions;
    }
}
