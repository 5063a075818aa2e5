package com.zenmetec.challenges.data.model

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
}
