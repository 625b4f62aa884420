package app.loader;

import java.util.Set;

/** Provides a set. */
public interface KeySetProvider {

  /**
   * Returns a raw Set, so callers cast its elements themselves.
   */
  Set keys();
}
