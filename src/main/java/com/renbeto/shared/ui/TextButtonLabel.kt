package com.renbeto.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import app.resources.ResourceKeys
import theme.LocalAppColors

/**
 * The label is looked up by resource key, so it follows the active locale.
 */
@Composable
internal fun TextButtonLabel() = Text(
    text = stringResource(ResourceKeys.iconFifth),
    color = LocalAppColors.current.primary,
)
