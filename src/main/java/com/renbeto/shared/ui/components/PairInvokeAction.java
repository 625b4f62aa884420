/*
 * Runs two stored Function0 values in sequence, first and then second, and returns Unit. The mode
 * field picks a switch branch, and every branch makes the same two calls.
 */
package com.renbeto.shared.ui.components;

public final class PairInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    /**
     * mode is the last constructor parameter, after the two functions.
     */
    public PairInvokeAction(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // second runs only if first returns normally; an exception from first propagates
                // and skips it.
                first.invoke();
                second.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
