package app.challenges.list;

/** The point types that the how-points-work screen lists, in RowAdapter's row order. */
public enum HowPointsWorkType {
    TotalWellnessMealPoints,
    TotalWellnessFruitVegPoints,
    TotalWellnessMovePoints,
    TotalWellnessBonusPoints,
    MoveMoreMovePoints,
    MoveMoreBonusPoints,
    MindfulEatWellMindfulCheckInPoints,
    MindfulEatWellFruitVegPoints,
    MindfulEatWellMovePoints,
    MindfulEatWellBonusPoints,
    MindfulnessNoticingEmotionsPoints,
    MindfulnessGuidedImageryPoints,
    MindfulnessGratitudeJournalingPoints,
    MindfulnessBonusPoints
}
