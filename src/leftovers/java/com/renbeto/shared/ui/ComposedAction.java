/*
 * Packs four click handlers into one Action, chosen by kind. Kind 0 sets state to false and both
 * float states to 0, and kind 1 sets state to false and then passes the ToolbarAction to the
 * callback. Kind 2 turns the current RetentionPeriod into a boolean for the callback, or runs a
 * fallback action. Kind 3 passes the site keys and the selected set to a two-argument content
 * function. The three reference fields are typed Object and cast per branch, so a kind paired with
 * the wrong field types fails with ClassCastException only when invoked.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.MutableState;
import base.Unit;
import errors.NoWhenBranchMatchedException;
import functions.Action;
import functions.ComposableContent;
import functions.ValueCallback2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.sites.AiSite;

public final class ComposedAction implements Action {
    // Selects which of the bundled actions runs.
    public final int kind;
    /**
     * Holds a ValueCallback2 for kinds 1 and 2 and a MutableState for kinds 0 and 3.
     */
    public final Object target;
    /**
     * Holds a float MutableState for kind 0, a ToolbarAction for kind 1, a fallback Action for
     * kind 2 and a ComposableContent for kind 3.
     */
    public final Object argument;
    public final MutableState state;

    /**
     * Serves kinds 1 and 2 as chosen by the caller. Any kind other than 0, 1 or 2 falls to the
     * default branch and expects the kind 3 field types.
     */
    public ComposedAction(ValueCallback2 callback, Object argument, MutableState state, int kind) {
        this.kind = kind;
        target = callback;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.P_2 provider = SharedComposablesKt.defaultProvider;
                    state.setValue(Boolean.FALSE);
                    Float zero = 0.0F;
                    ((MutableState) target).setValue(zero);
                    Float zero1 = 0.0F;
                    ((MutableState) argument).setValue(zero1);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.P_2 provider = SharedComposablesKt.defaultProvider;
                    // The state is cleared before the callback runs, so the callback already sees
                    // it as false.
                    state.setValue(Boolean.FALSE);
                    ((ValueCallback2) target).invoke((ToolbarAction) argument);
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.P_2 provider = SharedComposablesKt.defaultProvider;
                    RetentionPeriod period = (RetentionPeriod) state.getValue();
                    int branch;
                    // A null period skips the table and runs argument as an Action. A period
                    // mapped to 1 sends false, one mapped to 2 sends true, and one whose table
                    // slot holds anything else throws NoWhenBranchMatchedException.
                    if (period == null) {
                        branch = -1;
                    } else {
                        branch = NavigationSwitchMap.$SwitchMap$com$renbeto$shared$ui$RetentionPeriod[period.ordinal()];
                    }
                    if (branch != -1) {
                        ValueCallback2 callback = (ValueCallback2) target;
                        if (branch != 1) {
                            if (branch != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            callback.invoke(Boolean.TRUE);
                        } else {
                            callback.invoke(Boolean.FALSE);
                        }
                    } else {
                        ((Action) argument).invoke();
                    }
                    return unit;
                }
            default:
                {
                    // Keys keep the list order of the sites. An empty list still invokes argument,
                    // with an empty key list.
                    Iterable<AiSite> sites = (List) state.getValue();
                    ArrayList keys = new ArrayList<>(kotlin.collections.r_2.r0(sites, 10));
                    for (AiSite site : sites) {
                        keys.add(site.key);
                    }
                    Set selected = (Set) ((MutableState) target).getValue();
                    ((ComposableContent) argument).invoke(keys, selected);
                    return unit;
                }
        }
    }

    /**
     * Kind 3: takes argument, then state, then target, an order that differs from the other two
     * constructors.
     */
    public ComposedAction(ComposableContent argument, MutableState state, MutableState target) {
        kind = 3;
        this.argument = argument;
        this.state = state;
        this.target = target;
    }

    /**
     * Kind 0: state holds a Boolean, while target and argument hold the floats that invoke resets
     * to 0.
     */
    public ComposedAction(MutableState state, MutableState target, MutableState argument) {
        kind = 0;
        this.state = state;
        this.target = target;
        this.argument = argument;
    }
}
