package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The binders' lookup of a child view by id (ViewBindings.findChildViewById); null when absent. */
object ViewFinder {
    @JvmStatic
    fun findView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup typed as a plain View, for Kotlin callers that cast the result. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = findView(rootView, id)
}
