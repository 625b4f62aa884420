package com.renbeto.shared.ui;

import base.Unit;
import functions.Action;
import functions.ValueCallback2;

public final class ActionThunk implements ValueCallback2 {
    public final int kind;
    public final Action action;

    public ActionThunk(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 expects a Boolean, kinds 1 and 2 an Integer, and any other kind a Throwable. The
        // value is only cast, never used.
        switch (kind) {
            case 0:
                {
                    ((Boolean) value).booleanValue();
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) value).intValue();
                    // Kinds 1 and 2 behave the same: the action's result must be a Number and is
                    // returned as an Integer.
                    return Integer.valueOf(((Number) action.invoke()).intValue());
                }
            case 2:
                {
                    ((Integer) value).intValue();
                    return Integer.valueOf(((Number) action.invoke()).intValue());
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
