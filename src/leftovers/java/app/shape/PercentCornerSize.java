/*
 * A corner size given as a percentage of the dimension that Sizes.minDimension derives from the
 * packed size, checked to lie within 0 to 100 at construction.
 */
package app.shape;

import geometry.Sizes;

import units.PixelDensity;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Values outside the range throw; NaN passes, since both comparisons are false for it.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long maxDimension, PixelDensity density) {
        float dimension = Sizes.minDimension(maxDimension);
        // Density plays no part; percent 25 with a derived dimension of 80 gives 0.25 * 80 = 20.
        return this.percent / 100.0f * dimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentCornerSize)) return false;
        PercentCornerSize that = (PercentCornerSize) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, matching the
        // floatToIntBits hash.
        if (!(Float.compare(this.percent, that.percent) == 0)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
