/*
 * Gives three one-argument setters for a captured MutableState, chosen by variant: 0 stores a new
 * k_2 built from the argument's field a, 1 stores the low half of that long as an int, and any
 * other variant stores a Boolean argument as is.
 */
package com.renbeto.shared.ui;

import S.k_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.P_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateSetter implements Function1 {
    // Selects which captured lambda body runs
    public final int variant;
    public final MutableState $expanded$delegate;

    public ToggleStateSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$expanded$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                long packedValue = ((k_2) obj).a;
                this.$expanded$delegate.setValue(new k_2(packedValue));
                return Unit.INSTANCE;
            }
            case 1:
                // Stores the low 32 bits of the packed value
                this.$expanded$delegate.setValue((int) (((k_2) obj).a & 0xffffffffL));
                return Unit.INSTANCE;
            default: {
                Boolean value = (Boolean) obj;
                // Unboxing makes a null argument throw before the state is written.
                value.booleanValue();
                P_2 settingsLocal = ComponentsKt.LocalSettings;
                this.$expanded$delegate.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
