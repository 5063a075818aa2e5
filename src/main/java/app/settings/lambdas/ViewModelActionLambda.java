/*
 * Click handler for settings headers. Cases 0, 1, 2 and any unmatched index call q() on the stored
 * NavController and return Unit.INSTANCE. Case 3 instead returns a new NavInflater built from the
 * controller's context field a and its navigator provider field u. ActionButtonLambda creates
 * indices 0, 1, 2 and 4, and 4 falls to the default branch.
 */
package app.settings.lambdas;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelActionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final NavController viewModel;

    public ViewModelActionLambda(final NavController viewModel, int caseIndex) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.q();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.q();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.q();
                return Unit.INSTANCE;
            case 3:
                {
                    // Creates the controller's inflater from its context and navigator provider
                    NavController controller = this.viewModel;
                    // getClass() makes a null controller fail with NullPointerException before any
                    // field is read.
                    controller.getClass();
                    Object companion = NavInflater.c;
                    NavigatorProvider provider = controller.u;
                    Context context = controller.a;
                    // This branch returns the inflater object rather than Unit.INSTANCE, so its
                    // caller gets a different type back than the other branches give.
                    return new NavInflater(context, provider);
                }
            default:
                this.viewModel.q();
                return Unit.INSTANCE;
        }
    }
}
