/*
 * Holds the context and one OkHttpClient shared by the APK download and, through
 * HttpClientConfigurator, by the Ktor client behind UpdateService. It also compares version
 * strings against the built-in 2.1.1.
 */
package com.renbeto.android.update

import android.content.Context
import okhttp3.OkHttpClient
import com.renbeto.shared.network.UpdateService
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Checks for updates and triggers APK download/install.
 */
class UpdateManager(
    val context: Context
) {
    val httpClient: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Built in the constructor from this, so httpClient must stay declared above it: the engine
     * configuration reads manager.httpClient while the Ktor client is created.
     */
    val api = UpdateService(
        HttpClient(OkHttp, HttpClientConfigurator(this))
    )

    // Simple version comparison — compare semantic version segments
    fun isNewerThanCurrent(latest: String): Boolean {
        val latestParts = latest.split(".").mapNotNull { it.toIntOrNull() }
        val currentParts = "2.1.1".split(".").mapNotNull { it.toIntOrNull() }
        val maxLen = maxOf(latestParts.size, currentParts.size)
        for (i in 0 until maxLen) {
            val l = latestParts.getOrElse(i) { 0 }
            val c = currentParts.getOrElse(i) { 0 }
            if (l > c) return true
            if (l < c) return false
        }
        return false
    }

}
