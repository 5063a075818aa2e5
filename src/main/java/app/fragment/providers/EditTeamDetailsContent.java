/*
 * Draws the team-editing form on each pass and reacts to the save result. A remembered boolean
 * state decides whether ChoiceDialog is shown, and DialogStateSetter instances with indexes 0 and
 * 1 are bound to it. The result state either navigates once on Success or shows StatusDialog. A
 * padded column then holds a clickable box with the name and a second element, two W0_2.a fields
 * for description and location that report edits through TeamFieldUpdateLambda, and a third field
 * whose text depends on savingState and whose click is bound to the dialog flag.
 */
package app.fragment.providers;

import G.h0_2;

import J.P_2;
import J.S1_2;
import J.S_2;
import J.W0_2;
import J.i0_2;

import J6.n0_2;

import N.H0_2;
import N.I0_2;
import N.O_2;
import N.T_2;
import N.g0_2;
import N.t0_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.handlers.FitSyncLambda;

import com.zenmetec.challenges.ui.team.EditTeamDetailsFragment;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;

import t0.W;

public final class EditTeamDetailsContent extends Z7.Lambda implements Y7.Function2 {
    public final EditTeamDetailsFragment fragment;
    public final EditTeamDetailsViewModel viewModel;
    /**
     * Holds an EditTeamStatus or null. It is read once per pass to choose between nothing,
     * navigation and StatusDialog.
     */
    public final H0_2 resultState;
    public final H0_2 nameState;
    public final H0_2 descriptionState;
    public final H0_2 locationState;
    /**
     * Read as a Boolean. Only an exact TRUE selects the first string, so null and FALSE both
     * select the second.
     */
    public final H0_2 savingState;
    /**
     * Set on the first pass that sees Success and never cleared, so the a.a_2.n(fragment).q() call
     * runs at most once per instance.
     */
    private boolean navigatedBack;

