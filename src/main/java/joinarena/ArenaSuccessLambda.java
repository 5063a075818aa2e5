/*
 * Two-argument callback with two forms chosen by $r8$classId. Id 0 calls the fragment's
 * LetsGoButton with the captured content and 64, and any other id wraps a new id-0 instance in
 * ThemeKt.Theme, so both forms end in the same button.
 */
package joinarena;

import com.zenmetec.challenges.ui.arena.JoinArenaSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

public final class ArenaSuccessLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final Y7.a_2 $content;
    public final JoinArenaSuccessFragment this$0;

    public ArenaSuccessLambda(JoinArenaSuccessFragment joinArenaSuccessFragment, Y7.a_2 content, int i) {
        super(2);
        this.$r8$classId = i;
        this.this$0 = joinArenaSuccessFragment;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // When (obj2 & 11) equals 2 and z() returns true, N() is called instead; any other
                // masked value, for example 3, runs LetsGoButton.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    this.this$0.LetsGoButton(this.$content, composer, 64);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            default:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    // The nested lambda is built with id 0, so the themed body is the LetsGoButton
                    // branch above.
                    ThemeKt.Theme(V.g_2.b(composer2, -265223787, new ArenaSuccessLambda(this.this$0, this.$content, 0)), composer2, 6);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
