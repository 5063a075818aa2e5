/*
 * Three-argument slot bodies for the team-editing screen, picked by caseId. Case 0 receives a
 * scope checked under the name $this$TopAppBar and draws one J.g0_2.l button bound to
 * EditTeamActionLambda(fragment, 3). Any other caseId receives a C.K padding and draws
 * EditTeamDetailsScreen, with the fragment's view model and the padding applied to a0.i_2.b.
 */
package app.fragment.providers;

import C.T_2;

import J.g0_2;

import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;

public final class ScaffoldSlot extends Z7.Lambda implements Y7.Function3 {
    public final int caseId;
    public final EditTeamDetailsFragment fragment;

    public ScaffoldSlot(EditTeamDetailsFragment editTeamDetailsFragment, int i) {
        super(3);
        this.caseId = i;
        this.fragment = editTeamDetailsFragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        L7.Unit unit = L7.Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                T_2 rowScope = (T_2) first;
                N.o_2 composer = (N.o_2) second;
                int intValue = ((Number) third).intValue();
                Z7.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Masks with 81 and compares with 16, without folding in any state of the scope
                // argument. The padding case below does fold in its argument's state before
                // testing.
                if ((intValue & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    g0_2.l(new EditTeamActionLambda(this.fragment, 3), null, null, EditTeamComposables.actionButtonContent, composer, 805306368, 510);
                }
                return unit;
            default:
                C.K padding = (C.K) first;
                N.o_2 composer2 = (N.o_2) second;
                int intValue2 = ((Number) third).intValue();
                Z7.Intrinsics.checkNotNullParameter(padding, "padding");
                // When the bits under mask 14 are zero, the padding's state is folded in: 4 if
                // composer.g(padding) is true, else 2. Example: flags 16 with g false become 18,
                // and 18 & 91 is 18, so the N() path is taken when z() is true. Flags 0 give 2,
                // and 2 & 91 is 2, so the screen is drawn.
                if ((((intValue2 & 14) == 0 ? intValue2 | (composer2.g(padding) ? 4 : 2) : intValue2) & 91) == 18 && composer2.z()) {
                    composer2.N();
                } else {
                    EditTeamDetailsFragment editTeamDetailsFragment = this.fragment;
                    // The view model is fetched from the fragment with getViewModel() on every
                    // draw rather than being held by this slot.
                    EditTeamDetailsFragment.EditTeamDetailsScreen(editTeamDetailsFragment, editTeamDetailsFragment.getViewModel(), androidx.compose.foundation.layout.a_2.e(a0.i_2.b, padding), composer2, 520, 0);
                }
                return unit;
        }
    }
}
