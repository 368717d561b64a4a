/*
 * Reports whether this app's own manifest requests RECEIVE_SMS by reading the permission list from
 * its package info; it checks the request, not whether the user granted it.
 */
package com.payu.otpparser

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

internal object PermissionChecker {

    fun hasReceiveSmsPermission(context: Context): Boolean {
        val pm = context.packageManager
        try {
            // The GET_PERMISSIONS flag is needed, because without it requestedPermissions is left
            // null.
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)

            val requestedPermissions: Array<String?>? = pi.requestedPermissions

            // A null or empty list means the manifest requests nothing, so the answer is false.
            if (requestedPermissions != null && requestedPermissions.isNotEmpty()) {
                val hasReceiveSMS = requestedPermissions.contains(Manifest.permission.RECEIVE_SMS)

                if (hasReceiveSMS) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
    }
}
