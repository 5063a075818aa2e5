package app.sidesheet;

import achievements.AchievementLevels;

import com.zenmetec.challenges.data.model.ChallengeCompetitionType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;

/**
 * Shared bodies of the AchievementLevels lookups.
 */
public final class AchievementLevelUtils {
    private AchievementLevelUtils() {
    }

    /**
     * Most points a day can bring: a team challenge adds the team bonus (totalGoal), an
     * individual one doesn't (maxValue).
     */
    public static int getCountFor(AchievementLevels levels, ChallengeCompetitionType competitionType) {
        return competitionType == ChallengeCompetitionType.Teams ? levels.getTotalGoal() : levels.getMaxValue();
    }

    /** The level with this id in the set, or null. */
    public static AchievementLevelData findLevel(AchievementLevels levels, String achievementLevelId) {
        for (AchievementLevelData level : levels.getLevels()) {
            if (level.getId().equals(achievementLevelId)) {
                return level;
            }
        }
        return null;
    }
}
