package app.challenges.ui4;

/**
 * What a teammate or user row holds to report taps back to its roster (a TeamRosterView, which
 * the click handlers cast it to).
 */
public interface RosterCallbacks {
}
