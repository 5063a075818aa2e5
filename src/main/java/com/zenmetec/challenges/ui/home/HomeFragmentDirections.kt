package com.zenmetec.challenges.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** The actions from home, as Safe Args would generate them. */
class HomeFragmentDirections private constructor() {
    companion object {
        fun badgesFlow(): NavDirections = ActionOnlyNavDirections(R.id.badgesFlow)

        fun quickPointFlow(): NavDirections = ActionOnlyNavDirections(R.id.quickPointFlow)
    }
}
