/*
 * Defers one of five composable calls behind a (Composer, Integer) function, with the
 * constructor's variant choosing the target: 0 StatusScreen, 1 SettingsDialog, 2 LabelText, 3
 * a_2.e, and any other value AppTheme. Only two untyped slots hold the arguments, so what the
 * caller stores in $state and $onNavigate must match the casts in the chosen branch, or invoke
 * throws ClassCastException. In each branch the Integer argument is only checked for null and its
 * value ignored, while the stored change mask has bit 0 set and goes through updateChangedFlags.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.d_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.a_2;
import text.LabelTextKt;
import theme.AppThemeKt;
import app.theme.ThemeMode;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;
    /**
     * Per variant 0 to 4 this is a BrowserViewModel, a Function0, a String, a Function0 or a
     * ThemeMode.
     */
    public final Object $state;
    /**
     * Per variant 0 to 4 this is a Function1, a Function1, a Modifier, a d_2 or a d_2.
     */
    public final Object $onNavigate;
    public final int $$changed;

    /**
     * The change mask comes first and the variant second; both are plain ints, so swapping them
     * still compiles.
     */
    public ScreenContentLambda(int changed, int variant, Object state, Object onNavigate) {
        this.variant = variant;
        this.$state = state;
        this.$onNavigate = onNavigate;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (variant) {
            case 0: {
                changedArg.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StatusScreenKt.StatusScreen((BrowserViewModel) this.$state, (Function1) this.$onNavigate, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedArg.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComponentsKt.SettingsDialog((Function0) this.$state, (Function1) this.$onNavigate, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedArg.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LabelTextKt.LabelText((String) this.$state, (Modifier) this.$onNavigate, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedArg.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                a_2.e((Function0) this.$state, (d_2) this.$onNavigate, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedArg.getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppThemeKt.AppTheme((ThemeMode) this.$state, (d_2) this.$onNavigate, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
