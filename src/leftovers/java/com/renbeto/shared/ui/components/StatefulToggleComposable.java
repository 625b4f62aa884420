/*
 * Replays a call to ComposeSupport.SiteItemRow for one AiSite: the item, enabled flag, label,
 * content, state holder, checked flag and modifier stored at construction are forwarded with the
 * composer from invoke.
 */
package com.renbeto.shared.ui.components;

import androidx.compose.runtime.h0_2;

public final class StatefulToggleComposable implements functions.ComposableContent {
    public final app.sites.AiSite item;
    public final boolean enabled;
    public final String label;
    public final functions.ComposableContent content;
    /**
     * The holder object itself is passed on, so the row works on the same instance its creator
     * holds, not on a copy of its value.
     */
    public final h0_2 state;
    public final boolean checked;
    public final androidx.compose.ui.p modifier;
    public final int changedBits;

    public StatefulToggleComposable(app.sites.AiSite item, boolean enabled, String label, functions.ComposableContent content, h0_2 state, boolean checked, androidx.compose.ui.p modifier, int changedBits) {
        this.item = item;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.state = state;
        this.checked = checked;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on the stored mask, so 2 becomes 3 before s_2.R.
        int changed = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        boolean checked = this.checked;
        androidx.compose.ui.p modifier = this.modifier;
        ui.support.ComposeSupport.SiteItemRow(item, enabled, label, content, state, checked, modifier, composer, changed);
        return core.Unit.INSTANCE;
    }
}
