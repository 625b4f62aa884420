/*
 * Decides when the once-per-day ping may run, and launches it. refresh() builds the shared AiPrefs
 * the first time, registers one default-network callback and then calls sendDailyPingIfNeeded().
 * That callback calls the same gate whenever a network comes up. The gate launches DailyPingTask,
 * which clears pingInProgress and stores the date.
 */
package com.renbeto.android.analytics

import android.net.ConnectivityManager
import app.i18n.Locale as AppLocale
import prefs.AiPrefs
import storage.AppStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends a once-per-day daily-ping to the analytics endpoint.
 * Triggered by network-available callbacks — silently skips on failure.
 */
object AnalyticsManager {

    @Volatile var settings: AiPrefs? = null
    var networkCallback: NetworkAvailableCallback? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set true from launch until DailyPingTask finishes, so a resume and a network callback
     * arriving together start only one task.
     */
    val pingInProgress = AtomicBoolean(false)

    /**
     * A missing or "system" preference falls back to the device's default locale tag;
     * AppLocale.fromTag then selects one of four codes.
     */
    fun resolveLanguageCode(settings: AiPrefs): String {
        val tag = settings.store.getString("preferred_language", "system") ?: "system"
        val resolvedTag = if (tag == "system") {
            Locale.getDefault().toLanguageTag()
        } else tag
        return when (AppLocale.fromTag(resolvedTag)) {
            AppLocale.ZH -> "zh-CN"
            AppLocale.ZH_HK -> "zh-HK"
            AppLocale.EN    -> "en"
            AppLocale.JA    -> "ja"
        }
    }

    fun sendDailyPingIfNeeded() {
        val s = settings ?: return
        // Only ping after the user has been through the welcome flow.
        if (!s.store.getBoolean("welcome_shown", false)) return

        // Formatted with Locale.US so the string matches the stored date whatever the device
        // locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (s.store.getString("dau_last_ping_date", null) == today) return
        // compareAndSet claims the flag; a caller that finds it already true returns without
        // launching.
        if (!pingInProgress.compareAndSet(false, true)) return

        scope.launch { DailyPingTask(s, today).run() }
    }

    /**
     * Called on every resume: takes the settings, registers the network callback once (a network
     * coming up tries the ping again) and pings if due.
     */
    fun refresh() {
        if (settings == null) settings = AiPrefs(AppStorage.open("ai_prefs"))
        if (networkCallback == null) {
            networkCallback = NetworkAvailableCallback().also {
                AppStorage.context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(it)
            }
        }
        sendDailyPingIfNeeded()
    }
}
