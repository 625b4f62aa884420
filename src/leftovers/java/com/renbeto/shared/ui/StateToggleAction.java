/*
 * Gives five no-argument actions on one captured MutableState, chosen by variant: 0 sets it to
 * false, 1 and any other unlisted variant flip a Boolean value, and 2 and 3 treat it as a nullable
 * RetentionPeriod that toggles between one fixed period and null. The value held in the state must
 * match the variant, since each branch casts getValue() to Boolean or RetentionPeriod.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.P_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    // Selects which captured lambda body runs
    public final int variant;
    public final MutableState $expanded$delegate;

    public StateToggleAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$expanded$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RetentionPeriod noPeriod = null;
        switch (variant) {
            case 0:
                this.$expanded$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // This reads and then writes the same state, so true becomes false; a null value
                // would throw on unboxing.
                this.$expanded$delegate.setValue(Boolean.valueOf(!((Boolean) this.$expanded$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2: {
                P_2 settingsLocal = ComponentsKt.LocalSettings;
                RetentionPeriod current = (RetentionPeriod) this.$expanded$delegate.getValue();
                // With the state at ThirtyDays the result is null; with null or Never it becomes
                // ThirtyDays.
                RetentionPeriod period = RetentionPeriod.ThirtyDays;
                // Selecting the active period again clears the selection
                this.$expanded$delegate.setValue(current != period ? period : noPeriod);
                return Unit.INSTANCE;
            }
            case 3: {
                P_2 settingsLocal = ComponentsKt.LocalSettings;
                RetentionPeriod current = (RetentionPeriod) this.$expanded$delegate.getValue();
                RetentionPeriod period = RetentionPeriod.Never;
                // The same rule applies to Never: Never becomes null, and null or ThirtyDays
                // becomes Never.
                this.$expanded$delegate.setValue(current != period ? period : noPeriod);
                return Unit.INSTANCE;
            }
            default: {
                P_2 settingsLocal = ComponentsKt.LocalSettings;
                this.$expanded$delegate.setValue(Boolean.valueOf(!((Boolean) this.$expanded$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
