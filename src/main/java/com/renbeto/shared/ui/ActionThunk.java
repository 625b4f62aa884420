/*
 * Lets a no-argument action stand where a one-argument function is needed, with kind choosing the
 * argument type. Kind 0 takes a Boolean and returns Unit. Kinds 1 and 2 take an Integer and return
 * the action's result as an Integer, and any other kind takes a Throwable and returns Unit. The
 * argument's value never affects the result. However, a wrong-typed argument throws
 * ClassCastException before the action runs, and null also throws in kinds 0 to 2.
 */
package com.renbeto.shared.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionThunk(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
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
