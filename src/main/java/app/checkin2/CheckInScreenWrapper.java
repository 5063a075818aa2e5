/*
 * Composable lambda for CheckInFragment with two roles chosen by index. Index 0 calls
 * screen.CheckInContent with the fragment's view model. Any other index wraps a new index-0
 * instance with V.g_2.b and passes it to AppTheme.apply. Both roles call only composer.N() when
 * the flag test holds.
 */
package app.checkin2;

import app.checkin.AppTheme;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Anonymous helper class
public final class CheckInScreenWrapper extends Lambda implements Function2 {
    public final CheckInFragment screen;
    public final int index;

    public CheckInScreenWrapper(CheckInFragment screen, int index) {
        super(2);
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        N.o_2 composer = (N.o_2) obj1;
        switch (index) {
            case 0:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    CheckInFragment b = this.screen;
                    // viewModel.getValue() is read on every invocation and cast to
                    // CheckInViewModel before being passed on.
                    b.CheckInContent((CheckInViewModel) b.viewModel.getValue(), null, composer, 520, 2);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    CheckInFragment b2 = this.screen;
                    // A new index-0 instance is built on each call and wrapped with the key
                    // -409281468, so the outer role always delegates to the inner one.
                    AppTheme.apply(V.g_2.b(composer, -409281468, new CheckInScreenWrapper(b2, 0)), composer, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
