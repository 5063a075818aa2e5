/*
 * Extends a Modifier with padding taken from two dimension resources, then a background in
 * ImageLoaderDefaults.backgroundColor whose shape is built from a third dimension resource, and
 * returns the result; the composer is needed to read those resources.
 */
package app.analytics;

import N.Composer;
import Y7.Function3;
import Z7.Intrinsics;
import Z7.Lambda;
import a0.Modifier;
import h4.ImageLoaderDefaults;

public final class ComposedPaddingModifier extends Lambda implements Function3 {
    /**
     * One shared instance serves every use, since the lambda holds no state of its own.
     */
    public static final ComposedPaddingModifier instance = new ComposedPaddingModifier(3);

    public ComposedPaddingModifier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.S(-1701894591);
        // Padding and background shape are read from dimension resources
        Modifier paddedModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.h(modifier, J9.d_2.s(2131099830, composer), J9.d_2.s(2131099829, composer)), ImageLoaderDefaults.backgroundColor, F.e_2.a(J9.d_2.s(2131099828, composer)));
        composer.s(false);
        return paddedModifier;
    }
}
