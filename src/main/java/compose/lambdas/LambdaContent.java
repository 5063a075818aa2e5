/*
 * Holds two untyped values, two ints and a kind tag, and on invoke forwards them to one of five
 * static calls chosen by kind. Each call gets the stored values cast to the types that kind
 * expects, the N.o_2 composer, p_2.S(changed | 1) and changed1. invoke always returns L7.o_2.a.
 */
package compose.lambdas;

import A2.x_2;

import J.g0_2;

import N.p_2;

import Y7.n_2;
import Y7.o_2;

import Z7.l;

import com.zenmetec.challenges.data.UserProfile;

import java.util.List;

import app.checkin2.c0_2;

public final class LambdaContent extends l implements n_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int changed1;
    public final int kind;

    public LambdaContent(Object object, Object object2, int n, int n2, int n3){
        super(2);
        this.kind = n3;
        this.first = object;
        this.second = object2;
        this.changed = n;
        this.changed1 = n2;
    }



    /**
     * Fixes kind 2 and stores modifier in second and function3 in first, which are the slots case
     * 2 casts back to a0.l and o_2.
     */
    public LambdaContent(a0.l modifier, o_2 function3, int n, int n2){
        super(2);
        this.kind = 2;
        this.second = modifier;
        this.first = function3;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object n){
        // The second argument is only cast to Number and read, with the result unused, so a
        // non-Number throws.
        N.o_2 composer = (N.o_2) object;
        ((Number) n).intValue();
        int flags;
        switch (this.kind) {

            case 0:
                flags = p_2.S(this.changed | 1);
                com.bumptech.glide.c_2.c((c0_2) this.first, (a0.l) this.second, composer, flags, this.changed1);
                return L7.o_2.a;

            case 1:
                flags = p_2.S(this.changed | 1);
                x_2.b((Integer) this.first, (n_2) this.second, composer, flags, this.changed1);
                return L7.o_2.a;

            case 2:
                flags = p_2.S(this.changed | 1);
                g0_2.f((a0.l) this.second, (o_2) this.first, composer, flags, this.changed1);
                return L7.o_2.a;

            case 3:
                flags = p_2.S(this.changed | 1);
                q5.e_2.c((List) this.first, (a0.l) this.second, composer, flags, this.changed1);
                return L7.o_2.a;
        }

        // Reached for any kind outside 0 to 3, such as 4 or -1; first must then be a UserProfile.
        flags = p_2.S(this.changed | 1);
        w6.b_2.c((UserProfile) this.first, (a0.l) this.second, composer, flags, this.changed1);
        return L7.o_2.a;


    }
}
