/*
 * Holds one fixed table of four achievement levels (Novice, Bronze, Silver and Gold), plus a total
 * goal and a maximum value, all chosen once in the constructor by an int type. Type 1 builds the
 * Mindfulness ids, 2 the MoveMore ids and 3 the TotalWellness ids; any other value builds the
 * MindfulEatWell ids. The getters return the stored fields whatever the type, while getCountFor
 * and findLevel pass this set to AchievementLevelUtils.
 */
package achievements;

import kotlin.collections.CollectionsKt;

import app.sidesheet.AchievementLevelUtils;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.model.ChallengeCompetitionType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;

import java.util.List;

public final class AchievementLevelSet implements AchievementLevels {
    /**
     * Ordered with Novice first, set from a fixed array in the constructor.
     */
    public final List<AchievementLevelData> levels;
    /**
     * Selects the table: only 1, 2 and 3 have their own branch, and every other value gets the
     * MindfulEatWell table.
     */
    public final int type;
    /**
     * Both totals are literals fixed per type in the constructor, not sums over the level list.
     */
    public final int totalGoal;
    public final int maxValue;

    @Override
    public List<AchievementLevelData> getLevels() {
        // Every case returns the same field, so the result depends only on what the constructor
        // stored.
        switch (type) {
            case 0:
                return levels;
            case 1:
                return levels;
            case 2:
                return levels;
            default:
                return levels;
        }
    }

    @Override
    public int getTotalGoal() {
        switch (type) {
            case 0:
                return totalGoal;
            case 1:
                return totalGoal;
            case 2:
                return totalGoal;
            default:
                return totalGoal;
        }
    }

    @Override
    public int getMaxValue() {
        switch (type) {
            case 0:
                return maxValue;
            case 1:
                return maxValue;
            case 2:
                return maxValue;
            default:
                return maxValue;
        }
    }

    @Override
    public int getCountFor(ChallengeCompetitionType competitionType) {
        // The switch has no statements, so the count always comes from AchievementLevelUtils
        // applied to this set.
        switch (type) {
            case 0:
            case 1:
            case 2:
            default:
        }
        return AchievementLevelUtils.getCountFor(this, competitionType);
    }

    @Override
    public AchievementLevelData findLevel(String achievementLevelId) {
        // As in getCountFor, the empty switch does nothing, and AchievementLevelUtils does the
        // lookup by id on this set.
        switch (type) {
            case 0:
            case 1:
            case 2:
            default:
        }

        return AchievementLevelUtils.findLevel(this, achievementLevelId);
    }

