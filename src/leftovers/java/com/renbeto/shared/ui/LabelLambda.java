/*
 * Packages the arguments for one of three composable calls so it can be run later as a (Composer,
 * Integer) function. The variant field picks the target: 0 is LanguagePickerDialog, 1 is
 * InputDialog, and any other value is a_2.g. The shared Object fields are cast back to the
 * parameter types of whichever call runs, so the five-argument constructor must be given variant 0
 * or 1, and the resource constructor always yields variant 2.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.a_2;
import org.jetbrains.compose.resources.c_2;

public final class LabelLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;
    public final String $selectedContent;
    /**
     * Holds a Function0 for variants 0 and 1 but a c_2 resource for variant 2.
     */
    public final Object $onSelect;
    /**
     * Holds a Function1 for variants 0 and 1 but a Modifier for variant 2.
     */
    public final Object $onConfirm;
    public final int $$changed;

    /**
     * Callers must pass 0 or 1 as the variant; with any other value invoke reaches the default
     * branch and casts the stored Function0 to c_2, which throws ClassCastException.
     */
    public LabelLambda(int i, int variant, Function0 function0, Function1 function1, String str) {
        this.variant = variant;
        this.$selectedContent = str;
        this.$onSelect = function0;
        this.$onConfirm = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (variant) {
            case 0: {
                changedArg.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComponentsKt.LanguagePickerDialog(this.$selectedContent, (Function0) this.$onSelect, (Function1) this.$onConfirm, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedArg.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComponentsKt.InputDialog(this.$selectedContent, (Function0) this.$onSelect, (Function1) this.$onConfirm, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedArg.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String selectedContent = this.$selectedContent;
                Modifier modifier = (Modifier) this.$onConfirm;
                a_2.g((c_2) this.$onSelect, selectedContent, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the variant at 2 and stores the resource and modifier in exactly the slots that the
     * default branch of invoke casts back.
     */
    public LabelLambda(c_2 resource, String str, Modifier modifier, int i) {
        this.variant = 2;
        this.$onSelect = resource;
        this.$selectedContent = str;
        this.$onConfirm = modifier;
        this.$$changed = i;
    }
}
