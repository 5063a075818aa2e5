package com.zenmetec.challenges.ui.user_profile

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zenmetec.challenges.R

/**
 * The profile screens' own toolbar (R.id.toolbar in their layouts): the title, and a back icon
 * that runs [onHomeButtonPressed].
 */
fun Fragment.setupToolbar(@StringRes titleRes: Int, onHomeButtonPressed: () -> Unit) {
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.setTitle(titleRes)
    toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener { onHomeButtonPressed() }
}
