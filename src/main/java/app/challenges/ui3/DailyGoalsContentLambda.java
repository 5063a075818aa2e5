/*
 * Two-argument composable body whose output depends on caseIndex. Case 0 calls s1_2.b with two
 * content lambdas built through V.g_2.b: a RemoteProviderAction holding the title and menuState,
 * and a FragmentNavAction holding the fragment and menuState. Any other caseIndex wraps a fresh
 * instance with caseIndex 0 in AppTheme.wrap, so the same body is rendered inside the theme. Both
 * paths first check the changed flags and may call only composer.N().
 */
package app.challenges.ui3;

import app.handlers.RemoteProviderAction;

import actions.FragmentNavAction;

import J.s1_2;

import N.o_2;

import Y7.n_2;

import Z7.l;

import app.challenges.ui2.E_2;

import com.zenmetec.challenges.ui.daily_goals.DailyGoalsFragment;

import theme.AppTheme;

public final class DailyGoalsContentLambda extends l implements n_2 {
    // Selects which composable body invoke() renders.
    public final int caseIndex;
    public final CharSequence title;
    public final E_2 menuState;
    public final DailyGoalsFragment fragment;

    /**
     * The navController argument is stored as menuState; caseIndex 0 selects the body itself, and
     * any other value selects the themed wrapper.
     */
    public DailyGoalsContentLambda(CharSequence title, E_2 navController, DailyGoalsFragment dailyGoalsFragment, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.title = title;
        this.menuState = navController;
        this.fragment = dailyGoalsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                // When the flags masked with 11 equal 2 and composer.z() is true, this path
                // returns after composer.N() without emitting anything.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                    return L7.o_2.a;
                }
                s1_2.b(null, null, V.g_2.b(composer, -1784498979, new RemoteProviderAction(15, this.title, this.menuState)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, V.g_2.b(composer, 1795470852, new FragmentNavAction(4, this.fragment, this.menuState)), composer, 384, 12582912, 131067);
                return L7.o_2.a;
            }
            default: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                    return L7.o_2.a;
                }
                AppTheme.wrap(V.g_2.b(composer, -1364174078, new DailyGoalsContentLambda(this.title, this.menuState, this.fragment, 0)), composer, 6);
                return L7.o_2.a;
            }
        }
    }
}
