package com.zenmetec.challenges.ui.team

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R

/**
 * Base of the team detail screen: the injection branch for team detail (index 0) and the screen's
 * toolbar, which the detail code shows the admin-only edit item on. The toolbar stays null when
 * the layout has none.
 */
abstract class FragmentBaseTeam(contentLayoutId: Int) : InjectableFragment(contentLayoutId, 0) {

    @JvmField
    var toolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
    }
}
