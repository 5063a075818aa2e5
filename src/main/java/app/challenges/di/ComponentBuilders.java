/*
 * Each nested builder gets its parents through its constructor, collects what Hilt's manager
 * passes through the setter methods, and build() makes the component from those values. The
 * component built by ActivityRetained is the retained parent passed into the activity, fragment
 * and view-model builders, and the fragment builder also takes a built activity component. So a
 * retained component must exist before an activity one, and an activity component before any
 * fragment one. Every setter returns this, so calls can be chained before build().
 */
package app.challenges.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders that Hilt's component managers call to make each child component: the
 * activity-retained one (SingletonComponent), the activity one (ActivityComponent), the fragment
 * one (ApplicationComponent), the view-model one (ViewModelComponent) and the service one
 * (ComponentHolder). Each keeps the parents it was made from and what the manager hands in.
 */
public final class ComponentBuilders {
    /**
     * Private, so the class only groups the builders and is never instantiated.
     */
    private ComponentBuilders() {
    }

    /**
     * Needs only the application module, since the component it makes has no parent component.
     */
    public static final class ActivityRetained implements ActivityRetainedComponentBuilder {
        private final ApplicationModule applicationModule;

        public ActivityRetained(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The retained component reads no saved state itself; view models get theirs through
            // the view-model builder.
            return this;
        }

        @Override
        public SingletonComponent build() {
            // Each call makes a new component; nothing is cached here.
            return new SingletonComponent(applicationModule);
        }
    }

    public static final class ActivityScope implements ActivityComponentBuilder {
        private final ApplicationModule applicationModule;
        private final SingletonComponent retained;
        /**
         * Not final because activity() sets it after construction; if build() runs first, the
         * component gets null.
         */
        private Activity activity;

        public ActivityScope(ApplicationModule applicationModule, SingletonComponent retained) {
            this.applicationModule = applicationModule;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponent(applicationModule, retained, activity);
        }
    }

    public static final class FragmentScope implements FragmentComponentBuilder {
        private final ApplicationModule applicationModule;
        private final SingletonComponent retained;
        private final ActivityComponent activityComponent;

        public FragmentScope(ApplicationModule applicationModule, SingletonComponent retained, ActivityComponent activityComponent) {
            this.applicationModule = applicationModule;
            this.retained = retained;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is not kept; the built component knows only the parents given to the
            // constructor.
            return this;
        }

        @Override
        public ApplicationComponent build() {
            return new ApplicationComponent(applicationModule, retained, activityComponent);
        }
    }

    public static final class ViewModelScope implements ViewModelComponentBuilder {
        private final ApplicationModule applicationModule;
        private final SingletonComponent retained;
        private SavedStateHandle savedStateHandle;

        public ViewModelScope(ApplicationModule applicationModule, SingletonComponent retained) {
            this.applicationModule = applicationModule;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Kept until build(); if this is never called, the component gets a null handle.
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is dropped; only the saved state handle reaches the built component.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponent(applicationModule, retained, savedStateHandle);
        }
    }

    public static final class ServiceScope implements ServiceComponentBuilder {
        private final ApplicationModule applicationModule;

        public ServiceScope(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // The service is not kept; the holder is made from the application module alone.
            return this;
        }

        @Override
        public ComponentHolder build() {
            return new ComponentHolder(applicationModule);
        }
    }
}
