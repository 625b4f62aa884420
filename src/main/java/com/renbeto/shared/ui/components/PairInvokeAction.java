package com.renbeto.shared.ui.components;

/**
 * Runs first, then second, on every call. If first throws, second is skipped.
 */
public final class PairInvokeAction implements functions.Action {
    public final int mode;
    public final functions.Action first;
    public final functions.Action second;

    public PairInvokeAction(functions.Action first, functions.Action second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every mode value makes the same two calls in the same order.
        switch (mode) {
            case 0:
                first.invoke();
                second.invoke();
                return core.Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return core.Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
