package app.webview;

/**
 * The unit a score header formats a value in (ScoreHeaderView.bindScore has one branch each).
 */
public enum ValueSuffix {
    Standing,
    Steps,
    Active,
    Points;

    // The team pages name the standing Rank, and show the days until the start as a plain count.
    public static final ValueSuffix Rank = Standing;
    public static final ValueSuffix Days = Points;
}
