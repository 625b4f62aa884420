/*
 * Stores a title, subtitle, modifier and size, and on invoke forwards them to
 * ProviderIcons.ProviderIcon with the composer and a mask derived from changedBits.
 */
package com.renbeto.shared.ui.components;

public final class TitledSizeComposable implements functions.ComposableContent {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.p modifier;
    public final float size;
    public final int changedBits;

    public TitledSizeComposable(String title, String subtitle, androidx.compose.ui.p modifier, float size, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).getClass();
        // As in the other wrappers here, bit 0 is set on the stored mask, so 8 becomes 9.
        int changed = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        androidx.compose.ui.p modifier = this.modifier;
        float size = this.size;
        ProviderIcons.ProviderIcon(title, subtitle, modifier, size, composer, changed);
        return core.Unit.INSTANCE;
    }
}
