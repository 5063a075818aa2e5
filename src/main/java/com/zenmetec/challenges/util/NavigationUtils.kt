package com.zenmetec.challenges.util

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object NavigationUtils {
    /**
     * Dialogs shown outside the navigation graph are not restored by the NavController: a copy that the
     * fragment manager brought back with a recreated view is dismissed, so each one opens afresh from the screen.
     */
    fun initNonGraphFragmentDialogs(fragment: Fragment, view: View) {
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
