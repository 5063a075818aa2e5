package app.fragment.providers;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import joinarena.ArenaFragment;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;

import java.util.List;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class backs several composable calls; caseId selects which one, and the meaning of firstArg,
 * secondArg and modifier depends on that case.
 */
public final class ComposableWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int caseId;
    public final Object firstArg;
    public final Object modifier;
    public final Object secondArg;
    public final int changedFlags;
    public final int changedFlagsHigh;

    /**
     * caseId is the last argument here, after the two flag values. Case 2 must be built through
     * this constructor, because it reads modifier as a Function2.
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
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Bit 0 is set on the stored flags before passing them on, so 0 becomes 1 and 6
                // becomes 7. The flags passed in by the caller are read but not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                EditTeamDetailsFragment.EditTeamDetailsScreen((EditTeamDetailsFragment) this.firstArg, (EditTeamDetailsViewModel) this.secondArg, modifier, composer, updateChangedFlags, this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = (Modifier) this.modifier;
                SnackbarHostKt.SnackbarHost((SnackbarHostState) this.firstArg, modifier2, (Function3) this.secondArg, composer2, updateChangedFlags2, this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 2:
                Composer dialogComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Here modifier holds a Function2, not a layout modifier.
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((Function0) this.firstArg, (androidx.compose.ui.window.DialogProperties) this.secondArg, (Function2) this.modifier, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 3:
                Composer arenaComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier3 = (Modifier) this.modifier;
                ArenaFragment.ArenaScreen((ArenaFragment) this.firstArg, modifier3, (Function0) this.secondArg, arenaComposer, updateChangedFlags3, this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 4:
                Composer checkInComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier4 = (Modifier) this.modifier;
                ((app.checkin2.CheckInFragment) this.firstArg).CheckInScreen((CheckInViewModel) this.secondArg, modifier4, checkInComposer, updateChangedFlags4, this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier5 = (Modifier) this.modifier;
                q5.e_2.e((List) this.firstArg, (List) this.secondArg, modifier5, composer3, updateChangedFlags5, this.changedFlagsHigh);
                return Unit.INSTANCE;
            case 6:
                Composer layoutComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LayoutKt.MultiMeasureLayout((Modifier) this.modifier, (Function2) this.firstArg, (androidx.compose.ui.layout.MeasurePolicy) this.secondArg, layoutComposer, updateChangedFlags6, this.changedFlagsHigh);
                return Unit.INSTANCE;
            // Every caseId not listed above, for example 7, lands here.
            default:
                Composer subcomposeComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier6 = (Modifier) this.modifier;
                SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState) this.firstArg, modifier6, (Function2) this.secondArg, subcomposeComposer, updateChangedFlags7, this.changedFlagsHigh);
                return Unit.INSTANCE;
        }
    }

    /**
     * caseId is fixed at 6, and the argument order matches what case 6 reads: modifier, then
     * content in firstArg, then the measure policy in secondArg.
     */
    public ComposableWrapper(Modifier modifier, Function2 function2, androidx.compose.ui.layout.MeasurePolicy measurePolicy, int i, int i2) {
        super(2);
        this.caseId = 6;
        this.modifier = modifier;
        this.firstArg = function2;
        this.secondArg = measurePolicy;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }

    /**
     * This constructor fits the cases that read a Modifier from modifier and a function from secondArg,
     * namely 1, 3 and the default case.
     */
    public ComposableWrapper(Object first, Modifier modifier, kotlin.Function function, int i, int i2, int i3) {
        super(2);
        this.caseId = i3;
        this.firstArg = first;
        this.modifier = modifier;
        this.secondArg = function;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }
}
