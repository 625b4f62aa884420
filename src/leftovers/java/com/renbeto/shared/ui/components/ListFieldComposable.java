/*
 * Replays a call to ComposeSupport.SegmentedOptionRow: the stored int, callback and items are
 * forwarded with the composer from invoke and a mask built from changedBits.
 */
package com.renbeto.shared.ui.components;

import java.util.List;

public final class ListFieldComposable implements functions.ComposableContent {
    /**
     * Nothing branches on this value; it is passed on only as the first argument.
     */
    public final int mode;
    public final functions.ValueCallback2 callback;
    public final List items;
    public final int changedBits;

    public ListFieldComposable(int mode, functions.ValueCallback2 callback, List items, int changedBits) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is forced on, so a mask of 2 becomes 3 before s_2.R.
        int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
        ui.support.ComposeSupport.SegmentedOptionRow(mode, callback, items, composer, changed);
        return core.Unit.INSTANCE;
    }
}
