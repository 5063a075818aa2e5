package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zenmetec.challenges.R

/**
 * The arena join flow's own activity (the main graph's join action and an invite's routing start it): its screens
 * share this activity's view models, and the success screen's LET'S GO finishes it, back to home. It opens on the
 * e-mail step for an invite, else on the id step, with the arguments it is started with.
 */
class JoinArenaActivity : app.challenges.di.InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph).apply {
            setStartDestination(if (intent.getStringExtra("invite_code") != null) R.id.joinArenaEmailFragment else R.id.joinArenaIdFragment)
        }, intent.extras)
    }
}
