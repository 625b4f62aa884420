/*
 * Asks the update service for the latest release and turns the answer into an UpdateState.
 * UpdateFound is returned when UpdateManager.isNewerThanCurrent reports a higher version,
 * UpdateIdle otherwise. UpdateError wraps any exception from the fetch.
 */
package com.renbeto.android.update

import android.util.Log

class CheckUpdateTask(private val manager: UpdateManager) {
    suspend fun run(): UpdateState {
        Log.d("UpdateManager", "Starting standard update check from server...")
        return try {
            val info = manager.api.fetchLatestInfo()
            Log.d("UpdateManager", "Server returned latest version: ${info.latestVersion}, App version: 2.1.1")
            if (manager.isNewerThanCurrent(info.latestVersion)) {
                UpdateFound(info)
            } else {
                UpdateIdle.INSTANCE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UpdateError(e)
        }
    }
}
