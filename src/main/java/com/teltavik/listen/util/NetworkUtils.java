/*
 * Reports whether the active network uses Wi-Fi, cellular, Ethernet or VPN, asking
 * ConnectivityManager through the context held by AppContextHolder. Devices below API 23 check the
 * legacy NetworkInfo type, and newer ones check the transports in the active Network's
 * capabilities.
 */
package com.teltavik.listen.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import appcontext.AppContextHolder;
import c8.e_2;

public abstract class NetworkUtils {

    static {
        e_2.l(UrlSafeCharSet.INSTANCE);
    }

    /**
     * A true result only means a listed transport is present; the code does not check that the
     * network can reach the internet. Any other transport or type yields false.
     */
    public static boolean isNetworkConnected() {
        boolean isNetworkConnected = true;
        int sdkInt = Build.VERSION.SDK_INT;
        // getActiveNetwork and the NetworkCapabilities lookup need API 23, so older releases take
        // this branch.
        if (sdkInt < 23) {
            boolean match = false;
            NetworkInfo networkInfo = ((ConnectivityManager)
                AppContextHolder.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
            // A null NetworkInfo means there is no default network, which counts as disconnected.
            if (networkInfo != null) {
                int networkType = networkInfo.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI
                    || networkType == ConnectivityManager.TYPE_MOBILE
                    || networkType == ConnectivityManager.TYPE_ETHERNET
                    || networkType == ConnectivityManager.TYPE_VPN) {
                    match = true;
                }
                isNetworkConnected = match;
            } else {
                isNetworkConnected = false;
            }
        } else {
            Network network = ((ConnectivityManager)
                AppContextHolder.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager)
                    AppContextHolder.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkCapabilities(network);
                // Capabilities are fetched in a separate call and may be null, for instance if the
                // network went away in between; that also counts as disconnected.
                if (networkCapabilities != null) {
                    boolean match = false;
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        match = true;
                    }
                    isNetworkConnected = match;
                } else {
                    isNetworkConnected = false;
                }
            } else {
                isNetworkConnected = false;
            }
        }
        return isNetworkConnected;
    }

}
