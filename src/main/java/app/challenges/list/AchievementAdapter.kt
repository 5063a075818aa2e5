/*
 * Supplies one list row per ChallengeAchievement to an AdapterView. Each row shows a logo loaded
 * by Glide from the level's image URL, a label filled from a string template, and a goal badge
 * that is visible only for goal achievements. The achievements list starts empty and is filled by
 * callers, and count, item and id all read it by position.
 */
package app.challenges.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import achievements.ChallengeAchievementCache
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement

class AchievementAdapter(context: Activity, challengeAchievementCache: ChallengeAchievementCache) :
    BaseAdapter() {
    /**
     * Public and mutable; nothing here signals the host view after it changes.
     */
    var achievements: MutableList<ChallengeAchievement>

    val context: Context
    val challengeAchievementCache: ChallengeAchievementCache
    val inflater: LayoutInflater

    init {
        achievements = ArrayList<ChallengeAchievement>()
        this.context = context
        this.challengeAchievementCache = challengeAchievementCache
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row still holds the previous achievement's content, so every view below is
        // set again on each call.
        if (convertView == null) {
            // if it's not recycled, inflate a new item view
            convertView = inflater.inflate(R.layout.achievement_item, parent, false)
        }

        val logo = convertView!!.findViewById<ImageView>(R.id.achievementLogo)
        val label = convertView.findViewById<TextView>(R.id.achievementLabel)
        val goal = convertView.findViewById<ImageView>(R.id.goalBadge)

        val challengeAchievement = achievements[position]

        val levelData = challengeAchievement.achievementLevelData


        // A null medalShortDescriptionResId sets the label to null, which shows as empty.
        // Otherwise the template is filled with the description string and goalPoints, for example
        // that string and 500 points.
        label.text = levelData.medalShortDescriptionResId?.let {
            context.getString(
                R.string.achievement_label_template,
                context.getString(it),
                challengeAchievement.goalPoints
            )
        }



        // Loading into the same ImageView replaces any earlier Glide request on that view, so a
        // recycled row does not show a stale logo.
        Glide.with(logo)
            .load(levelData.imageUrl)
            .into(logo)
        goal.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_goal_badge_24))
        // INVISIBLE rather than GONE keeps the badge's space, so rows keep the same layout whether
        // or not they are goals.
        goal.setVisibility(if (challengeAchievement.isGoal) View.VISIBLE else View.INVISIBLE)

        return convertView
    }

    public override fun getCount(): Int {
        return achievements.size
    }

    public override fun getItem(position: Int): Any {
        return achievements[position]
    }

    public override fun getItemId(position: Int): Long {
        // Ids are just positions, so they are not stable when the list changes.
        return position.toLong()
    }
}
