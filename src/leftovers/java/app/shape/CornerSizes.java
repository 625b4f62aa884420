/*
 * Factories for shapes that use one corner size on all four corners; HALF is built once at class
 * load, and each factory call builds a new shape.
 */
package app.shape;

public abstract class CornerSizes {
    public static final RoundedShape HALF = CornerSizes.halfRounded();

    public static final RoundedShape halfRounded() {
        PercentCornerSize corner = new PercentCornerSize(50);
        return new RoundedShape(corner, corner, corner, corner);
    }

    public static final RoundedShape of(float all) {
        DpCornerSize corner = new DpCornerSize(all);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
