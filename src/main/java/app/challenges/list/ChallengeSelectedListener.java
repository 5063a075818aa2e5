package app.challenges.list;

/**
 * The screen that hosts the summary list (HomeFragment). The adapter hands it to the card clicks,
 * which cast it back to that screen, so it declares no members of its own.
 */
public interface ChallengeSelectedListener {
}
