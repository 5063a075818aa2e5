/*
 * Composes the check-in screen body as a column whose modifier is built from scrollState with
 * Vertical orientation. Each invoke reads the dialog, completion, progress, loading, levels and
 * selected-index holders. A true dialog flag adds a d_2.a call whose action clears the view
 * model's dialog flag. The toolbar is always drawn. After it comes either the instructions, when
 * completed, or content for the current level chosen by the check-in type's ordinal. Every
 * composer.S call is matched by a composer.s(false) on each path, including the paths that throw.
 */
package app.checkin2;

import A.l0_2;

import N.H0_2;
import N.g0_2;
import N.t0_2;

import app.challenges.di.BundleArgs;
import app.compose.ComposerHelpers;
import app.incrementable.IncrementableCheckIn;
import app.instructions.CheckInInstructions;
import app.levels.CheckInLevel;
import app.levels.PrimaryLevelScale;
import app.levels.SecondaryLevelScale;
import app.question.CheckInQuestion;
import app.toolbar.CheckInToolbar;

import com.zenmetec.challenges.data.model.MindfulMetric;
import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync2.D0_2;

// Anonymous helper class
public final class CheckInScreenContent extends Lambda implements Function2 {
    public final D0_2 scrollState;
    /**
     * Supplies the toolbar, instructions and question models, plus the checkInType whose ordinal
     * picks the level branch.
     */
    public final CheckInUIState checkInState;
    public final H0_2 showDialogState;
    public final CheckInViewModel viewModel;
    public final H0_2 isCompletedState;
    public final H0_2 progressState;
    public final H0_2 isLoadingState;
    /**
     * Holds the list of CallaRo inputs. The selected index points into it, and its size is the
     * question total.
     */
    public final H0_2 checkInLevelsState;
    public final H0_2 selectedIndexState;

