/*
 * Supplies two fixed pieces of composable content, picked by index: index 0 shows a text obtained
 * through Navigation.switchContext, and any other index shows an icon. Both instances are wrapped
 * by OnboardingComposableSingletons and then used as the title and button content of the
 * instructions app bar.
 */
package app.challenge.onboarding;

import app.navigation.Navigation;
import lang.Unit;
import lang.functions.Function2;
import lang.jvm.Lambda;
import material.ComposeFunctions;
import material.ComposeFunctionsExtra;
import runtime.Composer;

public final class OnboardingComposableLambda extends Lambda implements Function2 {

    public static final OnboardingComposableLambda TITLE_CONTENT = new OnboardingComposableLambda(2, 0);
    public static final OnboardingComposableLambda TOOLBAR_CONTENT = new OnboardingComposableLambda(2, 1);
    public final int index;

    public OnboardingComposableLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p, Object p2) {

            Composer composer = (Composer) p;
            // The second argument carries the changed flags as a Number; any other type makes the
            // cast throw.
            int i = ((Number) p2).intValue();
            switch (this.index) {
                case 0:
                    // Content is emitted unless the flags masked with 0xb equal 2 while the
                    // composer reports that it is skipping; in that case the group is skipped and
                    // nothing is drawn again.
                    if ((i & 0xb) != 2 || !composer.getSkipping()) {
                        ComposeFunctionsExtra.text(Navigation.switchContext(2131821411, composer),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                131070);
                    } else composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                default:
                    if ((i & 0xb) != 2 || !composer.getSkipping()) {
                        // Same skip rule as the title branch; the icon's second argument is
                        // resolved through Navigation.switchContext from a different resource id.
                        ComposeFunctions.icon(com.bumptech.glide.d_2.C(),
                                Navigation.switchContext(2131820613, composer),
                                null,
                                0L,
                                composer,
                                0,
                                12);
                    } else composer.skipToGroupEnd();
                    return Unit.INSTANCE;
            }
    }
}
