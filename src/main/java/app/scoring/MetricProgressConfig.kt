package app.scoring

import app.metrics2.MetricScoreData

/** How a today-score row draws its progress: as a bar towards the metric's points, or as boxes checked off. */
enum class MetricStyle {
  Metric,
  CheckOff
}

/**
 * The progress part of a today-score row (MetricBindingData.progressItem): the score it shows,
 * the style, the bar's fill and track colours, the goal label and whether an input of the metric
 * still waits to be uploaded or scored (ChallengeStatus). A check-off row may give only the score.
 */
class MetricProgressConfig(
  val metricScore: MetricScoreData,
  val style: MetricStyle,
  val progressColorRes: Int? = null,
  val trackColorRes: Int? = null,
  val goalLabelRes: Int? = null,
  val hasPendingInput: Boolean = false
)
