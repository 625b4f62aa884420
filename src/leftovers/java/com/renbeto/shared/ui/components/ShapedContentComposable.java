/*
 * Captures the arguments of ProviderIcons.ClickableLabel (text, content action, modifier, enabled
 * flag, shape and elevation) and replays the call on invoke with the composer passed in. Two masks
 * are stored, but only changedBits is altered before the call.
 */
package com.renbeto.shared.ui.components;

public final class ShapedContentComposable implements functions.ComposableContent {
    public final String text;
    public final functions.Action content;
    public final androidx.compose.ui.p modifier;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.n_2 shape;
    public final float elevation;
    public final int changedBits;
    /**
     * Forwarded as the final argument exactly as it was given at construction.
     */
    public final int extraChanged;

    public ShapedContentComposable(
            String text,
            functions.Action content,
            androidx.compose.ui.p modifier,
            boolean enabled,
            androidx.compose.ui.graphics.n_2 shape,
            float elevation,
            int changedBits,
            int extraChanged
    ) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // changedBits gets bit 0 set and goes through s_2.R, so 10 becomes 11, while extraChanged
        // bypasses s_2.R.
        int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
        ProviderIcons.ClickableLabel(text, content, modifier, enabled, shape, elevation, composer, changed, extraChanged);
        return core.Unit.INSTANCE;
    }
}
