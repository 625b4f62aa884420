/*
 * Theme choices read by AppTheme.Theme; SYSTEM follows the device night-mode setting.
 */
package app.theme;

public enum ThemeMode {
SYSTEM,
LIGHT,
DARK
}
