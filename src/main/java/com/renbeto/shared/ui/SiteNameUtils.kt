package com.renbeto.shared.ui

import i18n.AppLocale
import i18n.Translations
import model.Site

object SiteNameUtils {
    @JvmField
    val defaultVariant: VisibilityMode = VisibilityMode.DEFAULT

    @JvmField
    val fallbackVariant: VisibilityMode = defaultVariant

    // Looks up the translated site name, falling back to the site's own name.
    @JvmStatic
    fun localizedSiteName(site: Site, composerArg: androidx.compose.runtime.m_2): String {
        val composer = composerArg as androidx.compose.runtime.q_2
        composer.X(-1791515413)
        val locale = composer.l(LocaleLocals.locale) as AppLocale
        val key = site.key
        val fallbackName = site.fallbackName
        // The lookup key is "site_name_" plus site.key; for example, key "news" looks up
        // "site_name_news". A null result falls back to site.fallbackName.
        val translated = Translations.find(locale, "site_name_" + key)
        val name = translated ?: fallbackName
        composer.s(false)
        return name
    }
}
