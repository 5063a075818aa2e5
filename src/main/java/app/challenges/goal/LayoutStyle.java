package app.challenges.goal;

/**
 * How a score screen lays out its rows: stacked with full labels, or side by side with the short
 * ones (BaseScoreFragment.populateScores picks the label text by it).
 */
public enum LayoutStyle {
    VERTICAL,
    HORIZONTAL
}
