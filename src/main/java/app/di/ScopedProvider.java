/*
 * Wraps a javax.inject Provider so that, once the delegate returns, its result is stored and
 * handed to every later caller, and the delegate is dropped. It uses double-checked locking on
 * volatile fields, with UNSET marking that no value is stored yet, because a null result is still
 * cached.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
  /**
   * A sentinel distinct from null, so a null from the delegate still counts as a stored value.
   */
  public static final Object UNSET = new Object();

  /**
   * Must be set before the first get; it is cleared once a value is stored.
   */
  public volatile Provider delegate;
  public volatile Object instance = UNSET;

  @Override
  public final Object get() {
    // Read outside the lock first, so after a value is stored, calls return without synchronizing.
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have stored a value while this one
        // waited.
        result = instance;
        if (result == UNSET) {
          result = delegate.get();

          // A recursive call from the delegate may already have stored an instance.
          Object currentInstance = instance;
          // A recursive call that stored the same object is accepted; only a different object
          // fails.
          if (currentInstance != UNSET && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively "
                    + "returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". "
                    + "This is likely due to a circular dependency.");
          }
          instance = result;

          // The delegate is not used again.
          delegate = null;
        }
      }
    }
    return result;
  }
}
