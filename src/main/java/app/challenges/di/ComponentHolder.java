package app.challenges.di;

import app.challenges.app.ChallengesApplicationEntryPoint;
import app.challenges.googlefit.GoogleFitEntryPoint;

/**
 * Only keeps the application module it was built with; it creates nothing itself.
 */
public final class ComponentHolder implements GoogleFitEntryPoint, ChallengesApplicationEntryPoint, C7.a_2 {

    public final ApplicationModule component;

    public ComponentHolder(ApplicationModule applicationModule) {
        this.component = applicationModule;

    }
}
