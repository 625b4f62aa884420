/*
 * Re-runs the daily-ping gate each time the default network becomes available, so a ping missed
 * offline is retried.
 */
package com.renbeto.android.analytics

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailableCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        AnalyticsManager.sendDailyPingIfNeeded()
    }
}
