package app.checkin2

/**
 * The kinds of check-in sheet. CheckInViewModel picks each kind's metrics by ordinal, so the order
 * matters: the last two have no questions yet.
 */
enum class CheckInType {
    SenseSavorSatisfy,
    FruitAndVeggies,
    NoticingEmotions,
    GratitudeJournaling,
    GuidedImagery,
}
