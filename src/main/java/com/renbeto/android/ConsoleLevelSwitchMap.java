/*
 * Fills an array indexed by MessageLevel ordinal: ERROR gets 1, WARNING gets 2, and every other
 * level stays 0, so switches need a default.
 */
package com.renbeto.android;

import android.webkit.ConsoleMessage;

// Maps console message levels to the case numbers used by switch statements.
public abstract class ConsoleLevelSwitchMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] map = new int[ConsoleMessage.MessageLevel.values().length];
        // Each assignment has its own try, so a level missing at run time leaves only its own slot
        // at 0.
        try {
            map[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = map;
    }
}
