package com.renbeto.shared.ui

import androidx.compose.runtime.g1_2
import kotlinx.coroutines.CoroutineScope

// Reads the overlay state for the controller's host; the host takes no action on it.
fun OverlayWatcherCoroutine(
    controller: BrowserViewModel,
    anyOverlayShown: g1_2<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    anyOverlayShown.value
    controller.host
}
