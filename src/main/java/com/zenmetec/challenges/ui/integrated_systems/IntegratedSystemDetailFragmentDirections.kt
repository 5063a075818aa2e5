package com.zenmetec.challenges.ui.integrated_systems

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider

/** Safe Args directions from the integration detail screen (nav_graph integratedSystemDetailFragment). */
class IntegratedSystemDetailFragmentDirections private constructor() {
    /** To the connect screen {provider, url}, as IntegratedSystemConnectArgs reads them. */
    data class ActionDetailToConnect(val provider: IntegratedSystemDataProvider, val url: String) : NavDirections {
        override val actionId: Int get() = R.id.action_detail_to_connect
        override val arguments: Bundle get() = Bundle().apply { putParcelable("provider", provider); putString("url", url) }
    }

    companion object {
        fun actionDetailToConnect(provider: IntegratedSystemDataProvider, url: String): NavDirections = ActionDetailToConnect(provider, url)
    }
}
