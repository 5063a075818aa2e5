package app.challenges.ui4;

/**
 * What an invitation or retry row holds to report taps back to its roster (a TeamRosterView, which
 * the click handlers cast it to).
 */
public interface RosterSelectionCallbacks {
}
