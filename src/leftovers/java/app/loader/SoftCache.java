package app.loader;

import java.lang.ref.SoftReference;

/**
 * Holds a value through a {@link SoftReference}.
 */
public final class SoftCache {

  /**
   * volatile makes a replaced reference visible across threads. The referent can be cleared under
   * memory pressure, so get() may return null.
   */
  public volatile SoftReference ref;
}
