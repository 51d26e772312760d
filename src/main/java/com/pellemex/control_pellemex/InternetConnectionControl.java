/*
 * Reads ConnectivityManager's active network. An instance holds a context, so callers can check
 * without passing one each time.
 */
package com.pellemex.control_pellemex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a working internet connection.
 */
public class InternetConnectionControl {

    private final Context context;

    public InternetConnectionControl(Context context) {
        this.context = context;
    }

    public boolean checkInternetConnection() {
        return checkInternetConnection(context);
    }

    public static boolean checkInternetConnection(Context context) {
        // A null context, a missing service or no active network all give false instead of
        // throwing.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
