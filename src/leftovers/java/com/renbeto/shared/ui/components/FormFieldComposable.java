/*
 * Captures every argument of a settings-dialog call so it can be replayed later with whatever
 * composer invoke receives. invoke builds two masks from the stored change bits and forwards the
 * sixteen other stored values, in constructor order, to ComposeSupport.SettingsDialogContent,
 * followed by the composer and the two masks.
 */
package com.renbeto.shared.ui.components;

import java.util.List;
import java.util.Set;

public final class FormFieldComposable implements functions.ComposableContent {
    public final List items;
    public final Set keys;
    public final functions.ComposableContent content;
    public final functions.Action header;
    /**
     * Passed through as the fifth argument exactly as given; unlike changedBits and changedBits2
     * it is never altered before the call.
     */
    public final int changed;
    public final functions.ValueCallback2 onItemClick;
    public final boolean enabled;
    public final functions.ValueCallback2 onSelect;
    public final String title;
    public final functions.Action footer;
    public final String subtitle;
    public final functions.Action trailing;
    public final String label;
    public final functions.Action action;
    public final boolean selected;
    public final boolean visible;
    public final int changedBits;
    public final int changedBits2;

    public FormFieldComposable(List items, Set keys, functions.ComposableContent content, functions.Action header, int changed, functions.ValueCallback2 onItemClick, boolean enabled, functions.ValueCallback2 onSelect, String title, functions.Action footer, String subtitle, functions.Action trailing, String label, functions.Action action, boolean selected, boolean visible, int changedBits, int changedBits2) {
        this.items = items;
        this.keys = keys;
        this.content = content;
        this.header = header;
        this.changed = changed;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.label = label;
        this.action = action;
        this.selected = selected;
        this.visible = visible;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first mask gets bit 0 set before s_2.R; the second goes to s_2.R as stored.
        // With changedBits 6, the value passed to s_2.R is 7.
        int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
        int changed2 = androidx.compose.runtime.s_2.R(changedBits2);
        // The field this.changed, not the local mask of the same name, fills the fifth slot; the
        // two masks come last, after the composer.
        ui.support.ComposeSupport.SettingsDialogContent(items, keys, content, header, this.changed, onItemClick, enabled, onSelect, title, footer, subtitle, trailing, label, action, selected, visible, composer, changed, changed2);
        return core.Unit.INSTANCE;
    }
}
