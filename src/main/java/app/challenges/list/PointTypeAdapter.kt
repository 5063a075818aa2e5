package app.challenges.list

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
        HowPointsWorkType.TotalWellnessMealPoints to HowPointsWorkTypeRow(2131820889, 2131820888, 2131034957),
        HowPointsWorkType.TotalWellnessFruitVegPoints to HowPointsWorkTypeRow(2131820887, 2131820886, 2131034956),
        HowPointsWorkType.TotalWellnessMovePoints to HowPointsWorkTypeRow(2131820882, 2131820885, 2131034958),
        HowPointsWorkType.TotalWellnessBonusPoints to HowPointsWorkTypeRow(2131820865, 2131820884, 2131034938),
        HowPointsWorkType.MoveMoreMovePoints to HowPointsWorkTypeRow(2131820882, 2131820880, 2131034958),
        HowPointsWorkType.MoveMoreBonusPoints to HowPointsWorkTypeRow(2131820865, 2131820881, 2131034938),
        HowPointsWorkType.MindfulEatWellMindfulCheckInPoints to HowPointsWorkTypeRow(2131820870, 2131820869, 2131034851),
        HowPointsWorkType.MindfulEatWellFruitVegPoints to HowPointsWorkTypeRow(2131820868, 2131820867, 2131034850),
        HowPointsWorkType.MindfulEatWellMovePoints to HowPointsWorkTypeRow(2131820872, 2131820871, 2131034852),
        HowPointsWorkType.MindfulEatWellBonusPoints to HowPointsWorkTypeRow(2131820865, 2131820866, 2131034938),
        HowPointsWorkType.MindfulnessNoticingEmotionsPoints to HowPointsWorkTypeRow(2131820879, 2131820878, 2131034857),
        HowPointsWorkType.MindfulnessGuidedImageryPoints to HowPointsWorkTypeRow(2131820877, 2131820876, 2131034856),
        HowPointsWorkType.MindfulnessGratitudeJournalingPoints to HowPointsWorkTypeRow(2131820875, 2131820874, 2131034855),
        HowPointsWorkType.MindfulnessBonusPoints to HowPointsWorkTypeRow(2131820865, 2131820873, 2131034938),
    )

    var items: List<HowPointsWorkType> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(2131427440, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item with no entry leaves the row unbound, as in RowAdapter.
        val row = rows[items[position]] ?: return
        val itemView: View = holder.itemView
        val title = itemView.findViewById<TextView>(2131231410)
        title.text = itemView.context.getString(row.typeTitleResId)
        title.setTextColor(itemView.context.getColor(row.typeColorResId))
        itemView.findViewById<TextView>(2131231411).text = itemView.context.getString(row.typeDescriptionResId)
    }
}
