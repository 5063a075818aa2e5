/*
 * Function object that stores a spacing, colors, a modifier and two ints. On invoke it passes them
 * with the N.o_2 composer to the static c_2.g, sending p_2.S(changed | 1) as flags and changed1
 * unchanged. The second argument must be a Number, but its value is unused.
 */
package compose.lambdas;

import N.o_2;
import N.p_2;

import Y7.n_2;

import Z7.l;

import app.checkin2.d0_2;

public final class SpacedContent extends l implements n_2 {
    public final float spacing;
    public final d0_2 colors;
    public final a0.l modifier;
    public final int changed;
    public final int changed1;

    public SpacedContent(float f, d0_2 progressIndicatorColors, a0.l modifier, int n, int n2){
        super(2);
        this.spacing = f;
        this.colors = progressIndicatorColors;
        this.modifier = modifier;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public Object invoke(Object object, Object n){
        o_2 composer = (o_2)object;
        ((Number)n).intValue();
        int flags = p_2.S(this.changed | 1);
        com.bumptech.glide.c_2.g(this.spacing, this.colors, this.modifier, composer, flags, this.changed1);
        return L7.o_2.a;
    }
}
