/*
 * Activity-retained graph that owns one retained lifecycle object. Each request for an activity
 * component builder gets a new builder, bound to this instance and the shared ApplicationModule.
 */
package app.challenges.di;

public final class SingletonComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
   public final ApplicationModule singletonComponent;

   public final SingletonComponent self = this;

   /**
    * DoubleCheck makes every getActivityRetainedLifecycle call on this instance return the same
    * object.
    */
   public final javax.inject.Provider provider = dagger.internal.DoubleCheck.provider(new SimpleProvider());

   public SingletonComponent(ApplicationModule singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   // Hilt's activity manager builds each activity's component from here.
   @Override
   public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ComponentBuilders.ActivityScope(singletonComponent, this);
   }

   // Read by Hilt when the activity is finished for good, to clear retained scopes.
   @Override
   public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because the wrapped SimpleProvider only creates RetainedLifecycleImpl,
      // which implements ActivityRetainedLifecycle.
      return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
   }
}
