/*
 * Custom LinearLayout that inflates a challenge card and fills it from ChallengeDetails: a score
 * header with points out of a computed total, the average daily points, a colored line naming the
 * points left to the goal medal, and a segmented progress drawable. init fetches the
 * ChallengeAchievementCache through Hilt's ViewComponentManager and then finds the card's child
 * views. bindChallengeDetails takes its achievement list from that cache or builds it from the
 * summary. The total, base level and goal always read the cache, so those three follow it even
 * when the flag is false.
 */
package com.zenmetec.challenges.views

import achievements.AchievementLevelRegistry
import achievements.AchievementLevelSet
import achievements.ChallengeAchievementCache
import android.content.Context
import android.icu.text.MessageFormat
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.model.ChallengeCompetitionType
import com.zenmetec.challenges.databinding.ChallengeCardBinding
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import app.challenges.di.ViewComponentImpl
import util.TimeZoneUtils.timeZoneOffset as getTimeZoneOffset
import dagger.hilt.internal.GeneratedComponentManager
import app.challenges3.ChallengeDay
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.zenmetec.challenges.views.ProgressDrawable
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.floor
import androidx.core.content.ContextCompat
import app.webview.ConnectListener
import app.webview.MetricType
import app.webview.ValueSuffix

/**
 * A view that displays the score header, points until, and percentage bar.
 */
internal class AllTimeView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), GeneratedComponentManager<Any> {

    /**
     * Assembled in init from views looked up after the layout is inflated into this view.
     */
    private val binding: ChallengeCardBinding
    private val progressDrawable: ProgressDrawable
    /**
     * Locale-grouped integer formatting for points, e.g. 15000 as "15,000" in a US locale.
     */
    private val numberFormat = NumberFormat.getIntegerInstance()
    private var componentManager: ViewComponentManager? = null
    private var injected = false

    lateinit var challengeAchievementCache: ChallengeAchievementCache

