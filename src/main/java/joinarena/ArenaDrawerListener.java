package joinarena;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;

import app.challenges.di.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer callbacks. Only onDrawerOpened does work, while onDrawerClosed and c only reject a null view.
 */
public final class ArenaDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final ArenaViewModel viewModel;
    public final JoinArenaController controller;
    public final LifecycleOwner activity;
    private LiveData welcomeLiveData;
    private FunctionObserver welcomeObserver;

    public ArenaDrawerListener(ArenaViewModel viewModel, JoinArenaController controller, MainActivity activity) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Each call to b reloads arenas and starts a new welcome check.
        this.viewModel.loadArenas();
        JoinArenaController joinArenaController = this.controller;
        Context context = joinArenaController.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new LiveData and a new observer are created on every call, so the observer from the
        // previous call is removed first.
        if (this.welcomeLiveData != null) {
            this.welcomeLiveData.removeObserver(this.welcomeObserver);
        }
        LiveData liveData = WelcomeCheck.welcomeCheck(context);
        ArenaObserverLambda observerLambda = new ArenaObserverLambda(joinArenaController, 2);
        FunctionObserver observer = new FunctionObserver(15, observerLambda);
        // The activity is the lifecycle owner, so each observer lives at most as long as the activity.
        liveData.observe(this.activity, observer);
        this.welcomeLiveData = liveData;
        this.welcomeObserver = observer;
    }

    public final void c(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }
}
