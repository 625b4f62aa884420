package com.renbeto.shared.ui

import androidx.compose.runtime.Composable
import app.i18n.I18n
import app.sites.AiSite

/** When the welcome dialog shows (see MainActivity); set before the activity starts. */
object WelcomeConfig {
    @JvmField
    var mode: WelcomeMode = WelcomeMode.DEFAULT
}

// Looks up the translated site name, falling back to the site's own name.
@Composable
fun localizedSiteName(site: AiSite): String {
    val locale = LocalAppLocale.current
    val key = site.key
    // The lookup key is "site_name_" plus site.key; for example, key "news" looks up
    // "site_name_news". A null result falls back to the site's name.
    val translated = I18n.lookup(locale, "site_name_" + key)
    return translated ?: site.name
}
