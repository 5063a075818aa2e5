package app.webview;

/**
 * What a TeamRowView reports its selections to: the roster that holds the row (a TeamRosterView,
 * which the row's click handler casts it to).
 */
public interface OnTeamSelectedListener {
}
