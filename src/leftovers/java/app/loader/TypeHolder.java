package app.loader;

import serial.Locale2;

/**
 * Holds a single {@link Locale2}.
 */
public final class TypeHolder {

  /** Stored Locale2. */
  public final Locale2 type;

  /**
   * Stores the given Locale2 as is, and null is not rejected.
   */
  public TypeHolder(Locale2 type) {

    this.type = type;
  }
}
