/*
 * Reads the active connection from ConnectivityManager and maps it to one of four int constants.
 * getNetType turns that int into the text that JybApiUtils.putSession writes into each request's
 * m_network.
 */
package com.evdevan.comm.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network: whether there is one and of which kind.
 */
public class JNetUtil {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    /**
     * Returns null for a null context or when the service is missing, and both public checks then
     * treat that as no network.
     */
    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE or NETWORK_OTHER.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // A network that exists but is still connecting counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            // Any other transport, such as ethernet or Bluetooth, falls here.
            default:
                return NETWORK_OTHER;
        }
    }

    /**
     * "wifi", "mobile", "other", or "" without a network.
     */
    public static String getNetType(Context context) {
        switch (getNetworkType(context)) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_MOBILE:
                return "mobile";
            case NETWORK_OTHER:
                return "other";
            default:
                // With no network, requests carry an empty network string rather than null.
                return "";
        }
    }
}
