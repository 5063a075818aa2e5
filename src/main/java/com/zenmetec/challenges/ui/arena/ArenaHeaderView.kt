/*
 * Shows an arena's name and description, stacked vertically in two text views that the code
 * creates itself. The view starts hidden, and each call to setArenaInviteDetails both fills the
 * text and decides whether the view is shown.
 */
package com.zenmetec.challenges.ui.arena

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails

/** Header of the invite screens: the arena's name and description, hidden until details come. */
class ArenaHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val name = TextView(context)
    private val description = TextView(context)

    init {
        orientation = VERTICAL
        addView(name)
        addView(description)
        isVisible = false
    }

    /**
     * A null argument clears both texts and hides the header. Any non-null details show it, even
     * when their name and description are null.
     */
    fun setArenaInviteDetails(details: ArenaInviteDetails?) {
        name.text = details?.name
        description.text = details?.description
        isVisible = details != null
    }
}
