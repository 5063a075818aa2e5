/*
 * Holds one team row: it inflates a grid layout as its own child and binds the row's image and
 * three text views. The selection listener is stored either by setOnTeamSelectedListener or by
 * assigning callback directly.
 */
package com.zenmetec.challenges.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenmetec.challenges.databinding.TeamRowBinding
import app.webview.OnTeamSelectedListener
import androidx.viewbinding.ViewBindings
import com.zenmetec.challenges.R

class TeamRowView(
    context: Context?,
    attributeSet: AttributeSet,
) : GridLayout(context, attributeSet) {

    companion object {
        const val defaultState = 0
    }

    private val binding: TeamRowBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_team_schedule_row, this, false)
        this.addView(view)
        val layout = view as GridLayout
        // Lookups search the inflated view and throw with the missing id's resource name.
        val iconView = ViewBindings.findChildViewById(view, R.id.teamImage) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.teamImage))
        val firstTextView = ViewBindings.findChildViewById(view, R.id.teamName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.teamName))
        val secondTextView = ViewBindings.findChildViewById(view, R.id.todayPoints) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.todayPoints))
        val thirdTextView = ViewBindings.findChildViewById(view, R.id.totalPoints) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.totalPoints))
        this.binding = TeamRowBinding(layout, iconView, firstTextView, secondTextView, thirdTextView)
    }

    var callback: OnTeamSelectedListener? = null

    fun setOnTeamSelectedListener(callback: OnTeamSelectedListener) {
        this.callback = callback
    }
}
