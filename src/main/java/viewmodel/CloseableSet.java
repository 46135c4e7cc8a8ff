package viewmodel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

/**
 * Holds the closeables of a view model.
 *
 * <p>A {@code closeable} passed to {@link #addCloseable} after clearing is closed immediately,
 * thus avoiding leaks.
 */
public final class CloseableSet {
  public volatile boolean isCleared;
  public final Object lock = new Object();
  public final LinkedHashMap keyedCloseables = new LinkedHashMap();
  public final LinkedHashSet closeables = new LinkedHashSet();

  /**
   * A null closeable is ignored; any exception from closing is rethrown inside a RuntimeException.
   */
  public static void closeChecked(AutoCloseable closeable) {
    if (closeable != null) {
      try {
        ((AutoCloseable) closeable).close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  public final void addCloseable(AutoCloseable closeable) {
    closeable.getClass();
    // Read before taking the lock; once cleared, a new closeable is closed right away instead of
    // stored.
    if (isCleared) {
      closeChecked(closeable);
      return;
    }
    // Guards the set, which has no locking of its own.
    synchronized (lock) {
      closeables.add(closeable);
      Unit unit = Unit.INSTANCE;
    }
  }
}
