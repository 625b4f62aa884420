/*
 * Each invoke calls the stored Function1 once with the boxed index and returns Unit, discarding
 * the callback's own result.
 */
package com.renbeto.shared.ui.components;

public final class IndexSelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public IndexSelectAction(int index, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The same index is sent on every call, because it is fixed at construction.
        this.callback.invoke(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
