/*
 * Turns a whole percent into a float fraction: 86 yields 0.86F, and values above 100 yield more
 * than 1.
 */
package com.renbeto.shared.ui;

import kotlin.jvm.functions.Function0;

public final class PercentAction implements Function0 {
    public final int percent;

    public PercentAction(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return percent / 100.0F;
    }
}
