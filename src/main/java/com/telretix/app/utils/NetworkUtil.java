/*
 * Reports whether the device has an active network that is connected or connecting, and shows a
 * short toast on the main thread when it does not.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.telretix.app.mocktest.database.AppExecutors;

public final class NetworkUtil {



    public static boolean checkNetworkStatus(final Context context) {

        if (context != null) {
            try {
                NetworkInfo network_info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

                boolean is_connected = (network_info != null && network_info.isConnectedOrConnecting());

                if (!is_connected) {
                    // The toast goes through the main-thread executor so that callers on
                    // background threads can run this check.
                    AppExecutors.getInstance().mainThread().execute(() -> {
                        Toast.makeText(context, "Network is not available.Please check you internet connectivity", Toast.LENGTH_SHORT).show();
                    });
                }

                return is_connected;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached when the context is null or any exception is thrown; both count as offline and
        // show no toast.
        return false;
    }
}