    /**
     * Each numbered branch assigns all three final fields and then returns at once. The default
     * branch comes last and simply falls out of the switch instead.
     */
    public AchievementLevelSet(int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                // Mindfulness table: Bronze, Silver and Gold use the literal point pairs 20/20,
                // 30/26 and 40/32, and the Novice row has no image, name or description.
                levels = CollectionsKt.listOf(new AchievementLevelData[]{new AchievementLevelData(LevelId.MindfulnessNovice.id,
                        null, null, null, null, LevelRank.Novice.getDailyPoints(), LevelRank.Novice.getDailyPoints(), R.color.novice_level_color),
                        new AchievementLevelData(LevelId.MindfulnessBronze.id, LevelTier.Bronze.getImageToken(),
                                LevelTier.Bronze.getImageUri(), R.string.level_name_bronze, R.string.level_bronze_description,
                                20, 20, R.color.bronze_level_color),
                        new AchievementLevelData(LevelId.MindfulnessSilver.id, LevelTier.Silver.getImageToken(),
                                LevelTier.Silver.getImageUri(), R.string.level_name_silver, R.string.level_silver_description,
                                30, 26, R.color.silver_level_color),
                        new AchievementLevelData(LevelId.MindfulnessGold.id, LevelTier.Gold.getImageToken(),
                                LevelTier.Gold.getImageUri(), R.string.level_name_gold, R.string.level_gold_description,
                                40, 32, R.color.gold_level_color)});
                // Worked out, (4.0 - 1) * 4.0 = 12.0, and adding 20.0 and 4.0 gives 36.0, stored
                // as the int 36; maxValue is 34.
                totalGoal = (int) ((4.0 - 1) * 4.0 + 20.0 + 4.0);
                maxValue = (int) 34.0;
                return;
            case 2:
                // MoveMore table, with the literal point pairs 15/12, 30/24 and 45/40 above
                // Novice; here Novice carries a name and a description but no image.
                levels = CollectionsKt.listOf(new AchievementLevelData[]{new AchievementLevelData(LevelId.MoveMoreNovice.id,
                        null, null, R.string.level_name_move_more_bronze, R.string.level_bronze_description,
                        LevelRank.Novice.getDailyPoints(), LevelRank.Novice.getDailyPoints(),
                        R.color.novice_level_color),
                        new AchievementLevelData(LevelId.MoveMoreBronze.id, LevelTier.Bronze.getImageToken(),
                                LevelTier.Bronze.getImageUri(), R.string.level_name_move_more_bronze,
                                R.string.level_bronze_description, 15, 12,
                                R.color.bronze_level_color),
                        new AchievementLevelData(LevelId.MoveMoreSilver.id, LevelTier.Silver.getImageToken(),
                                LevelTier.Silver.getImageUri(), R.string.level_name_move_more_silver, R.string.level_silver_description, 30, 24, R.color.silver_level_color),
                        new AchievementLevelData(LevelId.MoveMoreGold.id, LevelTier.Gold.getImageToken(),
                                LevelTier.Gold.getImageUri(), R.string.level_name_move_more_gold, R.string.level_gold_description, 45,
                                40, R.color.gold_level_color)});
                // Fixed totals for the MoveMore table: total goal 50 and maximum 44.
                totalGoal = (int) 50.0;
                maxValue = (int) 44.0;
                return;
            case 3:
                // TotalWellness table: each row passes its LevelRank daily points as both point
                // values, so the two requirements match at every tier.
                levels = CollectionsKt.listOf(new AchievementLevelData[]{new AchievementLevelData(LevelId.TotalWellnessNovice.id,
                        null, null, R.string.level_name_total_wellness_novice, R.string.level_bronze_description,
                        LevelRank.Novice.getDailyPoints(), LevelRank.Novice.getDailyPoints(),
                        R.color.novice_level_color),
                        new AchievementLevelData(LevelId.TotalWellnessBronze.id, LevelTier.Bronze.getImageToken(),
                                LevelTier.Bronze.getImageUri(), R.string.level_name_total_wellness_novice,
                                R.string.level_bronze_description, LevelRank.Bronze.getDailyPoints(),
                                LevelRank.Bronze.getDailyPoints(), R.color.bronze_level_color),
                        new AchievementLevelData(LevelId.TotalWellnessSilver.id, LevelTier.Silver.getImageToken(),
                                LevelTier.Silver.getImageUri(), R.string.level_name_total_wellness_silver,
                                R.string.level_silver_description, LevelRank.Silver.getDailyPoints(),
                                LevelRank.Silver.getDailyPoints(), R.color.silver_level_color),
                        new AchievementLevelData(LevelId.TotalWellnessGold.id, LevelTier.Gold.getImageToken(),
                                LevelTier.Gold.getImageUri(), R.string.level_name_total_wellness_gold,
                                R.string.level_gold_description, LevelRank.Gold.getDailyPoints(),
                                LevelRank.Gold.getDailyPoints(), R.color.gold_level_color)});
                // These casts of whole-number doubles give a total goal of 110 and a maximum of
                // 98.
                totalGoal = (int) 110.0;
                maxValue = (int) 98.0;
                return;
            // Reached for type 0, which levelsFor passes for MindfulEatWell, and for any other
            // value outside 1 to 3.
            default:
                // As in the Mindfulness table, Novice has a null image and text. The higher rows
                // use the sidesheet name strings and equal LevelRank point pairs.
                levels = CollectionsKt.listOf(new AchievementLevelData[]{new AchievementLevelData(LevelId.MindfulEatWellNovice.id,
                        null, null, null, null, LevelRank.Novice.getDailyPoints(), LevelRank.Novice.getDailyPoints(), R.color.novice_level_color),
                        new AchievementLevelData(LevelId.MindfulEatWellBronze.id, LevelTier.Bronze.getImageToken(),
                                LevelTier.Bronze.getImageUri(), R.string.achievement_sidesheet_name_bronze,
                                R.string.level_bronze_description, LevelRank.Bronze.getDailyPoints(),
                                LevelRank.Bronze.getDailyPoints(), R.color.bronze_level_color),
                        new AchievementLevelData(LevelId.MindfulEatWellSilver.id, LevelTier.Silver.getImageToken(),
                                LevelTier.Silver.getImageUri(), R.string.achievement_sidesheet_name_silver,
                                R.string.level_silver_description, LevelRank.Silver.getDailyPoints(),
                                LevelRank.Silver.getDailyPoints(), R.color.silver_level_color),
                        new AchievementLevelData(LevelId.MindfulEatWellGold.id, LevelTier.Gold.getImageToken(),
                                LevelTier.Gold.getImageUri(), R.string.achievement_sidesheet_name_gold,
                                R.string.level_gold_description, LevelRank.Gold.getDailyPoints(),
                                LevelRank.Gold.getDailyPoints(), R.color.gold_level_color)});
                // Same totals as the TotalWellness table. With no return here, control leaves the
                // switch and the constructor ends.
                totalGoal = (int) 110.0;
                maxValue = (int) 98.0;

        }
    }
}
