package com.renbeto.shared.ui;

import base.Unit;
import functions.Action;
import functions.ValueCallback2;

public final class NavigationAction implements Action {
    public final int kind;
    public final ValueCallback2 onNavigate;

    public NavigationAction(int kind, ValueCallback2 onNavigate) {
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
