/*
 * Sends one fixed ToolbarAction to onNavigate, chosen by kind: 0 sends HOME, 1 REFRESH, 2 HISTORY,
 * and every other value, negatives included, SETTINGS. Whatever onNavigate returns is discarded,
 * and Unit is returned.
 */
package com.renbeto.shared.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 onNavigate;

    /**
     * kind is taken as given, so an out-of-range value yields SETTINGS rather than an error.
     */
    public NavigationAction(int kind, Function1 onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    onNavigate.invoke(ToolbarAction.HOME);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onNavigate.invoke(ToolbarAction.REFRESH);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onNavigate.invoke(ToolbarAction.HISTORY);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onNavigate.invoke(ToolbarAction.SETTINGS);
                    return Unit.INSTANCE;
                }
        }
    }
}
