package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zenmetec.challenges.R

/**
 * The screen's own toolbar (the included R.id.toolbar) with [menuId]'s items and a back icon that
 * runs [onNavigationClick].
 */
fun Fragment.setupToolbar(menuId: Int, onNavigationClick: () -> Unit) {
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.menu.clear()
    toolbar.inflateMenu(menuId)
    toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener { onNavigationClick() }
}
