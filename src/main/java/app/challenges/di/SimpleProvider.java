/*
 * Provider that returns a new RetainedLifecycleImpl on every get(); callers wrap it in DoubleCheck
 * to keep a single one.
 */
package app.challenges.di;

public final class SimpleProvider implements javax.inject.Provider {
   @Override
   public final Object get() {
      return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
   }
}
