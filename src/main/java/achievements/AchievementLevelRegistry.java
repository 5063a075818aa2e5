/*
 * Gives lookups from achievement level ids and challenge types to level tables. The static
 * initializer walks every AchievementGroup in enum order and merges each group's levels into
 * levelsById, keyed by level id. findLevel scans the same groups in the same order, and levelsFor
 * builds a new AchievementLevelSet from the challenge type.
 */
package achievements;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AchievementLevelRegistry {
    public static final AchievementLevelRegistry instance = new AchievementLevelRegistry();
    public static final LinkedHashMap<String, AchievementLevelData> levelsById;

    /**
     * Returns the whole level table of the first group, in enum order, that holds a level with
     * this id, not the level itself; returns null when no group matches.
     */
    public static AchievementLevels findLevel(String achievementLevelId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achievementLevelId, "achievementLevelId");

        AchievementGroup[] groups = AchievementGroup.values();
        int index = 0;

        for (int count = groups.length; index < count; ++index) {
            AchievementGroup group = groups[index];
            AchievementLevelData found = null;
            for (AchievementLevelData level : group.getAchievementLevels().getLevels()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(level.getId(), achievementLevelId)) {
                    found = level;
                    break;
                }
            }
            if (found != null) {
                return group.getAchievementLevels();
            }
        }

        return null;
    }

    public static AchievementLevels levelsFor(ChallengeType challengeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeType, "challengeType");

        AchievementLevelSet levels;
        // AppleWatch and any unlisted type get table 3, Move gets 2 and Mindfulness gets 1.
        // MindfulEatWell gets 0, which AchievementLevelSet treats as its default table. Each call
        // returns a new instance.
        switch (challengeType) {
            case AppleWatch:
                levels = new AchievementLevelSet(3);
                break;
            case Move:
                levels = new AchievementLevelSet(2);
                break;
            case MindfulEatWell:
                levels = new AchievementLevelSet(0);
                break;
            case Mindfulness:
                levels = new AchievementLevelSet(1);
                break;
            default:
                levels = new AchievementLevelSet(3);
                break;
        }
        return levels;
    }

    static {
        LinkedHashMap allLevels = new LinkedHashMap();
        AchievementGroup[] groups = AchievementGroup.values();

        for (int i = 0; i < groups.length; ++i) {
            AchievementGroup group = groups[i];
            Iterable groupLevels = group.getAchievementLevels().getLevels();
            // Sizes each group's map from that group's level count, with a floor of 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupLevels, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            Map groupLevelsById = (new LinkedHashMap(capacity));
            Iterator iterator = groupLevels.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                groupLevelsById.put(((AchievementLevelData) element).getId(), element);
            }

            // If an id repeats, within a group or in a later group, the later level wins, and the
            // key keeps its first insertion position.
            allLevels.putAll(groupLevelsById);
        }

        levelsById = allLevels;
    }

}
