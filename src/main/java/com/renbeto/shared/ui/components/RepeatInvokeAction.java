/*
 * Wraps one Function0 and calls it once per invoke, returning Unit instead of the wrapped
 * function's result.
 */
package com.renbeto.shared.ui.components;

public final class RepeatInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * mode is the last constructor parameter and only selects a switch branch.
     */
    public RepeatInvokeAction(kotlin.jvm.functions.Function0 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // All four cases, default included, call content once and return Unit.
        switch (mode) {
            case 0:
                content.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                content.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                content.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                content.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
