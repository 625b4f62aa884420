/*
 * Stores the arguments of a ComponentsKt.ClickableLabelledIcon call, namely a toggle callback, a
 * Modifier, a float, an n_2 and a d_2 content, and replays that call when invoked with a Composer
 * and an Integer whose value is ignored.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedIconLambda implements Function2 {
    public final Function0 $toggle;
    /**
     * Despite its name, this holds the Modifier that is passed second to ClickableLabelledIcon.
     */
    public final Modifier $text;
    public final float $alpha;
    public final n_2 $tint;
    /**
     * Declared as T1.f but set only from the constructor's d_2 parameter, which invoke casts back
     * to d_2 before the call.
     */
    public final T1.f $content;
    public final int $$changed;

    public ModifiedIconLambda(Function0 function0, Modifier modifier, float f, n_2 tint, d_2 content, int i) {
        this.$toggle = function0;
        this.$text = modifier;
        this.$alpha = f;
        this.$tint = tint;
        this.$content = content;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        d_2 content = (d_2) this.$content;
        ComponentsKt.ClickableLabelledIcon(this.$toggle, this.$text, this.$alpha, this.$tint, content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
