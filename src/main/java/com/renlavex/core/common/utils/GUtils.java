package com.renlavex.core.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlavex.core.common.log.Log;

public class GUtils {
    /**
     * Logs a warning when the device is offline; the caller goes on either way.
     */
    public static void checkNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            Log.w("velox", "network is not connected");
    }
}
