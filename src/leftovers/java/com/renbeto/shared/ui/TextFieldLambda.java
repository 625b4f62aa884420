/*
 * Defers one of three composable calls behind a (Composer, Integer) function, and each constructor
 * fixes which one: the list constructor gives variant 0 (ChoiceDialog), the resource constructor
 * variant 1 (NavIconButton) and the three-Function1 constructor variant 2 (SegmentedControl).
 * Apart from $title, the fields are shared slots whose contents depend on the variant, and invoke
 * casts them back to the types its branch expects. Each branch ignores the Integer's value, sets
 * bit 0 of the stored change mask and passes it through updateChangedFlags before the call.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.D_2;
import controls.SegmentedControlKt;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nav.NavComposablesKt;
import org.jetbrains.compose.resources.c_2;

public final class TextFieldLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;
    public final String $title;
    /**
     * Holds the selected String for variant 0, a c_2 resource for 1 and a Modifier for 2.
     */
    public final Object $selected;
    /**
     * Holds the option List for variant 0, a D_2 tint for 1 and the second Function1 for 2.
     */
    public final Object $options;
    /**
     * Holds the dismiss Function0 for variant 0, the click Function0 for 1 and the third Function1
     * for 2.
     */
    public final Function $onDismiss;
    /**
     * Holds the select Function1 for variant 0, a Modifier for 1 and the first Function1 for 2.
     */
    public final Object $onSelect;
    public final int $$changed;

    public TextFieldLambda(int i, Function0 function0, Function1 function1, String title, String selected, List options) {
        this.variant = 0;
        this.$title = title;
        this.$selected = selected;
        this.$options = options;
        this.$onDismiss = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComponentsKt.ChoiceDialog(this.$title, (String) this.$selected, (List) this.$options, (Function0) this.$onDismiss, (Function1) this.$onSelect, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 onClick = (Function0) this.$onDismiss;
                D_2 tint = (D_2) this.$options;
                NavComposablesKt.NavIconButton((c_2) this.$selected, this.$title, tint, (Modifier) this.$onSelect, onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 second = (Function1) this.$options;
                Function1 third = (Function1) this.$onDismiss;
                // The arguments go out in the order first, second, third, matching the
                // constructor's parameter order even though they sit in $onSelect, $options and
                // $onDismiss.
                SegmentedControlKt.SegmentedControl(this.$title, (Modifier) this.$selected, (Function1) this.$onSelect, second, third, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public TextFieldLambda(String title, Modifier modifier, Function1 first, Function1 second, Function1 third, int i) {
        this.variant = 2;
        this.$title = title;
        this.$selected = modifier;
        this.$onSelect = first;
        this.$options = second;
        this.$onDismiss = third;
        this.$$changed = i;
    }

    public TextFieldLambda(c_2 resource, String title, D_2 tint, Modifier modifier, Function0 function0, int i) {
        this.variant = 1;
        this.$selected = resource;
        this.$title = title;
        this.$options = tint;
        this.$onSelect = modifier;
        this.$onDismiss = function0;
        this.$$changed = i;
    }
}
