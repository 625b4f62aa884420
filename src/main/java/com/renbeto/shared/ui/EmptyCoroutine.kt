package com.renbeto.shared.ui

import kotlinx.coroutines.CoroutineScope

// Coroutine block that completes immediately without doing anything.
val EmptyCoroutine: suspend CoroutineScope.() -> Unit = {}
