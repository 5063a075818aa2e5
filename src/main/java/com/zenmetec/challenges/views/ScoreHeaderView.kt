/*
 * Shows two labelled numbers, a primary and a secondary score. setScores stores the values and
 * descriptions, and each display option (metric type and suffix per side) redraws when set. Both
 * paths end in updateViews, which passes each side to bindScore to choose visibility and format
 * the value by its suffix. Keeping the values in fields lets an option change redraw the last
 * scores pushed. Taps reach onScoreHeaderSelectedListener only after setScores has installed the
 * click handler.
 */
package com.zenmetec.challenges.views

import android.content.Context
import android.icu.text.MessageFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.challenges.R
import androidx.core.content.ContextCompat
import com.zenmetec.challenges.databinding.ViewScoreHeaderBinding
import app.webview.ConnectListener
import app.webview.MetricType
import app.webview.ValueSuffix
import androidx.viewbinding.ViewBindings
import java.text.Format
import java.text.NumberFormat
import java.util.Locale

class ScoreHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val defaultState = 0
    }

    private val binding: ViewScoreHeaderBinding

    /**
     * These start at 0.0 and empty text, so an option set before setScores draws zero values with
     * blank descriptions.
     */
    private var primaryValue = 0.0
    private var primaryDescription = ""
    private var secondaryValue = 0.0
    private var secondaryDescription = ""

    /**
     * Setting a type or suffix redraws at once, so it can be changed after setScores without
     * passing the scores again.
     */
    var primaryMetricType: MetricType = MetricType.LabelAndValue
        set(value) {
            field = value
            updateViews()
        }
    var secondaryMetricType: MetricType = MetricType.LabelAndValue
        set(value) {
            field = value
            updateViews()
        }

    var onScoreHeaderSelectedListener: ConnectListener? = null

    var primaryValueSuffix: ValueSuffix = ValueSuffix.Points
        set(value) {
            field = value
            updateViews()
        }
    var secondaryValueSuffix: ValueSuffix = ValueSuffix.Points
        set(value) {
            field = value
            updateViews()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_score_header, this)
        // Each lookup throws with the resource name if the inflated layout lacks the view, so a
        // layout mismatch fails at construction.
        val primaryDescriptionView = ViewBindings.findChildViewById(this, R.id.scoreHeaderPrimaryDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoreHeaderPrimaryDescription))
        val primaryValueView = ViewBindings.findChildViewById(this, R.id.scoreHeaderPrimaryValue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoreHeaderPrimaryValue))
        val secondaryDescriptionView = ViewBindings.findChildViewById(this, R.id.scoreHeaderSecondaryDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoreHeaderSecondaryDescription))
        val secondaryValueView = ViewBindings.findChildViewById(this, R.id.scoreHeaderSecondaryValue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scoreHeaderSecondaryValue))
        this.binding = ViewScoreHeaderBinding(
            this,
            primaryDescriptionView,
            primaryValueView,
            secondaryDescriptionView,
            secondaryValueView,
            4
        )
    }

    /**
     * Stores the inputs first so that bindScore reads the new values. The click handler is set on
     * each call and reads the listener at tap time, so the listener may be assigned before or
     * after this call.
     */
    fun setScores(
        primaryValue: Double,
        primaryDescription: String,
        secondaryValue: Double,
        secondaryDescription: String
    ) {
        this.primaryValue = primaryValue
        this.primaryDescription = primaryDescription
        this.secondaryValue = secondaryValue
        this.secondaryDescription = secondaryDescription
        (this.binding.scoreHeaderSecondaryValue as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.DurianStart
            )
        )

        setOnClickListener { onScoreHeaderSelectedListener?.onConnected() }
        updateViews()
    }

    fun updateViews() {
        bindScore(
            primaryMetricType,
            binding.scoreHeaderPrimaryValue,
            primaryValue,
            binding.scoreHeaderPrimaryDescription,
            primaryDescription,
            primaryValueSuffix
        )
        bindScore(
            secondaryMetricType,
            binding.scoreHeaderSecondaryValue as TextView,
            secondaryValue,
            binding.scoreHeaderSecondaryDescription as TextView,
            secondaryDescription,
            secondaryValueSuffix
        )
    }

    /**
     * A value that fails value >= 0.0 (negative or NaN) marks a side with no number. In that case
     * LabelOnly shows the description in the value view, and other types hide both views.
     * Otherwise both views show, with the formatted value in one and the description in the other.
     */
    fun bindScore(
        type: MetricType,
        valueView: TextView,
        value: Double,
        descriptionView: TextView,
        description: String,
        suffix: ValueSuffix
    ) {
        if (!(value >= 0.0)) {
            if (type == MetricType.LabelOnly) {
                valueView.visibility = View.VISIBLE
                descriptionView.visibility = View.GONE
                valueView.text = description
                descriptionView.text = ""
            } else {
                // For example, -1.0 with LabelAndValue leaves that side empty.
                valueView.visibility = View.GONE
                descriptionView.visibility = View.GONE
            }
            return
        }

        val nf = NumberFormat.getIntegerInstance()
        valueView.visibility = View.VISIBLE
        descriptionView.visibility = View.VISIBLE

        when (suffix) {
            ValueSuffix.Standing -> {
                // toInt truncates toward zero, so 2.9 is formatted as position 2.
                val pos = value.toInt()
                // Localized ordinal form of the position, e.g. "1st"
                val ordinalFormat: Format = MessageFormat("{0,ordinal}", Locale.getDefault())
                val posStr = ordinalFormat.format(arrayOf(pos))
                valueView.text = context.getString(R.string.user_team_standing_format, posStr)
            }

            // Both the plural form and the shown count use the truncated value, so 1.5 steps picks
            // the form for 1.
            ValueSuffix.Steps -> {
                valueView.text =
                    resources.getQuantityString(R.plurals.value_steps, value.toInt(), value.toInt())
            }

            ValueSuffix.Active -> {
                valueView.text =
                    resources.getQuantityString(R.plurals.value_active_points, value.toInt(), value.toInt())
            }

            ValueSuffix.Points -> {
                // The value is truncated, then grouped for the default locale, so 1234.7 becomes
                // "1,234" in an English locale.
                val formattedTotalScore: String = nf.format(value.toInt())
                valueView.text = formattedTotalScore
            }
        }

        descriptionView.text = description
    }
}