    init {
        // injected is still false when init runs, so the cache is fetched once per construction.
        if (!injected) {
            injected = true
            // generatedComponent must return a ViewComponentImpl here; otherwise the cast throws
            // ClassCastException.
            challengeAchievementCache =
                (generatedComponent() as ViewComponentImpl)
                    .componentHolder.achievementCacheProvider.get()
        }
        // Created before inflation and set as the bar's drawable at the end of init;
        // bindChallengeDetails reconfigures it on each bind.
        progressDrawable = ProgressDrawable(context)

        // Inflates with this view as root, so the children attach directly to it.
        LayoutInflater.from(context).inflate(R.layout.challenge_card, this)

        // A missing child id fails fast with a NullPointerException naming the resource.
        val pointsUntilTextView = findViewById<TextView>(R.id.allTimePointsUntil)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.allTimePointsUntil)}")
        val dailyPointsTextView = findViewById<TextView>(R.id.dailyPoints)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.dailyPoints)}")
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.progressBar)}")
        val scoreHeaderView = findViewById<ScoreHeaderView>(R.id.scoreHeader)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.scoreHeader)}")
        binding = ChallengeCardBinding(
            this,
            pointsUntilTextView,
            dailyPointsTextView,
            progressBar,
            scoreHeaderView
        )

        orientation = VERTICAL

        progressBar.progressDrawable = progressDrawable
    }

    /**
     * Display the challenge details.
     */
    fun bindChallengeDetails(
        details: ChallengeDetails,
        includeScoreHeaderText: Boolean,
        cachedAchievements: Boolean
    ) {
        val challengeSummary = details.summary

        val individualPoints = challengeSummary.getIndividualScoreValue()
        val challengeKey = details.summary.id

        // With the flag off, achievements are rebuilt from the summary and their progress updated
        // with the current score instead of using the cached state.
        val listOfAchievements: List<ChallengeAchievement> =
            if (cachedAchievements) {
                challengeAchievementCache.getAchievementsFor(challengeKey)
            } else {
                val achievements = ChallengeAchievementCache.buildAchievements(challengeSummary) as ArrayList<ChallengeAchievement>
                ChallengeAchievementCache.updateProgress(challengeSummary.getIndividualScoreValue(), achievements)
                achievements
            }

        binding.scoreHeader.primaryValueSuffix = ValueSuffix.Points
        val secondaryMetricType = MetricType.LabelOnly
        binding.scoreHeader.secondaryMetricType = secondaryMetricType

        val teamsParticipant =
            if (challengeSummary.isTeamBased) ChallengeCompetitionType.Teams else ChallengeCompetitionType.Individual
        val competitionType = challengeSummary.type

        // Total = challenge days, end inclusive, times the count for the first cached
        // achievement's level. It uses the competition type's levels instead when the cache is
        // empty or that level yields no count. Example: start 10, end 39 and count 500 give 30 ×
        // 500 = 15000.
        val totalUncappedIndividualPoints =
            (challengeSummary.endDate - challengeSummary.startDate + 1) *
                (
                    challengeAchievementCache.getAchievementsFor(challengeKey).firstOrNull()?.let {
                        AchievementLevelRegistry.findLevel(it.achievementLevelDataId)
                            ?.getCountFor(teamsParticipant)
                    } ?: AchievementLevelRegistry.levelsFor(competitionType)
                        .getCountFor(teamsParticipant)
                    )

        val scoreString = context.getString(
            R.string.individual_score_label,
            numberFormat.format(individualPoints),
            numberFormat.format(totalUncappedIndividualPoints)
        )

        // cardLabel stays empty unless includeScoreHeaderText is true.
        var cardLabel = ""
        val percentTime: Float = -1F
        if (includeScoreHeaderText) {
            cardLabel = context.getString(R.string.alltime_score_label_text)
            binding.scoreHeader.secondaryMetricType = secondaryMetricType
        }

        binding.scoreHeader.setScores(
            individualPoints.toDouble(),
            scoreString,
            percentTime.toDouble(),
            cardLabel
        )

        val points = challengeSummary.getIndividualScoreValue()

        // Today's challenge day number, using the device's current time zone offset.
        val today = ChallengeDay(Date(), getTimeZoneOffset(Calendar.getInstance().timeZone, 3600000))

        // Capped at the end day, so after a challenge ends the average spans its full length, e.g.
        // end 39 and today 50 give 39.
        val endDayNumber = minOf(today.dayNumber, challengeSummary.endDate)

        // A difference of 4 (start 10, day 14) gives 5 days. Any difference outside 0 until
        // endDayNumber gives 0, which keeps the division below from dividing by zero.
        val numDaysDuringChallenge =
            challengeSummary.startDate.let {
                (endDayNumber - it)
            }.let { if (it in 0 until endDayNumber) it + 1 else 0 }

        // Floor of the average, e.g. 1234 points over 5 days gives 246; zero counted days shows 0.
        val dailyPointsNumber =
            if (numDaysDuringChallenge > 0) {
                floor(points / numDaysDuringChallenge.toDouble()).toInt()
            } else {
                0
            }

        val dailyPointsText =
            context.getString(
                R.string.daily_points,
                numberFormat.format(dailyPointsNumber)
            )
        binding.dailyPoints.text = dailyPointsText

        // Base level: the cached goal achievement, else the first cached one, else the first level
        // of AchievementLevelSet(3).
        val baseLevelId = challengeAchievementCache
            .getAchievementsFor(challengeKey)
            .let { achievements -> achievements.firstOrNull { it.isGoal } ?: achievements.firstOrNull() }
            ?.achievementLevelDataId
            ?: AchievementLevelSet(3).levels.first().id

        // Color of the achievement in listOfAchievements with the base level id, or
        // app_blue_primary when none matches.
        val printColor =
            listOfAchievements.find { it.achievementLevelDataId == baseLevelId }
                ?.let {
                    ContextCompat.getColor(
                        context,
                        it.achievementLevelData.color
                    )
                } ?: ContextCompat.getColor(context, R.color.app_blue_primary)

        // A null title, from an unknown level or a missing short description, hides the
        // points-until line below.
        val medalTitle = AchievementLevelRegistry.findLevel(baseLevelId)?.findLevel(baseLevelId)
            ?.medalShortDescriptionResId?.let {
                context.getString(
                    it
                )
            }
        val allTimePointsUntilSpannableString = medalTitle?.let {
            // The goal comes from the same cached achievement as the base level, or 0 when the
            // cache is empty.
            val goal = challengeAchievementCache
                .getAchievementsFor(challengeKey)
                .let { achievements -> achievements.firstOrNull { it.isGoal } ?: achievements.firstOrNull() }
                ?.goalValue
                ?: 0

            // Example: goal 1000 with 750 points gives 250 and the points-until message; 1200
            // points clamps to 0 and the end-goal message is used.
            val pointsUntil = goal.minus(individualPoints).coerceAtLeast(0)
            SpannableStringBuilder().apply {
                val pointsUntilText =
                    if (pointsUntil < 1) {
                        context.getString(
                            R.string.alltime_end_goal_text,
                            medalTitle
                        )
                    } else {
                        // ICU MessageFormat with named arguments, so the string resource refers to
                        // {points} and {goal}.
                        MessageFormat(context.getString(R.string.alltime_total_points_until_text))
                            .format(
                                mapOf("points" to pointsUntil, "goal" to medalTitle)
                            )
                    }
                val pointsUntilSpannableString =
                    SpannableString(pointsUntilText)
                val searchText = medalTitle
                val colorText = ContextCompat.getColor(context, R.color.app_blue_primary)

                // Escaped, case-insensitive search for the title; when it is not found, no span is
                // set and the text keeps the TextView's own color.
                val searchPattern = Regex(Regex.escape(searchText), RegexOption.IGNORE_CASE)
                searchPattern.find(pointsUntilText, 0)?.range?.let {

                    // The whole text turns app_blue_primary first, and then the title range gets a
                    // second span in printColor.
                    pointsUntilSpannableString.setSpan(
                        ForegroundColorSpan(colorText),
                        0,
                        pointsUntilText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val color2 = ForegroundColorSpan(printColor)

                    pointsUntilSpannableString.setSpan(
                        color2,
                        it.first,
                        it.first + searchText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                append(pointsUntilSpannableString)
            }
        }

        val allTimePointsUntilTextView = binding.allTimePointsUntil
        if (allTimePointsUntilSpannableString == null) {
            allTimePointsUntilTextView.visibility = GONE
        } else {
            allTimePointsUntilTextView.visibility = VISIBLE
            allTimePointsUntilTextView.text = allTimePointsUntilSpannableString
        }

        // Truncated share of the total, e.g. 750 of 15000 gives 5; a zero total shows 0. It is
        // applied to the bar only after the drawable is set up.
        val percent =
            if (totalUncappedIndividualPoints > 0) {
                (individualPoints.toDouble() / totalUncappedIndividualPoints * 100).toInt()
            } else {
                0
            }
        progressDrawable.run {
            // One fewer segment than achievements, at least one: 4 achievements give 3 segments,
            // and 0 or 1 give 1.
            segmentCount = (listOfAchievements.size - 1).coerceAtLeast(1)
            // One color per reached achievement, meaning earned or with a goal at or below the
            // score, in list order.
            segmentColors = listOfAchievements
                .filter {
                    it.isEarned || individualPoints >= it.goalValue
                }
                .map { achievement ->
                    ContextCompat.getColor(
                        context,
                        achievement.achievementLevelData.color
                    )
                }

            // Calculate segment progress to show gradual filling within current segment
            val currentAchievement = listOfAchievements.filter { it.isEarned || individualPoints >= it.goalValue }.lastOrNull()
            // Current is the last reached achievement; next is the first unearned one with a goal
            // above the score.
            val nextAchievement = listOfAchievements.firstOrNull { it.goalValue > individualPoints && !it.isEarned }

            // Example: goals 0, 500, 1000, 2000 and 750 points give current 500, next 1000 and
            // (750 - 500) / 500 × 100 = 50.
            segmentProgress = if (currentAchievement != null && nextAchievement != null) {
                val currentGoal = currentAchievement.goalValue.toFloat()
                val nextGoal = nextAchievement.goalValue.toFloat()
                val rangeSize = nextGoal - currentGoal
                if (rangeSize > 0) {
                    ((individualPoints.toFloat() - currentGoal) / rangeSize) * 100f
                } else {
                    0f
                }
            } else if (currentAchievement == null) {
                // Nothing reached yet, so the segment is empty
                0f
            } else {
                // If there is no next achievement, segment should be complete
                100f
            }

            // Completed segments are the reached achievements minus one. Continuing the example, 2
            // reached give 1 full segment of 100 / 3 ≈ 33.3 plus half of the next, so the total is
            // 50, capped at 100.
            segmentCount?.let {
                val segmentSize = 100f / it
                val completedSegments = (listOfAchievements
                    .filter { it.isEarned || individualPoints >= it.goalValue }.size - 1)
                    .coerceAtLeast(0)

                totalProgress = (completedSegments * segmentSize +
                    segmentProgress * segmentSize / 100f)
                    .coerceAtMost(100f)
            }
        }

        binding.progressBar.progress = percent
    }

    /**
     * Creates the ViewComponentManager on first use and returns its component on every call.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Forwards the listener to the score header; binding is set in init, so this works any time
     * after construction.
     */
    fun setScoreHeaderSelectedListener(connectListener: ConnectListener) {
        binding.scoreHeader.onScoreHeaderSelectedListener = connectListener
    }
}
