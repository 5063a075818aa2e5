/*
 * A single callback class serves three observers of the join-by-email screen, with its behaviour
 * chosen by kind. Kind 0 handles the outcome of a join attempt: it hides progress, then either
 * navigates onward or shows an alert dialog. Kind 1 handles loading the arena invite details,
 * showing them on success or an error message on an HTTP failure. Any other kind mirrors a loading
 * flag onto the progress indicator.
 */
package joinarena;

import android.os.Bundle;

import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails;

import lang.Result;
import lang.Unit;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import http.HttpException;

import api.ErrorResponse;

import reflect.KProperty;

import arenas.ErrorInfo;

import extensions.Navigation;

import app.challenges.ui2.NavController;

import dialog.AlertDialogBuilder;

public final class EmailFragmentCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; it selects the branch that invoke runs.
     */
    public final int kind;
    public final JoinArenaEmailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Integer errorRes = null;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr = JoinArenaEmailFragment.properties;
                JoinArenaEmailFragment joinArenaEmailFragment = this.fragment;
                joinArenaEmailFragment.setProgressVisible(false);
                // A null join outcome fails here with Kotlin's null-check exception, after
                // progress has already been hidden.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Bundle bundle = new Bundle();
                    NavController navController = Navigation.findNavController(joinArenaEmailFragment);
                    navController.getClass();
                    navController.navigate(2131230844, bundle, null);
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(joinArenaEmailFragment.requireContext());
                    alertDialogBuilder.setTitle(2131820606);
                    alertDialogBuilder.setMessage(2131820605);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            case 1:
                Result result = (Result) obj;
                KProperty[] kPropertyArr2 = JoinArenaEmailFragment.properties;
                JoinArenaEmailFragment joinArenaEmailFragment2 = this.fragment;
                // A missing result is shown as an error with no specific message resource.
                if (result == null) {
                    joinArenaEmailFragment2.showErrorMessageRes(null);
                } else {
                    Object value = result.value;
                    Throwable error = Result.exceptionOrNull(value);
                    if (error == null) {
                        joinArenaEmailFragment2.showArenaDetails((ArenaInviteDetails) value);
                    } else if (error instanceof HttpException) {
                        com.google.android.material.datepicker.c_2 companion = ErrorInfo.Companion;
                        ErrorResponse errorResponse = Navigation.toErrorResponse((HttpException) error);
                        companion.getClass();
                        // The HTTP error response is mapped to an ErrorInfo. When that yields
                        // null, showErrorMessageRes receives null instead of a message resource.
                        ErrorInfo info = com.google.android.material.datepicker.c_2.i(errorResponse);
                        if (info != null) {
                            errorRes = Integer.valueOf(info.getMessageRes());
                        }
                        joinArenaEmailFragment2.showErrorMessageRes(errorRes);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here. A true value shows the progress indicator
                // and false hides it, and a null value fails the null check before either happens.
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue = bool2.booleanValue();
                KProperty[] kPropertyArr3 = JoinArenaEmailFragment.properties;
                this.fragment.setProgressVisible(booleanValue);
                return Unit.INSTANCE;
        }
    }

    public EmailFragmentCallback(JoinArenaEmailFragment joinArenaEmailFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = joinArenaEmailFragment;
    }
}
