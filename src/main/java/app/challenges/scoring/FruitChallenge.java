/*
 * A challenge whose behaviour depends on its level. Level 0 returns the key "mindful-fruit", a
 * unit count of 3 and a max score of 9. Every other level returns
 * "mindfulness-gratitudejournaling", a unit count of 4 and a max of 4. In both branches
 * getMaxScore equals the cap that scaleScore applies.
 */
package app.challenges.scoring;

public final class FruitChallenge extends ChallengeKind implements ScoreRule {
    public static final FruitChallenge FRUIT_ZERO = new FruitChallenge(0);
    public static final FruitChallenge FRUIT_ONE = new FruitChallenge(1);

    public final int level;

    public FruitChallenge(int level) {
        this.level = level;
    }



    public final String getKey() {
        switch (this.level) {
            case 0:
                return "mindful-fruit";
            default:

                return "mindfulness-gratitudejournaling";
        }
    }

    public final double scaleScore(double value) {
        switch (this.level) {
          case 0:
              // Clamps to 3, triples, caps at 9 and floors: 2.5 gives 7.5, then 7.
              return Math.floor(Math.min(Math.min(value, 3.0) * 3.0, 9.0));

          default:
            // Any non-zero level: 0.6 gives 2.4, which floors to 2.
            return Math.floor(Math.min(Math.min(value, 1.0) * 4.0, 4.0));
        }
    }

    @Override
    public final double getUnitCount() {
        switch (this.level) {
            case 0:

                return 3.0;
            default:

                return 4.0;
        }
    }

    @Override
    public final double getMaxScore() {
        switch (this.level) {
            case 0:

                return 9.0;
            default:

                return 4.0;
        }
    }
}
