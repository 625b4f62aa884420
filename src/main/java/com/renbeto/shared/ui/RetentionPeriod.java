/*
 * Lists the two retention choices that StateToggleAction toggles to, with null in its state
 * meaning neither.
 */
package com.renbeto.shared.ui;

public enum RetentionPeriod
{
    ThirtyDays,
    Never
}
