package joinarena;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.N_2;
import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;

import app.challenges.di.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer callbacks. Only b does work, while a and c only reject a null view.
 */
public final class ArenaDrawerListener implements K1.d_2 {
    public final ArenaViewModel viewModel;
    public final JoinArenaController controller;
    public final LifecycleOwner activity;

    public ArenaDrawerListener(ArenaViewModel viewModel, JoinArenaController controller, MainActivity activity) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void a(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void b(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Each call to b reloads arenas and starts a new welcome check.
        this.viewModel.loadArenas();
        JoinArenaController joinArenaController = this.controller;
        Context context = joinArenaController.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new LiveData and a new observer are created on every call, so repeated calls add
        // further observers.
        N_2 liveData = g0_2.n(null, new WelcomeCheckCoroutine(context, null), 3);
        ArenaObserverLambda observerLambda = new ArenaObserverLambda(joinArenaController, 2);
        FunctionObserver observer = new FunctionObserver(15, observerLambda);
        // The activity is the lifecycle owner, so each observer lives as long as the activity.
        liveData.e(this.activity, observer);
    }

    @Override
    public final void c(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }
}
