package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps in a list: horizontalSpacing between the columns of a spanCount grid (0 or 1 for a
 * plain list) and verticalSpacing between rows. defaults is the flag word of the callers'
 * default-argument form; the three values are taken as passed.
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int,
    defaults: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = maxOf(spanCount, 1)
        if (spans > 1) {
            val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: (position % spans)
            outRect.left = column * horizontalSpacing / spans
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spans
        }
        // No gap above the first row.
        if (position >= spans) outRect.top = verticalSpacing
    }
}
