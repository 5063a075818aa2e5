/*
 * Builds the nested slot functions of the team-editing screen, chosen by caseId. Default passes
 * case 2 to h4.a_2.a. Case 2 gives case 1 to s1_2.b along with ScaffoldSlot(fragment, 1) as
 * another slot. Case 1 builds a J.L.c bar with the title, case 0 and ScaffoldSlot(fragment, 0).
 * Case 0 draws G0_2.a bound to EditTeamActionLambda(fragment, 2). Every nested function is wrapped
 * by V.g_2.b under a fixed integer key.
 */
package app.fragment.providers;

import J.G0_2;
import J.P_2;
import J.S_2;
import J.s1_2;

import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;

public final class EditTeamSlots extends Z7.Lambda implements Y7.Function2 {
    public final int caseId;
    public final EditTeamDetailsFragment fragment;

    public EditTeamSlots(EditTeamDetailsFragment editTeamDetailsFragment, int i) {
        super(2);
        this.caseId = i;
        this.fragment = editTeamDetailsFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case masks the changed flags with 11. A value of 2 while composer.z() is true takes
        // the composer.N() path instead of drawing.
        switch (this.caseId) {
            case 0:
                N.o_2 composer = (N.o_2) composerObject;
                int changed = ((Number) changedObject).intValue() & 11;
                if (changed == 2 && composer.z()) {
                    composer.N();
                    break;
                } else {
                    G0_2.a(new EditTeamActionLambda(this.fragment, 2), null, false, null, EditTeamComposables.navigationIcon, composer, 24576, 14);
                    break;
                }
            case 1:
                N.o_2 composer2 = (N.o_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                int changed2 = intValue & 11;
                if (changed2 == 2 && composer2.z()) {
                    composer2.N();
                    break;
                } else {
                    // The first colour is the fixed h4.b_2.h. The second is the d() value read
                    // through composer.m(S_2.a).
                    long topBarColor = h4.b_2.h;
                    long d = ((P_2) composer2.m(S_2.a)).d();
                    // Case 0 fills the bar's navigation slot and ScaffoldSlot case 0 fills its
                    // action slot, both with the same fragment, so each of their actions reaches
                    // that fragment.
                    J.L.c(EditTeamComposables.topBarTitle, null, V.g_2.b(composer2, -911522722, new EditTeamSlots(this.fragment, 0)), V.g_2.b(composer2, -227296363, new ScaffoldSlot(this.fragment, 0)), topBarColor, d, 0.0f, composer2, 28038, 66);
                    break;
                }
            case 2:
                N.o_2 composer3 = (N.o_2) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                int changed3 = intValue2 & 11;
                if (changed3 == 2 && composer3.z()) {
                    composer3.N();
                    break;
                } else {
                    s1_2.b(null, null, V.g_2.b(composer3, -99044124, new EditTeamSlots(this.fragment, 1)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, V.g_2.b(composer3, -1845703075, new ScaffoldSlot(this.fragment, 1)), composer3, 384, 12582912, 131067);
                    break;
                }
            default:
                N.o_2 composer4 = (N.o_2) composerObject;
                int intValue3 = ((Number) changedObject).intValue();
                int changed4 = intValue3 & 11;
                if (changed4 == 2 && composer4.z()) {
                    composer4.N();
                    break;
                } else {
                    // The outermost entry point: drawing it builds the whole chain 2 → 1 → 0
                    // through the cached V.g_2.b wrappers.
                    h4.a_2.a(V.g_2.b(composer4, 1970413727, new EditTeamSlots(this.fragment, 2)), composer4, 6);
                    break;
                }
        }
        return L7.Unit.INSTANCE;
    }
}
