package achievements;

/**
 * One group of achievement levels per level set kind of AchievementLevelSet.
 */
public enum AchievementGroup {
    MindfulEatWell(0),
    Mindfulness(1),
    MoveMore(2),
    TotalWellness(3);

    private final AchievementLevels achievementLevels;

    AchievementGroup(int type) {
        this.achievementLevels = new AchievementLevelSet(type);
    }

    public AchievementLevels getAchievementLevels() {
        return achievementLevels;
    }
}
