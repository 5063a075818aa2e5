package app.levels

import app.checkin.MetricScore

/**
 * The answers to the sense, savor and satisfy questions (none, somewhat, a lot). An input is
 * stored as the level's value; 0, a metric's default, matches no level, so nothing shows as
 * picked until the user answers.
 */
enum class PrimaryLevelScale(private val level: Int) : MetricScore {
    None(1),
    Somewhat(2),
    Lot(3);

    override fun getValue(): Int = level

    override fun getScore(): Int = level - 1

    override fun getMaxScore(): Int = 2
}
