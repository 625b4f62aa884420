/*
 * Immutable value holding ten packed color longs and an isDark flag, compared and hashed field by
 * field. Colors are compared with r_2.c and printed with r_2.i, while isDark is compared as a
 * plain boolean. equals, hashCode and toString all walk the same eleven fields in constructor
 * order, so a new field has to be added to the constructor and to all three methods.
 */
package app.theme;

import hashing.HashSteps;

import numbers.LongHashes;

import androidx.compose.ui.graphics.r_2;

public final class ColorScheme {
public final long background;
public final long card;
public final long muted;
public final long textPrimary;
public final long textSecondary;
public final long textTertiary;
public final long hairline;
public final long divider;
public final long trackOff;
public final long dragHandle;
public final boolean isDark;

/**
 * Values are stored as given; nothing is checked, so any long is accepted for a color.
 */
public ColorScheme(long background, long card, long muted, long textPrimary, long textSecondary, long textTertiary, long hairline, long divider, long trackOff, long dragHandle, boolean isDark) {
this.background = background;
this.card = card;
this.muted = muted;
this.textPrimary = textPrimary;
this.textSecondary = textSecondary;
this.textTertiary = textTertiary;
this.hairline = hairline;
this.divider = divider;
this.trackOff = trackOff;
this.dragHandle = dragHandle;
this.isDark = isDark;
}

@Override 
public final boolean equals(Object other) {
if (this == other) return true;
if (!(other instanceof ColorScheme)) return false;
ColorScheme that = (ColorScheme) other;
// Checks colors in constructor order and returns false at the first one r_2.c reports as
// different; isDark is compared last.
if (!r_2.c(this.background, that.background)) return false;
if (!r_2.c(this.card, that.card)) return false;
if (!r_2.c(this.muted, that.muted)) return false;
if (!r_2.c(this.textPrimary, that.textPrimary)) return false;
if (!r_2.c(this.textSecondary, that.textSecondary)) return false;
if (!r_2.c(this.textTertiary, that.textTertiary)) return false;
if (!r_2.c(this.hairline, that.hairline)) return false;
if (!r_2.c(this.divider, that.divider)) return false;
if (!r_2.c(this.trackOff, that.trackOff)) return false;
if (!r_2.c(this.dragHandle, that.dragHandle)) return false;
if (this.isDark != that.isDark) return false;
return true;
}

@Override 
public final int hashCode() {
int percent = r_2.i;
// Seeds the hash with background's hash times 31, then folds each further color in through
// HashSteps.mix with the factor 31, the same step for every color.
int result = LongHashes.hashOf(this.background) * 31;
result = HashSteps.mix(this.card, result, 31);
result = HashSteps.mix(this.muted, result, 31);
result = HashSteps.mix(this.textPrimary, result, 31);
result = HashSteps.mix(this.textSecondary, result, 31);
result = HashSteps.mix(this.textTertiary, result, 31);
result = HashSteps.mix(this.hairline, result, 31);
result = HashSteps.mix(this.divider, result, 31);
result = HashSteps.mix(this.trackOff, result, 31);
// Adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
return HashSteps.mix(this.dragHandle, result, 31) + (this.isDark ? 1231 : 1237);
}

@Override 
public final String toString() {
// The output is labelled QwColors, and each color is formatted through r_2.i.
return "QwColors(background=" + r_2.i(this.background) + ", card=" + r_2.i(this.card) + ", muted=" + r_2.i(this.muted) + ", textPrimary=" + r_2.i(this.textPrimary) + ", textSecondary=" + r_2.i(this.textSecondary) + ", textTertiary=" + r_2.i(this.textTertiary) + ", hairline=" + r_2.i(this.hairline) + ", divider=" + r_2.i(this.divider) + ", trackOff=" + r_2.i(this.trackOff) + ", dragHandle=" + r_2.i(this.dragHandle) + ", isDark=" + this.isDark + ')';
}
}
