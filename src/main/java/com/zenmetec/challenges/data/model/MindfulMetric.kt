package com.zenmetec.challenges.data.model

import app.challenges.scoring.FruitChallenge
import app.challenges.scoring.SatisfyChallenge
import app.challenges.scoring.SavorChallenge
import app.challenges.scoring.ScoreRule
import app.challenges.scoring.SenseChallenge
import app.challenges.scoring.VeggieChallenge
import com.zenmetec.challenges.data.user_metric_input.CallaRo

/**
 * The kinds of daily check-in input (user metric inputs). They travel and are stored as their
 * int code; CallaRoTypeJsonAdapter falls back to Unknown for a code it doesn't know.
 */
enum class MindfulMetric(val code: Int) {
    Unknown(-1),
    FruitServing(1),
    VegServing(2),
    SenseValue(3),
    SavorValue(4),
    SatisfyValue(5),
    NoticingEmotionsMorningValue(6),
    NoticingEmotionsAfternoonValue(7),
    NoticingEmotionsEveningValue(8),
    GratitudeJournalingValue(9),
    GuidedImageryValue(10);

    /** The int code under which callers look a metric up (the upload work's input data). */
    val id: Int get() = code

    /** An input not rated yet: no level has this value, and a serving count starts from it. */
    val defaultValue: Int get() = 0

    /** A subscore value above this counts as the metric's goal met (any scored check-in). */
    fun threshold(): Double = 0.0

    companion object {
        /** The rule that scales each metric's input into its subscore (the rule's key is its rule id). */
        val scoreRules: Map<MindfulMetric, ScoreRule> = mapOf(
            SenseValue to SenseChallenge.SENSE_ZERO,
            SavorValue to SavorChallenge.SAVOR_ZERO,
            SatisfyValue to SatisfyChallenge.SATISFY_ZERO,
            FruitServing to FruitChallenge.FRUIT_ZERO,
            VegServing to VeggieChallenge.VEGGIE_ZERO,
            NoticingEmotionsMorningValue to VeggieChallenge.VEGGIE_ONE,
            NoticingEmotionsAfternoonValue to SavorChallenge.SAVOR_ONE,
            NoticingEmotionsEveningValue to SenseChallenge.SENSE_ONE,
            GratitudeJournalingValue to FruitChallenge.FRUIT_ONE,
            GuidedImageryValue to SatisfyChallenge.SATISFY_ONE,
        )

        /** Each metric under its score rule's key, the rule id the challenge catalog lists. */
        val rulesByKey: Map<String, MindfulMetric> by lazy { scoreRules.entries.associate { it.value.key to it.key } }
    }
}

/**
 * The check-in sheet opens on the metric it was launched for: when [focus] is one of the codes
 * [first]..[last], its input moves to the front and the others follow in order, wrapping around.
 */
fun MindfulMetric.Companion.focusInputs(inputs: List<CallaRo>, focus: MindfulMetric, first: Int, last: Int): List<CallaRo> {
    val index = inputs.indexOfFirst { it.type == focus }
    if (focus.code !in first..last || index <= 0) return inputs
    return inputs.drop(index) + inputs.take(index)
}
