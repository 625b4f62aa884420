/*
 * Defines the app's fixed color constants and its two ColorScheme instances, all set once in the
 * static initializer. Each color comes from a raw number passed to A_2.c, or to A_2.b for the two
 * divider values. lightColors reuses the public light fields plus a few local values, while
 * darkColors is built entirely from inline literals. AppTheme's initializer reads these fields,
 * which makes this one run to completion first.
 */
package app.theme;

import androidx.compose.ui.graphics.A_2;

public abstract class ThemeColors {

    public static final long darkSecondary;
    public static final long darkTertiary;
    public static final long lightPrimary;
    public static final long accentStrong;
    public static final long accent;

    // --- Light fills and text ---
    public static final long background;
    public static final long card;
    public static final long muted;
    public static final long hairline;
    public static final long textPrimary;

    // --- Status ---
    public static final long error;
    public static final long errorText;
    public static final long success;

    // --- Theme ---
    public static final ColorScheme lightColors;
    public static final ColorScheme darkColors;

    static {
        A_2.c(4291869951L);
        darkSecondary = A_2.c(4291609308L);
        darkTertiary = A_2.c(4293900488L);
        A_2.c(4284895396L);
        A_2.c(4284636017L);
        A_2.c(4286403168L);
        lightPrimary = A_2.c(4283786997L);
        accentStrong = A_2.c(4283395053L);
        accent = A_2.c(4287323382L);
        A_2.c(4294967295L);
        A_2.c(4279703339L);
        background = A_2.c(4294178043L);
        card = A_2.c(4294967295L);
        muted = A_2.c(4293849336L);
        hairline = A_2.c(4293717493L);
        textPrimary = A_2.c(4279966511L);
        // textSecondary, textTertiary, divider and dragHandle stay local; code elsewhere reaches
        // them only through lightColors.
        long textSecondary = A_2.c(4287269542L);
        long textTertiary = A_2.c(4289703879L);
        long divider = A_2.b(253041216);
        long dragHandle = A_2.c(4291086042L);
        error = A_2.c(4294924906L);
        // errorText is built from the same number as error, so the two values are equal.
        errorText = A_2.c(4294924906L);
        success = A_2.c(4279351428L);

        // Placed after the field assignments because static initialization runs in textual order;
        // reading these blank finals earlier by simple name would not compile.
        lightColors = new ColorScheme(
                background,    // background
                card,          // card
                muted,         // muted
                textPrimary,   // textPrimary
                textSecondary, // textSecondary
                textTertiary,  // textTertiary
                hairline,      // hairline
                divider,       // divider
                A_2.c(4293059567L), // trackOff
                dragHandle,    // dragHandle
                false          // isDark
        );

        // Several literals here reappear in AppTheme's dark scheme, as its background, surface and
        // on-background and on-surface colors.
        darkColors = new ColorScheme(
                A_2.c(4279440166L), // background
                A_2.c(4280032307L), // card
                A_2.c(4280690240L), // muted
                A_2.c(4293388018L), // textPrimary
                A_2.c(4288453816L), // textSecondary
                A_2.c(4285427338L), // textTertiary
                A_2.c(4280953413L), // hairline
                A_2.b(536870911),   // divider
                A_2.c(4282006103L), // trackOff
                A_2.c(4283256174L), // dragHandle
                true                // isDark
        );
    }
}