    public CheckInScreenContent(D0_2 scrollState, CheckInUIState checkInState, N.T_2 showDialogState, CheckInViewModel viewModel, N.T_2 isCompletedState, N.T_2 progressState, N.T_2 isLoadingState, N.T_2 checkInLevelsState, N.T_2 selectedIndexState) {
        super(2);
        this.scrollState = scrollState;
        this.checkInState = checkInState;
        this.showDialogState = showDialogState;
        this.viewModel = viewModel;
        this.isCompletedState = isCompletedState;
        this.progressState = progressState;
        this.isLoadingState = isLoadingState;
        this.checkInLevelsState = checkInLevelsState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        N.o_2 composer = (N.o_2) obj1;
        // When the flags masked with 11 equal 2 and composer.z() is true, only composer.N() is
        // called and nothing else in this method runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            a0.b_2 horizontalAlignment = a0.a_2.H;
            l0_2 orientation = l0_2.Vertical;
            a0.l columnModifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.gestures.a_2.c(this.scrollState, orientation,
                    false, false, null, 60));
            composer.S(-483455358);
            t0.J_2 measurePolicy = C.t_2.a(C.g_2.c, horizontalAlignment, composer);
            composer.S(-1323940314);
            int compositeKeyHash = composer.P;
            g0_2 localMap = composer.p();
            v0.j_2.w.getClass();
            v0.n_2 constructor = v0.i_2.b;
            V.b_2 materializer = t0.W.i(columnModifier);
            boolean hasApplier = composer.a instanceof N.c_2;
            // level stays null unless a scale entry's value equals the input's value.
            CheckInLevel level = null;
            // Without an N.c_2 applier, N.p_2.D() is called and then throw null raises a
            // NullPointerException, so composition cannot continue under any other applier.
            if (!hasApplier) {
                N.p_2.D();
                throw null;
            }
            composer.U();
            if (composer.O_3) {
                composer.o(constructor);
            } else {
                composer.g0();
            }
            N.p_2.Q(composer, v0.i_2.e, measurePolicy);
            N.p_2.Q(composer, v0.i_2.d, localMap);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            // The composite key hash is applied when O_3 is true or when composer.I() differs from
            // it, so an unchanged hash is not applied again.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            BundleArgs.materializeAndStartGroup(0, materializer, new t0_2(composer), composer, 2058660585);
            composer.S(1075864443);
            Boolean showDialog = (Boolean) this.showDialogState.getValue();
            Boolean trueValue = Boolean.TRUE;
            // Intrinsics.areEqual against TRUE treats null and false alike, so the dialog call is
            // made only on an actual true.
            if (Intrinsics.areEqual(showDialog, trueValue)) {
                // Index 0 of CheckInViewModelAction sets viewModel.dialogState to false, so this
                // action clears the view model's dialog flag.
                CheckInViewModelAction checkInphaseCompleted = new CheckInViewModelAction(this.viewModel, 0);
                com.bumptech.glide.d_2.a(false, 0, null, checkInphaseCompleted, composer, 0, 7);
            }
            composer.s(false);
            H0_2 isCompletedState = this.isCompletedState;
            // A null completion value counts as not completed. The same test is repeated below to
            // choose between instructions and question content.
            boolean a2 = Intrinsics.areEqual((Boolean) isCompletedState.getValue(), trueValue);
            CheckInUIState b = this.checkInState;
            Float progress = (Float) this.progressState.getValue();
            // A null progress becomes 0.0f, so the toolbar is drawn before any progress value
            // exists.
            float progressValue = progress != null ? progress.floatValue() : 0.0f;
            CheckInToolbar.render(a2, b.checkInToolbarDataModel, b.checkInToolbarUIModel, progressValue, null, composer, 0, 16);
            if (Intrinsics.areEqual((Boolean) isCompletedState.getValue(), trueValue)) {
                composer.S(1075865005);
                Boolean loading = (Boolean) this.isLoadingState.getValue();
                // A null loading value counts as false.
                boolean isLoading = loading != null ? loading.booleanValue() : false;
                CheckInInstructions.render(b.checkInInstructionsDataModel, b.checkInInstructionsUIModel, isLoading, null, composer, 0, 8);
                composer.s(false);
            } else {
                composer.S(1075865368);
                List list = (List) this.checkInLevelsState.getValue();
                levels: {
                    // A null levels list skips the whole type switch, so none of the throwing
                    // branches can run until the list is set.
                    if (list != null) {
                        // Ordinal 1 renders the incrementable list. Ordinals 0 and 2 fall through
                        // to the question path. Ordinals 3 and 4 throw L7.g_2, and any other
                        // ordinal throws A0.e_2.
                        int ordinal = b.checkInType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                composer.S(35943056);
                                List list2 = b.incrementableCheckInModelPairs;
                                // A null incrementableCheckInModelPairs leaves ordinal 1 with no
                                // content. The group is still closed before break levels jumps
                                // past the question path.
                                if (list2 != null) {
                                    IncrementableCheckIn.render(list2, list, null, composer, 72, 4);
                                }
                                composer.s(false);
                                break levels;
                            }
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    composer.S(35943549);
                                    composer.s(false);
                                    throw new L7.g_2();
                                }
                                if (ordinal != 4) {
                                    composer.S(35937214);
                                    composer.s(false);
                                    throw new A0.e_2(0);
                                }
                                composer.S(35943617);
                                composer.s(false);
                                throw new L7.g_2();
                            }
                        }
                        // Nothing is rendered unless both checkInModelPairs and the selected index
                        // are non-null.
                        composer.S(35941650);
                        List list3 = b.checkInModelPairs;
                        if (list3 != null) {
                            Integer num = (Integer) this.selectedIndexState.getValue();
                            if (num != null) {
                                int intValue = num.intValue();
                                // The selected index must be within the levels list, or list.get
                                // throws. The input's value is what the scales are matched against
                                // below.
                                CallaRo input = (CallaRo) list.get(intValue);
                                int inputValue = input.value;
                                Iterator iterator = ((Iterable) list3).iterator();
                                MindfulMetric callaRoType;
                                Object next;
                                // Find the pair whose data model has the input's metric type
                                do {
                                    // callaRoType is set from input.type before the exit test, so
                                    // it is assigned on every exit. If no pair's first element has
                                    // that type, next becomes null.
                                    boolean hasNext = iterator.hasNext();
                                    callaRoType = input.type;
                                    if (!hasNext) {
                                        next = null;
                                        break;
                                    }
                                    next = iterator.next();
                                } while (((CheckInDataModel) ((Pair) next).getFirst()).type != callaRoType);
                                Pair checkInModelPair = (Pair) next;
                                // A null here means no pair matched the input's metric, and no
                                // question is rendered.
                                if (checkInModelPair != null) {
                                    Intrinsics.f(callaRoType, "callaRoType");
                                    resolved: {
                                        CheckInLevel match;
                                        // Metric ordinals 3 to 5 search PrimaryLevelScale and 6 to
                                        // 8 search SecondaryLevelScale, taking the first entry in
                                        // declaration order whose value equals the input's. Any
                                        // other ordinal, or no equal value, leaves level null.
                                        found: switch (callaRoType.ordinal()) {
                                            case 3:
                                            case 4:
                                            case 5:
                                                for (PrimaryLevelScale primaryScale : PrimaryLevelScale.values()) {
                                                    match = primaryScale;
                                                    if (primaryScale.value == inputValue) {
                                                        break found;
                                                    }
                                                }
                                                break resolved;
                                            case 6:
                                            case 7:
                                            case 8:
                                                for (SecondaryLevelScale secondaryScale : SecondaryLevelScale.values()) {
                                                    match = secondaryScale;
                                                    if (secondaryScale.value == inputValue) {
                                                        break found;
                                                    }
                                                }
                                                break resolved;
                                            default:
                                                break resolved;
                                        }
                                        // Reached only when an inner loop breaks on an equal
                                        // value. A loop that runs out, and the default case, jump
                                        // past this assignment with break resolved.
                                        level = match;
                                    }
                                    // The question number is intValue + 1 out of list.size(), so
                                    // selected index 0 in a five-item list renders as 1 of 5. The
                                    // pair's second element must be a DismissListener.
                                    CheckInQuestion.render((CheckInDataModel) checkInModelPair.getFirst(), (DismissListener) checkInModelPair.getSecond(), level, intValue + 1, ((Collection) list).size(), null, composer, 8, 32);
                                }
                            }
                        }
                        // Closes the group opened for the question path. The ordinal 1 path closes
                        // its own group and breaks past this call.
                        composer.s(false);
                    }
                }
                // Closes the group opened for the not-completed branch. It runs whether or not the
                // levels list was null.
                composer.s(false);
            }
            BundleArgs.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
