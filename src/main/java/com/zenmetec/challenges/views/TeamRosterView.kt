/*
 * Shows one team's page within a challenge: a score header above a vertical list of teammates,
 * plus a team row that showTeam hides. init inflates the card and finds the three child views. It
 * wires header taps and the team row's selection back to this view, and attaches a
 * TeamRosterAdapter to the list. showTeam then fills the header from the challenge's state and
 * replaces the adapter's payload, so it runs after construction and can run again with new data.
 */
package com.zenmetec.challenges.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.databinding.TeamRosterBinding
import app.webview.ConnectListener
import app.webview.ChallengeListener
import app.webview.OnTeamSelectedListener
import androidx.viewbinding.ViewBindings
import app.challenges.ui4.RosterCallbacks
import app.challenges.ui4.RosterSelectionCallbacks
import java.text.NumberFormat
import com.zenmetec.challenges.R
import app.challenges.list.TeammateRowData
import app.webview.ValueSuffix
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import util.ChallengeUtils

class TeamRosterView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), OnTeamSelectedListener, RosterCallbacks,
    RosterSelectionCallbacks {

    @JvmField val binding: TeamRosterBinding
    @JvmField val adapter: TeamRosterAdapter
    private val integerFormat: NumberFormat = NumberFormat.getIntegerInstance()
    /**
     * The header's handler reads this at tap time, so it can be set after construction; while it
     * is null, header taps do nothing.
     */
    var teamRosterListener: ChallengeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.team_roster_card, this)
        val scoreHeader = ViewBindings.findChildViewById(this, R.id.scoreHeader) as ScoreHeaderView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoreHeader))
        val recyclerView = ViewBindings.findChildViewById(this, R.id.teamRosterList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.teamRosterList))
        val teamRow = ViewBindings.findChildViewById(this, R.id.teamRow) as TeamRowView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.teamRow))
        this.binding = TeamRosterBinding(this, scoreHeader, recyclerView, teamRow)

        adapter = TeamRosterAdapter()
        // Taps on the score header dismiss through the roster listener.
        scoreHeader.onScoreHeaderSelectedListener = ConnectListener { teamRosterListener?.onDismiss() }
        teamRow.setOnTeamSelectedListener(this)
        // The list uses a vertical, non-reversed layout, so rows appear in payload order.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@TeamRosterView.adapter
        }
    }

    /**
     * The team in its challenge, as the team's page shows it: once started, the header holds the
     * team's points and rank (unchanged while the team has no score); before that, the days until
     * the start. Then one row per teammate, by rank.
     */
    fun showTeam(summary: ChallengeSummary, team: ChallengeTeamDetails) {
        val scoreHeader = binding.scoreHeader as ScoreHeaderView
        val started = ChallengeUtils.isStarted(summary)
        if (started) {
            team.score?.let {
                scoreHeader.primaryValueSuffix = ValueSuffix.Points
                scoreHeader.secondaryValueSuffix = ValueSuffix.Rank
                scoreHeader.setScores(it.score.toDouble(), context.getString(R.string.score), it.rank.toDouble(), context.getString(R.string.rank))
            }
        } else {
            scoreHeader.primaryValueSuffix = ValueSuffix.Days
            // The secondary value -1.0 is negative, so bindScore hides the secondary side unless
            // that side's metric type is LabelOnly.
            scoreHeader.setScores(summary.daysUntilStart().toDouble(), context.getString(R.string.days), -1.0, "")
        }
        binding.teamRow.visibility = GONE
        val ended = ChallengeUtils.isEnded(summary)
        // Each row gets the started and ended flags and this view as its callbacks. sortedBy is
        // stable and ascending, so rank 1 comes first and equal ranks keep their order from
        // team.teammates.
        adapter.payload = team.teammates.map { TeammateRowData(summary.type, it, started, ended, this) }.sortedBy { it.teammate.score.rank }
        // The whole payload is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }
}
