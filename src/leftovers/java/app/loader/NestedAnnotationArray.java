/*
 * A Locale2 that also exposes its nested Locale2 values as an array.
 */
package app.loader;

import serial.Locale2;

public interface NestedAnnotationArray extends Locale2 {
    Locale2[] getNested();
}
