/*
 * Captures ten arguments of ComposeSupport.SettingsAboutSection (an enabled flag, a change
 * callback, label, hint and error strings, three actions and two booleans) and replays the call on
 * invoke with the composer it receives and a mask derived from changedBits.
 */
package com.renbeto.shared.ui.components;

public final class ToggleFieldComposable implements functions.ComposableContent {
    public final boolean enabled;
    public final functions.ValueCallback2 onChange;
    public final String label;
    public final functions.Action leading;
    public final String hint;
    public final functions.Action trailing;
    public final String error;
    public final functions.Action action;
    /**
     * flag1 and flag2 are passed in this order as the ninth and tenth arguments, right before the
     * composer.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final int changedBits;

    public ToggleFieldComposable(
            boolean enabled,
            functions.ValueCallback2 onChange,
            String label,
            functions.Action leading,
            String hint,
            functions.Action trailing,
            String error,
            functions.Action action,
            boolean flag1,
            boolean flag2,
            int changedBits
    ) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.label = label;
        this.leading = leading;
        this.hint = hint;
        this.trailing = trailing;
        this.error = error;
        this.action = action;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set on the stored mask before s_2.R, so 12 becomes 13.
        int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
        ui.support.ComposeSupport.SettingsAboutSection(enabled, onChange, label, leading, hint, trailing, error, action, flag1, flag2, composer, changed);
        return core.Unit.INSTANCE;
    }
}
