/*
 * Contract pairing a score-scaling function with a string key lookup.
 */
package app.challenges.scoring;

public interface ScoreRule {
    double scaleScore(double scoredValue);
    String getKey();
}
