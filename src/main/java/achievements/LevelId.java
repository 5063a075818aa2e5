package achievements;

/**
 * The ids of the achievement levels, as the server names them in achievement_level_data_id.
 * The tier is part of the id, which the goal screen reads back.
 */
public enum LevelId {
    MindfulEatWellNovice("mindful-eat-well-novice"),
    MindfulEatWellBronze("mindful-eat-well-bronze"),
    MindfulEatWellSilver("mindful-eat-well-silver"),
    MindfulEatWellGold("mindful-eat-well-gold"),
    MindfulnessNovice("mindfulness-novice"),
    MindfulnessBronze("mindfulness-bronze"),
    MindfulnessSilver("mindfulness-silver"),
    MindfulnessGold("mindfulness-gold"),
    MoveMoreNovice("move-more-novice"),
    MoveMoreBronze("move-more-bronze"),
    MoveMoreSilver("move-more-silver"),
    MoveMoreGold("move-more-gold"),
    TotalWellnessNovice("total-wellness-novice"),
    TotalWellnessBronze("total-wellness-bronze"),
    TotalWellnessSilver("total-wellness-silver"),
    TotalWellnessGold("total-wellness-gold");

    public final String id;

    LevelId(String id) {
        this.id = id;
    }
}
