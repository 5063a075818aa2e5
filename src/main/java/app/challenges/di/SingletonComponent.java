package app.challenges.di;

public final class SingletonComponent implements C7.a_2, A7.a_2, A7.f_2 {
   public final ApplicationModule singletonComponent;

   public final SingletonComponent self = this;

   /**
    * SimpleProvider is wrapped once when this component is constructed.
    */
   public final K7.a_2 provider = D7.b_2.a(new SimpleProvider());

   public SingletonComponent(ApplicationModule singletonComponent) {
      this.singletonComponent = singletonComponent;
   }
}
