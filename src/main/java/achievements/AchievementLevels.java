/*
 * Describes a level table: the ordered levels, a total goal, a maximum value, a count per
 * competition type and lookup of a level by id. registry exposes the shared
 * AchievementLevelRegistry instance.
 */
package achievements;

import com.zenmetec.challenges.data.model.ChallengeCompetitionType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;

import java.util.List;

public interface AchievementLevels {
    public static final AchievementLevelRegistry registry = AchievementLevelRegistry.instance;

    List<AchievementLevelData> getLevels();

    int getTotalGoal();

    int getMaxValue();

    int getCountFor(ChallengeCompetitionType challengeCompetitionType);

    AchievementLevelData findLevel(String achievementLevelId);

}
