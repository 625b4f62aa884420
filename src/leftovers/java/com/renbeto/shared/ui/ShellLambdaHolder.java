/*
 * Creates one d_2 around TextButtonLabel.INSTANCE when the class is first initialized, and keeps
 * it in cached for reuse.
 */
package com.renbeto.shared.ui;

public abstract class ShellLambdaHolder {
    public static final androidx.compose.runtime.internal.d_2 cached;

    static {
        TextButtonLabel label = TextButtonLabel.INSTANCE;
        cached = new androidx.compose.runtime.internal.d_2(-1495030389, false, label);
    }
}
