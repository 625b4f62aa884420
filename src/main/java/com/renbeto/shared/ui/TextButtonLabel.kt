/*
 * Supplies the accent-colored text from the cancel string resource, shown inside the option card's
 * button.
 */
package com.renbeto.shared.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import resources.Res
import resources.stringResource
import theme.AccentColor

@Composable
internal fun TextButtonLabel() = Text(
    text = stringResource(Res.string.cancel),
    color = AccentColor,
)
