/*
 * Level selects only the key here: 0 maps to "mindful-savor" and anything else to
 * "mindfulness-noon-emotion". scaleScore, getUnitCount and getMaxScore return the same result in
 * both branches. Each instance therefore has a unit count of 4 and a max score of 4, whatever its
 * level.
 */
package app.challenges.scoring;

public final class SavorChallenge extends ChallengeKind implements ScoreRule {

    public static final SavorChallenge SAVOR_ZERO = new SavorChallenge(0);
    public static final SavorChallenge SAVOR_ONE = new SavorChallenge(1);
    
    public final int level;

    public SavorChallenge(int level) {
        this.level = level;
    }

    public final double scaleScore(double value) {
        switch (this.level) {
            case 0:
                // Input above 1 counts as 1, so 0.5 scales to 2.0 and 7 scales to 4.0.
                return Math.floor(Math.min(Math.min(value, 1.0) * 4.0, 4.0));
            default:
                return Math.floor(Math.min(Math.min(value, 1.0) * 4.0, 4.0));
        }
    }

    @Override
    public final double getUnitCount() {
        switch (this.level) {
            case 0:

                return 4.0;
            default:

                return 4.0;
        }
    }

    @Override
    public final double getMaxScore() {
        switch (this.level) {
            case 0:

                return 4.0;
            default:

                return 4.0;
        }
    }

    public final String getKey() {
        switch (this.level) {
            case 0:
                return "mindful-savor";
            default:

                return "mindfulness-noon-emotion";
        }
    }
}
