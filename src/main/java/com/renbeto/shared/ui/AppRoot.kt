/*
 * Wraps MainScreen so it runs under the current I18n locale, and starts the controller's ready
 * work once loading has cleared.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.i18n.I18n

/**
 * Without a provider above, a reader gets the locale current at that read.
 */
val LocalAppLocale = compositionLocalOf { I18n.currentLocale }

// 向内容提供当前语言，并随控制器状态触发副作用
@Composable
fun AppRoot(controller: AppController, onOpenUrl: (String) -> Unit) {
    // Keyed on controller, so init runs again whenever a different controller instance is passed.
    LaunchedEffect(controller) {
        I18n.init()
    }
    // The derived state changes only when isReady flips, so the effect below restarts on that flip
    // and not on every read.
    val isReady by remember(controller) { derivedStateOf { controller.isReady } }
    // Fires whenever isReady turns true, including on first composition if already ready.
    LaunchedEffect(isReady) {
        if (isReady) controller.onReady()
    }
    // I18n.currentLocale is read during composition, so the content sees a new locale when AppRoot
    // next recomposes.
    CompositionLocalProvider(LocalAppLocale provides I18n.currentLocale) {
        MainScreen(controller, onOpenUrl)
    }
}
