/*
 * Level 0 yields the key "mindful-sense" and every other level "mindfulness-evening-emotion". That
 * is the only behaviour that depends on level, since both branches of the three scoring methods
 * match. Scores therefore top out at 4, with a unit count of 4.
 */
package app.challenges.scoring;

public final class SenseChallenge extends ChallengeKind implements ScoreRule {

    public static final SenseChallenge SENSE_ZERO = new SenseChallenge(0);
    public static final SenseChallenge SENSE_ONE = new SenseChallenge(1);
    public final int level;

    public SenseChallenge(int level) {
        this.level = level;
    }



    public final double scaleScore(double value) {
        switch (this.level) {
            case 0:
                // The inner min bounds the input at 1 and the outer min bounds the product at 4:
                // 0.3 becomes 1.2, which floors to 1.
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
                return "mindful-sense";
            default:

                return "mindfulness-evening-emotion";
        }
    }
}
