/*
 * Level 0 uses the key "mindful-veggie", a unit count of 9 and a max score of 27. Every other
 * level uses "mindfulness-morning-emotion", a unit count of 4 and a max of 4. On both branches the
 * value from getMaxScore matches the cap inside scaleScore.
 */
package app.challenges.scoring;

public final class VeggieChallenge extends ChallengeKind implements ScoreRule {

    public static final VeggieChallenge VEGGIE_ZERO = new VeggieChallenge(0);
    public static final VeggieChallenge VEGGIE_ONE = new VeggieChallenge(1);
    public final int level;

    public VeggieChallenge(int level) {
        this.level = level;
    }

    public final double scaleScore(double value) {
        switch (this.level) {
            case 0:
                // Clamps to 9, triples, caps at 27 and floors: 4.5 gives 13.5, then 13.
                return Math.floor(Math.min(Math.min(value, 9.0) * 3.0, 27.0));
            default:
                // Non-zero level: 0.9 gives 3.6, which floors to 3.
                return Math.floor(Math.min(Math.min(value, 1.0) * 4.0, 4.0));
        }
    }

    @Override
    public final double getUnitCount() {
        switch (this.level) {
            case 0:

                return 9.0;
            default:

                return 4.0;
        }
    }

    @Override
    public final double getMaxScore() {
        switch (this.level) {
            case 0:

                return 27.0;
            default:

                return 4.0;
        }
    }

    public final String getKey() {
        switch (this.level) {
            case 0:
                return "mindful-veggie";
            default:
                return "mindfulness-morning-emotion";
        }
    }
}
