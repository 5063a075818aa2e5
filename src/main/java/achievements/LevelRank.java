package achievements;

/**
 * Daily points a level asks for where a challenge type uses the shared ladder (mindful eat well,
 * total wellness); novice asks for nothing.
 */
public enum LevelRank {
    Novice(0),
    Bronze(40),
    Silver(60),
    Gold(80);

    private final int dailyPoints;

    LevelRank(int dailyPoints) {
        this.dailyPoints = dailyPoints;
    }

    public int getDailyPoints() {
        return dailyPoints;
    }
}
