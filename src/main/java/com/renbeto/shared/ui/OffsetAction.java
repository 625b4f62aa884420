/*
 * Returns the inclusive span from start to end, scaled by density and rounded to an Int. For
 * example, start 2, end 5 and density 1.5 give 4 × 1.5 = 6.
 */
package com.renbeto.shared.ui;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class OffsetAction implements Function0 {
    public final int end;
    public final int start;
    public final float density;

    public OffsetAction(float density, int end, int start) {
        this.end = end;
        this.start = start;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        return MathKt.roundToInt((end - start + 1) * density);
    }
}
