/*
 * Builds two d0_2 schemes and an h1_2 holder once at class load, then lets Theme choose between
 * them. Theme turns the ThemeMode into one dark flag: LIGHT gives false, DARK gives true, and
 * SYSTEM reads the night bits of the Android Configuration. That flag picks both a d0_2 scheme and
 * the app's own ColorScheme from ThemeColors, so the two always match. The ColorScheme goes
 * through localColors, and the chosen scheme and content go to AiScreenContent; afterwards a
 * ScreenContentLambda is stored on h.w() when that is not null.
 */
package app.theme;

import app.resources.ResourceFactory;

import android.content.res.Configuration;

import androidx.compose.material3.d0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.internal.i;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.ui.graphics.A_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.platform.b0_2;

import com.renbeto.shared.ui.ScreenContentLambda;
import com.renbeto.shared.ui.AiScreenContent;

import errors.UnmatchedBranchException;

import tokens.DarkColors;
import tokens.DarkPalette;

public abstract class AppTheme {
    public static final d0_2 darkScheme;
    public static final d0_2 lightScheme;
    public static final h1_2 localColors;

    static {
        // Reading ThemeColors here runs its static initializer to completion first, so these
        // values are already set.
        long accent = ThemeColors.accent;
        long secondary = ThemeColors.darkSecondary;
        long tertiary = ThemeColors.darkTertiary;
        // These raw numbers equal the background, card and textPrimary literals of
        // ThemeColors.darkColors, so changing a color in one place needs the same change in the
        // other.
        long background = A_2.c(4279440166L);
        long surface = A_2.c(4280032307L);
        long onColor = r_2.d;
        long onBackground = A_2.c(4293388018L);
        long onSurface = A_2.c(4293388018L);
        h1_2 schemeLocal = f0_2.a;

        // The arguments are positional, 36 in all, indexed by the trailing comments; accent fills
        // slots 0 and 19, onColor fills slots 1, 6 and 10, and slot 33 alone comes from
        // DarkPalette.
        darkScheme = new d0_2(
                accent,                                 // 0
                onColor,                                // 1
                DarkColors.primaryContainer,            // 2
                DarkColors.onPrimaryContainer,          // 3
                DarkColors.inversePrimary,              // 4
                secondary,                              // 5
                onColor,                                // 6
                DarkColors.secondaryContainer,          // 7
                DarkColors.onSecondaryContainer,        // 8
                tertiary,                               // 9
                onColor,                                // 10
                DarkColors.tertiaryContainer,           // 11
                DarkColors.onTertiaryContainer,         // 12
                background,                             // 13
                onBackground,                           // 14
                surface,                                // 15
                onSurface,                              // 16
                DarkColors.surfaceVariant,              // 17
                DarkColors.onSurfaceVariant,            // 18
                accent,                                 // 19
                DarkColors.inverseSurface,              // 20
                DarkColors.inverseOnSurface,            // 21
                DarkColors.error,                       // 22
                DarkColors.onError,                     // 23
                DarkColors.errorContainer,              // 24
                DarkColors.onErrorContainer,            // 25
                DarkColors.outline,                     // 26
                DarkColors.outlineVariant,              // 27
                DarkColors.scrim,                       // 28
                DarkColors.surfaceBright,               // 29
                DarkColors.surfaceContainer,            // 30
                DarkColors.surfaceContainerHigh,        // 31
                DarkColors.surfaceContainerHighest,     // 32
                DarkPalette.surfaceContainerLow,        // 33
                DarkColors.surfaceContainerLowest,      // 34
                DarkColors.surfaceDim                   // 35
        );

        // Thirteen positional arguments, drawn mostly from ThemeColors light values; accent and
        // onColor are shared with the dark scheme.
        lightScheme = f0_2.c(
                ThemeColors.lightPrimary,
                onColor,
                accent,
                onColor,
                ThemeColors.success,
                onColor,
                ThemeColors.background,
                ThemeColors.textPrimary,
                ThemeColors.card,
                ThemeColors.textPrimary,
                ThemeColors.muted,
                ThemeColors.hairline,
                -67364452
        );

        localColors = new h1_2(new ResourceFactory(27));
    }

    public static final void Theme(ThemeMode mode, androidx.compose.runtime.internal.d_2 content, m_2 composer, int changed) {
        int w;
        q_2 h = (q_2) composer;
        h.Y(-778512659);
        // Bits 2 and 4 of changed describe mode; when neither is set, h.f(mode) decides whether 4
        // or 2 goes into w, and bits 16 and 32 do the same for content below.
        if ((6 & changed) == 0) {
            w = changed | (h.f(mode) ? 4 : 2);
        } else {
            w = changed;
        }
        if ((0x30 & changed) == 0) {
            w |= h.h(content) ? 32 : 16;
        }
        // The body is skipped only when bit 1 is clear, both arguments are marked 2 and 16, and
        // h.F() is true. With changed 0 and both checks false, w is 18 and 18 & 0x13 is 18; a mode
        // marked 4 gives 20, and 20 & 0x13 is 16, so the body runs.
        if ((w & 0x13) == 18 && h.F()) {
            h.S();
        } else {
            h.X(165337815);
            boolean useScheme;
            if (mode == ThemeMode.LIGHT) {
                useScheme = false;
            } else if (mode == ThemeMode.DARK) {
                useScheme = true;
            } else if (mode == ThemeMode.SYSTEM) {
                // Masking with 48 keeps the Configuration night-mode bits, and 32 means night mode
                // is on, so any other value, including undefined, picks light.
                int uiMode = ((Configuration) h.l(b0_2.a)).uiMode & 48;
                useScheme = (uiMode == 32);
            } else {
                // Only a mode matching none of the three constants, such as null, can reach this
                // throw.
                throw new UnmatchedBranchException();
            }
            h.s(false);
            // Both choices hang on the one flag, so the d0_2 scheme and the ColorScheme are always
            // dark together or light together.
            d0_2 scheme = useScheme ? darkScheme : lightScheme;
            ColorScheme colors = useScheme ? ThemeColors.darkColors : ThemeColors.lightColors;
            s_2.a(localColors.a(colors), i.b(h, -1582560723, new AiScreenContent(scheme, content, 1)), h, 48);
        }
        v0_2 wV2 = h.w();
        if (wV2 != null) {
            // Built from the incoming changed value rather than w, together with the same mode and
            // content.
            wV2.d = new ScreenContentLambda(changed, 4, mode, content);
        }
    }
}
