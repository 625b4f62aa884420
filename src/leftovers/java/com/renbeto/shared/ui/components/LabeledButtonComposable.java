/*
 * Replays a call to ButtonComposablesKt.LabeledButton: the label, description, enabled flag and
 * click action captured at construction are passed along with whichever composer invoke receives.
 */
package com.renbeto.shared.ui.components;

public final class LabeledButtonComposable implements functions.ComposableContent {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final functions.Action onClick;
    public final int changedBits;

    public LabeledButtonComposable(String label, String description, boolean enabled, functions.Action onClick, int changedBits) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored mask reaches s_2.R with bit 0 set, whatever value was passed to the
        // constructor.
        int changed = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        buttons.ButtonComposablesKt.LabeledButton(label, description, enabled, onClick, composer, changed);
        return core.Unit.INSTANCE;
    }
}
