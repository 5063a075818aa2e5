package app.challenges.rows;

/**
 * One row of a score screen's list: the points text, the label, the row's colour and its progress
 * part (a MetricProgressConfig, or null for the totals row).
 */
public final class ScoreRow {
    public final String scoreText;
    public final String label;
    public final int colorResId;
    public final Object progressItem;

    public ScoreRow(String scoreText, String label, int colorResId, Object progressItem) {
        this.scoreText = scoreText;
        this.label = label;
        this.colorResId = colorResId;
        this.progressItem = progressItem;
    }
}