    public EditTeamDetailsContent(EditTeamDetailsFragment editTeamDetailsFragment, EditTeamDetailsViewModel editTeamDetailsViewModel, T_2 result, T_2 name, T_2 description, T_2 location, T_2 saving) {
        super(2);
        this.fragment = editTeamDetailsFragment;
        this.viewModel = editTeamDetailsViewModel;
        this.resultState = result;
        this.nameState = name;
        this.descriptionState = description;
        this.locationState = location;
        this.savingState = saving;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.o_2 composer = (N.o_2) composerObject;
        // Masks the changed flags with 11. A value of 2 while composer.z() is true takes the
        // composer.N() path and draws nothing on this pass.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            composer.S(-492369756);
            // The flag holder is created by N.p_2.I with initial FALSE only when the slot returns
            // the N.k.a marker. Later passes get the stored holder back, so the dialog state
            // persists between passes.
            Object remembered = composer.I();
            O_2 empty = N.k.a;
            if (remembered == empty) {
                remembered = N.p_2.I(Boolean.FALSE, O_2.e);
                composer.d0(remembered);
            }
            composer.s(false);
            // Remembered flag that controls whether the choice dialog is shown
            T_2 dialogVisible = (T_2) remembered;
            // Each composer.S(key) before a conditional block is matched by composer.s(false)
            // after it, so the pair is emitted whether or not the branch runs.
            composer.S(-1228489053);
            boolean showDialog = (Boolean) dialogVisible.getValue();
            // ChoiceDialog is composed only while the flag is true. Its dismiss action is a cached
            // DialogStateSetter with index 0, and its other action is a FitSyncLambda(6) holding
            // the view model and the same flag.
            if (showDialog) {
                composer.S(1157296644);
                boolean changed = composer.g(dialogVisible);
                Object dismiss = composer.I();
                // A new setter is stored only when composer.g reports that the flag holder changed
                // or the slot is empty. Otherwise the remembered one is reused.
                if (changed || dismiss == empty) {
                    dismiss = new DialogStateSetter(dialogVisible, 0);
                    composer.d0(dismiss);
                }
                composer.s(false);
                EditTeamDetailsFragment.ChoiceDialog(this.fragment, (Y7.Function0) dismiss, new FitSyncLambda(6, this.viewModel, dialogVisible), composer, 512);
            }
            composer.s(false);
            // A null status shows nothing. Success calls a.a_2.n(fragment).q() once rather than
            // showing a dialog; navigatedBack keeps later passes from calling it again while the
            // status stays Success. Any other status shows StatusDialog.
            EditTeamStatus editTeamStatus = (EditTeamStatus) this.resultState.getValue();
            composer.S(-1228488624);
            if (editTeamStatus != null) {
                if (editTeamStatus == EditTeamStatus.Success) {
                    if (!this.navigatedBack) {
                        this.navigatedBack = true;
                        a.a_2.n(this.fragment).q();
                    }
                } else {
                    EditTeamDetailsFragment.StatusDialog(this.fragment, editTeamStatus, new EditTeamActionLambda(this.fragment, 0), composer, 512);
                }
            }
            composer.s(false);
            a0.b_2 horizontalAlignment = a0.a_2.H;
            a0.i_2 modifier = a0.i_2.b;
            a0.l paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, J9.d_2.s(2131100482, composer), 0.0f, 2);
            composer.S(-483455358);
            t0.J_2 columnPolicy = C.t_2.a(C.g_2.c, horizontalAlignment, composer);
            composer.S(-1323940314);
            int compoundKeyHash = composer.P;
            g0_2 localScope = composer.p();
            v0.j_2.w.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            V.b_2 columnContent = W.i(paddedModifier);
            // Computed once and checked again for the nested box, which needs the same N.c_2
            // applier test before its node is emitted.
            boolean validApplier = composer.a instanceof N.c_2;
            if (!validApplier) {
                N.p_2.D();
                throw null;
            }
            composer.U();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.g0();
            }
            v0.h_2 setMeasurePolicy = v0.i_2.e;
            N.p_2.Q(composer, setMeasurePolicy, columnPolicy);
            v0.h_2 setLocalScope = v0.i_2.d;
            N.p_2.Q(composer, setLocalScope, localScope);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            if (composer.O_3 || !Z7.Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                w9.o_2.h(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            A3.b_2.q(0, columnContent, new t0_2(composer), composer, 2058660585);
            android.support.v4.media.session.a_2.e(composer,
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, J9.d_2.s(2131100498, composer), 0.0f, 0.0f, 13));
            // The box is made clickable with EditTeamActionLambda(fragment, 1). Its node is then
            // set up in the same order as the column: measure policy, local scope, then the key
            // hash when O_3 is set or the hash changed.
            a0.l clickable = androidx.compose.foundation.a_2.d(modifier, new EditTeamActionLambda(this.fragment, 1));
            composer.S(733328855);
            t0.J_2 boxPolicy = C.n_2.c(a0.a_2.a, false, composer);
            composer.S(-1323940314);
            int boxKeyHash = composer.P;
            g0_2 boxLocalScope = composer.p();
            V.b_2 boxContent = W.i(clickable);
            if (!validApplier) {
                N.p_2.D();
                throw null;
            }
            composer.U();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.g0();
            }
            N.p_2.Q(composer, setMeasurePolicy, boxPolicy);
            N.p_2.Q(composer, setLocalScope, boxLocalScope);
            if (composer.O_3 || !Z7.Intrinsics.areEqual(composer.I(), boxKeyHash)) {
                w9.o_2.h(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            A3.b_2.q(0, boxContent, new t0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The name is drawn clipped to shape with a one-width border in the fixed g0.q_2.g
            // colour, and its height comes from a resource dimension.
            String name = (String) this.nameState.getValue();
            F.d_2 shape = F.e_2.a;
            a0.l clipped = q5.e_2.o(modifier, shape);
            long borderColor = g0.q_2.g;
            g0.G_2 borderBrush = new g0.G_2(borderColor);
            android.support.v4.media.session.a_2.b(name, null,
                    androidx.compose.foundation.layout.d_2.g(clipped.f(new BorderModifierNodeElement(1, borderBrush, shape)),
                    J9.d_2.s(2131100504, composer)), null, null, 0.0f, null, null, null, composer, 48, 0, 2040);
            // The second element in the box is placed with boxScope.a(a0.a_2.d), so it sits at
            // that alignment inside the box rather than after the name.
            k6.a_2.d(n0_2.K(2131165376, composer), null,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.g(boxScope.a(a0.a_2.d),
                    J9.d_2.s(2131099745, composer)), 0.0f, 0.0f, 0.0f, J9.d_2.s(2131100498, composer), 7), null, null, 0.0f, null,
                    composer, 56, 120);
            A3.b_2.s(composer, false, true, false, false);
            String description = (String) this.descriptionState.getValue();
            // A null description is shown as an empty string. The location below gets the same
            // treatment.
            if (description == null) {
                description = "";
            }
            h0_2 descriptionKeyboard = new h0_2(2, 30);
            a0.l fillMaxWidth3 = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f,
                    J9.d_2.s(2131100480, composer), 0.0f, 0.0f, 13), 1.0f);
            S1_2 textFieldDefaults = S1_2.a;
            I0_2 localColors = S_2.a;
            // The colours are built from the d() value of the object read through
            // composer.m(S_2.a), and the second colour argument is left as 0.
            i0_2 colors2 = S1_2.c(((P_2) composer.m(localColors)).d(), 0L, composer, 2097150);
            // Description edits go through TeamFieldUpdateLambda(viewModel, 0). The location field
            // below uses index 1, with its own h0_2(2, 30) and the same label and colour pattern.
            W0_2.a(description, new TeamFieldUpdateLambda(this.viewModel, 0), fillMaxWidth3, false, false, null, null, EditTeamComposables.descriptionLabel, EditTeamComposables.descriptionPlaceholder, null, false, null, descriptionKeyboard, null,
                    false, 1, 0, null, null, colors2, composer, 113246208, 196992, 487032);
            String str = (String) this.locationState.getValue();
            if (str == null) {
                str = "";
            }
            h0_2 locationKeyboard = new h0_2(2, 30);
            a0.l fillMaxWidth4 = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f,
                    J9.d_2.s(2131100482, composer), 0.0f, 0.0f, 13), 1.0f);
            i0_2 colors3 = S1_2.c(((P_2) composer.m(localColors)).d(), 0L, composer, 2097150);
            W0_2.a(str, new TeamFieldUpdateLambda(this.viewModel, 1), fillMaxWidth4, false, false, null, null, EditTeamComposables.locationLabel, EditTeamComposables.locationPlaceholder, null, false, null, locationKeyboard, null,
                    false, 1, 0, null, null, colors3, composer, 113246208, 196992, 487032);
            String s;
            // areEqual treats null as not TRUE, so a saving state that is still null shows the
            // second string.
            if (Z7.Intrinsics.areEqual((Boolean) this.savingState.getValue(), Boolean.TRUE)) {
                // The two branches use different group keys, so switching between saving and not
                // saving changes the group key at this position.
                composer.S(-318403160);
                s = a.a_2.L(2131821439, composer);
            } else {
                composer.S(-318403112);
                s = a.a_2.L(2131820908, composer);
            }
            composer.s(false);
            // The field is made clickable through androidx.compose.foundation.a_2.d with the
            // cached setter, on top of the modifier returned by b_2.a(modifier, false, null).
            a0.l clickable2 = androidx.compose.foundation.b_2.a(modifier, false, null);
            composer.S(1157296644);
            boolean stateChanged = composer.g(dialogVisible);
            Object showDialogAction = composer.I();
            // The action bound to the field is a DialogStateSetter on the same flag with index 1,
            // the counterpart of the index-0 setter used as ChoiceDialog's dismiss action. It is
            // cached the same way.
            if (stateChanged || showDialogAction == empty) {
                showDialogAction = new DialogStateSetter(dialogVisible, 1);
                composer.d0(showDialogAction);
            }
            composer.s(false);
            a0.l fillMaxWidth5 = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(clickable2,
                    (Y7.Function0) showDialogAction), 0.0f, J9.d_2.s(2131100482, composer), 0.0f, 0.0f, 13), 1.0f);
            // Unlike the other two fields, both colour arguments here receive the same d() value.
            i0_2 colors4 = S1_2.c(((P_2) composer.m(localColors)).d(), ((P_2) composer.m(localColors)).d(), composer, 2097148);
            // No view-model update is wired to this field. Its text comes only from savingState,
            // and its change handler is NoOpValueChange.
            W0_2.a(s, NoOpValueChange.INSTANCE, fillMaxWidth5, false, false, null, null, EditTeamComposables.savingLabel, EditTeamComposables.savingPlaceholder, null, false, null, null, null, false, 1, 0,
                    null, null, colors4, composer, 113249328, 196608, 491120);
            A3.b_2.s(composer, false, true, false, false);
        }
        return L7.Unit.INSTANCE;
    }
}
