/*
 * Wraps two no-argument actions on one BrowserViewModel, chosen by the variant passed at
 * construction: variant 0 answers whether any of the model's eight Boolean state values is true or
 * its error value is non-null, and every other variant calls dismissAll(false) and returns Unit.
 */
package com.renbeto.shared.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HasActiveStateCheck implements Function0 {
    // 0: reports whether any state flag is set or an error is present; otherwise calls dismissAll(false)
    public final int variant;
    public final BrowserViewModel $state;

    public HasActiveStateCheck(BrowserViewModel browserViewModel, int variant) {
        this.variant = variant;
        this.$state = browserViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The check short-circuits left to right, so later values are not read once one is
                // true; each getValue result is cast to Boolean and unboxed, so a null in any of
                // those eight would throw, while error is only tested against null.
                return Boolean.valueOf(((Boolean) this.$state.dismissed.getValue()).booleanValue() || ((Boolean) this.$state.busy.getValue()).booleanValue() || ((Boolean) this.$state.ready.getValue()).booleanValue() || ((Boolean) this.$state.paused.getValue()).booleanValue() || ((Boolean) this.$state.expanded.getValue()).booleanValue() || ((Boolean) this.$state.hidden.getValue()).booleanValue() || ((Boolean) this.$state.checked.getValue()).booleanValue() || ((Boolean) this.$state.pinned.getValue()).booleanValue() || this.$state.error.getValue() != null);
            default:
                this.$state.dismissAll(false);
                return Unit.INSTANCE;
        }
    }
}
