/*
 * A single callback class drives the join-by-ID flow, with each kind handling one observed step.
 * The default kind handles the arena lookup: it re-enables submit, then either joins a public
 * arena, navigates onward for a private one, or marks the input with an error. Joining is observed
 * through kind 1, which on success fetches the arena details and observes them through kind 0.
 * Kind 0 hides progress and then navigates or shows an alert. Kind 2 mirrors a loading flag onto
 * the progress bar. Each chained step creates a new instance bound to the same fragment.
 */
package joinarena;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.JoinArenaIdFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaViewModel;
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails;

import app.analytics.FoodHelpers;

import app.challenges.di.FunctionObserver;

import app.challenges.ui2.NavController;

import logging.Logger;

import dialog.AlertDialogBuilder;

import lang.Failure;
import lang.Result;
import lang.Unit;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import extensions.Navigation;

import alert.AlertParams;

import arenas.Visibility;

import reflect.KProperty;

public final class JoinArenaIdCallback extends Lambda implements Function1 {
    /**
     * The value 0 handles the join outcome, 1 the join request result, 2 the loading flag, and any
     * other value the arena lookup result.
     */
    public final int kind;
    public final JoinArenaIdFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr = JoinArenaIdFragment.bindingProperties;
                JoinArenaIdFragment joinArenaIdFragment = this.fragment;
                View progressBar = joinArenaIdFragment.getBinding().joinArenaProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "joinArenaProgressBar");
                // Progress is set to GONE before the outcome is inspected, so it is cleared even
                // if the null check below throws.
                progressBar.setVisibility(8);
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // Navigation runs only while this fragment's destination is still the current
                    // one, so an emission that arrives after the user has moved on does not
                    // navigate from the wrong screen.
                    if (FoodHelpers.isCurrentDestination(2131231182, joinArenaIdFragment)) {
                        Bundle bundle = new Bundle();
                        NavController navController = Navigation.findNavController(joinArenaIdFragment);
                        navController.getClass();
                        navController.navigate(2131230844, bundle, null);
                    }
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(joinArenaIdFragment.requireContext());
                    alertDialogBuilder.setTitle(2131820606);
                    alertDialogBuilder.setMessage(2131820605);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            case 1:
                Result result = (Result) obj;
                // A non-null, non-Failure result means the join succeeded. The invite code is then
                // used to fetch the arena details, whose result is handled by kind 0.
                if (result != null && !(result.value instanceof Failure)) {
                    KProperty[] kPropertyArr2 = JoinArenaIdFragment.bindingProperties;
                    JoinArenaIdFragment joinArenaIdFragment2 = this.fragment;
                    String str = joinArenaIdFragment2.getViewModel().inviteCode;
                    // When there is no invite code, nothing further happens after a successful
                    // join.
                    if (str != null) {
                        ((ArenaViewModel) joinArenaIdFragment2.arenaViewModel.getValue()).getArenaDetailsAsync(str).e(joinArenaIdFragment2.getViewLifecycleOwner(), new FunctionObserver(18, new JoinArenaIdCallback(joinArenaIdFragment2, 0)));
                    }
                } else if (result != null) {
                    // This is the failed-join branch; a null result skips both branches and does
                    // nothing.
                    Object value = result.value;
                    JoinArenaIdFragment joinArenaIdFragment3 = this.fragment;
                    Context context = joinArenaIdFragment3.requireContext();
                    Throwable error = Result.exceptionOrNull(value);
                    Logger.tree.error(error);
                    String message = error != null ? error.getMessage() : null;
                    // Falls back to a generic string when the failure has no throwable or the
                    // throwable has no message.
                    if (message == null) {
                        message = context.getString(2131820841);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    // The dialog's message is set directly on the builder's params, because it is
                    // a runtime string rather than a resource ID.
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                    alertDialogBuilder2.setTitle(2131820926);
                    ((AlertParams) alertDialogBuilder2.params).message = message;
                    alertDialogBuilder2.setPositiveButton(2131821408, null);
                    alertDialogBuilder2.show();
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue = bool2.booleanValue();
                KProperty[] kPropertyArr3 = JoinArenaIdFragment.bindingProperties;
                View progressBar2 = this.fragment.getBinding().joinArenaProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "joinArenaProgressBar");
                // The value true gives VISIBLE (0) and false gives GONE (8).
                progressBar2.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            default:
                Result result2 = (Result) obj;
                KProperty[] kPropertyArr4 = JoinArenaIdFragment.bindingProperties;
                JoinArenaIdFragment joinArenaIdFragment4 = this.fragment;
                // Submit is re-enabled whenever a lookup result arrives, including failures, so
                // the user can try again.
                joinArenaIdFragment4.getBinding().submitButton.setEnabled(true);
                if (result2 != null) {
                    Object value2 = result2.value;
                    // Failure values become null here, which routes them to the error branch
                    // below.
                    ArenaInviteDetails arenaInviteDetails = (ArenaInviteDetails) (value2 instanceof Failure ? null : value2);
                    if (arenaInviteDetails != null) {
                        // Only a visibilityId of 1 counts as public. For example, 2 maps to
                        // Private and takes the navigation branch.
                        if ((arenaInviteDetails.visibilityId == 1 ? Visibility.Public : Visibility.Private) == Visibility.Public) {
                            String str2 = joinArenaIdFragment4.getViewModel().inviteCode;
                            if (str2 != null) {
                                JoinArenaViewModel viewModel = joinArenaIdFragment4.getViewModel();
                                // A public arena is joined directly with the stored invite code.
                                // The join result is handled by kind 1, which then chains to the
                                // details fetch.
                                g0_2.n(null, new JoinArenaRequest(viewModel, str2, null, null, null), 3).e(joinArenaIdFragment4.getViewLifecycleOwner(), new FunctionObserver(18, new JoinArenaIdCallback(joinArenaIdFragment4, 1)));
                            }
                        } else if (FoodHelpers.isCurrentDestination(2131231182, joinArenaIdFragment4)) {
                            // A private arena instead navigates to a separate destination, under
                            // the same current-destination guard.
                            Bundle bundle2 = new Bundle();
                            NavController navController2 = Navigation.findNavController(joinArenaIdFragment4);
                            navController2.getClass();
                            navController2.navigate(2131230843, bundle2, null);
                        }
                    } else {
                        // The lookup failure is logged with its throwable, or with null if there
                        // is none, and is shown as an error on the input field. A null result
                        // skips this whole branch.
                        Logger.tree.log("Arena ID exception: " + Result.exceptionOrNull(value2));
                        joinArenaIdFragment4.getBinding().inputLayout.setError(joinArenaIdFragment4.getString(2131820593));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public JoinArenaIdCallback(JoinArenaIdFragment joinArenaIdFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = joinArenaIdFragment;
    }
}
