package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by viewBinding(XBinding::bind)`: binds the fragment's view on first use and drops
 * the binding when the view is destroyed, so a recreated view gets a fresh one.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: bind(thisRef.requireView()).also {
                binding = it
                thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
            }

        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
