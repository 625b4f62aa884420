/*
 * Names five toolbar actions, with ordinals 0 (HOME) through 4 (TOGGLE) in declaration order.
 */
package com.renbeto.shared.ui;

public enum ToolbarAction
{
    HOME,
    REFRESH,
    HISTORY,
    SETTINGS,
    TOGGLE
}
