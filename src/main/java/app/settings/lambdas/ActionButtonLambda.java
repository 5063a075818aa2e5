/*
 * Supplies the navigation-icon content for settings headers: caseIndex picks one of four icon
 * buttons, each built through IconButtonKt.IconButton with an icon and a ViewModelActionLambda
 * click handler bound to the stored NavController. SectionHeaderLambda creates cases 0 to 2, and
 * any other index takes the default branch, which uses NavigationIcon.icon and click index 4.
 * Every branch returns Unit.INSTANCE.
 */
package app.settings.lambdas;

import androidx.compose.material.IconButtonKt;
import androidx.navigation.NavController;

import common.NavigationIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Passed unchanged to every ViewModelActionLambda built here; in that class the click indices
     * used here (0, 1, 2 and 4) all end in viewModel.q().
     */
    public final NavController viewModel;

    public ActionButtonLambda(final NavController viewModel, final int caseIndex) {
        // Arity 2 matches invoke's composer and flags parameters.
        super(2);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object composer, final Object i) {
        switch (caseIndex) {
            case 0:
                {
                    final N.o_2 composer0 = (N.o_2) composer;
                    // When the int flags masked with 11 equal 2 and composer0.z() returns true,
                    // N() is called and no button is emitted; otherwise the button is built. For
                    // example, flags 6 give 6 & 11 = 2 and can take the first path, while flags 3
                    // give 3 and always build.
                    if ((((Number) i).intValue() & 11) == 2 && composer0.z()) {
                        composer0.N();
                    } else {
                        IconButtonKt.IconButton(new ViewModelActionLambda(viewModel, 0), null, false, null,
                                AdConsentNavigationIcon.icon, composer0, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final N.o_2 composer1 = (N.o_2) composer;
                    if ((((Number) i).intValue() & 11) == 2 && composer1.z()) {
                        composer1.N();
                    } else {
                        IconButtonKt.IconButton(new ViewModelActionLambda(viewModel, 1), null, false, null,
                                SaleOfInfoNavigationIcon.icon, composer1, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final N.o_2 composer2 = (N.o_2) composer;
                    if ((((Number) i).intValue() & 11) == 2 && composer2.z()) {
                        composer2.N();
                    } else {
                        IconButtonKt.IconButton(new ViewModelActionLambda(viewModel, 2), null, false, null,
                                PrivacySettingsNavigationIcon.icon, composer2, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final N.o_2 composer3 = (N.o_2) composer;
                    if ((((Number) i).intValue() & 11) == 2 && composer3.z()) {
                        composer3.N();
                    } else {
                        // Click index 4 has no case of its own in ViewModelActionLambda, so it
                        // runs that class's default branch.
                        IconButtonKt.IconButton(new ViewModelActionLambda(viewModel, 4), null, false, null,
                                NavigationIcon.icon, composer3, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
