/*
 * Stores four loosely typed values and uses mode to decide which composable they feed and what
 * they are cast to. Mode 0 treats them as a HistoryItem, a String and two Actions for a_2.d. Mode
 * 1 treats them as a List, a Set and two ComposableContent values for
 * ComposeSupport.SiteSelectionList. Any other mode treats them as a List, a String, a
 * ValueCallback2 and a modifier for ButtonComposablesKt.OptionSelector. A non-null value that does
 * not match its mode's cast throws ClassCastException.
 */
package com.renbeto.shared.ui.components;

import java.util.List;
import java.util.Set;

public final class MultiModeComposable implements functions.ComposableContent {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * Declared as ContentSlot but cast to Action, ComposableContent or ValueCallback2 depending on
     * mode, so the object passed in must also implement the type its mode expects.
     */
    public final core.ContentSlot callback;
    public final Object extra;
    public final int changedBits;

    public MultiModeComposable(Object first, Object second, core.ContentSlot callback, Object extra, int changedBits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (mode) {
            case 0:
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = androidx.compose.runtime.s_2.R(changedBits | 1);
                org.jetbrains.compose.resources.a_2.d((app.sites.HistoryItem) first, (String) second, (functions.Action) callback, (functions.Action) extra, composer, changed);
                return core.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed2 = androidx.compose.runtime.s_2.R(changedBits | 1);
                ui.support.ComposeSupport.SiteSelectionList((List) first, (Set) second, (functions.ComposableContent) callback, (functions.ComposableContent) extra, composer2, changed2);
                return core.Unit.INSTANCE;
            default:
                androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed3 = androidx.compose.runtime.s_2.R(changedBits | 1);
                functions.ValueCallback2 callbackValue = (functions.ValueCallback2) callback;
                androidx.compose.ui.p modifier = (androidx.compose.ui.p) extra;
                // The stored callback and extra values are forwarded here as the third and fourth
                // arguments, after the list and the string.
                buttons.ButtonComposablesKt.OptionSelector((List) first, (String) second, callbackValue, modifier, composer3, changed3);
                return core.Unit.INSTANCE;
        }
    }
}
