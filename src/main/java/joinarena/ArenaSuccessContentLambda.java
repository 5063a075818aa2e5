/*
 * Two-argument callback that calls JoinArenaSuccessFragment.SuccessContent again with the title,
 * body and button resource ids and the $$changed value captured at construction.
 */
package joinarena;

import com.zenmetec.challenges.ui.arena.JoinArenaSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArenaSuccessContentLambda extends Lambda implements Function2 {
    public final int $bodyRes;
    public final int $buttonRes;
    public final int $titleRes;
    public final int $$changed;
    public final JoinArenaSuccessFragment this$0;

    public ArenaSuccessContentLambda(JoinArenaSuccessFragment joinArenaSuccessFragment, int i, int i2, int i3, int i4) {
        super(2);
        this.this$0 = joinArenaSuccessFragment;
        this.$titleRes = i;
        this.$bodyRes = i2;
        this.$buttonRes = i3;
        this.$$changed = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        N.o_2 composer = (N.o_2) obj;
        ((Number) obj2).intValue();
        // $$changed gets its lowest bit set and is passed through N.p_2.S before being handed on;
        // e.g. a captured 6 becomes 7 before N.p_2.S.
        this.this$0.SuccessContent(this.$titleRes, this.$bodyRes, this.$buttonRes, composer, N.p_2.S(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
