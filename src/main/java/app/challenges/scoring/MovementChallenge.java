/*
 * Adds nothing to ChallengeKind, and scoreFor returns null unless a subclass overrides it.
 */
package app.challenges.scoring;

public abstract class MovementChallenge extends ChallengeKind {}
