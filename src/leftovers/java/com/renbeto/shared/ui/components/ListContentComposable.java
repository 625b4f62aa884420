/*
 * Replays one call to a_2.c in org.jetbrains.compose.resources with the stored enabled flag, item
 * list, header and footer actions and three ValueCallback2 values, plus the composer passed to
 * invoke and a mask built from changedBits. The mode field selects a switch branch, and both
 * branches perform the same casts and the same call.
 */
package com.renbeto.shared.ui.components;

import java.util.List;

public final class ListContentComposable implements functions.ComposableContent {
    public final int mode;
    public final boolean enabled;
    public final List items;
    public final functions.Action header;
    public final functions.ValueCallback2 onSelect;
    public final functions.ValueCallback2 onDelete;
    public final functions.Action footer;
    public final functions.ValueCallback2 extra;
    public final int changedBits;

    /**
     * mode is the last constructor parameter, after the change mask, although it is the first
     * field.
     */
    public ListContentComposable(boolean enabled, List items, functions.Action header, functions.ValueCallback2 onSelect, functions.ValueCallback2 onDelete, functions.Action footer, functions.ValueCallback2 extra, int changedBits, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.items = items;
        this.header = header;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.footer = footer;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Mode 0 and every other mode follow the same steps.
        switch (mode) {
            case 0:
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                ((Integer) flagsArg).intValue();
                // Bit 0 is set on the mask, so 8 becomes 9 before s_2.R.
                int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
                org.jetbrains.compose.resources.a_2.c(enabled, items, header, onSelect, onDelete, footer, extra, composer, changed);
                return core.Unit.INSTANCE;
            default:
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed2 = androidx.compose.runtime.s_2.R(changedBits | 1);
                org.jetbrains.compose.resources.a_2.c(enabled, items, header, onSelect, onDelete, footer, extra, composer2, changed2);
                return core.Unit.INSTANCE;
        }
    }
}
