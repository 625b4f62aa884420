/*
 * Defines the app's colours: a fixed accent and the menu colours, a light and a dark AppColors
 * palette, and Material colour schemes built from those palettes. AppTheme decides dark or light
 * from the ThemeMode. It then provides the matching palette through LocalAppColors and the
 * matching scheme to the shared theme wrapper. Composables that read LocalAppColors.current and
 * those that use Material colours therefore always follow the same choice.
 */
package theme

import android.content.res.Configuration
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import app.theme.ThemeMode
import com.renbeto.shared.ui.GeminiTheme

val AccentColor = Color(0xFF8B5CF6)
val GradientStart = Color(0xFF4F6BED)
/**
 * The gradient ends on the accent colour, so a change to AccentColor also moves the gradient.
 */
val GradientEnd = AccentColor

/** Fixed colours of the floating menu entries. */
object ThemeColors {
    val Primary = Color(0xFF5566F5)
    val Success = Color(0xFF11B884)
    val TextPrimary = Color(0xFF1B1B2F)
    val TextSecondary = Color(0xFF8A8AA6)
}

/** The app's own palette, one instance per theme. */
data class AppColors(
    val background: Color,
    val card: Color,
    val muted: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val hairline: Color,
    val dragHandle: Color,
)

val LightColors = AppColors(
    background = Color(0xFFF3F4FB), card = Color(0xFFFFFFFF), muted = Color(0xFFEEF0F8),
    textPrimary = Color(0xFF1B1B2F), textSecondary = Color(0xFF8A8AA6), hairline = Color(0xFFECEDF5),
    dragHandle = Color(0xFFC4C6DA),
)

val DarkColors = AppColors(
    background = Color(0xFF131326), card = Color(0xFF1C1C33), muted = Color(0xFF262640),
    textPrimary = Color(0xFFE7E6F2), textSecondary = Color(0xFF9C9CB8), hairline = Color(0xFF2A2A45),
    dragHandle = Color(0xFF4D4D6E),
)

/**
 * A static local: a change of palette recomposes everything under the provider instead of tracking
 * individual reads. The light palette is the default when no provider is above.
 */
val LocalAppColors = staticCompositionLocalOf { LightColors }

private val LightScheme = lightColorScheme(
    primary = ThemeColors.Primary, onPrimary = Color.White, secondary = AccentColor, onSecondary = Color.White,
    tertiary = ThemeColors.Success, onTertiary = Color.White, background = LightColors.background,
    onBackground = LightColors.textPrimary, surface = LightColors.card, onSurface = LightColors.textPrimary,
    surfaceVariant = LightColors.muted, outline = LightColors.hairline,
)

/**
 * The dark scheme uses the accent as primary and as surface tint, while the light scheme uses it
 * as secondary.
 */
private val DarkScheme = darkColorScheme(
    primary = AccentColor, onPrimary = Color.White, secondary = Color(0xFFCCC2DC), onSecondary = Color.White,
    tertiary = Color(0xFFEFB8C8), onTertiary = Color.White, background = DarkColors.background,
    onBackground = DarkColors.textPrimary, surface = DarkColors.card, onSurface = DarkColors.textPrimary,
    surfaceTint = AccentColor,
)

/** LIGHT and DARK are fixed; SYSTEM follows the device's night mode. */
@Composable
fun AppTheme(mode: ThemeMode, content: @Composable () -> Unit) {
    val dark = when (mode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        // The check masks uiMode with the night bits and compares the result with NIGHT_YES, so an
        // undefined night mode counts as light. Reading LocalConfiguration recomposes this when
        // the device's mode changes.
        ThemeMode.SYSTEM ->
            LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
    CompositionLocalProvider(LocalAppColors provides if (dark) DarkColors else LightColors) {
        GeminiTheme(colorScheme = if (dark) DarkScheme else LightScheme, content = content)
    }
}
