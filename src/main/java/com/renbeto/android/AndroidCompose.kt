package com.renbeto.android

import androidx.compose.runtime.Composable
import theme.AppTheme

/** The app theme around the content, following the controller's theme mode. */
@Composable
fun MainActivity.AndroidCompose(content: @Composable () -> Unit) = AppTheme(controller.themeMode.value, content)
