package com.renbeto.shared.ui;

import base.Unit;
import functions.Action;

public final class ConditionalAction implements Action {
    public final boolean enabled;
    public final Action action;

    /**
     * enabled is fixed at construction. When it is false, invoke does nothing but still returns
     * Unit.
     */
    public ConditionalAction(Action action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
