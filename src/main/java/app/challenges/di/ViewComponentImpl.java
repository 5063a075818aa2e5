package app.challenges.di;

import android.view.View;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * What Hilt generates as the view component, for the @AndroidEntryPoint views (AllTimeView): the
 * view reads its singletons through componentHolder. The activity component hands out its
 * Builder as ViewComponentManager.ViewComponentBuilderEntryPoint.
 */
public final class ViewComponentImpl implements ViewComponent {
    public final ApplicationModule componentHolder;

    public ViewComponentImpl(ApplicationModule componentHolder) {
        this.componentHolder = componentHolder;
    }

    public static final class Builder implements ViewComponentBuilder {
        private final ApplicationModule applicationModule;

        public Builder(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            return this;
        }

        @Override
        public ViewComponent build() {
            return new ViewComponentImpl(applicationModule);
        }
    }
}
