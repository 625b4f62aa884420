/*
 * Turns a past epoch-millisecond timestamp into a short localized age string, choosing the unit
 * from the elapsed whole seconds.
 */
package com.renbeto.shared.ui

import app.i18n.I18n

// 简单的相对时间转换
fun formatRelativeTime(millis: Long): String {
    // A timestamp in the future clamps to zero seconds, so it reads as just now.
    val s = ((System.currentTimeMillis() - millis) / 1000).coerceAtLeast(0L)
    return when {
        s < 60 -> when (I18n.currentLocale) {
            app.i18n.Locale.ZH_HK -> "剛剛"; app.i18n.Locale.EN -> "just now"; app.i18n.Locale.JA -> "今"; else -> "刚刚"
        }
        // Integer division floors, so 119 seconds shows 1 minute and 7199 seconds shows 1 hour;
        // there is no rounding up.
        s < 3600 -> "${s / 60} ${when (I18n.currentLocale) { app.i18n.Locale.ZH_HK -> "分鐘前"; app.i18n.Locale.EN -> "min ago"; app.i18n.Locale.JA -> "分前"; else -> "分钟前" } }"
        s < 86400 -> "${s / 3600} ${when (I18n.currentLocale) { app.i18n.Locale.ZH_HK -> "小時前"; app.i18n.Locale.EN -> "h ago"; app.i18n.Locale.JA -> "時間前"; else -> "小时前" } }"
        else -> "${s / 86400} ${when (I18n.currentLocale) { app.i18n.Locale.EN -> "d ago"; app.i18n.Locale.JA -> "日前"; else -> "天前" } }"
    }
}
