/*
 * Reacts to bounds changes of a view in one of two modes chosen by kind. In mode 0, target is a
 * CarouselLayoutManager, and it is asked to lay out again after any bounds change. Any other kind
 * treats target as a ChallengeCardViewHolder and v as a RecyclerView. Once the list's right edge
 * passes the screen width minus the container's right margin, it detaches the holder's listener
 * and switches the list to a two-span staggered grid. It then swaps all item decorations for one
 * spacing decoration and re-constrains the list inside the holder's ConstraintLayout.
 */
package app.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.challenges.ui4.ChallengeCardViewHolder
import app.decoration.SpacingItemDecoration
import com.google.android.material.carousel.CarouselLayoutManager
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.roundToInt

class LayoutChangeListener(
    val target: Any,
    val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int
    ) {
        when (kind) {
            0 -> {
                val carousel = target as CarouselLayoutManager
                if (l != oldL || t != oldT || r != oldR || b != oldB) {
                    // Posting queues the request until after the current layout pass, instead of
                    // asking for layout while that pass is still running. Unchanged bounds post
                    // nothing.
                    v.post { carousel.requestLayout() }
                }
            }
            else -> {
                // These casts throw if this kind is paired with any other target type, or if the
                // view is not a RecyclerView with a staggered grid manager.
                val cardViewHolder = target as ChallengeCardViewHolder
                val rv = v as RecyclerView
                val layoutManager = rv.layoutManager as StaggeredGridLayoutManager
                val screenWidth = rv.resources.displayMetrics.widthPixels
                val container = cardViewHolder.binding.constraintLayout
                val layoutParams =
                    container.layoutParams as? ViewGroup.MarginLayoutParams
                // Falls back to 0 when the container's params carry no margins.
                val margin = layoutParams?.rightMargin ?: 0
                // Rearrange the list once it reaches past the container's right margin
                if (r > screenWidth - margin) {
                    // Removes the holder's stored listener before the width, constraint and layout
                    // changes below, which would themselves fire further layout-change callbacks.
                    // Example: with a 1080 px screen and a 48 px margin, a right edge of 1040 is
                    // past 1032 and triggers this.
                    rv.removeOnLayoutChangeListener(cardViewHolder.layoutChangeListener)

                    // Converts 16 dp to pixels. At density 2.75 this gives 44.0, rounded to 44.
                    val cardCornerRadiusPx =
                        (16.toDouble() * rv.context.resources.displayMetrics.density).roundToInt()

                    // Adjust StaggeredGridLayoutManager
                    layoutManager.setSpanCount(2)
                    layoutManager.setOrientation(1)

                    // Clear old decorations
                    while (rv.itemDecorationCount > 0) {
                        val itemDecorationCount = rv.itemDecorationCount
                        if (itemDecorationCount <= 0) {
                            throw IndexOutOfBoundsException(
                                "0 is an invalid index for size $itemDecorationCount"
                            )
                        }
                        val itemDecorationCount1 = rv.itemDecorationCount
                        if (itemDecorationCount1 <= 0) {
                            throw IndexOutOfBoundsException(
                                "0 is an invalid index for size $itemDecorationCount1"
                            )
                        }
                        // Each pass removes the decoration at index 0, so the loop ends only when
                        // the list is empty.
                        rv.removeItemDecoration(rv.getItemDecorationAt(0))
                    }

                    // Add new decoration
                    rv.addItemDecoration(
                        SpacingItemDecoration(cardCornerRadiusPx, cardCornerRadiusPx, 2, 485)
                    )

                    // Set RecyclerView width to 0dp (MATCH_CONSTRAINT)
                    val params = rv.layoutParams as ViewGroup.LayoutParams
                    // Setting width 0 inside a ConstraintLayout lets the constraints size the
                    // list. Assigning the params back makes the view request a new layout.
                    params.width = 0
                    rv.layoutParams = params

                    // Create and apply the ConstraintSet
                    ConstraintSet().apply {
                        // Copies the current constraints of every child of the container, so only
                        // the list's entry is changed below.
                        this.clone(container) // Clone current state

                        val paddingResId = rv.id

                        // Check if the constraint exists before modifying
                        if (getConstraint(paddingResId) == null) {
                            // Called only when no constraint is stored for the list's id yet. The
                            // lookup below is null-checked again before use.
                            getParameters(paddingResId)
                        }
                        val constraint = getConstraint(paddingResId)
                        if (constraint != null) {
                            // 0 is ConstraintSet.PARENT_ID, pinning the list's start to the
                            // parent's start. -1 is UNSET, which drops any start-to-end link.
                            constraint.layout.startToStart = 0
                            constraint.layout.startToEnd = -1
                        }

                        // Apply the modified ConstraintSet to the container
                        applyTo(container)
                        // applyTo has already written the constraints into the children's params.
                        // Any set stored on the container is then cleared before layout is
                        // requested.
                        container.setConstraintSet(null)
                        container.requestLayout()
                    }
                }
            }
        }
    }
}
