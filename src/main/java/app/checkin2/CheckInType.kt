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
    GuidedImagery;

    /** The stored per-type flag the sheet reads on opening; submitting sets it to false. */
    val preferenceKey get() = androidx.datastore.preferences.core.booleanPreferencesKey("checkInFlag_$name")
}
