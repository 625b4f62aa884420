/*
 * Holds named handles for localized strings and other entries. Each handle comes from passing an
 * index-based factory to KeyValue.lazy inside one static initializer. The initializer runs once,
 * when the class is first initialized, and must assign each final field exactly once or
 * compilation fails. Three factory kinds are used, StringResources, StringResourceFactory and
 * ResourceFactory, each selected by an int index. Several calls discard their return value, so no
 * field here refers to those results.
 */
package app.resources;

import core.KeyValue;
import core.ResourceItem;

/**
 * Declared abstract and holding only static members, so it is used through its fields rather than
 * through instances.
 */
public abstract class ResourceKeys {
    /**
     * The icon fields are named only by declaration order. Their factory kind and index, set in
     * the static block, decide their value. For example, iconFirst uses StringResources(11) and
     * iconThird uses StringResourceFactory(5).
     */
    public static final ResourceItem iconFirst;
    public static final ResourceItem iconSecond;
    public static final ResourceItem iconThird;
    public static final ResourceItem iconFourth;
    public static final ResourceItem iconFifth;
    /**
     * The string fields map by name to ResourceFactory branches. For example, close uses index 6,
     * whose key is "string:close". Renumbering branches there must be matched here.
     */
    public static final ResourceItem close;
    public static final ResourceItem fabHome;
    public static final ResourceItem fabMenu;
    public static final ResourceItem iconSixth;
    public static final ResourceItem fileWarnMessage;
    public static final ResourceItem fileWarnNeverCheck;
    public static final ResourceItem fileWarnTitle;
    public static final ResourceItem historyClearAll;
    public static final ResourceItem historyDelete;
    public static final ResourceItem iconSeventh;
    public static final ResourceItem iconEighth;
    public static final ResourceItem iconNinth;
    public static final ResourceItem iconTenth;
    public static final ResourceItem iconEleventh;
    public static final ResourceItem iconTwelfth;
    public static final ResourceItem iconThirteenth;
    public static final ResourceItem iconFourteenth;
    public static final ResourceItem iconFifteenth;
    public static final ResourceItem iconSixteenth;
    public static final ResourceItem iconSeventeenth;
    public static final ResourceItem iconEighteenth;
    public static final ResourceItem iconNineteenth;
    public static final ResourceItem iconTwentieth;
    public static final ResourceItem iconTwentyFirst;
    public static final ResourceItem iconTwentySecond;
    public static final ResourceItem iconTwentyThird;
    public static final ResourceItem iconTwentyFourth;
    public static final ResourceItem iconTwentyFifth;
    public static final ResourceItem iconTwentySixth;
    public static final ResourceItem iconTwentySeventh;
    public static final ResourceItem iconTwentyEighth;
    public static final ResourceItem iconTwentyNinth;
    public static final ResourceItem iconThirtieth;
    public static final ResourceItem iconThirtyFirst;
    public static final ResourceItem iconThirtySecond;
    public static final ResourceItem iconThirtyThird;
    public static final ResourceItem updateTitle;
    public static final ResourceItem versionInfo;
    public static final ResourceItem welcomeConfirm;
    public static final ResourceItem welcomeMessage;
    public static final ResourceItem welcomeTitle;

