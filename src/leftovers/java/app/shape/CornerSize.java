package app.shape;

import units.PixelDensity;

/**
 * Defines the size of a corner.
 */
public interface CornerSize {

    /**
     * Calculates a pixel corner value for the given size.
     */
    public float resolve(long size, PixelDensity density);
}
