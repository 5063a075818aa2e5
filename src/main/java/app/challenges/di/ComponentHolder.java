/*
 * Service-level Hilt component that keeps only the ApplicationModule it is given; it declares
 * entry-point and injector interfaces but defines no methods of its own.
 */
package app.challenges.di;

import com.zenmetec.challenges.notifications.ChallengesFirebaseMessagingServiceInjector;
import app.googlefit.AppEntryPoint;

public final class ComponentHolder implements AppEntryPoint, ChallengesFirebaseMessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    public final ApplicationModule component;

    public ComponentHolder(ApplicationModule applicationModule) {
        this.component = applicationModule;

    }
}
