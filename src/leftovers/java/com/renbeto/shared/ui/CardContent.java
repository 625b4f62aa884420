/*
 * Draws a card whose body is a RetentionSettingsContent. invoke builds a modifier chain from the
 * shape and fixed sizes, and reads the card color from the theme's ColorScheme through the
 * composer. It then wraps a new RetentionSettingsContent made from the stored title, message,
 * label, callbacks and state, and passes all of it to L1_2.a. Every stored field is final, so a
 * changed title or callback needs a new instance.
 */
package com.renbeto.shared.ui;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.L1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.h1_2;
import base.Unit;
import functions.Action;
import functions.ComposableContent;
import functions.ValueCallback2;
import shape.IconShape;
import app.theme.AppTheme;
import app.theme.ColorScheme;

public final class CardContent implements ComposableContent {
    public final IconShape shape;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final ValueCallback2 onConfirm;
    public final Action onDismiss;
    public final MutableState state;

    public CardContent(IconShape shape, String title, String message, String confirmLabel, ValueCallback2 onConfirm,
            Action onDismiss, MutableState state) {
        this.shape = shape;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // When the low two bits of the change flags equal 2 and F() on the composer returns true,
        // only S() runs and nothing is built. Because of the short-circuit, the ComposerImpl cast
        // and F() happen only when those bits match.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).F()) {
            composerImpl.S();
        } else {
            androidx.compose.ui.p modifier = androidx.compose.ui.draw.g_2.h(
                    i0_2.l(i0_2.c(androidx.compose.ui.m_2.b, 0.86F), 430), 24, shape, 24);
            h1_2 colorSchemeLocal = AppTheme.localColorScheme;
            // The color is taken from the ColorScheme found under AppTheme.localColorScheme at
            // this point of the call, not stored in the instance, so a theme change is picked up
            // on the next pass.
            long cardColor = ((ColorScheme) ((ComposerImpl) composer).l(colorSchemeLocal)).card;
            Action onDismiss = this.onDismiss;
            MutableState state = this.state;
            String title = this.title;
            String message = this.message;
            String confirmLabel = this.confirmLabel;
            ValueCallback2 onConfirm = this.onConfirm;
            // The same shape feeds both the modifier and L1_2.a. A new RetentionSettingsContent is
            // constructed on every pass through this branch.
            androidx.compose.runtime.internal.d_2 content = androidx.compose.runtime.internal.i.b(composer, 1680724094,
                    new RetentionSettingsContent(title, message, confirmLabel, onConfirm, onDismiss, state));
            L1_2.a(modifier, shape, cardColor, 0L, 0.0F, 0.0F, content, composer, 12582912, 120);
        }
        return Unit.INSTANCE;
    }
}
