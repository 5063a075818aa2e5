package app.webview;

/**
 * How a score header shows one score: its value above its label, or the label alone in the value's place.
 */
public enum MetricType {
    LabelAndValue,
    LabelOnly
}
