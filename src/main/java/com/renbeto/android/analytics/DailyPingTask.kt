/*
 * Performs one daily ping with a short-lived Ktor client, sending device id, model, brand and
 * language code through OkPingService, then records the date. The in-progress flag in
 * AnalyticsManager is cleared whatever the outcome.
 */
package com.renbeto.android.analytics

import android.os.Build
import com.renbeto.shared.network.OkPingService
import prefs.AiPrefs
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class DailyPingTask(private val settings: AiPrefs, private val today: String) {
    suspend fun run() {
        try {
            HttpClient(OkHttp) {
                install(ContentNegotiation) {
                    json(Json { ignoreUnknownKeys = true })
                }
            }.use { client ->
                val deviceId = settings.deviceId()
                val model = Build.MODEL ?: ""
                val brand = Build.BRAND ?: ""
                val lang = AnalyticsManager.resolveLanguageCode(settings)
                OkPingService(client).sendDailyPing(deviceId, model, brand, lang)
            }
            // Written after use has closed the client, so later calls to sendDailyPingIfNeeded
            // today return early.
            settings.store.putString("dau_last_ping_date", today)
        } catch (_: Exception) {
            // Ignored; the date stays unset so a later trigger tries again.
        } finally {
            // Runs on success and failure alike; without it pingInProgress would stay true and no
            // later ping would start.
            AnalyticsManager.pingInProgress.set(false)
        }
    }
}
