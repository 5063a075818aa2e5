/*
 * Stores an enabled flag, a modifier and two ints, and on invoke casts the first argument to N.o_2
 * and calls c_2.f with them. It passes p_2.S(changed | 1) and changed1, and the int argument is
 * read and discarded.
 */
package compose.lambdas;

import N.o_2;
import N.p_2;

import Y7.n_2;

import Z7.l;

public final class ToggleContent extends l implements n_2 {
    public final boolean enabled;
    public final a0.l modifier;
    public final int changed;
    public final int changed1;

    public ToggleContent(boolean enabled, a0.l modifier, int n, int n2){
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public Object invoke(Object object, Object n){
        o_2 composer = (o_2)object;
        ((Number)n).intValue();

        int flags = p_2.S(this.changed | 1);
        com.bumptech.glide.c_2.f(this.enabled, this.modifier, composer, flags, this.changed1);
        return L7.o_2.a;
    }
}
