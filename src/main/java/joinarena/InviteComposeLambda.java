/*
 * Two-argument callback with two forms chosen by $r8$classId. Id 0 renders
 * ArenaFragment.ArenaContent with a remembered ArenaLambda callback, and any other id wraps a new
 * id-0 instance in ThemeKt.Theme.
 */
package joinarena;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ArenaLambda;
import theme.ThemeKt;

public final class InviteComposeLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final ArenaFragment this$0;

    public InviteComposeLambda(ArenaFragment arenaFragment, int i) {
        super(2);
        this.$r8$classId = i;
        this.this$0 = arenaFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // When (obj2 & 11) equals 2 and z() is true, the branch calls N() instead of
                // rendering.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    // S here and s(false) below bracket the remembered-value lookup, so they must
                    // stay paired around any code added between them.
                    composer.S(1157296644);
                    ArenaFragment arenaFragment = this.this$0;
                    boolean changed = composer.g(arenaFragment);
                    Object rememberedValue = composer.I();
                    // Reuse the remembered callback unless the fragment changed.
                    if (changed || rememberedValue == N.k.a) {
                        // An ArenaLambda with id 5 becomes the Y7.a_2 callback passed to
                        // ArenaContent.
                        rememberedValue = new ArenaLambda(arenaFragment, 5);
                        composer.d0(rememberedValue);
                    }
                    composer.s(false);
                    ArenaFragment.ArenaContent(arenaFragment, null, (Y7.a_2) rememberedValue, composer, 0, 1);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            default:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    // The inner instance uses id 0, so the themed body is the first branch.
                    ThemeKt.Theme(V.g_2.b(composer2, -674633243, new InviteComposeLambda(this.this$0, 0)), composer2, 6);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
