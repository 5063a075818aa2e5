package app.checkin2;

/**
 * The check-in toolbar's state; the toolbar takes it as built, with nothing to set.
 */
public final class CheckInToolbarState {
}
