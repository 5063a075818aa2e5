package app.challenges;

/** The subscores a catalog entry lists; a Steps entry means the challenge counts steps. */
public enum Subscore {
    Nutrition,
    Steps
}
