/*
 * Two-argument function object whose kind picks one of four behaviours around a shared
 * ProgressBuckets. Kinds 0 and 2 pass $content to com.bumptech.glide.c_2.c. Kind 1 and every other
 * value wrap a new instance of kind 0 or 2 inside ThemeKt.AppTheme. Each branch skips its work and
 * calls N() instead when the second argument masked with 0xb equals 2 and z() is true.
 */
package app.challenges.ui4;

import app.checkin2.ProgressBuckets;
import app.theme.ThemeKt;

public final class ComposableContentLambda extends Z7.l implements Y7.n_2 {
    public final int kind;
    public final ProgressBuckets $content;

    public ComposableContentLambda(ProgressBuckets progressBuckets, int i) {
        super(2);
        this.kind = i;
        this.$content = progressBuckets;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        switch (kind) {
            case 0: {
                N.o_2 composer = (N.o_2) object;
                // The mask keeps bits 0, 1 and 3. A changed value of 2 gives 2 and may skip, while
                // 3 gives 3 and always does the work.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    com.bumptech.glide.c_2.c($content, null, composer, 8, 2);
                }
                return L7.o_2.a;
            }
            case 1: {
                N.o_2 composer = (N.o_2) object;
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The nested kind-0 instance shares this $content. The default branch differs
                    // only in its key and in nesting kind 2.
                    ThemeKt.AppTheme(V.g_2.b(composer, -319008621, new ComposableContentLambda($content, 0)), composer, 6);
                }
                return L7.o_2.a;
            }
            case 2: {
                N.o_2 composer = (N.o_2) object;
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    com.bumptech.glide.c_2.c($content, null, composer, 8, 2);
                }
                return L7.o_2.a;
            }
            default: {
                N.o_2 composer = (N.o_2) object;
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ThemeKt.AppTheme(V.g_2.b(composer, 1025108828, new ComposableContentLambda($content, 2)), composer, 6);
                }
                return L7.o_2.a;
            }
        }
    }
}
