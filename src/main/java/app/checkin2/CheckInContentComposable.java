/*
 * Stores the arguments of one content call so the call can be replayed later as a two-argument
 * function of a composer and an int. Each invoke forwards the stored values to
 * com.bumptech.glide.d_2.a, with changedFlags first passed through N.p_2.S.
 */
package app.checkin2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Anonymous helper class
public final class CheckInContentComposable extends Lambda implements Function2 {
    public final boolean enabled;
    public final int contentRes;
    public final a0.l modifier;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public CheckInContentComposable(boolean enabled, int contentRes, a0.l modifier, Function0 content, int changedFlags, int defaultFlags) {
        super(2);
        this.enabled = enabled;
        this.contentRes = contentRes;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        N.o_2 composer = (N.o_2) obj1;
        ((Number) obj2).intValue();
        // The lowest bit is OR-ed into changedFlags before N.p_2.S, so a changedFlags of 0 goes in
        // as 1.
        int updatedFlags = N.p_2.S(this.changedFlags | 1);
        a0.l modifier = this.modifier;
        Function0 content = this.content;
        com.bumptech.glide.d_2.a(this.enabled, this.contentRes, modifier, content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
