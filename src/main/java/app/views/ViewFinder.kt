package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The binders' lookup of a child view by id (ViewBindings.findChildViewById); null when absent. */
object ViewFinder {
    @JvmStatic
    fun findView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