    // Some entries are created without being kept in a field.
    static {
        // Calls whose result is discarded, like this one for StringResources(19), still run in
        // sequence with the rest. Factories reach KeyValue.lazy in the order written.
        KeyValue.lazy(new StringResources(19));
        iconFirst = KeyValue.lazy(new StringResources(11));
        iconSecond = KeyValue.lazy(new StringResources(23));
        // Across the block, every StringResourceFactory index from 0 to 29 and every
        // StringResources index from 9 to 29 appears exactly once, whether or not its result is
        // kept.
        iconThird = KeyValue.lazy(new StringResourceFactory(5));
        iconFourth = KeyValue.lazy(new StringResourceFactory(17));
        iconFifth = KeyValue.lazy(new StringResourceFactory(29));
        close = KeyValue.lazy(new ResourceFactory(6));
        // ResourceFactory(7), the "confirm" branch, is passed in, but its result is not stored in
        // any field.
        KeyValue.lazy(new ResourceFactory(7));
        fabHome = KeyValue.lazy(new ResourceFactory(8));
        fabMenu = KeyValue.lazy(new ResourceFactory(9));
        iconSixth = KeyValue.lazy(new StringResourceFactory(0));
        KeyValue.lazy(new StringResourceFactory(11));
        KeyValue.lazy(new StringResourceFactory(22));
        // Each ResourceFactory index from 0 to 13 is used once in this block; indexes 14 and above
        // are never requested by this class.
        fileWarnMessage = KeyValue.lazy(new ResourceFactory(3));
        fileWarnNeverCheck = KeyValue.lazy(new ResourceFactory(10));
        fileWarnTitle = KeyValue.lazy(new ResourceFactory(11));
        historyClearAll = KeyValue.lazy(new ResourceFactory(12));
        historyDelete = KeyValue.lazy(new ResourceFactory(13));
        iconSeventh = KeyValue.lazy(new StringResources(9));
        iconEighth = KeyValue.lazy(new StringResources(10));
        KeyValue.lazy(new StringResources(12));
        iconNinth = KeyValue.lazy(new StringResources(13));
        iconTenth = KeyValue.lazy(new StringResources(14));
        iconEleventh = KeyValue.lazy(new StringResources(15));
        iconTwelfth = KeyValue.lazy(new StringResources(16));
        iconThirteenth = KeyValue.lazy(new StringResources(17));
        iconFourteenth = KeyValue.lazy(new StringResources(18));
        KeyValue.lazy(new StringResources(20));
        KeyValue.lazy(new StringResources(21));
        iconFifteenth = KeyValue.lazy(new StringResources(22));
        KeyValue.lazy(new StringResources(24));
        iconSixteenth = KeyValue.lazy(new StringResources(25));
        iconSeventeenth = KeyValue.lazy(new StringResources(26));
        iconEighteenth = KeyValue.lazy(new StringResources(27));
        iconNineteenth = KeyValue.lazy(new StringResources(28));
        KeyValue.lazy(new StringResources(29));
        iconTwentieth = KeyValue.lazy(new StringResourceFactory(1));
        iconTwentyFirst = KeyValue.lazy(new StringResourceFactory(2));
        iconTwentySecond = KeyValue.lazy(new StringResourceFactory(3));
        iconTwentyThird = KeyValue.lazy(new StringResourceFactory(4));
        iconTwentyFourth = KeyValue.lazy(new StringResourceFactory(6));
        iconTwentyFifth = KeyValue.lazy(new StringResourceFactory(7));
        iconTwentySixth = KeyValue.lazy(new StringResourceFactory(8));
        iconTwentySeventh = KeyValue.lazy(new StringResourceFactory(9));
        iconTwentyEighth = KeyValue.lazy(new StringResourceFactory(10));
        iconTwentyNinth = KeyValue.lazy(new StringResourceFactory(12));
        KeyValue.lazy(new StringResourceFactory(13));
        KeyValue.lazy(new StringResourceFactory(14));
        KeyValue.lazy(new StringResourceFactory(15));
        KeyValue.lazy(new StringResourceFactory(16));
        KeyValue.lazy(new StringResourceFactory(18));
        iconThirtieth = KeyValue.lazy(new StringResourceFactory(19));
        iconThirtyFirst = KeyValue.lazy(new StringResourceFactory(20));
        iconThirtySecond = KeyValue.lazy(new StringResourceFactory(21));
        KeyValue.lazy(new StringResourceFactory(23));
        KeyValue.lazy(new StringResourceFactory(24));
        KeyValue.lazy(new StringResourceFactory(25));
        KeyValue.lazy(new StringResourceFactory(26));
        iconThirtyThird = KeyValue.lazy(new StringResourceFactory(27));
        KeyValue.lazy(new StringResourceFactory(28));
        // updateTitle through welcomeTitle use ResourceFactory indexes 0, 1, 2, 4 and 5. Index 3
        // was already taken by fileWarnMessage, so the run skips it.
        updateTitle = KeyValue.lazy(new ResourceFactory(0));
        versionInfo = KeyValue.lazy(new ResourceFactory(1));
        welcomeConfirm = KeyValue.lazy(new ResourceFactory(2));
        welcomeMessage = KeyValue.lazy(new ResourceFactory(4));
        welcomeTitle = KeyValue.lazy(new ResourceFactory(5));
    }
}
