/*
 * Shows a list of points types as rows of a title and a description, with the title tinted in the
 * type's colour. A fixed map turns each HowPointsWorkType into its title, description and colour
 * resource IDs. The caller assigns items, and every row is inflated from one layout whatever the
 * view type. Binding looks the item up in the map and resolves the strings and colour through the
 * row view's context.
 */
package app.challenges.list

import com.zenmetec.challenges.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * RowAdapter's points-type rows (its no-argument constructor, viewType 2): RowAdapter is a shared
 * dispatch class that can't compile, so the how-points-work screen gets this branch on its own.
 */
class PointTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Title, description and colour resources for each points type, as in RowAdapter's table.
    private val rows = mapOf(
        HowPointsWorkType.TotalWellnessMealPoints to HowPointsWorkTypeRow(R.string.how_points_total_wellness_meal_title, R.string.how_points_total_wellness_meal_description, R.color.meals_color),
        HowPointsWorkType.TotalWellnessFruitVegPoints to HowPointsWorkTypeRow(R.string.how_points_total_wellness_fruit_veg_title, R.string.how_points_total_wellness_fruit_veg_description, R.color.fruits_and_veggies_color),
        HowPointsWorkType.TotalWellnessMovePoints to HowPointsWorkTypeRow(R.string.how_points_move_title, R.string.how_points_total_wellness_move_description, R.color.steps_color),
        HowPointsWorkType.TotalWellnessBonusPoints to HowPointsWorkTypeRow(R.string.how_points_bonus_title, R.string.how_points_total_wellness_bonus_description, R.color.text_secondary),
        HowPointsWorkType.MoveMoreMovePoints to HowPointsWorkTypeRow(R.string.how_points_move_title, R.string.how_points_move_more_move_description, R.color.steps_color),
        HowPointsWorkType.MoveMoreBonusPoints to HowPointsWorkTypeRow(R.string.how_points_bonus_title, R.string.how_points_move_more_bonus_description, R.color.text_secondary),
        HowPointsWorkType.MindfulEatWellMindfulCheckInPoints to HowPointsWorkTypeRow(R.string.how_points_mindful_eat_well_check_in_title, R.string.how_points_mindful_eat_well_check_in_description, R.color.mindful_check_in_color),
        HowPointsWorkType.MindfulEatWellFruitVegPoints to HowPointsWorkTypeRow(R.string.how_points_mindful_eat_well_fruit_veg_title, R.string.how_points_mindful_eat_well_fruit_veg_description, R.color.mindful_fruit_veg_color),
        HowPointsWorkType.MindfulEatWellMovePoints to HowPointsWorkTypeRow(R.string.how_points_mindful_eat_well_move_title, R.string.how_points_mindful_eat_well_move_description, R.color.mindful_exercise_color),
        HowPointsWorkType.MindfulEatWellBonusPoints to HowPointsWorkTypeRow(R.string.how_points_bonus_title, R.string.how_points_mindful_eat_well_bonus_description, R.color.text_secondary),
        HowPointsWorkType.MindfulnessNoticingEmotionsPoints to HowPointsWorkTypeRow(R.string.how_points_noticing_emotions_title, R.string.how_points_noticing_emotions_description, R.color.noticing_emotions_color),
        HowPointsWorkType.MindfulnessGuidedImageryPoints to HowPointsWorkTypeRow(R.string.how_points_guided_imagery_title, R.string.how_points_guided_imagery_description, R.color.guided_imagery_color),
        HowPointsWorkType.MindfulnessGratitudeJournalingPoints to HowPointsWorkTypeRow(R.string.how_points_gratitude_journaling_title, R.string.how_points_gratitude_journaling_description, R.color.gratitude_journaling_color),
        HowPointsWorkType.MindfulnessBonusPoints to HowPointsWorkTypeRow(R.string.how_points_bonus_title, R.string.how_points_mindfulness_bonus_description, R.color.text_secondary),
    )

    /**
     * Assigning a new list calls no notify method here, so a change shows on screen only once the
     * adapter is told of it.
     */
    var items: List<HowPointsWorkType> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * One anonymous holder serves every viewType and caches no views, so the bind step finds its
     * text views by ID each time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.how_points_work_type, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item with no entry leaves the row unbound, as in RowAdapter.
        val row = rows[items[position]] ?: return
        // Several types share resources: the Move points of both total-wellness and move-more use
        // how_points_move_title in steps_color, and all four bonus types use
        // how_points_bonus_title in text_secondary, so only the description tells them apart.
        val itemView: View = holder.itemView
        val title = itemView.findViewById<TextView>(R.id.typeTitle)
        title.text = itemView.context.getString(row.typeTitleResId)
        // Context.getColor resolves the colour against the context's theme and needs API 23 or
        // later.
        title.setTextColor(itemView.context.getColor(row.typeColorResId))
        // The description is set from a string resource on each bind, so a recycled row never
        // keeps the text of the item it showed before.
        itemView.findViewById<TextView>(R.id.typeDescription).text = itemView.context.getString(row.typeDescriptionResId)
    }
}
