/*
 * Holds public static KeyValueEntry constants, each produced once by KeyValue.of wrapping a
 * DrawableResources or StringResources instance built with an int index. All assignments run in
 * the static initializer in written order when the class is first initialized. Several KeyValue.of
 * calls there are made without their result being kept in a field.
 */
package app.resources;

import common.KeyValue;
import common.KeyValueEntry;

/**
 * Declared abstract with only static members, so it cannot be instantiated and only serves to hold
 * these entries.
 */
public abstract class StringResources2 {
    /**
     * Field names do not follow the wrapped index: updateMessage holds DrawableResources(27) and
     * toastBroadcasting holds DrawableResources(14). Read the initializer, not the name, to see
     * what an entry wraps.
     */
    public static final KeyValueEntry updateMessage;
    public static final KeyValueEntry updateDownloading;
    public static final KeyValueEntry updateFailed;
    public static final KeyValueEntry updateNoNew;

    /**
     * Fields named drawableEntryN wrap DrawableResources(N) and stringEntryN wrap
     * StringResources(N), so these names do match their index.
     */
    public static final KeyValueEntry drawableEntry29;
    public static final KeyValueEntry stringEntry0;
    public static final KeyValueEntry stringEntry1;

    public static final KeyValueEntry fileWarnBtn30d;

    public static final KeyValueEntry stringEntry2;
    public static final KeyValueEntry stringEntry3;
    public static final KeyValueEntry stringEntry4;
    public static final KeyValueEntry stringEntry5;
    public static final KeyValueEntry stringEntry6;

    /**
     * No field is declared for StringResources(7); that call appears in the initializer without
     * assignment.
     */
    public static final KeyValueEntry stringEntry8;

    public static final KeyValueEntry drawableEntry1;
    public static final KeyValueEntry drawableEntry3;
    public static final KeyValueEntry drawableEntry4;
    public static final KeyValueEntry drawableEntry5;
    public static final KeyValueEntry drawableEntry6;
    public static final KeyValueEntry drawableEntry7;
    public static final KeyValueEntry drawableEntry8;
    public static final KeyValueEntry drawableEntry9;
    public static final KeyValueEntry drawableEntry10;
    public static final KeyValueEntry drawableEntry12;
    public static final KeyValueEntry drawableEntry13;
    public static final KeyValueEntry toastBroadcasting;
    public static final KeyValueEntry drawableEntry15;
    public static final KeyValueEntry drawableEntry16;
    public static final KeyValueEntry drawableEntry17;
    public static final KeyValueEntry drawableEntry18;
    public static final KeyValueEntry drawableEntry19;
    public static final KeyValueEntry drawableEntry20;
    public static final KeyValueEntry drawableEntry21;
    public static final KeyValueEntry drawableEntry23;

    static {
        // Entries for DrawableResources 0 and 2 are created but not assigned, as are
        // DrawableResources 22 and 24 and StringResources 7 further down.
        KeyValue.of(new DrawableResources(0));
        KeyValue.of(new DrawableResources(2));
        toastBroadcasting = KeyValue.of(new DrawableResources(14));
        updateDownloading = KeyValue.of(new DrawableResources(25));
        updateFailed = KeyValue.of(new DrawableResources(26));
        updateMessage = KeyValue.of(new DrawableResources(27));
        updateNoNew = KeyValue.of(new DrawableResources(28));

        // Assignment order differs from declaration order. Each final field is written exactly
        // once here, so the order matters only to effects inside KeyValue.of or the constructors.
        drawableEntry29 = KeyValue.of(new DrawableResources(29));
        stringEntry0 = KeyValue.of(new StringResources(0));
        stringEntry1 = KeyValue.of(new StringResources(1));
        // fileWarnBtn30d wraps DrawableResources(11), set among the StringResources calls rather
        // than with the other drawables.
        fileWarnBtn30d = KeyValue.of(new DrawableResources(11));
        KeyValue.of(new DrawableResources(22));
        stringEntry2 = KeyValue.of(new StringResources(2));
        stringEntry3 = KeyValue.of(new StringResources(3));
        stringEntry4 = KeyValue.of(new StringResources(4));
        stringEntry5 = KeyValue.of(new StringResources(5));
        stringEntry6 = KeyValue.of(new StringResources(6));
        KeyValue.of(new StringResources(7));
        stringEntry8 = KeyValue.of(new StringResources(8));
        drawableEntry1 = KeyValue.of(new DrawableResources(1));
        drawableEntry3 = KeyValue.of(new DrawableResources(3));
        drawableEntry4 = KeyValue.of(new DrawableResources(4));
        drawableEntry5 = KeyValue.of(new DrawableResources(5));
        drawableEntry6 = KeyValue.of(new DrawableResources(6));
        drawableEntry7 = KeyValue.of(new DrawableResources(7));
        drawableEntry8 = KeyValue.of(new DrawableResources(8));
        drawableEntry9 = KeyValue.of(new DrawableResources(9));
        drawableEntry10 = KeyValue.of(new DrawableResources(10));
        drawableEntry12 = KeyValue.of(new DrawableResources(12));
        drawableEntry13 = KeyValue.of(new DrawableResources(13));
        drawableEntry15 = KeyValue.of(new DrawableResources(15));
        drawableEntry16 = KeyValue.of(new DrawableResources(16));
        drawableEntry17 = KeyValue.of(new DrawableResources(17));
        drawableEntry18 = KeyValue.of(new DrawableResources(18));
        drawableEntry19 = KeyValue.of(new DrawableResources(19));
        drawableEntry20 = KeyValue.of(new DrawableResources(20));
        drawableEntry21 = KeyValue.of(new DrawableResources(21));
        drawableEntry23 = KeyValue.of(new DrawableResources(23));
        KeyValue.of(new DrawableResources(24));
    }
}
