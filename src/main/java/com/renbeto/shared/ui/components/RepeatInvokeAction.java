package com.renbeto.shared.ui.components;

/**
 * Invokes content exactly once per call, whatever mode holds. An exception from content propagates
 * to the caller.
 */
public final class RepeatInvokeAction implements functions.Action {
    public final int mode;
    public final functions.Action content;

    public RepeatInvokeAction(functions.Action content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                content.invoke();
                return core.Unit.INSTANCE;
            case 1:
                content.invoke();
                return core.Unit.INSTANCE;
            case 2:
                content.invoke();
                return core.Unit.INSTANCE;
            default:
                content.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
