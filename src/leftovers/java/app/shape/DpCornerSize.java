/*
 * A fixed corner size in dp, turned into pixels by the given density whatever the shape's size.
 */
package app.shape;

import units.DpMath;
import units.PixelDensity;

public final class DpCornerSize implements CornerSize {
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(long range, PixelDensity density) {
        // The range argument is not used, so the result depends only on size and density.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DpCornerSize)) return false;
        DpCornerSize that = (DpCornerSize) other;
        // Equality goes through DpMath.equal, while hashCode uses the raw float bits of size.
        if (!DpMath.equal(this.size, that.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
