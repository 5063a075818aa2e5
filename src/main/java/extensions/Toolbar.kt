package extensions

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zenmetec.challenges.R

/** The screen's own toolbar (the included R.id.toolbar), or null while there is no view. */
val Fragment.toolbar: Toolbar?
    get() = view?.findViewById(R.id.toolbar)

/**
 * Sets up the screen's toolbar: [title], the [menu] inflated, and a back icon that runs [onBack].
 * With [addToBackStack] the system back runs [onBack] too.
 */
fun Fragment.setupToolbar(menu: Int, title: String?, addToBackStack: Boolean, onBack: () -> Unit) {
    val bar = toolbar ?: return
    bar.title = title
    bar.menu.clear()
    bar.inflateMenu(menu)
    bar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    bar.setNavigationOnClickListener { onBack() }
    if (addToBackStack) requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}
