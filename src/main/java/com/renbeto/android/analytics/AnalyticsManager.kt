package com.renbeto.android.analytics

import android.content.SharedPreferences
import appsettings.AppSettings
import i18n.Locale2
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

    @Volatile var settings: AppSettings? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pingInProgress = AtomicBoolean(false)

    fun resolveLanguageCode(settings: AppSettings): String {
        val tag = settings.prefs.getString("preferred_language", "system") ?: "system"
        val resolvedTag = if (tag == "system") {
            Locale.getDefault().toLanguageTag()
        } else tag
        return when (Locale2.fromTag(resolvedTag)) {
            Locale2.ZH_CN -> "zh-CN"
            Locale2.ZH_HK -> "zh-HK"
            Locale2.EN    -> "en"
            Locale2.JA    -> "ja"
        }
    }

    fun sendDailyPingIfNeeded() {
        val s = settings ?: return
        // Only ping after the user has been through the welcome flow.
        if (!(s.prefs.preferences as SharedPreferences).getBoolean("welcome_shown", false)) return

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (s.prefs.getString("dau_last_ping_date", null) == today) return
        if (!pingInProgress.compareAndSet(false, true)) return

        scope.launch { DailyPingTask(s, today).run() }
    }
}
