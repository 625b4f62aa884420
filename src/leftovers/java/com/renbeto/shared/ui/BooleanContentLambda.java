/*
 * Holds the arguments of one ComponentsKt.SiteCard call so it can be replayed as a two-argument
 * function: invoke takes a Composer and an Integer, ignores the Integer's value, and calls
 * SiteCard again with the stored index, flag, click callback and adjusted change mask.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final int $index;
    public final boolean $isOpaque;
    public final Function1 $onClick;
    public final int $$changed;

    public BooleanContentLambda(int index, boolean z, Function1 function1, int i) {
        this.$index = index;
        this.$isOpaque = z;
        this.$onClick = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 6 becomes 7,
        // and a null Integer argument has already thrown on the getClass call above.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.SiteCard(this.$index, this.$isOpaque, this.$onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
