package com.zenmetec.challenges.ui.integrated_systems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** Safe Args directions from the integration detail screen (nav_graph integratedSystemDetailFragment). */
class IntegratedSystemDetailFragmentDirections private constructor() {
    companion object {
        fun actionDetailToConnect(): NavDirections = ActionOnlyNavDirections(R.id.action_detail_to_connect)
    }
}
