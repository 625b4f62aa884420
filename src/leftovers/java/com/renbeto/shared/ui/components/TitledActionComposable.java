/*
 * Holds the arguments of TextComposablesKt.TitledActionRow (a title, a ValueCallback2 click
 * handler, leading and trailing actions, a modifier, a subtitle, a further action and a label) and
 * calls it on invoke with the given composer. The fields are stored in the same order as the
 * call's arguments.
 */
package com.renbeto.shared.ui.components;

public final class TitledActionComposable implements functions.ComposableContent {
    public final String title;
    public final functions.ValueCallback2 onClick;
    public final functions.Action leading;
    public final functions.Action trailing;
    public final androidx.compose.ui.p modifier;
    public final String subtitle;
    public final functions.Action action;
    public final String label;
    public final int changedBits;

    public TitledActionComposable(String title, functions.ValueCallback2 onClick, functions.Action leading, functions.Action trailing, androidx.compose.ui.p modifier, String subtitle, functions.Action action, String label, int changedBits) {
        this.title = title;
        this.onClick = onClick;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.action = action;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set before s_2.R, so a mask of 6 becomes 7.
        int changed = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        // Copying action and label into locals leaves the arguments unchanged; the call receives
        // the same field values.
        functions.Action action = this.action;
        String label = this.label;
        ui.support.TextComposablesKt.TitledActionRow(title, onClick, leading, trailing, this.modifier, subtitle, action, label, composer, changed);
        return core.Unit.INSTANCE;
    }
}
