package com.renbeto.shared.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 onNavigate;

    public NavigationAction(int kind, Function1 onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends HOME, 1 sends REFRESH and 2 sends HISTORY. Every other value, negatives
        // included, falls through to SETTINGS rather than failing.
        switch (kind) {
            case 0:
                {
                    ToolbarAction toolbarAction = ToolbarAction.HOME;
                    onNavigate.invoke(toolbarAction);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ToolbarAction toolbarAction = ToolbarAction.REFRESH;
                    onNavigate.invoke(toolbarAction);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ToolbarAction toolbarAction = ToolbarAction.HISTORY;
                    onNavigate.invoke(toolbarAction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ToolbarAction toolbarAction = ToolbarAction.SETTINGS;
                    onNavigate.invoke(toolbarAction);
                    return Unit.INSTANCE;
                }
        }
    }
}
