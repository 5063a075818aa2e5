/*
 * Packages one composable call with its arguments so it can be invoked later with a composer and a
 * changed value, which is cast and otherwise ignored. caseId chooses the target: 0
 * EditTeamDetailsScreen, 1 J.g0_2.i, 2 d_2.b, 3 ArenaScreen, 4 CheckInScreen on a CheckInFragment,
 * 5 q5.e_2.e, 6 W.a, and any other value W.d. Each case passes N.p_2.S(changedFlags | 1) and
 * changedFlagsHigh unchanged. The three constructors differ in which field receives the modifier
 * and the function argument.
 */
package app.fragment.providers;

import J.A1_2;
import J.g0_2;

import joinarena.ArenaFragment;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;

import java.util.List;

import t0.W;
import t0.Z_2;

public final class ComposableWrapper extends Z7.Lambda implements Y7.Function2 {
    public final int caseId;
    /**
     * Receiver or first argument of the target call. Its cast type depends on caseId, e.g. a
     * fragment in cases 0 and 3 and a List in case 5.
     */
    public final Object firstArg;
    /**
     * Usually cast to a0.l, but case 2 casts it to Y7.Function2, so this field does not always
     * hold a modifier.
     */
    public final Object modifier;
    /**
     * Second argument of the target. Cases 1, 3 and 7+ cast it to a function type, while 0 and 4
     * cast it to a view model.
     */
    public final Object secondArg;
    /**
     * Bit 0 is OR-ed in before each call, e.g. a stored 0x30 becomes 0x31 before it goes through
     * N.p_2.S.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;

    /**
     * General constructor. The third object lands in modifier, which lets case 2 carry a Function2
     * in that field.
     */
    public ComposableWrapper(Object first, Object second, Object modifierObject, int i, int i2, int i3) {
        super(2);
        this.caseId = i3;
        this.firstArg = first;
        this.secondArg = second;
        this.modifier = modifierObject;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0:
                N.o_2 composer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                // Each case repeats this step. changedFlags | 1 goes through N.p_2.S, and the
                // result is passed as the second-to-last argument.
                int updateChangedFlags = N.p_2.S(this.changedFlags | 1);
                a0.l modifier = (a0.l) this.modifier;
                EditTeamDetailsFragment.EditTeamDetailsScreen((EditTeamDetailsFragment) this.firstArg, (EditTeamDetailsViewModel) this.secondArg, modifier, composer, updateChangedFlags, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 1:
                N.o_2 composer2 = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags2 = N.p_2.S(this.changedFlags | 1);
                a0.l modifier2 = (a0.l) this.modifier;
                g0_2.i((A1_2) this.firstArg, modifier2, (Y7.Function3) this.secondArg, composer2, updateChangedFlags2, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 2:
                N.o_2 dialogComposer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                // Case 2 is the only one whose modifier field holds a function. It is passed
                // third, after firstArg and secondArg.
                com.bumptech.glide.d_2.b((Y7.Function0) this.firstArg, (T0.p_2) this.secondArg, (Y7.Function2) this.modifier, dialogComposer, N.p_2.S(this.changedFlags | 1), this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 3:
                N.o_2 arenaComposer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags3 = N.p_2.S(this.changedFlags | 1);
                a0.l modifier3 = (a0.l) this.modifier;
                ArenaFragment.ArenaScreen((ArenaFragment) this.firstArg, modifier3, (Y7.Function0) this.secondArg, arenaComposer, updateChangedFlags3, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 4:
                N.o_2 checkInComposer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags4 = N.p_2.S(this.changedFlags | 1);
                a0.l modifier4 = (a0.l) this.modifier;
                ((app.checkin2.CheckInFragment) this.firstArg).CheckInScreen((CheckInViewModel) this.secondArg, modifier4, checkInComposer, updateChangedFlags4, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 5:
                N.o_2 composer3 = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags5 = N.p_2.S(this.changedFlags | 1);
                a0.l modifier5 = (a0.l) this.modifier;
                q5.e_2.e((List) this.firstArg, (List) this.secondArg, modifier5, composer3, updateChangedFlags5, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            case 6:
                N.o_2 layoutComposer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags6 = N.p_2.S(this.changedFlags | 1);
                // Case 6 passes the modifier first, then the content function from firstArg and
                // the t0.J_2 policy from secondArg.
                W.a((a0.l) this.modifier, (Y7.Function2) this.firstArg, (t0.J_2) this.secondArg, layoutComposer, updateChangedFlags6, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
            // Any caseId outside 0 to 6 lands here, casting firstArg to Z_2 and secondArg to a
            // Function2.
            default:
                N.o_2 subcomposeComposer = (N.o_2) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags7 = N.p_2.S(this.changedFlags | 1);
                a0.l modifier6 = (a0.l) this.modifier;
                W.d((Z_2) this.firstArg, modifier6, (Y7.Function2) this.secondArg, subcomposeComposer, updateChangedFlags7, this.changedFlagsHigh);
                return L7.Unit.INSTANCE;
        }
    }

    /**
     * Always sets caseId 6, so invoke routes to W.a with this modifier, content function and
     * measure policy.
     */
    public ComposableWrapper(a0.l modifier, Y7.Function2 function2, t0.J_2 measurePolicy, int i, int i2) {
        super(2);
        this.caseId = 6;
        this.modifier = modifier;
        this.firstArg = function2;
        this.secondArg = measurePolicy;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }

    /**
     * Stores the modifier in its own field and the function in secondArg, which matches the cases
     * that cast secondArg to a function type.
     */
    public ComposableWrapper(Object first, a0.l modifier, L7.Function function, int i, int i2, int i3) {
        super(2);
        this.caseId = i3;
        this.firstArg = first;
        this.modifier = modifier;
        this.secondArg = function;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }
}
