/*
 * Calls ConfirmationDialog again with the stored texts, click callbacks and selected flag.
 * changedFlags gets bit 0 set and passes through s_2.R, while extra is forwarded unchanged as the
 * last argument. The incoming change flags are unboxed and ignored.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import base.Unit;
import functions.Action;
import functions.ComposableContent;
import functions.ValueCallback2;

public final class LabelContent implements ComposableContent {
    public final String text;
    public final String subtitle;
    public final String icon;
    public final ValueCallback2 onClick;
    public final Action onLongClick;
    public final boolean selected;
    public final int changedFlags;
    public final int extra;

    public LabelContent(String text, String subtitle, String icon, ValueCallback2 onClick, Action onLongClick,
            boolean selected, int changedFlags, int extra) {
        this.text = text;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = androidx.compose.runtime.s_2.R(changedFlags | 1);
        // The composer and flags sit between selected and extra in this call, so the argument
        // order differs from the constructor's.
        SharedComposablesKt.ConfirmationDialog(text, subtitle, icon, onClick, onLongClick, selected, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
