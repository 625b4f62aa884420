/*
 * Calls SelectionCheckmark again with the stored checked flag. It passes the stored flags with bit
 * 0 set through s_2.R and ignores the incoming change flags.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import base.Unit;
import functions.ComposableContent;

public final class ToggleContent implements ComposableContent {
    public final boolean checked;
    public final int flags;

    /**
     * Takes flags before checked, the reverse of the field order.
     */
    public ToggleContent(int flags, boolean checked) {
        this.checked = checked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = androidx.compose.runtime.s_2.R(flags | 1);
        SharedComposablesKt.SelectionCheckmark(checked, composer, changed);
        return Unit.INSTANCE;
    }
}
