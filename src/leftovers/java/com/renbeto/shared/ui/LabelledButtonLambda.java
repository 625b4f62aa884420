/*
 * Captures a label, an int value, a click callback and a value-change callback so
 * ComponentsKt.LabelledValueButton can be called again through a (Composer, Integer) function; the
 * Integer is unboxed but unused, and the stored change mask gets bit 0 set and passes through
 * updateChangedFlags.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledButtonLambda implements Function2 {
    public final String $label;
    public final int $value;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final int $$changed;

    /**
     * The parameter order differs from the field order: the int value comes first, the change mask
     * second and the label last, so swapping the two ints still compiles but passes the mask as
     * the value.
     */
    public LabelledButtonLambda(int value, int i, Function0 function0, Function1 function1, String str) {
        this.$label = str;
        this.$value = value;
        this.$onClick = function0;
        this.$onValueChange = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.LabelledValueButton(this.$label, this.$value, this.$onClick, this.$onValueChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
