/*
 * Keeps the main drawer's lock mode in step with navigation: on each destination change it unlocks
 * the drawer on the home destination, once the JoinArenaController is initialized, and closes and
 * locks it on any other destination. It reads fields of MainActivity that are assigned later, and
 * throws Kotlin's uninitialized-property exception if one is still null when a change arrives.
 */
package app.challenges.di;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.os.Bundle;
import com.zenmetec.challenges.databinding.ActivityMainBinding;
import joinarena.JoinArenaController;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerLockListener implements NavController.OnDestinationChangedListener {
    /**
     * Source of the nav helper and the binding read on each callback.
     */
    public final MainActivity activity;

    public DrawerLockListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Unlocks the drawer on the arena screen and closes and locks it everywhere else.
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        if (navDestination.getId() == R.id.homeFragment) {
            JoinArenaController joinArenaController = mainActivity.appNavigationHelper;
            if (joinArenaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arenaManager");
                throw null;
            }
            // Until setup marks the controller initialized, the home destination leaves the
            // drawer's mode unchanged.
            if (joinArenaController.isInitialized) {
                ActivityMainBinding activityMainBinding = joinArenaController.binding;
                if (activityMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 0 is LOCK_MODE_UNLOCKED; the binding comes from the controller, not from
                // the activity.
                activityMainBinding.drawer.setDrawerLockMode(0);
                return;
            }
            return;
        }
        ActivityMainBinding activityMainBinding2 = mainActivity.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = activityMainBinding2.drawer;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer");
        if (drawerLayout.isOpen()) {
            drawerLayout.close();
        }
        // Mode 1 is LOCK_MODE_LOCKED_CLOSED, so swipes cannot open the drawer on this destination.
        drawerLayout.setDrawerLockMode(1);
    }
}
