package com.renbeto.shared.ui.components;

/**
 * Each call passes the captured index, boxed as an Integer, to callback.
 */
public final class IndexCallbackAction implements functions.Action {
    public final functions.ValueCallback2 callback;
    public final int index;

    public IndexCallbackAction(int index, functions.ValueCallback2 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer value = Integer.valueOf(this.index);
        this.callback.invoke(value);
        return core.Unit.INSTANCE;
    }
}
