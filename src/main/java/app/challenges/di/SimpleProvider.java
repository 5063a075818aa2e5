package app.challenges.di;

public final class SimpleProvider implements K7.a_2 {
   @Override
   public final Object get() {
      // Each call creates a new instance.
      return new z7.f_2();
   }
}
