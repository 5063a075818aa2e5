package app.checkin;

import J6.n0_2;

/**
 * Both kinds make the same call. They re-enter n0_2.b with the stored model, modifier and flags,
 * and set bit 0 of changed before N.p_2.S.
 */
public final class ItemRowHost extends Z7.l implements Y7.n_2 {
    public final int kind;
    public final K3.b_2 model;
    public final a0.l modifier;
    public final int changed;
    public final int flags;

    public ItemRowHost(K3.b_2 model, a0.l modifier, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object x1, Object x2) {
        int kind = this.kind;
        N.o_2 composer = (N.o_2) x1;
        ((Number) x2).intValue();
        switch (kind) {
            case 0: {
                int updated = N.p_2.S(changed | 1);
                n0_2.b(model, modifier, composer, updated, flags);
                return L7.o_2.a;
            }
            default: {
                int updated = N.p_2.S(changed | 1);
                n0_2.b(model, modifier, composer, updated, flags);
                return L7.o_2.a;
            }
        }
    }
}
