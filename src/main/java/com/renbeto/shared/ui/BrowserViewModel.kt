package com.renbeto.shared.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.renbeto.android.SiteTabHost
import app.i18n.I18n
import kotlinx.coroutines.launch
import preferences.AiPrefs
import preferences.AiStore
import app.sites.AiSite
import app.theme.ThemeMode

/**
 * The host is stored as UiMarker and cast back to SiteTabHost where needed. The constructor takes
 * a SiteTabHost, so the cast holds.
 */
class BrowserViewModel(
    val prefs: AiPrefs,
    val store: AiStore,
    host: SiteTabHost,
) {
    val host: UiMarker = host
    @JvmField
    val sites = mutableStateOf(emptyList<AiSite>())
    val enabledSites = mutableStateOf(emptyList<AiSite>())
    @JvmField
    val selectedSite = mutableStateOf<AiSite?>(null)
    val selectedUrl = mutableStateOf("")
    val query = mutableStateOf("")
    val visible = mutableStateOf(true)
    val currentUri = mutableStateOf<String?>(null)
    val currentMime = mutableStateOf<String?>(null)
    val busy = mutableStateOf(false)
    val progress = mutableStateOf(0)
    val ready = mutableStateOf(false)
    val paused = mutableStateOf(false)
    val dismissed = mutableStateOf(false)
    val expanded = mutableStateOf(false)
    val hidden = mutableStateOf(false)
    val checked = mutableStateOf(false)
    val pinned = mutableStateOf(false)
    val history = mutableStateOf(emptyList<String>())
    val muted = mutableStateOf(false)
    val languageKey = mutableStateOf("system")
    val languageValue = mutableStateOf("")
    val themeKey = mutableStateOf("system")
    val themeValue = mutableStateOf("")
    val themeMode = mutableStateOf(ThemeMode.SYSTEM)
    val pendingUrl = mutableStateOf("")
    val dialogShown = mutableStateOf(false)
    val launching = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    /**
     * Stays -1 until a tab index is set.
     */
    val tabIndex = mutableStateOf(-1)

    fun getSites(): List<AiSite> =
        sites.value

    fun getSelectedSite(): AiSite? =
        selectedSite.value

    fun selectSite(site: AiSite) {
        // Selecting the already selected key does nothing, so the saved URL and tab key are not
        // rewritten.
        if (getSelectedSite()?.key == site.key) return
        selectedSite.value = site
        // A saved URL for this site key overrides the site's default URL.
        selectedUrl.value = prefs.store.getString("last_url_${site.key}", null) ?: site.url
        prefs.store.putString("last_selected_tab_key", site.key)
        (host as SiteTabHost).switchSite(site)
    }

    fun requestSignIn(isRelaunch: Boolean) {
        // While launching is true, further calls return at once.
        if (launching.value) return
        launching.value = true
        val retry = UpdateRetryLambda(this, isRelaunch)
        val host = host as SiteTabHost
        val activity = host.activity
        activity.lifecycleScope.launch {
            activity.checkUpdate(retry)
        }
    }

    companion object {
        @JvmStatic
        fun languageLabel(key: String): String = when (key) {
            "system" -> I18n.get("lang_system")
            "en" -> I18n.get("lang_en")
            "ja" -> I18n.get("lang_ja")
            "zh" -> I18n.get("lang_zh")
            "zh-HK" -> I18n.get("lang_zh_hk")
            else -> I18n.get("lang_system")
        }

        @JvmStatic
        fun themeLabel(key: String): String = when (key) {
            "light" -> I18n.get("theme_light")
            "dark" -> I18n.get("theme_dark")
            else -> I18n.get("theme_system")
        }
    }
}
