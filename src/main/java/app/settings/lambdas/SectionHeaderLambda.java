/*
 * Builds a settings header in one of three variants. Each case wraps a TitleContent for the stored
 * title and an ActionButtonLambda for the stored NavController into keyed composables. It reads a
 * content colour from the composer and passes both slots, with
 * ImageLoaderDefaults.topBarBackground, to J.L.c. The cases differ only in the TitleContent
 * variant (1, 2, 3), the ActionButtonLambda case (0, 1, 2) and the key constants, so case n pairs
 * TitleContent n+1 with ActionButtonLambda n.
 */
package app.settings.lambdas;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import providers.TitleContent;

import theme.ImageLoaderDefaults;

public final class SectionHeaderLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * The text given to every TitleContent built here.
     */
    public final String title;
    /**
     * Handed unchanged to ActionButtonLambda, whose click handlers call q() on it.
     */
    public final NavController viewModel;

    public SectionHeaderLambda(final String title, final NavController viewModel, final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object composer, final Object i) {
        switch (caseIndex) {
            case 0:
                {
                    final N.o_2 composer0 = (N.o_2) composer;
                    // Same flags test as the other branches: masked with 11 and equal to 2,
                    // together with z() returning true, calls N() and emits no header.
                    if ((((Number) i).intValue() & 11) == 2 && composer0.z()) {
                        composer0.N();
                    } else {
                        final long background = ImageLoaderDefaults.topBarBackground;
                        // The content colour is d() of the J.P_2 value read through
                        // composer0.m(J.S_2.a), fetched again on every run of this branch.
                        final long contentColor = ((J.P_2) composer0.m(J.S_2.a)).d();
                        // Title and icon lambdas are wrapped with fixed key constants; each case
                        // uses its own pair for the same two slots.
                        final V.b_2 titleContent = V.g_2.b(composer0, -733457832, new TitleContent(title, 1));
                        final V.b_2 navigationIcon = V.g_2.b(composer0, 1952678934, new ActionButtonLambda(viewModel, 0));
                        // The two unused slots get null and the float argument gets 0.0f; 24966
                        // and 74 are forwarded as they are.
                        J.L.c(titleContent, null, navigationIcon, null, background, contentColor, 0.0f, composer0, 24966, 74);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final N.o_2 composer1 = (N.o_2) composer;
                    if ((((Number) i).intValue() & 11) == 2 && composer1.z()) {
                        composer1.N();
                    } else {
                        final long background = ImageLoaderDefaults.topBarBackground;
                        final long contentColor = ((J.P_2) composer1.m(J.S_2.a)).d();
                        final V.b_2 titleContent = V.g_2.b(composer1, 929983352, new TitleContent(title, 2));
                        final V.b_2 navigationIcon = V.g_2.b(composer1, 1744038326, new ActionButtonLambda(viewModel, 1));
                        J.L.c(titleContent, null, navigationIcon, null, background, contentColor, 0.0f, composer1, 24966, 74);
                    }
                    return Unit.INSTANCE;
                }
            // Covers caseIndex 2 and any other value outside 0 and 1.
            default:
                {
                    final N.o_2 composer2 = (N.o_2) composer;
                    if ((((Number) i).intValue() & 11) == 2 && composer2.z()) {
                        composer2.N();
                    } else {
                        final long background = ImageLoaderDefaults.topBarBackground;
                        final long contentColor = ((J.P_2) composer2.m(J.S_2.a)).d();
                        final V.b_2 titleContent = V.g_2.b(composer2, -141442952, new TitleContent(title, 3));
                        final V.b_2 navigationIcon = V.g_2.b(composer2, -1750273482, new ActionButtonLambda(viewModel, 2));
                        J.L.c(titleContent, null, navigationIcon, null, background, contentColor, 0.0f, composer2, 24966, 74);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
