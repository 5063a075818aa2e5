package app.checkin2;

/**
 * The check-in toolbar's data: its state and the title string.
 */
public final class ChallengeRow {
    public final CheckInToolbarState state;
    public final int titleRes;

    public ChallengeRow(CheckInToolbarState state, int titleRes) {
        this.state = state;
        this.titleRes = titleRes;
    }
}
