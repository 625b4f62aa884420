/*
 * Builds a table from RetentionPeriod ordinal to case number once, when the class loads; ordinals
 * past 1 keep the default 0.
 */
package com.renbeto.shared.ui;

// Maps retention period ordinals to the case numbers used by switch statements.
public abstract class RetentionPeriodSwitchMap {
    public static final int[] $SwitchMap$com$renbeto$shared$ui$RetentionPeriod;

    static {
        // The table is sized to the enum's constant count.
        int[] map = new int[RetentionPeriod.values().length];
        try {
            // Writes by index, not by constant, so ordinals 0 and 1 map to 1 and 2 whatever their
            // names.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renbeto$shared$ui$RetentionPeriod = map;
    }
}
