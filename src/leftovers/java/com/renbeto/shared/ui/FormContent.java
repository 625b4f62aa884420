/*
 * Calls CheckableRow again with the stored title, enabled flag and action. The incoming change
 * flags are unboxed and dropped, and the stored flags with bit 0 set are passed through s_2.R
 * instead.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import base.Unit;
import functions.Action;
import functions.ComposableContent;

public final class FormContent implements ComposableContent {
    public final String title;
    public final boolean enabled;
    public final Action content;
    public final int flags;

    public FormContent(String title, boolean enabled, Action content, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = androidx.compose.runtime.s_2.R(flags | 1);
        SharedComposablesKt.CheckableRow(title, enabled, content, composer, changed);
        return Unit.INSTANCE;
    }
}
