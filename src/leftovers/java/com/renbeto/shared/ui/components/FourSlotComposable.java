/*
 * Holds an enabled flag, four actions and a change mask, and on invoke forwards them in that order
 * with the supplied composer to NavComposablesKt.NavActionRow.
 */
package com.renbeto.shared.ui.components;

public final class FourSlotComposable implements functions.ComposableContent {
    public final boolean enabled;
    public final functions.Action first;
    public final functions.Action second;
    public final functions.Action third;
    public final functions.Action fourth;
    public final int changedBits;

    public FourSlotComposable(boolean enabled, functions.Action first, functions.Action second, functions.Action third, functions.Action fourth, int changedBits) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Setting bit 0 before s_2.R turns an even mask into the next odd number, for example 4
        // becomes 5; an odd mask stays as it is.
        int changed = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        navigation.NavComposablesKt.NavActionRow(enabled, first, second, third, fourth, composer, changed);
        return core.Unit.INSTANCE;
    }
}
