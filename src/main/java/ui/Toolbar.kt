package ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zenmetec.challenges.R

/**
 * Sets up the screen's own toolbar (the included R.id.toolbar): inflates [menuId] and hands each
 * item click to [onMenuItemClicked]. With [displayHomeAsUp] the navigation icon acts as back.
 */
fun Fragment.setupToolbar(
    menuId: Int,
    displayHomeAsUp: Boolean = false,
    onMenuItemClicked: (MenuItem) -> Unit,
) {
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.menu.clear()
    toolbar.inflateMenu(menuId)
    toolbar.setOnMenuItemClickListener { onMenuItemClicked(it); true }
    if (displayHomeAsUp) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
